/*
 * Screen for entering a new statement: onCreate inflates the layout, keeps the text field and the
 * submit button in public fields and gives the button a ButtonClickListener built with 3 and this
 * activity, while the toolbar's home item closes the screen.
 */
package com.dorvilor.ichhabnochnie;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import listeners.ButtonClickListener;

import ui.HomeNavigable;

import compat.BaseActivity;

/**
 * Eine Activity, um eine neue Aussage hinzuzufuegen.
 */
public class AddStatementActivity extends BaseActivity implements HomeNavigable {
    public EditText statementInput;
    public Button submitButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_add_statement);

        this.statementInput = this.findViewById(R.id.eTStatement);
        this.submitButton = this.findViewById(R.id.bSubmitStatement);
        this.submitButton.setOnClickListener(new ButtonClickListener(3, this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled here; every other item is passed on to the base class.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
