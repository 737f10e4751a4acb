package com.qualeria.aippt.anew.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.anew.Screens;
import com.qualeria.aippt.ac.LoginActivity;
import com.qualeria.aippt.anew.modules.create.CreateV2Fragment;
import com.qualeria.aippt.anew.modules.mine.MineV2Fragment;
import com.qualeria.aippt.auth.AuthControl;
import com.qualeria.basemodule.database.mmkv.MMKVHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J06: the new main screen shows the create tab, switches tabs, and asks a guest to log in for the works tab. */
@RunWith(RobolectricTestRunner.class)
public class MainV2ActivityTest {
    @Before
    public void setUp() {
        AppStart.server();
        Screens.device();
        MMKVHelper.getInstance().save("is_agree_pro", true);
        AuthControl.getInstance().clear();
        app.activity2.ActivityStack.activities.clear();
    }

    private static Fragment shown(MainV2Activity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void switchesTabsAndSendsAGuestToLogInForWorks() {
        MainV2Activity main = Robolectric.buildActivity(MainV2Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main, CreateV2Fragment.class) != null);

        main.findViewById(R.id.action_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main, MineV2Fragment.class) != null);
        assertTrue(shown(main, CreateV2Fragment.class) == null);

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.action_works).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainV2Activity.Type.Companion.getMINE(), main.getSelectTabType());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(AuthControl.getInstance().isLogin());
    }
}
