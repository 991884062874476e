/* Stand-in for the Mobile Ads SDK (no network, no real ads): an ad request. */
package ads;

import adrequest.AdRequestConfig;

public final class AdRequestData {
    public final AdRequestConfig config;

    public AdRequestData(AdRequestConfig config) {
        this.config = config;
    }
}
