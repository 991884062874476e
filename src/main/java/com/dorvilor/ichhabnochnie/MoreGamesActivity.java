/*
 * Screen that lists two other games. After inflating activity_more_games, it gives each game's
 * text view a MoreGamesClickListener, and the index 0 or 1 tells the two apart.
 */
package com.dorvilor.ichhabnochnie;

import android.content.Context;
import android.os.Bundle;

import app.ui.MoreGamesClickListener;

import compat.BaseActivity;

/**
 * Eine Activity mit weiteren Spielen.
 */
public class MoreGamesActivity extends BaseActivity {
    public Context context;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find nothing.
        this.setContentView(R.layout.activity_more_games);
        this.context = this;

        this.findViewById(R.id.tVWahrheitOderPflicht).setOnClickListener(
            new MoreGamesClickListener(this, 0));
        this.findViewById(R.id.tVTrinkfussball).setOnClickListener(
            new MoreGamesClickListener(this, 1));
    }
}
