/*
 * Relays the outcome of a URI request to a remote callback and can then report each URI to the
 * tracker's result listener. A failure goes out as one "Internal error: " message string. A
 * success writes the whole URI list as a typed Parcel list. kind selects click or impression
 * handling, each with its own enabled flag and host/path pair from the AdClickTracker, and both
 * append tracker.clickParam with value "1" to matching URIs. A RemoteException in any remote step
 * is logged and ends that step without being rethrown.
 */
package app.ads;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.g01;
import com.google.android.gms.internal.ads.le;
import com.google.android.gms.internal.ads.un;
import com.google.android.gms.internal.ads.wn;
import com.google.android.gms.internal.ads.z9;

import adsclient.ClientSettings;
import adslog.AdsLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes the URIs of a finished request on to the remote callback and
 * reports the tracked ones to the result listener.
 */
public final class UriResultCallback implements g01 {

    /**
     * Remote callback; every send casts it to un, fills a Parcel taken from d0() and passes it to
     * z1.
     */
    public final wn target;

    public final AdClickTracker tracker;

    /**
     * When true, URIs are reported to tracker.resultListener even while the tracker's click or
     * impression flag is off.
     */
    public final boolean notifyAlways;

    public final int kind;

    /**
     * kind 0 treats the result as click URIs; any other value treats it as impressions and also
     * counts them in tracker.impressionCount.
     */
    public UriResultCallback(AdClickTracker tracker, wn target, boolean notifyAlways, int kind) {
        this.kind = kind;
        this.tracker = tracker;
        this.target = target;
        this.notifyAlways = notifyAlways;
    }

    /**
     * Sends the failure message to the remote callback.
     *
     * @param throwable the Throwable that caused the failure.
     */
    @Override
    public void F(Throwable throwable) {
        // Both branches do the same thing, and a throwable with no message yields the text
        // "Internal error: null". Failures go to z1 with code 2, while success lists use code 1.
        switch (kind) {
            case 0:
                try {
                    String message = "Internal error: " + throwable.getMessage();
                    z9 binder = (un) target;
                    Parcel parcel = binder.d0();
                    parcel.writeString(message);
                    binder.z1(parcel, 2);
                } catch (RemoteException e) {
                    AdsLog.error("", e);
                }
                break;
            default:
                try {
                    String message = "Internal error: " + throwable.getMessage();
                    z9 binder = (un) target;
                    Parcel parcel = binder.d0();
                    parcel.writeString(message);
                    binder.z1(parcel, 2);
                } catch (RemoteException e) {
                    AdsLog.error("", e);
                }
                break;
        }
    }

    /**
     * Called when the operation has completed <em>successfully</em>.
     *
     * @param next result of the successful operation.
     */
    @Override
    public void e(Object next) {
        switch (kind) {
            case 0:
                // A result that is not an ArrayList fails this cast with a ClassCastException
                // before anything is sent.
                ArrayList<Uri> uris = (ArrayList<Uri>) next;
                try {
                    z9 binder = (un) this.target;
                    Parcel parcel = binder.d0();
                    parcel.writeTypedList(uris);
                    binder.z1(parcel, 1);
                } catch (RemoteException e) {
                    AdsLog.error("", e);
                    // Returning here means the result listener hears nothing when the remote send
                    // fails.
                    return;
                }
                /* report only when enabled or explicitly requested */
                if (!tracker.clickEnabled && !notifyAlways)
                    return;
                // A RemoteException from the listener stops the loop, so URIs after the failing
                // one are not reported.
                try {
                    for (Uri uri : uris) {
                        if (AdClickTracker.isTrackedUrl(uri, tracker.clickHost, tracker.clickPath)) {
                            // A tracked URI is reported with tracker.clickParam set to "1". An
                            // untracked one is reported unchanged only while the le.u6 flag is
                            // true, and is skipped otherwise.
                            uri = AdClickTracker.appendQueryParam(uri, tracker.clickParam, "1");
                        } else if (!(Boolean) ClientSettings.instance.flags.get(le.u6)) {
                            continue;
                        }
                        tracker.resultListener.a(uri.toString(), null);
                    }
                } catch (RemoteException e) {
                    AdsLog.error("", e);
                }
                break;
            default:
                List<Uri> impressions = (List<Uri>) next;
                try {
                    // The counter rises by at most one per result because the loop breaks at the
                    // first tracked impression, so [tracked, tracked, other] adds 1. Counting
                    // happens before the send, so a failed send still leaves it incremented.
                    for (Uri uri : impressions)
                        if (AdClickTracker.isTrackedUrl(uri, tracker.impressionHost, tracker.impressionPath)) {
                            tracker.impressionCount.getAndIncrement();
                            break;
                        }
                    z9 binder = (un) this.target;
                    Parcel parcel = binder.d0();
                    parcel.writeTypedList(impressions);
                    binder.z1(parcel, 1);
                } catch (RemoteException e) {
                    AdsLog.error("", e);
                    return;
                }
                /* report only when enabled or explicitly requested */
                if (!tracker.impressionEnabled && !notifyAlways)
                    return;
                else try {
                    for (Uri uri : impressions) {
                        if (AdClickTracker.isTrackedUrl(uri, tracker.impressionHost, tracker.impressionPath)) {
                            // Impressions also append tracker.clickParam rather than a separate
                            // parameter.
                            uri = AdClickTracker.appendQueryParam(uri, tracker.clickParam, "1");
                        } else if (!(Boolean) ClientSettings.instance.flags.get(le.u6)) {
                            continue;
                        }
                        tracker.resultListener.a(uri.toString(), null);
                    }
                } catch (RemoteException e) {
                    AdsLog.error("", e);
                }
                break;
        }
    }

}
