/* Stand-in for the Mobile Ads SDK (no network, no real ads): a blank interstitial; showing it reports shown, then dismissed. */
package com.google.android.gms.internal.ads;

import android.app.Activity;

import adsclient.AdBinder;
import interstitial.FullScreenAd;

public final class vj extends FullScreenAd {
    public final String unitId;
    public final AdBinder c = new AdBinder();

    public vj(String unitId) {
        this.unitId = unitId;
    }

    @Override
    public void show(Activity activity) {
        if (c.contentCallback != null) {
            c.contentCallback.onShown();
            c.contentCallback.onDismissed();
        }
    }
}
