/* Stand-in for the Mobile Ads SDK (no network, no real ads): the settings an ad request is built from. */
package adrequest;

public final class AdRequestConfig {
    public final int flags;

    public AdRequestConfig(int flags) {
        this.flags = flags;
    }
}
