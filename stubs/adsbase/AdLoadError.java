/* Stand-in for the Mobile Ads SDK (no network, no real ads): why an ad failed to load. */
package adsbase;

public final class AdLoadError {
    public final String message;

    public AdLoadError(String message) {
        this.message = message;
    }
}
