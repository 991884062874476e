/* Stand-in for the Mobile Ads SDK (no network, no real ads): marks the state initialised and tells each queued listener. */
package adsclient;

import java.util.ArrayList;
import java.util.List;

public final class InitCompleteCallback {
    public final MobileAdsState state;

    public InitCompleteCallback(MobileAdsState state) {
        this.state = state;
    }

    public void onComplete() {
        List<InitializationCompleteListener> queued;
        synchronized (state.lock) {
            state.initializing = false;
            state.initialized = true;
            queued = new ArrayList<>(state.listeners);
            state.listeners.clear();
        }
        Object status = state.initializationStatus();
        for (InitializationCompleteListener listener : queued) {
            listener.onInitializationComplete(status);
        }
    }
}
