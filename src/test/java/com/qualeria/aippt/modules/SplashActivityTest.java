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
import com.qualeria.aippt.R;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * J02 + J05: the launcher asks for privacy consent once, then opens the main screen with its tabs. Also the README's
 * start command: the screens it reaches are saved as PNGs under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashActivityTest {
    @Before
    public void freshInstall() {
        AppStart.server();
        KeyValueStore.INSTANCE.mmkv.removeValueForKey("is_agree_pro");
    }

    private SplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        return splash;
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void agreeingSavesConsentAndOpensTheMainScreen() {
        SplashActivity splash = launch();
        Fragment dialog = splash.getSupportFragmentManager().findFragmentByTag("agree_protocol_dialog");
        assertNotNull(dialog);
        AppStart.savePng(((androidx.fragment.app.DialogFragment) dialog).requireDialog().getWindow().getDecorView(), "1-consent");
        dialog.requireView().findViewById(R.id.agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(KeyValueStore.INSTANCE.mmkv.getBoolean("is_agree_pro", false));
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("splash", main.getStringExtra("source_page"));
        assertTrue(splash.isFinishing());

        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, mainActivity.getCurrentTab());
        assertEquals(R.id.navigation_home, mainActivity.getBinding().bottomNavigation.getSelectedItemId());
        assertTrue(mainActivity.getFragments().get(0).isVisible());
        AppStart.savePng(mainActivity.getWindow().getDecorView(), "2-main-home");
        String[] names = {"", "", "tools", "mine", "templates"};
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
        dialog.requireView().findViewById(R.id.reject).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash.isFinishing());
        assertFalse(KeyValueStore.INSTANCE.mmkv.getBoolean("is_agree_pro", false));
        assertNull(nextStarted());
    }

    @Test
    public void laterStartsSkipTheConsentDialog() {
        KeyValueStore.INSTANCE.mmkv.putBoolean("is_agree_pro", true);
        SplashActivity splash = launch();

        assertNull(splash.getSupportFragmentManager().findFragmentByTag("agree_protocol_dialog"));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
