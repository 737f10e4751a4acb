/*
 * Publishes an operations pop-up on the stub server, opens the membership web page and waits for
 * the pop-up in the web fragment's child manager. Tapping the pop-up's image must start an
 * activity with the offer URL. A second opening on the same day must show no pop-up.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import app.activity2.ActivityStack;
import app.storage.KeyValueStore;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.modules.web.WebActivity;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** The membership page shows the server's operations pop-up once a day; its image opens the offer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OperationsPopupFragmentTest {
    private StubServer server;

    @Before
    public void signedIn() throws Exception {
        server = AppStart.server();
        ActivityStack.activities.clear();
        SignIn.phone(server, "13800000053");
        // Clearing the stored date makes the pop-up due again in this test.
        KeyValueStore.INSTANCE.putString("activities_datetime_2", "");
        // A device has been up a while: the pop-up's click throttle counts from boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
    }

    private Fragment popupOnMemberPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", server.baseUrl() + "web-view/vip/index.html?source_location=mine");
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        Fragment[] popup = new Fragment[1];
        // The wait's result is ignored, so this returns null when no pop-up appears within the
        // limit; the once-a-day check relies on that.
        AppStart.waitFor(2, () -> (popup[0] = page.webFragment.getChildFragmentManager().findFragmentByTag("activities_dialog")) != null);
        return popup[0];
    }

    @Test
    public void thePopupOpensItsOfferAndComesOncePerDay() throws Exception {
        String offer = server.baseUrl() + "web-view/activity/index.html?id=618";
        server.publishPopup("yingyongbao", 2, server.baseUrl() + "op.png", offer);

        OperationsPopupFragment popup = (OperationsPopupFragment) popupOnMemberPage();
        assertNotNull(popup);
        // Drains intents started while the page loaded, so the next read returns only the one
        // started by the tap.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        AppStart.savePng(popup.requireDialog().getWindow().getDecorView(), "j53-popup");
        AppStart.tap(popup.getViewBinding().rightImage);
        assertEquals(offer, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url"));

        // The same day, a second page gets no pop-up.
        assertNull(popupOnMemberPage());
    }
}
