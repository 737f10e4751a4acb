/*
 * Robolectric test of the forced log-out flow. The stub server signs an account in and then
 * expires its sessions, so a request from the Mine tab gets the expired response. The test waits
 * for the forced_offline_dialog fragment on MainActivity and taps its confirm view. It then checks
 * that AccountManager reports no log-in and that LoginActivity is started.
 */
package com.qualeria.aippt.net;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.manager.AccountManager;
import com.qualeria.aippt.modules.MainActivity;
import com.qualeria.aippt.modules.account.activity.LoginActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** The Mine tab's request meets an expired log-in (code 14006): the app offers to log in again, which drops the account and opens the log-in. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class LoginExpiredTest {
    @Test
    public void expiredLogInOnTheMineTabAsksToLogInAgain() throws Exception {
        StubServer server = AppStart.server();
        SignIn.phone(server, "13800000001");
        // Sessions are expired after sign-in, so the app holds a token the server now rejects.
        server.expireSessions("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("source_page", "splash");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // One second of main-looper time lets startup work finish before the tab is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppStart.tap(main.findViewById(R.id.navigation_mine));

        assertTrue("the offline dialog shows", AppStart.waitFor(5, () -> main.getSupportFragmentManager().findFragmentByTag("forced_offline_dialog") != null));
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("forced_offline_dialog");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppStart.savePng(((androidx.fragment.app.DialogFragment) dialog).requireDialog().getWindow().getDecorView(), "p02-offline");
        AppStart.tap(dialog.requireView().findViewById(R.id.tv_confirm));
        // This is checked right after the tap without waiting, so the account must be dropped
        // while the tap is handled.
        assertFalse(AccountManager.INSTANCE.isLogin());
        assertTrue("the log-in screen opens", AppStart.waitFor(5, () -> {
            // Each poll consumes one started intent, so screens started before LoginActivity are
            // skipped.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        }));
    }
}
