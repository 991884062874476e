/*
 * Shows information about the app: onCreate fills the version text and gives the privacy-policy
 * text, the open-source text and the developer logo each an InformationClickListener with its own
 * index, 0, 1 and 2 in that order, while the toolbar's home item closes the screen.
 */
package com.dorvilor.ichhabnochnie;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import app.ui.InformationClickListener;

import compat.BaseActivity;

/**
 * Eine Activity, die Informationen zur App enthaelt.
 */
public class InformationActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_information);

        /* Versionsinformationen setzen */
        TextView versionInfo = this.findViewById(R.id.TVVersion);
        // The version is a fixed literal inserted through the format string, not a value read from
        // the installed package.
        versionInfo.setText(String.format("Version %s",
            "1.2.0.2"));

        /* Datenschutz */
        this.findViewById(R.id.tVPrivacyPolicy).setOnClickListener
            (new InformationClickListener(this, 0));

        /* Open-Source */
        this.findViewById(R.id.tVOpenSource).setOnClickListener
            (new InformationClickListener(this, 1));

        /* Entwickler-Logo */
        this.findViewById(R.id.iVDorviLor).setOnClickListener
            (new InformationClickListener(this, 2));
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
