/* Stand-in for the Mobile Ads SDK (no network, no real ads): an interstitial ad. */
package interstitial;

public abstract class Interstitial extends FullScreenAd {
}
