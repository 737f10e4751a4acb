/*
 * Each test begins with the stub server running and the is_agree_pro flag removed, so the launcher
 * sees a first start. launch() builds SplashActivity from the package's launch intent and lets 900
 * ms of main-looper time pass. Tests then act on the agree_protocol_dialog and read the next
 * started intent. The MainActivity tests drive the bottom tabs, the AI tab's log-in and new
 * intents carrying tab_index or vip_url.
 */
package com.qualeria.aippt.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import app.storage.KeyValueStore;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.R;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServer;

/**
 * The launcher asks for privacy consent once, then opens the main screen with its tabs. Also the README's
 * start command: the screens it reaches are saved as PNGs under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashActivityTest {
    @Before
    public void freshInstall() {
        AppStart.server();
        // Removing the key leaves no stored consent; laterStartsSkipTheConsentDialog sets it back
        // to true before launching.
        KeyValueStore.INSTANCE.mmkv.removeValueForKey("is_agree_pro");
    }

    private SplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms that the manifest's launcher entry is SplashActivity before building the
        // activity from that intent.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Runs the main-looper tasks due within 900 ms, so the dialog or the main screen intent
        // exists when launch returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        return splash;
    }

    private Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // start, or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void agreeingSavesConsentAndOpensTheMainScreen() {
        SplashActivity splash = launch();
        Fragment dialog = splash.getSupportFragmentManager().findFragmentByTag("agree_protocol_dialog");
        assertNotNull(dialog);
        AppStart.savePng(((androidx.fragment.app.DialogFragment) dialog).requireDialog().getWindow().getDecorView(), "1-consent");
        AppStart.tap(dialog.requireView().findViewById(R.id.agree));

        assertTrue(KeyValueStore.INSTANCE.mmkv.getBoolean("is_agree_pro", false));
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen is told through source_page that it came from the splash.
        assertEquals("splash", main.getStringExtra("source_page"));
        assertTrue(splash.isFinishing());

        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, mainActivity.getCurrentTab());
        assertEquals(R.id.navigation_home, mainActivity.getBinding().bottomNavigation.getSelectedItemId());
        assertTrue(mainActivity.getFragments().get(0).isVisible());
        AppStart.savePng(mainActivity.getWindow().getDecorView(), "2-main-home");
        // Indexed by tab number: tabs 0 and 1 are not visited here, so their names are empty, and
        // tab 4 gives the file name 5-main-templates.
        String[] names = {"", "", "tools", "mine", "templates"};
        // Visits tabs 4, 2 and 3 in turn; after each switch the chosen fragment is visible and the
        // home fragment is hidden.
        for (int tab : new int[] {4, 2, 3}) {
            mainActivity.selectTab(tab);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(mainActivity.getFragments().get(tab).isVisible());
            assertFalse(mainActivity.getFragments().get(0).isVisible());
            AppStart.savePng(mainActivity.getWindow().getDecorView(), (tab + 1) + "-main-" + names[tab]);
        }
    }

    @Test
    public void decliningClosesTheApp() {
        SplashActivity splash = launch();
        Fragment dialog = splash.getSupportFragmentManager().findFragmentByTag("agree_protocol_dialog");
        AppStart.tap(dialog.requireView().findViewById(R.id.reject));

        assertTrue(splash.isFinishing());
        assertFalse(KeyValueStore.INSTANCE.mmkv.getBoolean("is_agree_pro", false));
        // Declining starts no activity.
        assertNull(nextStarted());
    }

    @Test
    public void laterStartsSkipTheConsentDialog() {
        KeyValueStore.INSTANCE.mmkv.putBoolean("is_agree_pro", true);
        SplashActivity splash = launch();

        // With consent already stored, no dialog is added and the main screen starts straight
        // away.
        assertNull(splash.getSupportFragmentManager().findFragmentByTag("agree_protocol_dialog"));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }



    /** The AI tab opens the template web page, logged out only after logging in; the tab never stays selected. */
    @Test
    public void aiTabLogsInFirstThenOpensTheTemplatePage() throws Exception {
        StubServer server = AppStart.server();
        // The test must start logged out so that the AI tab goes through log-in.
        if (app.login2.AccountManager.isLoggedIn()) {
            app.login2.AccountManager.instance.logout();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets one second of main-looper work run before the tab tap.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        AppStart.tap(main.findViewById(R.id.navigation_ai));
        // SignIn.onScreen completes the log-in on the LoginActivity that the tap started.
        SignIn.onScreen(server, "13800000051", AppStart.started(com.qualeria.aippt.modules.account.activity.LoginActivity.class.getName()));

        Intent web = AppStart.started(com.qualeria.aippt.modules.web.WebActivity.class.getName());
        assertEquals(server.baseUrl() + "web-view/template/index.html", web.getStringExtra("url"));
        // After the web page opens, the current tab and the selected navigation item are still
        // home.
        assertEquals(0, main.getCurrentTab());
        assertEquals(R.id.navigation_home, main.getBinding().bottomNavigation.getSelectedItemId());
    }

    /** A new intent to the main screen shows its tab_index, and its vip_url (the page's switchVip) opens the web page. */
    @Test
    public void aNewIntentShowsTheAskedTab() throws Exception {
        StubServer server = AppStart.server();
        com.qualeria.aippt.SignIn.phone(server, "13800000052");
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        // newIntent delivers the intent to the running activity, which must then switch to tab 3.
        controller.newIntent(new Intent().putExtra("tab_index", 3));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(controller.get().getFragments().get(3).isVisible());
        assertFalse(controller.get().getFragments().get(0).isVisible());

        controller.newIntent(new Intent().putExtra("vip_url", server.baseUrl() + "web-view/vip/index.html"));
        // With vip_url, the started web page is expected at the template page address, and the
        // current tab stays 3.
        assertEquals(server.baseUrl() + "web-view/template/index.html",
                AppStart.started(com.qualeria.aippt.modules.web.WebActivity.class.getName()).getStringExtra("url"));
        assertEquals(3, controller.get().getCurrentTab());
    }
}
