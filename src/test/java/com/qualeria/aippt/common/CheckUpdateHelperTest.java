/*
 * Checks that the main screen offers an update once the network comes up. The stub server
 * publishes a newer version and consent is stored. The main looper clock is then pushed past the
 * check interval before MainV2Activity is built. A faked Wi-Fi connectivity broadcast triggers the
 * check, whose dialog the test reads through CheckUpdateHelper's static mDialog. The @After method
 * publishes V3.3.0 again.
 */
package com.qualeria.aippt.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.anew.modules.MainV2Activity;
import com.qualeria.basemodule.database.mmkv.MMKVHelper;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import stubserver.StubServer;

/** When the network comes up after consent, the new main screen offers the server's newer release. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckUpdateHelperTest {
    private StubServer server;

    @After
    public void installedIsNewest() {
        // JUnit runs this after the test even when the test fails, so the V3.4.0 release published
        // below does not stay on the server for later tests.
        server.publishVersion("V3.3.0", "", false);
    }

    @Test
    public void aNewerReleaseIsOffered() throws Exception {
        server = AppStart.server();
        // The second argument is the release note that the dialog must show in R.id.content.
        server.publishVersion("V3.4.0", "更快的生成", false);
        MMKVHelper.getInstance().save("is_agree_pro", true);
        // checks are at least 30 minutes apart, counted from boot
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        Robolectric.buildActivity(MainV2Activity.class).setup();

        // Wi-Fi comes up: the connectivity broadcast that NetworkLiveData's receiver hears
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The capabilities describe a validated Wi-Fi link with internet access. They are set on
        // the active network before the broadcast, so whatever reads them on receipt sees a
        // connected network.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        // The dialog appears asynchronously, so the test polls with a limit of 5 until the static
        // mDialog has been set.
        AppStart.waitFor(5, () -> CheckUpdateHelper.Companion.getMDialog() != null);
        Dialog dialog = CheckUpdateHelper.Companion.getMDialog();
        assertEquals("更快的生成", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        // The version name goes into R.id.sub_content exactly as published, with its V prefix.
        assertEquals("V3.4.0", ((TextView) dialog.findViewById(R.id.sub_content)).getText().toString());
        AppStart.assertShown(dialog.findViewById(R.id.bt_action));
        AppStart.savePng(dialog.getWindow().getDecorView(), "j50-update");
    }
}
