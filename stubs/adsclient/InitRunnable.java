/* Stand-in for the Mobile Ads SDK (no network, no real ads): runs the initialisation on a background executor. */
package adsclient;

import android.content.Context;

public final class InitRunnable implements Runnable {
    public final MobileAdsState state;
    public final Context context;
    public final int mode;

    public InitRunnable(MobileAdsState state, Context context, int mode) {
        this.state = state;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void run() {
        state.initializeOnCallingThread(context);
    }
}
