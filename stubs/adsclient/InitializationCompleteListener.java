/* Stand-in for the Mobile Ads SDK (no network, no real ads): told once initialisation has finished. */
package adsclient;

public interface InitializationCompleteListener {
    void onInitializationComplete(Object status);
}
