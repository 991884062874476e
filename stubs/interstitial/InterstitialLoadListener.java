/* Stand-in for the Mobile Ads SDK (no network, no real ads): told whether an interstitial loaded. */
package interstitial;

import adsbase.AdLoadError;

public abstract class InterstitialLoadListener {
    public abstract void onLoaded(Object interstitialAd);

    public abstract void onFailedToLoad(AdLoadError error);
}
