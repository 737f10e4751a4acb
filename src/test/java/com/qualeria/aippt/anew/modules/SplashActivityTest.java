/*
 * Checks the launch screen's delay by stepping the main looper clock. After 900 ms nothing has
 * started and the screen is still open; after another 200 ms (1100 ms in all) the main screen's
 * intent is recorded and the launch screen is finishing. Setup starts the stub server, marks the
 * app online and empties the shared activity list.
 */
package com.qualeria.aippt.anew.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.qualeria.aippt.AppStart;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The new launch screen waits one second, then opens the new main screen and closes itself. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Before
    public void setUp() {
        AppStart.server();
        AppStart.online();
        // The list is static and shared across tests, so activities left by an earlier test are
        // removed before this one builds its own.
        app.activity2.ActivityStack.activities.clear();
    }

    @Test
    public void opensTheNewMainScreenAfterOneSecond() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The two steps bracket the one-second delay: 900 ms is before it, 1100 ms is after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainV2Activity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
