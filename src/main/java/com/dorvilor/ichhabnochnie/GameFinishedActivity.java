/*
 * Screen shown when a round ends. onCreate removes the up arrow from the toolbar and wires the
 * new-game button to a ButtonClickListener built with 5. It then starts a
 * GameFinishedCountdownTimer that gets both this activity and that button, and loads a banner
 * sized to the screen width. The back key is swallowed, so pressing it does not close this screen.
 */
package com.dorvilor.ichhabnochnie;

import android.app.ActionBar;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import adrequest.AdRequestConfig;

import listeners.ButtonClickListener;

import app.ui.GameFinishedCountdownTimer;

import compat.DecorActionBar;
import compat.BaseActivity;
import compat.ToolbarWrapper;

import ads.AdRequestData;
import ads.BannerSize;
import ads.BannerView;
import ads.BannerViewBase;

/**
 * Eine Activity, die nach dem Ende des Spiels gezeigt wird.
 * Dort kann man das Spiel erneut starten.
 */
public class GameFinishedActivity extends BaseActivity {

    public TextView countdownView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_game_finished);

        /* Zurueck-Pfeil in der Toolbar ausblenden */
        DecorActionBar actionBar = this.getDecorActionBar();
        ToolbarWrapper wrapper = actionBar.toolbarWrapper;
        // Only the home-as-up bit is cleared and every other display option is kept: with options
        // 0x0E, where home-as-up is 0x04, the new value is 0x0A.
        int options = wrapper.displayOptions;
        actionBar.homeAsUpSet = true;
        wrapper.setDisplayOptions(options & ~ActionBar.DISPLAY_HOME_AS_UP);

        this.countdownView = this.findViewById(R.id.tVCountDown);

        ImageButton newGameButton = this.findViewById(R.id.iBNewGame);
        newGameButton.setOnClickListener(new ButtonClickListener(5, this));

        this.adContainer = this.findViewById(R.id.ad_view_container);

        GameFinishedCountdownTimer countdownTimer
            = new GameFinishedCountdownTimer(this, newGameButton);

        // The countdown is started before the banner is created, so it runs independently of the
        // ad setup below.
        countdownTimer.start();

        BannerViewBase bannerAd = new BannerView(this);
        bannerAd.setAdUnitId("YOUR_GAME_FINISHED_BANNER_AD_UNIT_ID");
        this.adContainer.addView(bannerAd);

        AdRequestConfig requestConfig = new AdRequestConfig(12);
        AdRequestData adRequest = new AdRequestData(requestConfig);

        WindowManager windowManager = this.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        // Pixel width divided by density and truncated, for example 720 px at density 2.0 gives
        // 360.
        int deviceWidth = (int) (displayMetrics.widthPixels
            / displayMetrics.density);
        BannerSize adSize = BannerSize.forWidth(this, deviceWidth);
        bannerAd.setAdSize(adSize);
        bannerAd.load(adRequest);
    }

    /**
     * Empty and without a super call, so back presses have no effect on this activity.
     */
    @Override
    public final void onBackPressed() {

    }
}
