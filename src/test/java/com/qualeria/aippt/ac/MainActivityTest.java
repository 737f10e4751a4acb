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
import com.qualeria.aippt.fg.WorksFragment;
import com.qualeria.basemodule.database.mmkv.MMKVHelper;
import com.qualeria.aippt.anew.Screens;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** J07: the legacy main screen's four tabs (config/FGConfig); member and works need a log-in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppStart.server();
        Screens.device();
        MMKVHelper.getInstance().save("is_agree_pro", true);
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
    public void guestSeesCreateAndMineButIsSentToLogInForWorks() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(main) instanceof CreateFragment);
        assertTrue(main.findViewById(R.id.create).isSelected());

        main.findViewById(R.id.mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(main) instanceof MineFragment);
        assertTrue(main.findViewById(R.id.mine).isSelected());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Thread.sleep(550); // taps within 500 ms of the last are ignored (Utils.isQuickClick)
        main.findViewById(R.id.works).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(main) instanceof MineFragment);
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void loggedInUserOpensWorks() {
        Screens.signIn(server, "13900000701");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.works).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(main) instanceof WorksFragment);
        assertFalse(main.findViewById(R.id.create).isSelected());
    }
}
