/*
 * Sets fake network capabilities on Robolectric's shadow ConnectivityManager, sends a
 * CONNECTIVITY_ACTION broadcast, drains the main looper and then reads the NetworkState held by
 * the NetworkLiveData singleton. The @Before method clears the activity stack and the singleton,
 * so each test gets a fresh instance. network() has to run before broadcast(), because the
 * assertions expect the state to match the capabilities present when the broadcast was sent.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import app.activity2.ActivityStack;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.modules.MainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The main screen's network state, which its Mine tab observes, follows the connectivity broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class NetworkChangeReceiverTest {
    private Context app;
    private ConnectivityManager cm;

    @Before
    public void start() {
        AppStart.server();
        ActivityStack.activities.clear();
        // Drops any instance kept from an earlier test, so getInstance in broadcast() creates a
        // new one for this run.
        NetworkLiveData.instance = null;
        app = RuntimeEnvironment.getApplication();
        cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private NetworkState broadcast() {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast is delivered through the main looper, so the queue is run before the value
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (NetworkState) NetworkLiveData.getInstance(app).getValue();
    }

    private void network(int transport, boolean validated) {
        // The capabilities always include INTERNET plus the given transport; VALIDATED is added
        // only when asked for.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(transport);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        if (validated) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(cm).setDefaultNetworkActive(true);
        // The capabilities are attached to whatever network getActiveNetwork returns at this
        // moment, so the default network is marked active first.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @Test
    public void stateFollowsTheNetwork() {
        // The Mine tab shown observes the state too.
        AppStart.tap(Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(com.qualeria.aippt.R.id.navigation_mine));

        // WiFi that is validated gives type 1, and validated cellular gives type 2.
        network(NetworkCapabilities.TRANSPORT_WIFI, true);
        assertEquals(1, broadcast().networkType);
        network(NetworkCapabilities.TRANSPORT_CELLULAR, true);
        assertEquals(2, broadcast().networkType);
        // A third broadcast is sent here, so connectivity is checked on freshly computed state.
        assertTrue(broadcast().isConnected());

        // Unvalidated WiFi gives type 0, even though INTERNET is present.
        network(NetworkCapabilities.TRANSPORT_WIFI, false);
        assertEquals(0, broadcast().networkType);
        // The unvalidated WiFi capabilities stay in place; only the default-network-active flag is
        // turned off.
        shadowOf(cm).setDefaultNetworkActive(false);
        assertFalse(broadcast().isConnected());
    }
}
