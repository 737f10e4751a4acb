/*
 * Builds the legacy welcome screen and, after its posted work runs, checks that it started
 * MainActivity and is finishing.
 */
package com.qualeria.aippt.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.qualeria.aippt.AppStart;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The legacy welcome screen shows its layout, then opens the four-tab main screen and closes. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    @Before
    public void setUp() {
        AppStart.server();
        AppStart.online();
    }

    @Test
    public void opensTheLegacyMainScreen() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The start of MainActivity is posted, so the looper must be idled before the started
        // intent can be read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The welcome screen must close itself once the main screen is started.
        assertTrue(welcome.isFinishing());
    }
}
