/* Stand-in for the Mobile Ads SDK (no network, no real ads): the flags N8 and u6. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class le {
    public static final kf N8 = new kf();
    public static final kf u6 = new kf();

    /** The SDK loads its flags here; the stand-in's flags need no loading. */
    public static void a(Context context) {
    }
}
