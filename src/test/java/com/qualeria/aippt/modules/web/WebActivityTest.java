package com.qualeria.aippt.modules.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.dialog2.JsBridge;
import app.login2.AppRouter;
import app.storage.KeyValueStore;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.modules.MainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** J24: an H5 page of the server loads in the in-app web screen, and the page's bridge calls act natively. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppStart.server();
        KeyValueStore.INSTANCE.mmkv.putBoolean("is_agree_pro", true);
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void pageLoadsAndItsBridgeCallsAct() {
        Robolectric.buildActivity(MainActivity.class).setup();
        String page = server.baseUrl() + "web-view/agreement/index.html";
        AppRouter.openWebActivity(AppRouter.instance, page, null, 0, 0, 14);
        Intent intent = nextStarted();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());

        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        AppStart.waitFor(2, () -> false);
        assertNotNull(web.webFragment.webView);
        String loaded = shadowOf(web.webFragment.webView).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(page));
        JsBridge bridge = (JsBridge) shadowOf(web.webFragment.webView).getJavascriptInterface("ISJ");

        bridge.do_command("{\"Action\":\"toast\",\"Data\":\"已保存\",\"Callback\":\"\"}");
        AppStart.waitFor(1, () -> false);
        assertNotNull(AppStart.findText(ShadowToast.getLatestToast().getView(), "已保存"::equals));

        String other = server.baseUrl() + "web-view/privacy/index.html";
        bridge.do_command("{\"Action\":\"newPage\",\"Data\":\"" + other + "\",\"Callback\":\"\"}");
        AppStart.waitFor(1, () -> false);
        Intent opened = nextStarted();
        assertNotNull(opened);
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(other, opened.getStringExtra("url"));
    }
}
