/*
 * Drives the web screens through the bridge objects they register on the shadow WebView under the
 * name ISJ, calling do_command with JSON strings made of an Action and, where needed, Data. One
 * test opens a page in WebActivity, then sends newPage and close and checks the started intent and
 * the finishing state. Another sends downloadAndSave for a file the stub server does not have to
 * CommonWebViewActivity's bridge, and expects a failure toast and no saved file. The last loads a
 * page of an outside host and checks the Authorization query parameter of the loaded URL.
 */
package com.qualeria.aippt.anew.modules.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.ac.CommonWebViewActivity;
import com.qualeria.aippt.common.JavascriptAction;
import com.qualeria.aippt.constant.Url;
import com.qualeria.basemodule.database.mmkv.MMKVHelper;
import com.qualeria.basemodule.tools.FileUtil;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The new web screen loads its H5 page, and the page's bridge calls (ISJ.do_command) open a new page and close the screen. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    @Before
    public void setUp() {
        AppStart.server();
        AppStart.online();
        MMKVHelper.getInstance().save("is_agree_pro", true);
        // Empties the static shared activity list before a web screen is built.
        app.activity2.ActivityStack.activities.clear();
    }

    @Test
    public void bridgeOpensANewPageAndCloses() {
        String page = Url.getH5Url("/web-view/contract/index.html?contractType=1");
        // The title extra is given as an empty string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", page).putExtra("title", "");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The WebView is reached through the WebFragment's mWebView, found among the activity's
        // fragments.
        WebView view = web.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WebFragment).map(f -> ((WebFragment) f).mWebView).findFirst().get();
        // startsWith is used because the screen adds query parameters to the URL it loads, as the
        // Authorization check in the last test shows.
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith(page));

        ISJJavascriptInterface bridge = (ISJJavascriptInterface) shadowOf(view).getJavascriptInterface("ISJ");
        String next = Url.getH5Url("/web-view/contract/index.html?contractType=2");
        // For newPage, Data is the target URL as a plain string; the result must be a new
        // WebActivity whose url extra equals it, while the current screen stays open.
        bridge.do_command("{\"Action\":\"newPage\",\"Data\":\"" + next + "\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(next, opened.getStringExtra("url"));
        assertFalse(web.isFinishing());

        // close carries no Data, and the screen must be finishing once the looper has run.
        bridge.do_command("{\"Action\":\"close\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.isFinishing());
    }

    @Test
    public void aFileTheServerDoesNotHaveIsReportedAsFailed() {
        // The storage permission is granted before the screen is built, so the command runs with
        // it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String page = Url.getH5Url("/web-view/contract/index.html?contractType=1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class).putExtra("url", page);
        CommonWebViewActivity web = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        JavascriptAction bridge = (JavascriptAction) shadowOf(web.mWebView).getJavascriptInterface("ISJ");
        // Here Data is an object with a url and a file name; the url names a file the stub server
        // does not have.
        bridge.do_command("{\"Action\":\"downloadAndSave\",\"Data\":{\"url\":\"" + Url.getH5Url("/files/gone.pdf") + "\",\"name\":\"gone.pdf\"}}");
        // The download fails off the main thread, so the test waits up to 10 for any toast, then
        // looks in its view for the failure text.
        assertTrue(AppStart.waitFor(10, () -> ShadowToast.getLatestToast() != null));
        assertNotNull(AppStart.findText(ShadowToast.getLatestToast().getView(), "下载失败"::equals));
        // No file may be left under the name given in the command.
        assertFalse(new File(FileUtil.INSTANCE.getFilePath("gone.pdf")).exists());
    }

    /** A page of another host gets no token of the signed-in user. */
    @Test
    public void anOutsidePageGetsNoToken() throws Exception {
        // A user is signed in first, so there is a token that could be added to the URL.
        com.qualeria.aippt.SignIn.authControl(AppStart.server(), "13800000073");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", "https://www.example.org/page.html");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView view = web.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WebFragment).map(f -> ((WebFragment) f).mWebView).findFirst().get();
        // getQueryParameter returns an empty string for a parameter given with no value and null
        // for one that is absent, so this passes only when Authorization is present and empty.
        assertEquals("", android.net.Uri.parse(shadowOf(view).getLastLoadedUrl()).getQueryParameter("Authorization"));
    }
}
