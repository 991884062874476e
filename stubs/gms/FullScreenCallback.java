/* Stand-in for the Mobile Ads SDK (no network, no real ads): told what becomes of a full-screen ad. */
package gms;

public abstract class FullScreenCallback {
    public void onShown() {
    }

    public void onDismissed() {
    }

    public void onFailedToShow() {
    }
}
