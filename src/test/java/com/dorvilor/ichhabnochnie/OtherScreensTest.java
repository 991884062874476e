/*
 * Robolectric tests for the information, more-games and add-statement screens. Two helpers cover
 * the common steps: opened clicks a view and takes the next started intent, and
 * assertUpArrowCloses checks that the home menu item finishes the screen.
 */
package com.dorvilor.ichhabnochnie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
    private static Intent opened(Activity activity, int view) {
        activity.findViewById(view).performClick();
        // The intent is taken off Robolectric's queue, so a later call sees only later starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertUpArrowCloses(Activity activity) {
        // android.R.id.home is the item an action-bar up arrow sends.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void informationShowsVersionAndOpensLinks() {
        InformationActivity info = Robolectric.buildActivity(InformationActivity.class).setup().get();
        assertEquals("Version 1.2.0.2", ((TextView) info.findViewById(R.id.TVVersion)).getText().toString());
        Intent privacy = opened(info, R.id.tVPrivacyPolicy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // The privacy link opens a view intent for the address held in resources.
        assertEquals(info.getString(R.string.information_privacy_policy_url), privacy.getDataString());
        assertEquals("https://studio.example", opened(info, R.id.iVDorviLor).getDataString());

        // The open-source entry starts the licence list. Building that activity from the same
        // intent checks its title and that a known library licence is listed.
        Intent licences = opened(info, R.id.tVOpenSource);
        OssLicensesMenuActivity list = Robolectric.buildActivity(OssLicensesMenuActivity.class, licences).setup().get();
        assertEquals(info.getString(R.string.information_open_source), list.getTitle().toString());
        assertTrue(Screens.shown(list).contains("constraintlayout 1.1.3 - Apache License 2.0"));
        assertUpArrowCloses(info);
    }

    @Test
    public void moreGamesLaunchInstalledGameElseStorePage() {
        MoreGamesActivity more = Robolectric.buildActivity(MoreGamesActivity.class).setup().get();
        ShadowPackageManager packages = shadowOf(more.getPackageManager());
        int[] views = {R.id.tVWahrheitOderPflicht, R.id.tVTrinkfussball};
        String[] games = {"com.dorvilor.wahrheitoderpflicht", "com.dorvilor.trinkfussball"};
        // Each game is tried first while it is not installed, then after it is installed.
        for (int i = 0; i < 2; i++) {
            // While the game is not installed, the click opens its store page.
            assertEquals("https://play.google.com/store/apps/details?id=" + games[i],
                opened(more, views[i]).getDataString());

            // Installing the package alone gives no launch intent. The package also needs an
            // activity answering MAIN with the LAUNCHER category, and addResolveInfoForIntent
            // registers that activity.
            PackageInfo game = new PackageInfo();
            game.packageName = games[i];
            packages.installPackage(game);
            ResolveInfo launcher = new ResolveInfo();
            launcher.activityInfo = new ActivityInfo();
            launcher.activityInfo.packageName = games[i];
            launcher.activityInfo.name = games[i] + ".MainActivity";
            packages.addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(games[i]), launcher);
            // Now the click launches the installed game instead.
            Intent launch = opened(more, views[i]);
            assertEquals(games[i], launch.getComponent().getPackageName());
            assertTrue(launch.hasCategory(Intent.CATEGORY_LAUNCHER));
        }
    }

    @Test
    public void addStatementSendsItToTheServer() throws Exception {
        // This class has no shared server, so it starts its own here and stops it in finally;
        // startServer points server.url at it.
        HttpServer server = Screens.startServer();
        try {
            AddStatementActivity add = Robolectric.buildActivity(AddStatementActivity.class).setup().get();
            EditText input = add.findViewById(R.id.eTStatement);
            // Submitting with an empty field shows no toast and sends nothing.
            add.submitButton.performClick();
            assertEquals(0, ShadowToast.shownToastCount());

            input.setText("Ich hab noch nie getestet.");
            add.submitButton.performClick();
            // After a submit, the field is cleared and the thank-you toast shows at once. The POST
            // finishes later, so the test polls the server's list.
            assertEquals("", input.getText().toString());
            assertEquals("Danke für deine Aussage!", ShadowToast.getTextOfLatestToast());
            Screens.await(() -> Screens.listed("/statement").equals("Ich hab noch nie getestet.\n"));
            // The screen stays open after a submit.
            assertFalse(add.isFinishing());
            assertUpArrowCloses(add);
        } finally {
            server.stop(0);
        }
    }
}
