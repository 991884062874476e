/*
 * Robolectric tests for the start screen: the launcher entry, the splash hold, the consent flow on
 * first and later launches, ad loading when consent fails, the interstitial before the game, and
 * the menu. Most checks go through Screens.await, because consent, ads and initialization finish
 * on other threads or in later looper turns.
 */
package com.dorvilor.ichhabnochnie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import ads.BannerView;
import adsbase.AdLoadError;
import adsclient.MobileAdsState;
import app.ui.InterstitialLoadCallback;
import app.ui.MainConsentListener;
import com.google.android.gms.internal.ads.vj;
import consent.ConsentComponent;
import consent.ConsentError;
import gms.ConsentFormImpl;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void resetMobileAds() {
        // MobileAdsState.instance() is shared by every test in the process. The flag is cleared
        // before each test so it starts uninitialized.
        MobileAdsState.instance().initialized = false;
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void assertNextScreen(MainActivity activity, Class<?> screen) {
        // getNextStartedActivity takes the oldest start not yet checked off Robolectric's queue.
        // Each call therefore checks the next start in order.
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startScreenShowsStartButton() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The activity comes from the package manager's launch intent, so the test follows
        // whatever the manifest marks as launcher instead of naming a class.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
            Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        // Prints the screen's title and visible texts to the test output for reading.
        System.out.println(Screens.shown(activity));
        Button start = activity.findViewById(R.id.bStart);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals("Spiel starten", start.getText().toString());
    }

    @Test
    public void splashHoldsFirstFrameFor1250Milliseconds() {
        MainActivity activity = launch();
        ViewTreeObserver observer = activity.getWindow().getDecorView().getViewTreeObserver();
        assertTrue(activity.keepSplashScreen);
        // dispatchOnPreDraw returns true when a listener cancelled the draw, so true here means
        // the first frame is being held.
        assertTrue(observer.dispatchOnPreDraw());
        // After 1250 ms of looper time, the flag is cleared and the next frame is no longer held.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1250));
        assertFalse(activity.keepSplashScreen);
        assertFalse(observer.dispatchOnPreDraw());
    }

    @Test
    public void consentFormOnFirstLaunchThenBannerAndAds() throws Exception {
        MainActivity activity = launch();
        // On first launch the consent form arrives as a dialog, and no banner is added until it is
        // answered.
        Screens.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(2, activity.consentInformation.getConsentStatus());
        assertEquals(0, activity.adContainer.getChildCount());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup form = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // Clicking the second child of the form's root answers it. The dialog then closes, the
        // status changes, a banner appears and Mobile Ads is initialized.
        form.getChildAt(1).performClick();
        Screens.await(() -> activity.interstitialAd != null);
        assertFalse(dialog.isShowing());
        assertEquals(3, activity.consentInformation.getConsentStatus());
        assertTrue(activity.adContainer.getChildAt(0) instanceof BannerView);
        assertTrue(MobileAdsState.instance().initialized);

        // A second launch in the same test reuses the stored consent, so no further dialog is
        // shown.
        MainActivity later = launch();
        Screens.await(() -> later.interstitialAd != null);
        assertTrue(later.adContainer.getChildAt(0) instanceof BannerView);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // MobileAdsInitListener logs under this tag, so one entry means completion was reported
        // only once over both launches.
        assertEquals(1, ShadowLog.getLogsForTag("MobileAds").size());
    }

    @Test
    public void consentErrorsStillLoadBannerAndAds() throws Exception {
        MainActivity activity = launch();
        // Waits for the status the first-launch test sees while the form is still unanswered.
        Screens.await(() -> activity.consentInformation.getConsentStatus() == 2);
        MainConsentListener listener = new MainConsentListener(activity);
        // A consent form error must not block ads: the banner is added and an interstitial still
        // loads.
        listener.onConsentFormError(new ConsentError("offline", 2).toError());
        assertTrue(activity.adContainer.getChildAt(0) instanceof BannerView);
        Screens.await(() -> activity.interstitialAd != null);

        ConsentFormImpl form = new ConsentFormImpl(ConsentComponent.get(activity));
        // onFormLoaded runs twice with the interstitial cleared in between. A further banner lands
        // at index 1 and a new interstitial loads.
        listener.onFormLoaded(form);
        activity.interstitialAd = null;
        listener.onFormLoaded(form);
        assertTrue(activity.adContainer.getChildAt(1) instanceof BannerView);
        Screens.await(() -> activity.interstitialAd != null);

        // With no form available, showConsentForm fails and logs under Consent instead of
        // throwing.
        ConsentComponent.get(activity).formLoader.availableForm.set(null);
        activity.showConsentForm();
        assertTrue(ShadowLog.getLogsForTag("Consent").stream().anyMatch(log -> log.msg.endsWith("No available form can be built.")));
    }

    @Test
    public void startButtonShowsInterstitialBeforeTheGame() throws Exception {
        MainActivity activity = launch();
        View start = activity.findViewById(R.id.bStart);
        // Loading is started directly here, without going through the consent flow.
        activity.initializeMobileAds();
        Screens.await(() -> activity.interstitialAd != null);
        // With an ad loaded, the click shows it; afterwards the ad is dropped and the game opens.
        start.performClick();
        assertNull(activity.interstitialAd);
        assertNextScreen(activity, GameActivity.class);

        activity.initializeMobileAds();
        Screens.await(() -> activity.interstitialAd != null);
        ((vj) activity.interstitialAd).c.contentCallback.onFailedToShow();
        assertNull(activity.interstitialAd);
        assertNextScreen(activity, GameActivity.class);

        activity.initializeMobileAds();
        Screens.await(() -> activity.interstitialAd != null);
        // After a load failure, the click still opens the game.
        new InterstitialLoadCallback(activity).onFailedToLoad(new AdLoadError("no fill"));
        start.performClick();
        assertNextScreen(activity, GameActivity.class);
    }

    @Test
    public void menuOpensItsScreens() {
        MainActivity activity = launch();
        // Each menu item opens its own screen.
        shadowOf(activity).clickMenuItem(R.id.info);
        assertNextScreen(activity, InformationActivity.class);
        shadowOf(activity).clickMenuItem(R.id.more_games);
        assertNextScreen(activity, MoreGamesActivity.class);
        shadowOf(activity).clickMenuItem(R.id.add_statement);
        assertNextScreen(activity, AddStatementActivity.class);
    }
}
