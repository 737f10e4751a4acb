/*
 * Sets switch values on the stub server, starts MainActivity and polls until SwitchManager reports
 * the values fetched at start. The static cache is cleared beforehand, so the first read cannot
 * come from an earlier test.
 */
package app.switches;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.activity2.ActivityStack;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.modules.MainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** The feature switches the main screen asks for at start are fetched from the server and kept by SwitchManager. */
@RunWith(RobolectricTestRunner.class)
public class SwitchManagerTest {
    private StubServer server;

    @Before
    public void noSwitchesKnown() {
        server = AppStart.server();
        // With the cache empty, the false read on the line after the server setup proves the value
        // has not been fetched yet.
        SwitchManager.cacheMap.clear();
        ActivityStack.activities.clear();
    }

    @Test
    public void aSwitchTurnedOnAtTheServerReadsOnAfterStart() {
        server.setSwitch("payment_interception_pop-up", true);
        server.setSwitch("coupon_retention_pop-up", false);
        assertFalse(SwitchManager.isSwitchOn("payment_interception_pop-up"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        // The fetch runs asynchronously, so the test polls within AppStart.waitFor's limit of 5
        // instead of reading once.
        assertTrue(AppStart.waitFor(5, () -> SwitchManager.isSwitchOn("payment_interception_pop-up")));
        // A switch set off at the server still reads off, so the reads reflect the server's values
        // rather than a default of on.
        assertFalse(SwitchManager.isSwitchOn("coupon_retention_pop-up"));
    }
}
