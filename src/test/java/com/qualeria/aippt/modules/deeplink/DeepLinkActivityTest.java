package com.qualeria.aippt.modules.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import app.activity2.ActivityStack;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.modules.MainActivity;
import com.qualeria.aippt.modules.SplashActivity;
import com.qualeria.aippt.modules.applink.DeepLinkEntryActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J08: a link from outside opens its screen, or waits for the app to start. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {
    @Before
    public void noScreens() {
        AppStart.server();
        ActivityStack.activities.clear();
        DeepLinkActivity.pendingDeepLink = null;
    }

    private static Intent link(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    private static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void drainStarted() {
        while (nextStarted() != null) {
        }
    }

    @Test
    public void aTabLinkOpensThatTabOfTheMainScreenWithTheQuery() {
        Robolectric.buildActivity(MainActivity.class).setup();
        drainStarted();

        DeepLinkActivity deepLink = Robolectric.buildActivity(DeepLinkActivity.class,
                link("aippt://open/main/member?order_type=3")).setup().get();

        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("tab_index", -1));
        assertEquals("3", main.getStringExtra("order_type"));
        assertTrue(deepLink.isFinishing());
    }

    @Test
    public void withoutTheMainScreenTheLinkWaitsForTheStart() {
        Intent intent = link("aippt://open/talk/read?id=7");
        Robolectric.buildActivity(DeepLinkActivity.class, intent).setup();

        assertEquals(intent.getData(), DeepLinkActivity.pendingDeepLink);
        Intent splash = nextStarted();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertNotEquals(0, splash.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        Robolectric.buildActivity(MainActivity.class).setup();
        Intent again = null;
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            if (DeepLinkActivity.class.getName().equals(next.getComponent().getClassName())) {
                again = next;
            }
        }
        assertEquals(intent.getData(), again.getData());
        assertNull(DeepLinkActivity.pendingDeepLink);
    }

    @Test
    public void anAppLinkIsCachedAndTheAppStartsFromTheSplash() {
        Intent intent = link("aippt://open/main/works");
        DeepLinkEntryActivity entry = Robolectric.buildActivity(DeepLinkEntryActivity.class, intent).setup().get();

        assertEquals(intent.getData(), DeepLinkEntryActivity.Companion.getCACHED_URI());
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(entry.isFinishing());
    }
}
