/*
 * Launch screen that holds the splash, refreshes the consent status and then brings in ads.
 * onCreate installs a splash controller kept on screen by a MainConsentListener, posts a
 * SplashTimeout for 1250 ms later, wires the start button and queues a consent update on the
 * requester's executor with separate success and failure listeners. onCreate does not call
 * showConsentForm, loadBannerAd or initializeMobileAds; handleConsentFailure runs the last two in
 * that order. initializeMobileAds uses the shared MobileAdsState, starts initialization only when
 * it is neither running nor finished, and ends with an interstitial load.
 */
package com.dorvilor.ichhabnochnie;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import adrequest.AdRequestConfig;

import listeners.ButtonClickListener;

import app.ui.InterstitialLoadCallback;
import app.ui.MainConsentListener;
import ui.MobileAdsInitListener;

import com.google.android.gms.internal.ads.el;
import com.google.android.gms.internal.ads.kf;
import com.google.android.gms.internal.ads.le;
import com.google.android.gms.internal.ads.tr;

import compat.BaseActivity;

import adsclient.AdsClientRegistry;
import adsclient.InitCompleteCallback;
import adsclient.InitRunnable;
import adsclient.MobileAdsState;
import adsclient.RequestSettingsParcel;

import splash.ConsentFormErrorHandler;
import splash.SplashController;
import splash.SplashControllerApi31;
import splash.SplashTimeout;

import adslog.AdsLog;

import consent.ConsentComponent;
import consent.ConsentError;
import consent.ConsentFormBuilder;
import consent.ConsentFormLoader;
import consent.ConsentFormTask;
import consent.ConsentInfo;
import consent.FormProvider;
import consent.FormTaskHolder;
import consent.LoadedConsentForm;

import consentparams.ConsentRequestSettings;

import interstitial.FullScreenAd;

import tasks.ConsentUpdateTask;

import requester.ConsentRequester;

import ads.AdRequestData;
import ads.BannerSize;
import ads.BannerView;
import ads.BannerViewBase;
import ads.RequestSettings;

/**
 * Die Startseite der App.
 * Hier wird die Einwilligung zur Datenverarbeitung abgefragt und die Werbung geladen.
 */
public class MainActivity extends BaseActivity {
    /**
     * Set to null at the start of every interstitial load in initializeMobileAds.
     */
    public FullScreenAd interstitialAd;
    public FrameLayout adContainer;
    public ConsentInfo consentInformation;
    public boolean keepSplashScreen;

    public MainActivity() {
        // The splash is kept on screen at first.
        this.keepSplashScreen = true;
    }
    public final void openGame() {
        System.out.println("Starte Spiel");
        this.startActivity(new Intent(this, GameActivity.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SplashController splashController;

        // Devices on API 31 (S) or newer get SplashControllerApi31 and older ones the base
        // SplashController; a device on API 30, for example, takes the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            splashController = new SplashControllerApi31(this);
        } else {
            splashController = new SplashController(this);
        }
        // The splash is installed and its keep-on-screen condition is set before super.onCreate
        // and setContentView run.
        splashController.install();
        splashController.keepOnScreenWhile(new MainConsentListener(this));

        // A Handler built without a Looper uses the current thread's Looper, here the main
        // thread's, so the SplashTimeout runs there about 1250 ms later.
        new Handler().postDelayed(new SplashTimeout(8, this), 1250);

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);

        this.setTitle(R.string.app_name_full);

        Button startButton = this.findViewById(R.id.bStart);
        startButton.setOnClickListener(new ButtonClickListener(6, this));

        this.adContainer = this.findViewById(R.id.ad_view_container);

        ConsentRequestSettings settingsBuilder = new ConsentRequestSettings();
        settingsBuilder.underAgeOfConsent = false;
        // Built from settingsBuilder, so the flag must be set before this line.
        ConsentRequestSettings requestConfiguration = new ConsentRequestSettings(settingsBuilder);

        // The provider result is cast to ConsentInfo, and the lock and requester of that same
        // object are used below.
        this.consentInformation = (ConsentInfo) ConsentComponent.get(this).consentInfoProvider.provide();
        MainConsentListener successListener = new MainConsentListener(this);
        MainConsentListener failureListener = new MainConsentListener(this);

        /* Einwilligungsstatus im Hintergrund aktualisieren */
        synchronized (this.consentInformation.lock) {
            // The pending flag is set under the shared lock before the update task is queued, so
            // it already reads true by the time the task can run.
            this.consentInformation.requestPending = true;
        }
        ConsentRequester requester = this.consentInformation.requester;
        // The update runs on the requester's executor, and onCreate returns without waiting for
        // its result.
        requester.executor.execute(new ConsentUpdateTask(requester, this,
            requestConfiguration, successListener, failureListener));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = this.getMenuInflater();
        inflater.inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Returns true for every item, handled or not, and never calls super; only the three ids below
     * start an activity.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.info) {
            this.startActivity(new Intent(this, InformationActivity.class));
            return true;
        } else if (id == R.id.more_games) {
            this.startActivity(new Intent(this, MoreGamesActivity.class));
            return true;
        } else if (id == R.id.add_statement) {
            this.startActivity(new Intent(this, AddStatementActivity.class));
        }

        return true;
    }

    public final void loadBannerAd() {
        // Every call creates a new BannerView and adds it to adContainer, so a second call adds a
        // second banner.
        BannerViewBase bannerAd = new BannerView(this);
        bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        this.adContainer.addView(bannerAd);

        AdRequestConfig requestConfig = new AdRequestConfig(12);
        AdRequestData adRequest = new AdRequestData(requestConfig);

        WindowManager windowManager = this.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        // Width in dp, truncated: 1440 px at density 3.5 gives 411.
        int deviceWidth = (int) (displayMetrics.widthPixels
            / displayMetrics.density);
        BannerSize adSize = BannerSize.forWidth(this, deviceWidth);
        bannerAd.setAdSize(adSize);
        bannerAd.load(adRequest);
    }

    public final void handleConsentFailure() {
        this.loadBannerAd();
        this.initializeMobileAds();
    }

    public final void showConsentForm() {
        MainConsentListener consentListener = new MainConsentListener(this);

        ConsentFormErrorHandler formErrorHandler = new ConsentFormErrorHandler();
        ConsentFormLoader formLoader = (ConsentFormLoader) ConsentComponent.get(this)
            .formLoaderProvider.provide();

        // Calling from any other thread throws IllegalStateException, after the listener, the
        // error handler and the loader have already been obtained.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        } else {
            LoadedConsentForm consentForm = formLoader.availableForm.get();
            // With no loaded form nothing is shown. The error goes to the form's error listener.
            if (consentForm == null) {
                ConsentError error = new ConsentError("No available form can be built.", 3);
                formErrorHandler.onConsentFormError(error.toError());
            } else {
                // The builder from the loader's provider receives the loaded form. A
                // FormTaskHolder built from the builder's component and that form supplies the
                // ConsentFormTask, which is loaded with the consent listener and the same error
                // handler used in the no-form case.
                ConsentFormBuilder builder = (ConsentFormBuilder) formLoader.builderProvider.provide();
                builder.form = consentForm;

                FormProvider formTaskProvider = new FormTaskHolder(
                    builder.component, consentForm).taskProvider;

                ConsentFormTask formTask = (ConsentFormTask) formTaskProvider.provide();
                formTask.load(consentListener, formErrorHandler);
            }
        }
    }

    public final void initializeMobileAds() {
        // A new listener is made on every call; it is added only when initialization is running or
        // is started by this call.
        MobileAdsInitListener initializationListener = new MobileAdsInitListener();

        MobileAdsState adsState = MobileAdsState.instance();

        /* Die Initialisierung wird nur beim ersten Aufruf gestartet */
        boolean startInitialization = false;
        // There are three cases under adsState.lock. If initialization is already running, the
        // listener is just queued. If it has not been done, this call marks it as running, queues
        // the listener and starts it below. If it is already done, initializationStatus() is
        // called and the listener is not added.
        synchronized (adsState.lock) {
            if (adsState.initializing) {
                adsState.listeners.add(initializationListener);
            } else if (!adsState.initialized) {
                adsState.initializing = true;
                adsState.listeners.add(initializationListener);
                startInitialization = true;
            } else {
                adsState.initializationStatus();
            }
        }

        // The setup runs outside adsState.lock and under initLock, so the quick state check above
        // is not blocked while the connection is made.
        if (startInitialization) {
            synchronized (adsState.initLock) {
                try {
                    adsState.connect(this);
                    adsState.manager.setInitCallback(new InitCompleteCallback(adsState));
                    adsState.manager.setAdapterCreator(new el());
                    RequestSettings requestSettings = adsState.requestSettings;
                    // The parcel is sent only when at least one tag is not -1: with both tags at
                    // -1 it is skipped, while underAgeTag 1 with childDirectedTag -1 sends it. A
                    // failure here is logged and the setup goes on.
                    if (requestSettings.childDirectedTag != -1
                        || requestSettings.underAgeTag != -1) {
                        try {
                            adsState.manager.setRequestSettings(
                                new RequestSettingsParcel(requestSettings));
                        } catch (RemoteException e) {
                            AdsLog.error("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    // A failure in connect or in the manager setup is logged as a warning, and the
                    // steps after this catch still run.
                    AdsLog.warning("MobileAdsSettingManager initialization failed", e);
                }
                // After this call, the first branch below whose two checks both return true
                // chooses the thread: InitRunnable with 0 goes to tr.a, InitRunnable with 1 goes
                // to tr.b, and otherwise initialization runs on the calling thread. Both branches
                // read the same registry flag, so they differ only in their first check.
                le.a(this);

                /* Je nach Konfiguration im Hintergrund oder im aufrufenden Thread initialisieren */
                if ((Boolean) kf.a.m()
                    && (Boolean) AdsClientRegistry.instance.flagReader.read(le.N8)) {
                    AdsLog.info("Initializing on bg thread");
                    tr.a.execute(new InitRunnable(adsState, this, 0));
                } else if ((Boolean) kf.b.m()
                    && (Boolean) AdsClientRegistry.instance.flagReader.read(le.N8)) {
                    tr.b.execute(new InitRunnable(adsState, this, 1));
                } else {
                    AdsLog.info("Initializing on calling thread");
                    adsState.initializeOnCallingThread(this);
                }
            }
        }

        AdRequestConfig requestConfig = new AdRequestConfig(12);
        AdRequestData adRequest = new AdRequestData(requestConfig);

        // The interstitial load follows in every case, whether this call started initialization,
        // joined it or found it already done.
        this.interstitialAd = null;
        FullScreenAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID",
            adRequest, new InterstitialLoadCallback(this));
    }
}
