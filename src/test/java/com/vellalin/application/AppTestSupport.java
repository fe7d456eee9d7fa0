/*
 * Shared base for the Robolectric tests. Once per test class it starts server.ApiServer on port 0
 * and stops it after the class. After each test it drains the main looper, and waitFor lets a test
 * poll until answers from other threads have been handled.
 */
package com.vellalin.application;

import android.os.Looper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the API stand-in on a free port and points the app at it through api.url before
 * Robolectric creates the application of each test; waits on the main looper for answers.
 */
public abstract class AppTestSupport {
    protected static server.ApiServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = new server.ApiServer(0);
        server.start();
        // Built from port() after start(), so the URL names the port actually in use.
        System.setProperty("api.url", "http://127.0.0.1:" + server.port());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs what a test left on the main looper, such as ButterKnife enabling clicks again. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; answers arrive from other threads. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 15000 ms and sleeps 20 ms between rounds. Each round idles the looper
        // first so callbacks posted to it run before the check.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a condition that holds exactly at the deadline still
            // passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }
}
