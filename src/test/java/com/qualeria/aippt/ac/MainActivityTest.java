package com.qualeria.aippt.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.auth.AuthControl;
import com.qualeria.aippt.fg.CreateFragment;
import com.qualeria.aippt.fg.MineFragment;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J07: from the legacy welcome screen, the four-tab main screen shows the create tab, switches to mine, and sends a guest to log in for works. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        AppStart.server();
        AuthControl.getInstance().clear();
    }

    private static Fragment current(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fragment_container && f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void guestSwitchesTabs() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(main) instanceof CreateFragment);
        assertTrue(main.findViewById(R.id.create).isSelected());

        main.findViewById(R.id.mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(main) instanceof MineFragment);
        assertTrue(main.findViewById(R.id.mine).isSelected());
        assertFalse(main.findViewById(R.id.create).isSelected());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.works).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(main) instanceof MineFragment);
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
