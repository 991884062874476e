/*
 * Static helpers the tests share. They start a local HTTP server and point server.url at it, read
 * a path back from it, poll a condition while driving the main looper, and dump a screen's visible
 * texts.
 */
package com.dorvilor.ichhabnochnie;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.AppServer;

/** What the tests share: the server stand-in, waiting for background work, and reading what a screen shows. */
final class Screens {
    private Screens() {
    }

    /** Starts the server stand-in on a free port and points server.url at it. */
    static HttpServer startServer() throws IOException {
        // Port 0 lets the system choose a free port, which is read back from the bound address.
        HttpServer server = AppServer.start(0);
        System.setProperty("server.url", "http://localhost:" + server.getAddress().getPort());
        return server;
    }

    /** What the server stand-in lists under the path. */
    static String listed(String path) {
        // A GET on the path the app posts to returns what the server stored. I/O failures become
        // unchecked so that lambdas passed to await can call this.
        try (InputStream in = new URL(System.getProperty("server.url") + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Each round advances the looper clock by 10 ms to run posted work, then sleeps 10 ms of
        // real time so background threads can make progress.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // One last check after the loop, so a condition that became true in the final round still
        // passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** The screen's title and each visible text, one a line. */
    static String shown(Activity activity) {
        StringBuilder out = new StringBuilder("Titel: " + activity.getTitle() + "\n");
        collect(activity.getWindow().getDecorView().findViewById(android.R.id.content), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // An invisible or gone view hides its whole subtree, so its children are not visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their texts are listed; empty texts are
        // skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
