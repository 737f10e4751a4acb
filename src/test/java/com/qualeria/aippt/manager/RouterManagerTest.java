package com.qualeria.aippt.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import app.activity2.ActivityStack;
import app.dialog2.JsBridge;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.Postcard;
import com.qualeria.aippt.router.RouterAction;
import com.qualeria.aippt.modules.MainActivity;
import com.qualeria.aippt.modules.web.WebActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** J15: the task's template page opens in the H5 screen, and the page starts the slide synthesis page. */
@RunWith(RobolectricTestRunner.class)
public class RouterManagerTest {
    private StubServer server;

    @Before
    public void start() {
        server = AppStart.server();
        ActivityStack.activities.clear();
    }

    private static Intent nextStartedOf(Class<?> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); next != null;
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            if (type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError("not started: " + type.getName());
    }

    @Test
    public void templatePageOpensAndStartsSynthesis() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // What the generate screen does once the outline is saved (app/generate/GenerateRequestCallback).
        Postcard.INSTANCE.execute(new RouterAction.TemplateSelect(42, "", new PaymentSceneConfig()));

        Intent template = nextStartedOf(WebActivity.class);
        String url = template.getStringExtra("url");
        assertEquals(server.baseUrl() + "web-view/template/index.html?page_type=new&taskId=42", url);

        WebActivity page = Robolectric.buildActivity(WebActivity.class, template).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = page.webFragment.webView;
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith(url));

        String generate = server.baseUrl() + "web-view/generate/index.html?suitid=5&taskId=42";
        JsBridge bridge = (JsBridge) shadowOf(webView).getJavascriptInterface("ISJ");
        bridge.do_command("{\"Action\":\"newPage\",\"Data\":\"" + generate + "\"}");

        assertEquals(generate, nextStartedOf(WebActivity.class).getStringExtra("url"));
    }
}
