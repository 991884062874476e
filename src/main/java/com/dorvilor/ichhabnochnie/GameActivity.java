/*
 * Runs one round of the game: onCreate loads every string of R.array.statements into
 * remainingStatements, counts the start and makes sure a UUID is stored in the "Settings"
 * preferences, loads a banner sized to the screen width, shows the first statement and then starts
 * a UuidRegistrationTask with the UUID. Each showNextStatement call draws a random remaining
 * statement, shows it and removes it, so no statement repeats within a round. When the list runs
 * empty it is refilled for the next round and GameFinishedActivity is started.
 */
package com.dorvilor.ichhabnochnie;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adrequest.AdRequestConfig;

import listeners.ButtonClickListener;

import network.UuidRegistrationTask;

import compat.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import ads.AdRequestData;
import ads.BannerSize;
import ads.BannerView;
import ads.BannerViewBase;

/**
 * In dieser Activity wird das Spiel gespielt.
 * Wenn es vorbei ist, wird eine neue Activity gestartet, GameFinishedActivity, wo man ein weite-
 * res Mal spielen kann.
 */
public class GameActivity extends BaseActivity {
    public TextView statementView;
    public ArrayList<String> remainingStatements;
    public FrameLayout adContainer;
    public String uuid;

    /**
     * The index is (int) (random * size), so it always falls in 0..size-1: with 5 statements left
     * and a random value of 0.93 it is (int) 4.65 = 4. The list must not be empty on entry; it is
     * refilled as soon as it empties, so a later call only finds it empty if the resource array
     * itself is empty.
     */
    public final void showNextStatement() {
        int nextStatementIndex = (int) (Math.random()
            * this.remainingStatements.size());

        this.statementView.setText(this.remainingStatements.get(nextStatementIndex));
        this.remainingStatements.remove(nextStatementIndex);

        // The statement just shown stays on screen while GameFinishedActivity starts, and the
        // refill lets the next round begin with the full set again.
        if (this.remainingStatements.size() == 0) {
            this.remainingStatements.addAll(Arrays.asList(getResources()
                .getStringArray(R.array.statements)));

            this.startActivity(new Intent(this, GameFinishedActivity.class));
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_game);

        this.statementView = this.findViewById(R.id.tVStatement);

        ConstraintLayout mainContainer = this.findViewById(R.id.rLMainContainer);
        mainContainer.setOnClickListener(new ButtonClickListener(4, this));

        this.remainingStatements = new ArrayList<>();
        this.remainingStatements.addAll(Arrays.asList(getResources()
            .getStringArray(R.array.statements)));

        this.adContainer = this.findViewById(R.id.ad_view_container);

        SharedPreferences settings = this.getSharedPreferences("Settings",
            Context.MODE_PRIVATE);

        // The pre-increment stores the old count plus one, so the first start writes 1.
        int startedCount = settings.getInt("APP_STARTED_COUNT", 0);
        settings.edit().putInt("APP_STARTED_COUNT", ++startedCount).apply();

        this.uuid = settings.getString("UUID", "");

        // A random UUID is created only when nothing is stored and the default "" comes back.
        // Reading it again after apply() returns the new value because apply() updates the
        // in-memory preferences at once.
        if (this.uuid.length() == 0) {
            String newUUID = UUID.randomUUID().toString();
            settings.edit().putString("UUID", newUUID).apply();

            this.uuid = settings.getString("UUID", "");
        }

        BannerViewBase bannerAd = new BannerView(this);
        bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        this.adContainer.addView(bannerAd);

        AdRequestConfig requestConfig = new AdRequestConfig(12);
        AdRequestData adRequest = new AdRequestData(requestConfig);

        WindowManager windowManager = this.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        // Converts the pixel width to dp and truncates it: 1080 px at density 2.625 gives 411.
        int deviceWidth = (int) (displayMetrics.widthPixels
            / displayMetrics.density);
        BannerSize adSize = BannerSize.forWidth(this, deviceWidth);
        bannerAd.setAdSize(adSize);
        bannerAd.load(adRequest);
        this.showNextStatement();

        new UuidRegistrationTask().execute(this.uuid);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
