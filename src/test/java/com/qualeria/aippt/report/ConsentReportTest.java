/*
 * Robolectric tests of what happens when the user agrees to the privacy terms on a first launch,
 * and of reading an attribution keyword from the clipboard. The @Before method clears the
 * agreement flag and the stored OAID. The first test then finds SplashActivity's
 * agree_protocol_dialog and taps agree. It finds the reported events on the stub server by
 * event_name and checks the button text, the device identifiers and the OAID reason.
 */
package com.qualeria.aippt.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.storage.KeyValueStore;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.modules.SplashActivity;
import com.qualeria.aippt.utils.DevicesInfo;
import java.time.Duration;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** Agreeing to the privacy terms reports to the app's server (the consent click, OAID "device not supported"). */
@RunWith(RobolectricTestRunner.class)
public class ConsentReportTest {
    private StubServer server;

    @Before
    public void freshInstall() {
        server = AppStart.server();
        // Both keys are cleared so each test starts as a first launch; the clipboard test sets the
        // agreement flag back itself.
        KeyValueStore.INSTANCE.mmkv.removeValueForKey("is_agree_pro");
        KeyValueStore.INSTANCE.mmkv.removeValueForKey("key_oaid");
    }

    /**
     * Waits up to five seconds for an event with that event_name, then returns the first match, or
     * null if none came; callers assert on the result with the full event list as the failure
     * message.
     */
    private Map<String, String> event(String name) {
        AppStart.waitFor(5, () -> server.events().stream().anyMatch(e -> name.equals(e.get("event_name"))));
        return server.events().stream().filter(e -> name.equals(e.get("event_name"))).findFirst().orElse(null);
    }

    @Test
    public void agreeingReportsTheClickAndTheUnsupportedOaid() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // 900 ms of main-looper time lets the splash add its agreement dialog before it is looked
        // up by tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        Fragment dialog = splash.getSupportFragmentManager().findFragmentByTag("agree_protocol_dialog");
        TextView agree = dialog.requireView().findViewById(R.id.agree);
        AppStart.tap(agree);

        Map<String, String> click = event("first_startup_click_app");
        assertNotNull(server.events().toString(), click);
        // button_name must equal whatever text the agree view shows, so it follows the layout's
        // string rather than a fixed value.
        assertEquals(agree.getText().toString(), click.get("button_name"));
        assertEquals(DevicesInfo.UUID, click.get("uuid"));
        assertEquals(DevicesInfo.BDVID, click.get("bd_vid"));
        Map<String, String> oaid = event("nonsupport_oaid_app");
        assertNotNull(server.events().toString(), oaid);
        // The OAID event must give device not supported as its reason.
        assertEquals("device not supported", oaid.get("reason"));
    }

    /** After the user has agreed, a copied attribution link gives its keyword when a screen gets the focus. */
    @Test
    public void aCopiedAttributionLinkGivesItsKeyword() {
        Application application = RuntimeEnvironment.getApplication();
        KeyValueStore.INSTANCE.mmkv.putBoolean("is_agree_pro", true);
        ((android.content.ClipboardManager) application.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(android.content.ClipData.newPlainText("", "aippt://attribution?utm_keyword=spring_sale"));
        // windowFocusChanged(true) gives the activity focus after the clipboard holds the link.
        Robolectric.buildActivity(com.qualeria.aippt.modules.mine.activity.DorteRixActivity.class).setup().windowFocusChanged(true);
        // The keyword read back must be the link's utm_keyword value, spring_sale.
        assertEquals("spring_sale", app.analytics.AnalyticsTracker.readClipboardKeyword(application));
    }
}
