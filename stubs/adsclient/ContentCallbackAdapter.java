/* Stand-in for the Mobile Ads SDK (no network, no real ads): passes a full-screen ad's events on to the app's callback. */
package adsclient;

import gms.FullScreenCallback;

public final class ContentCallbackAdapter {
    public final FullScreenCallback callback;

    public ContentCallbackAdapter(FullScreenCallback callback) {
        this.callback = callback;
    }

    public void onShown() {
        callback.onShown();
    }

    public void onDismissed() {
        callback.onDismissed();
    }

    public void onFailedToShow() {
        callback.onFailedToShow();
    }
}
