/*
 * Builds the new main screen, once from the launch screen's intent and once directly, and checks
 * which tab fragment is visible after bottom-bar taps and after a later intent. Every test starts
 * from a fresh stub server and a cleared AuthControl session, so the user is a guest until
 * SignIn.authControl is called. The shown helper asks the fragment manager rather than the view
 * tree, so a tab counts only when a fragment of that type is both attached and visible.
 */
package com.qualeria.aippt.anew.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.ac.LoginActivity;
import com.qualeria.aippt.anew.manager.RouterManager;
import com.qualeria.aippt.anew.modules.create.CreateV2Fragment;
import com.qualeria.aippt.anew.modules.mine.MineV2Fragment;
import com.qualeria.aippt.anew.modules.template.TemplateFragment;
import com.qualeria.aippt.auth.AuthControl;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** From the new launch screen, the new main screen shows the create tab, switches tabs, and sends a guest to log in for works; logged in, Mine is the user's. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainV2ActivityTest {
    @Before
    public void setUp() {
        AppStart.server();
        // The cleared session makes each test begin as a guest; guestSwitchesTabs relies on this
        // for the works tap to lead to the login screen.
        AuthControl.getInstance().clear();
    }

    /**
     * Returns true as soon as one fragment of the main screen's support fragment manager is an
     * instance of type and isVisible; a fragment that is attached but hidden, or whose view has no
     * window, does not count, so after the template tap the create tab reports false.
     */
    private static boolean shown(MainV2Activity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void guestSwitchesTabs() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The launch screen starts the main screen after a delay; advancing the clock a second
        // runs it so the started intent is recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // visible() attaches the window, which Fragment.isVisible needs, since it checks that the
        // fragment's view has a window token.
        MainV2Activity main = Robolectric.buildActivity(MainV2Activity.class, started).setup().visible().get();
        // Runs the work posted during setup so the first tab is committed before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main, CreateV2Fragment.class));
        AppStart.savePng(main.getWindow().getDecorView(), "j06-main-v2-create");

        AppStart.tap(main.findViewById(R.id.action_template));
        assertTrue(shown(main, TemplateFragment.class));
        assertTrue(!shown(main, CreateV2Fragment.class));

        AppStart.tap(main.findViewById(R.id.action_mine));
        assertTrue(shown(main, MineV2Fragment.class));
        // The selected tab type must follow the Mine tap, not just the fragment shown.
        assertEquals(MainV2Activity.Type.Companion.getMINE(), main.getSelectTabType());

        // Advances the clock a second before the works tap so posted work from the Mine switch has
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppStart.tap(main.findViewById(R.id.action_works));
        // A guest's tap on works leaves the selected tab at Mine, and instead a LoginActivity
        // start is recorded.
        assertEquals(MainV2Activity.Type.Companion.getMINE(), main.getSelectTabType());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // Once logged in, the Mine tab shows the user's look, with its message icon
        SignIn.authControl(AppStart.server(), "13900000061");
        // Once the session changes, the Mine tab must show the message icon within the wait limit,
        // or the test fails.
        assertTrue(AppStart.waitFor(5, () -> main.findViewById(R.id.iv_message).isShown()));
    }

    /** A later intent naming a tab, as a web page's selectTab sends, shows that tab and marks it in the bottom bar. */
    @Test
    public void newIntentTabIsMarkedInTheBar() {
        ActivityController<MainV2Activity> controller = Robolectric.buildActivity(MainV2Activity.class).setup().visible();
        MainV2Activity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // toMain here only records a start request with the reorder-to-front flag; the test takes
        // that intent by name and hands it to the already running screen through newIntent, as the
        // system would for such a start.
        RouterManager.INSTANCE.toMain(MainV2Activity.Type.Companion.getTEMPLATE(), null, Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        controller.newIntent(AppStart.started("MainV2Activity"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main, TemplateFragment.class));
        // The bar is checked on its own, because the template fragment being visible does not
        // prove that the bottom bar's selection moved with it.
        assertEquals(R.id.action_template, ((BottomNavigationView) main.findViewById(R.id.navigation)).getSelectedItemId());
    }
}
