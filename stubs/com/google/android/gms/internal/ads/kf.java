/* Stand-in for the Mobile Ads SDK (no network, no real ads): a flag; a and b choose a background initialisation. m() reads it from the flag store. */
package com.google.android.gms.internal.ads;

import adsclient.ClientSettings;

public final class kf {
    public static final kf a = new kf();
    public static final kf b = new kf();

    public Object m() {
        return ClientSettings.instance.flags.get(this);
    }
}
