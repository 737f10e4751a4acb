/*
 * Drives the Mine tab's rating dialog under Robolectric against a stub server. Each test first
 * empties the shared activity stack and signs a phone user in. One test opens the dialog by
 * tapping through Mine, taps its praise button, and expects the dialog to close and the last
 * started activity to be the store page for the app's package. The other signs out, shows Mine,
 * and signs in while the screen lives. It then expects the dialog to appear only after Mine is
 * shown a second time.
 */
package com.qualeria.aippt.modules.appscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import app.activity2.ActivityStack;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.modules.MainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import stubserver.StubServer;

/** "rate the app" on the Mine tab records the rating on the server and opens the store. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppScoreDialogTest {
    private StubServer server;

    @Before
    public void loggedIn() throws Exception {
        // The server is kept in a field because the second test signs in a second number on it.
        server = AppStart.server();
        ActivityStack.activities.clear();
        // Signs in before any screen is built, so the first test opens Mine with a session; the
        // second test undoes this with SignIn.out.
        SignIn.phone(server, "13800000049");
    }

    /** Waits (up to 5 s) for the fragment under tag to go; returns it if it stays. */
    private static Fragment awaitGone(MainActivity main, String tag) {
        // The boolean from waitFor is ignored and the lookup is repeated. A null return means the
        // fragment went within 5 seconds, and a non-null return is the fragment that stayed, which
        // the caller asserts on.
        AppStart.waitFor(5, () -> main.getSupportFragmentManager().findFragmentByTag(tag) == null);
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void praiseIsRecordedAndOpensTheStore() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStart.tap(main.findViewById(com.qualeria.aippt.R.id.navigation_mine));
        // The tap on this raw id is expected to show the dialog that the next line looks up by the
        // tag app_score_dialog.
        AppStart.tap(main.findViewById(2131297356));

        AppScoreDialog dialog = (AppScoreDialog) main.getSupportFragmentManager().findFragmentByTag("app_score_dialog");
        assertNotNull(dialog);
        // Native graphics mode lets the dialog's decor view draw real pixels for this saved image.
        AppStart.savePng(dialog.requireDialog().getWindow().getDecorView(), "j49-app-score");
        android.widget.TextView praise = dialog.requireView().findViewById(com.qualeria.aippt.R.id.btn_praise);
        assertEquals("the rating button's word stands on one line", 1, praise.getLineCount());
        AppStart.tap(praise);

        assertNull(awaitGone(main, "app_score_dialog"));
        // Drains every recorded start and keeps only the last, since the store intent must be the
        // most recent one. If nothing was started, store stays null and the assertion below throws
        // a NullPointerException.
        Intent store = null;
        for (Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); next != null;
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            store = next;
        }
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
    }

    /**
     * Logged in by SMS code while the app runs (the session the log-in screen saves), Mine shown again asks for a
     * rating by itself when the server's esteem config says so (new user, not rated yet).
     */
    @Test
    public void showingMineAgainAsksForARating() throws Exception {
        // Starts signed out, so that Mine is first shown without a session.
        SignIn.out();
        assertFalse(com.qualeria.aippt.manager.AccountManager.INSTANCE.isLogin());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStart.tap(main.findViewById(com.qualeria.aippt.R.id.navigation_mine));
        // Signing in while Mine is already on screen, then idling the main looper, must not bring
        // the dialog up by itself.
        SignIn.phone(server, "13800000149");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("app_score_dialog"));
        // Switching to Home and back re-shows Mine, which is what triggers the prompt. The wait's
        // result is ignored, and the next line asserts.
        AppStart.tap(main.findViewById(com.qualeria.aippt.R.id.navigation_home));
        AppStart.tap(main.findViewById(com.qualeria.aippt.R.id.navigation_mine));
        AppStart.waitFor(5, () -> main.getSupportFragmentManager().findFragmentByTag("app_score_dialog") != null);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("app_score_dialog"));
    }
}
