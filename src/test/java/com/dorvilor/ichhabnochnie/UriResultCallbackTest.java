/*
 * Drives UriResultCallback, which sends a request's URIs to a remote callback and reports tracked
 * click or impression URLs through AdClickTracker. The remote side is a local Binder that records
 * each call, and the tracker's result listener records each reported URL, so each test compares
 * those two lists.
 */
package com.dorvilor.ichhabnochnie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import adsclient.ClientSettings;
import app.ads.AdClickTracker;
import app.ads.UriResultCallback;
import com.google.android.gms.internal.ads.le;
import com.google.android.gms.internal.ads.un;

@RunWith(RobolectricTestRunner.class)
public class UriResultCallbackTest {
    private final List<String> sent = new ArrayList<>();
    private final List<String> reported = new ArrayList<>();
    private boolean remoteDown;
    private final AdClickTracker tracker = new AdClickTracker();
    private final ArrayList<Uri> uris = new ArrayList<>(List.of(
        Uri.parse("https://ads.example/click?id=1"), Uri.parse("https://ads.example/view"),
        Uri.parse("https://other.example/x")));

    /** The remote URI callback: records what each call sends. */
    private final un target = new un(new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (remoteDown) {
                throw new RemoteException("down");
            }
            // Code 1 carries the URI list and any other code a string; the list's toString makes
            // the entry match "1 " + uris in the assertions.
            sent.add(code + " " + (code == 1 ? data.createTypedArrayList(Uri.CREATOR) : data.readString()));
            return true;
        }
    });

    public UriResultCallbackTest() {
        tracker.clickHost = "ads.example";
        tracker.clickPath = "/click";
        tracker.clickParam = "cp";
        tracker.impressionHost = "ads.example";
        tracker.impressionPath = "/view";
        tracker.resultListener = (url, extra) -> reported.add(url);
    }

    @After
    public void flagOff() {
        // ClientSettings is a static singleton, so a flag left on would leak into later tests,
        // while the lists and tracker are fresh per test instance.
        ClientSettings.instance.flags.put(le.u6, false);
    }

    @Test
    public void clicksGoToTargetAndTrackedOnesAreReported() {
        tracker.clickEnabled = true;
        new UriResultCallback(tracker, target, false, 0).e(uris);
        // All URIs go to the target in one code 1 call, but only the URL matching the click host
        // and path is reported, with cp=1 joined by & since it already has a query.
        assertEquals(List.of("1 " + uris), sent);
        assertEquals(List.of("https://ads.example/click?id=1&cp=1"), reported);

        ClientSettings.instance.flags.put(le.u6, true);
        reported.clear();
        new UriResultCallback(tracker, target, false, 0).e(uris);
        // With u6 on, every URI is reported, yet only the click URL gets the parameter.
        assertEquals(List.of("https://ads.example/click?id=1&cp=1", "https://ads.example/view", "https://other.example/x"),
            reported);

        tracker.clickEnabled = false;
        reported.clear();
        new UriResultCallback(tracker, target, false, 0).e(uris);
        assertEquals(List.of(), reported);
        // Once clicks are disabled, u6 alone reports nothing; the third argument true reports all
        // three.
        new UriResultCallback(tracker, target, true, 0).e(uris);
        assertEquals(3, reported.size());
    }

    @Test
    public void impressionsAreCountedOncePerCallAndReported() {
        uris.add(Uri.parse("https://ads.example/view?n=2"));
        new UriResultCallback(tracker, target, false, 1).e(uris);
        // Two matching URIs still count as one impression per call; with impressions not yet
        // enabled they are counted and sent but not reported.
        assertEquals(1, tracker.impressionCount.get());
        assertEquals(List.of("1 " + uris), sent);
        assertEquals(List.of(), reported);

        tracker.impressionEnabled = true;
        new UriResultCallback(tracker, target, false, 1).e(uris);
        assertEquals(2, tracker.impressionCount.get());
        // The parameter joins with ? when the URL has no query, so view becomes view?cp=1, and
        // with & otherwise.
        assertEquals(List.of("https://ads.example/view?cp=1", "https://ads.example/view?n=2&cp=1"), reported);
    }

    @Test
    public void failureIsSentAndRemoteErrorsLogged() {
        new UriResultCallback(tracker, target, false, 1).F(new Exception("boom"));
        assertEquals(List.of("2 Internal error: boom"), sent);

        remoteDown = true;
        tracker.clickEnabled = true;
        new UriResultCallback(tracker, target, true, 0).e(uris);
        // The failed transaction is logged under the Ads tag and nothing is reported, even with
        // clicks and the third argument on.
        assertEquals(List.of(), reported);
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).throwable instanceof RemoteException);
    }
}
