/*
 * Holds the settings that decide which ad URLs count as clicks or impressions: on/off switches,
 * host and path pairs, and the click's query parameter name. It also holds a thread-safe
 * impression counter and a result listener. isTrackedUrl matches a URI against one host and path,
 * and appendQueryParam returns a new URI with one more parameter.
 */
package app.ads;

import android.net.Uri;

import com.google.android.gms.internal.ads.vr0;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * What {@link UriResultCallback} reports clicks and impressions by.
 */
public final class AdClickTracker {

    public boolean clickEnabled;
    public boolean impressionEnabled;
    public String clickHost;
    public String clickPath;
    public String clickParam;
    public String impressionHost;
    public String impressionPath;
    public final AtomicInteger impressionCount = new AtomicInteger();
    public vr0 resultListener;

    /**
     * True when the URI's host and path are the given ones.
     */
    public static boolean isTrackedUrl(Uri uri, String host, String path) {
        // A null host never matches. A null path matches only when getPath() also returns null.
        return host != null && host.equals(uri.getHost()) && Objects.equals(path, uri.getPath());
    }

    public static Uri appendQueryParam(Uri uri, String name, String value) {
        return uri.buildUpon().appendQueryParameter(name, value).build();
    }
}
