/* Stand-in for the Mobile Ads SDK (no network, no real ads): the SDK's log. */
package adslog;

import android.util.Log;

public final class AdsLog {
    public static void error(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }

    public static void warning(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }
}
