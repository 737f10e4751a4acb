/*
 * Checks the release offer on the main screen. A newer non-forced release is offered and its
 * update button opens the store and closes the dialog. A forced release hides cancel and stays
 * after the update tap. No dialog appears when the published release is V3.3.0. The offer is
 * triggered by a Wi-Fi connectivity broadcast after the activity exists, so each test builds
 * MainActivity first and then calls wifiUp. The @Before step clears the shared static state and
 * the stored popup time, and the @After step republishes V3.3.0 so one test's release does not
 * leak into the next.
 */
package app.login2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import app.activity2.ActivityStack;
import app.databinding.VersionBinding;
import app.network.NetworkLiveData;
import app.storage.KeyValueStore;
import app.ui.dialog.VersionDialogFragment;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.modules.MainActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import stubserver.StubServer;

/** When the network comes up after consent, the main screen offers a newer release. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VersionPopupManagerTest {
    private StubServer server;

    @Before
    public void consented() {
        server = AppStart.server();
        // Clears the static activity list so activities from earlier tests are not seen as
        // current.
        ActivityStack.activities.clear();
        // Drops the shared NetworkLiveData so a new instance, with a fresh receiver, is created
        // for this test's activity.
        NetworkLiveData.instance = null;
        KeyValueStore.INSTANCE.mmkv.putBoolean("is_agree_pro", true);
        KeyValueStore.INSTANCE.putString("app_version_popup_time", "");
        // Both the stored popup time and the in-memory one are reset; either alone could still
        // hold a recent popup from an earlier test.
        VersionPopupManager.lastPopupTime = 0L;
        // Runs everything queued on the main looper and moves its clock 31 minutes forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
    }

    @After
    public void installedIsNewest() {
        // The no-prompt test publishes nothing itself and relies on this V3.3.0 state.
        server.publishVersion("V3.3.0", "", false);
    }

    /** Wi-Fi comes up: the connectivity broadcast that NetworkLiveData's receiver hears. */
    static void wifiUp() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setDefaultNetworkActive(true);
        // A validated Wi-Fi network with internet is attached to the active network before the
        // broadcast, so the receiver reads it as connected.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private static VersionDialogFragment awaitDialog(MainActivity main) {
        // The wait's result is ignored; a missing dialog comes back as null for the caller to
        // assert.
        AppStart.waitFor(5, () -> main.getSupportFragmentManager().findFragmentByTag("app_version_dialog") != null);
        return (VersionDialogFragment) main.getSupportFragmentManager().findFragmentByTag("app_version_dialog");
    }

    @Test
    public void aNewerReleaseIsOfferedAndOpensTheStore() throws Exception {
        server.publishVersion("V3.4.0", "更快的生成", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Wi-Fi comes up only after the activity exists, since the offer follows the network
        // coming up.
        wifiUp();

        VersionDialogFragment dialog = awaitDialog(main);
        assertNotNull(dialog);
        VersionBinding view = dialog.getViewBinding();
        assertEquals("V3.4.0", view.versionText.getText().toString());
        assertEquals("更快的生成", view.contentText.getText().toString());

        AppStart.savePng(dialog.requireDialog().getWindow().getDecorView(), "j50-version");
        AppStart.tap(view.updateButton);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
        // A non-forced dialog closes once it hands off to the store.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aForcedUpdateCannotBeDismissed() throws Exception {
        server.publishVersion("V3.5.0", "", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        wifiUp();

        VersionDialogFragment dialog = awaitDialog(main);
        // The forced dialog hides cancel with INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, dialog.getViewBinding().cancelButton.getVisibility());
        assertFalse(dialog.isCancelable());
        AppStart.tap(dialog.getViewBinding().updateButton);
        // Even after the update tap the forced dialog stays added.
        assertTrue(dialog.isAdded());
    }

    @Test
    public void noPromptWhenTheInstalledBuildIsNewest() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        wifiUp();
        // Real-time sleep gives the background version request time to finish; the following idle
        // then runs whatever it posted to the main looper.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("app_version_dialog"));
    }
}
