package com.qualeria.aippt.modules.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import app.activity2.ActivityStack;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.R;
import com.qualeria.aippt.modules.account.activity.LoginActivity;
import com.qualeria.aippt.modules.MainActivity;
import com.qualeria.aippt.modules.SplashActivity;
import com.qualeria.aippt.modules.applink.DeepLinkEntryActivity;
import com.qualeria.aippt.modules.talk.read.MiroRaActivity;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** A link from outside opens its screen, or waits for the app to start. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {
    @Before
    public void noScreens() {
        AppStart.server();
        // Both are static, so clearing them keeps a link or screen left by an earlier test in the
        // same process from changing this test's route.
        ActivityStack.activities.clear();
        DeepLinkActivity.pendingDeepLink = null;
    }

    private static Intent link(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    private static Intent nextStarted() {
        // Idles the main looper first, so that starts posted as messages are recorded before the
        // queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void drainStarted() {
        // Reads and drops starts until the queue is empty, for example those MainActivity makes
        // during its own setup.
        while (nextStarted() != null) {
        }
    }

    @Test
    public void aTabLinkOpensThatTabOfTheMainScreenWithTheQuery() {
        Robolectric.buildActivity(MainActivity.class).setup();
        drainStarted();

        // The member path maps to tab_index 1, and order_type=3 from the query is copied as the
        // string extra "3".
        DeepLinkActivity deepLink = Robolectric.buildActivity(DeepLinkActivity.class,
                link("aippt://open/main/member?order_type=3")).setup().get();

        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("tab_index", -1));
        assertEquals("3", main.getStringExtra("order_type"));
        assertTrue(deepLink.isFinishing());
    }

    @Test
    public void withoutTheMainScreenTheLinkWaitsForTheStart() {
        Intent intent = link("aippt://open/talk/read?id=7");
        // The system offers the link to DeepLinkActivity alone.
        List<ResolveInfo> handlers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        // When the query does not resolve to exactly one activity, the whole handler list is
        // compared instead, so the failure shows every handler.
        assertEquals(DeepLinkActivity.class.getName(), handlers.size() == 1 ? handlers.get(0).activityInfo.name : handlers.toString());
        Robolectric.buildActivity(DeepLinkActivity.class, intent).setup();

        // With no main screen, the link's URI waits in the static slot.
        assertEquals(intent.getData(), DeepLinkActivity.pendingDeepLink);
        Intent splash = nextStarted();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertNotEquals(0, splash.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        // MainActivity's setup consumes the pending link. Among its starts, the last
        // DeepLinkActivity start must carry the same URI, and the slot must be empty afterward. If
        // no such start arrived, again stays null and getData throws.
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent again = null;
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            if (DeepLinkActivity.class.getName().equals(next.getComponent().getClassName())) {
                again = next;
            }
        }
        assertEquals(intent.getData(), again.getData());
        assertNull(DeepLinkActivity.pendingDeepLink);
    }

    @Test
    public void anAppLinkIsCachedAndTheAppStartsFromTheSplash() {
        Intent intent = link("aippt://open/main/works");
        DeepLinkEntryActivity entry = Robolectric.buildActivity(DeepLinkEntryActivity.class, intent).setup().get();

        // The entry activity caches the URI in its companion's CACHED_URI, not in pendingDeepLink,
        // before starting the splash.
        assertEquals(intent.getData(), DeepLinkEntryActivity.Companion.getCACHED_URI());
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(entry.isFinishing());
    }



    @Test
    public void aNeedLoginLinkLogsInFirstThenOpensItsScreen() throws Exception {
        StubServer server = AppStart.server();
        Robolectric.buildActivity(MainActivity.class).setup();
        drainStarted();
        // need_login=true sends the link to LoginActivity. SignIn.onScreen then signs in on that
        // started screen, and the target reading screen follows with the id query as an extra.
        Robolectric.buildActivity(DeepLinkActivity.class, link("aippt://open/talk/read?need_login=true&id=7")).setup();
        SignIn.onScreen(server, "13800000061", AppStart.started(LoginActivity.class.getName()));

        Intent read = AppStart.started(MiroRaActivity.class.getName());
        assertEquals("7", read.getStringExtra("id"));
        Activity screen = Robolectric.buildActivity(MiroRaActivity.class, read).setup().get();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aTabLinkShowsThatTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        drainStarted();
        Robolectric.buildActivity(DeepLinkActivity.class, link("aippt://open/main/mine")).setup();
        // The tab link's start is delivered to the existing MainActivity through newIntent, not as
        // a new instance. One second of main looper time lets tab 3 become current and its
        // fragment visible.
        main.newIntent(nextStarted());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(3, main.get().getCurrentTab());
        assertTrue(main.get().getFragments().get(3).isVisible());
    }

    /** aippt://<this app>/web starts the web app (aippt.com.mm), or says it isn't installed. */
    @Test
    public void theAppsOwnWebLinkOpensTheWebApp() {
        Intent intent = link("aippt://" + RuntimeEnvironment.getApplication().getPackageName() + "/web");
        // The web package is not installed yet, so the link must show the not-installed toast,
        // found by walking the toast's view, and start nothing.
        DeepLinkActivity missing = Robolectric.buildActivity(DeepLinkActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(shows(ShadowToast.getLatestToast().getView(), "应用未安装"));
        assertNull(nextStarted());

        ComponentName web = new ComponentName("aippt.com.mm", "aippt.com.mm.Launcher");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Registering a launcher activity for that package makes it resolvable, and the same link
        // now starts exactly that component.
        pm.addActivityIfNotPresent(web);
        pm.addIntentFilterForActivity(web, new IntentFilter(Intent.ACTION_MAIN) {{ addCategory(Intent.CATEGORY_LAUNCHER); }});
        DeepLinkActivity deepLink = Robolectric.buildActivity(DeepLinkActivity.class, intent).setup().get();
        assertEquals(web, nextStarted().getComponent());
        assertTrue(deepLink.isFinishing());
    }

    /** Without the web app the link says so, and its empty screen closes. */
    @Test
    public void theAppsOwnWebLinkWithoutTheWebAppCloses() {
        Intent intent = link("aippt://" + RuntimeEnvironment.getApplication().getPackageName() + "/web");
        // Without the package, the screen is already finishing when setup returns.
        assertTrue(Robolectric.buildActivity(DeepLinkActivity.class, intent).setup().get().isFinishing());
    }

    /** A link without a path, while the main screen is open, closes and opens nothing. */
    @Test
    public void aLinkWithoutAPathCloses() {
        Robolectric.buildActivity(MainActivity.class).setup();
        drainStarted();
        // The bare open host, with no path, finishes the screen and starts nothing, even with the
        // main screen present.
        DeepLinkActivity deepLink = Robolectric.buildActivity(DeepLinkActivity.class, link("aippt://open")).setup().get();
        assertTrue(deepLink.isFinishing());
        assertNull(nextStarted());
    }

    /**
     * Depth-first search of a view tree for a TextView whose text equals the string. A view that
     * is not a group skips the loop because the instanceof check fails at once.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
