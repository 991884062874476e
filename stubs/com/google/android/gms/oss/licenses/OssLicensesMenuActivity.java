/* Stand-in for the open-source-licences library: lists the libraries the app ships and their licences, read from the raw resource third_party_licenses. */
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class OssLicensesMenuActivity extends Activity {
    /** The screen's title. */
    public static String G;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (G != null) {
            setTitle(G);
        }
        // Shows the whole resource as one text; the library instead lists libraries by name, each
        // licence opening on a tap.
        TextView list = new TextView(this);
        list.setPadding(32, 32, 32, 32);
        int id = getResources().getIdentifier("third_party_licenses", "raw", getPackageName());
        try (InputStream in = getResources().openRawResource(id)) {
            list.setText(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            list.setText(e.toString());
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }
}
