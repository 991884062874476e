/* Stand-in for the Mobile Ads SDK (no network, no real ads): a full-screen ad; load hands a blank interstitial to the listener on the main thread. */
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequestData;
import com.google.android.gms.internal.ads.vj;

public abstract class FullScreenAd {
    public static void load(Context context, String unitId, AdRequestData request, InterstitialLoadListener listener) {
        // Always succeeds without a network request and ignores the context and the request,
        // unlike the Mobile Ads SDK, which loads an ad over the network and can report a failure.
        new Handler(Looper.getMainLooper()).post(() -> listener.onLoaded(new vj(unitId)));
    }

    public abstract void show(Activity activity);
}
