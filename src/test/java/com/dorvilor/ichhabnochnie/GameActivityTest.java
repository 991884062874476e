/*
 * Robolectric tests for the game screen and the finished screen, run against a local HTTP server
 * started once for the class. They check that each statement shows once before the finished screen
 * opens and the list refills. They also check that creations are counted and the UUID is kept and
 * posted, that an unreachable server is only logged, and that the finished screen counts down
 * before offering a new game.
 */
package com.dorvilor.ichhabnochnie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import ads.BannerView;
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Also sets server.url, which UuidRegistrationTask reads on every request, so every test
        // posts here unless it overrides the property.
        server = Screens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void eachStatementOnceThenGameFinishedAndRefill() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        String[] statements = game.getResources().getStringArray(R.array.statements);
        Set<String> shown = new HashSet<>();
        // The first statement is already shown after setup, so the loop clicks one time fewer than
        // there are statements.
        shown.add(game.statementView.getText().toString());
        View screen = game.findViewById(R.id.rLMainContainer);
        for (int i = 1; i < statements.length; i++) {
            screen.performClick();
            // add returns false for a duplicate, so a statement shown twice fails here.
            assertTrue(shown.add(game.statementView.getText().toString()));
        }
        assertEquals(new HashSet<>(Arrays.asList(statements)), shown);
        assertEquals(GameFinishedActivity.class.getName(),
            shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        // Running out opened the finished screen and refilled the list to its full size.
        assertEquals(statements.length, game.remainingStatements.size());
        screen.performClick();
        // Showing a statement takes it out of the list, leaving one fewer.
        assertEquals(statements.length - 1, game.remainingStatements.size());
    }

    @Test
    public void creationIsCountedAndUuidKeptAndRegistered() throws Exception {
        GameActivity first = Robolectric.buildActivity(GameActivity.class).setup().get();
        GameActivity second = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Settings is the preferences file that holds the start counter.
        SharedPreferences settings = first.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        // Robolectric gives each test empty preferences, so two creations count exactly 2.
        assertEquals(2, settings.getInt("APP_STARTED_COUNT", 0));
        // 36 is the length of a UUID in its standard text form: 32 hex digits and 4 hyphens.
        assertEquals(36, first.uuid.length());
        // The second creation reuses the stored UUID instead of making a new one.
        assertEquals(first.uuid, second.uuid);
        assertTrue(first.adContainer.getChildAt(0) instanceof BannerView);
        // Registration runs in the background, so the test polls the server's list; both creations
        // posted the same UUID, one per line.
        Screens.await(() -> Screens.listed("/uuid").contains(first.uuid + "\n" + first.uuid + "\n"));
    }

    @Test
    public void serverDownIsLoggedAndGameGoesOn() throws Exception {
        // Binding port 0 yields a free port. Closing the socket at once leaves nothing listening
        // there, so connections are refused.
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("server.url", "http://localhost:" + free.getLocalPort());
        }
        try {
            GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
            // The failed connection is logged under Server, and the game does not wait for it.
            Screens.await(() -> !ShadowLog.getLogsForTag("Server").isEmpty());
            game.findViewById(R.id.rLMainContainer).performClick();
            // The click still draws a statement from the list.
            assertEquals(10, game.remainingStatements.size());
        } finally {
            // Points server.url back at the class server for the tests that follow, whatever
            // happened above.
            System.setProperty("server.url", "http://localhost:" + server.getAddress().getPort());
        }
    }

    @Test
    public void gameFinishedCountsDownThenOffersNewGame() {
        GameFinishedActivity finished = Robolectric.buildActivity(GameFinishedActivity.class).setup().get();
        View newGame = finished.findViewById(R.id.iBNewGame);
        // The finished screen shows no up arrow.
        assertEquals(0, finished.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        assertTrue(finished.adContainer.getChildAt(0) instanceof BannerView);
        assertEquals("9", finished.countdownView.getText().toString());
        // The countdown starts at 9 and drops by one each second. Eight seconds of looper time
        // later it shows 1, and the new-game button is still hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals("1", finished.countdownView.getText().toString());
        assertEquals(View.INVISIBLE, newGame.getVisibility());
        // One more second ends the countdown: the countdown hides and the button appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.INVISIBLE, finished.countdownView.getVisibility());
        assertEquals(View.VISIBLE, newGame.getVisibility());
        // Back does not close this screen; the new-game button does.
        finished.onBackPressed();
        assertFalse(finished.isFinishing());
        newGame.performClick();
        assertTrue(finished.isFinishing());
    }
}
