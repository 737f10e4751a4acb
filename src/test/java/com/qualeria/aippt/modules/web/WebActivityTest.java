/*
 * Robolectric tests of WebActivity loading stub-server H5 pages, and of the JsBridge registered on
 * its WebView as ISJ. Pages are opened through AppRouter.openWebActivity, and the intent it starts
 * is used to build the activity. Commands are delivered by calling do_command with the JSON a page
 * would send. idle then lets the main looper and other threads catch up before the effects are
 * checked: toasts, started screens, finishing, tab switches, a reload after log-in, and JavaScript
 * evaluated back into the page.
 */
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

/** An H5 page of the server loads in the in-app web screen, and the page's bridge calls act natively. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppStart.server();
        // Marks the privacy terms as agreed before any screen is built.
        KeyValueStore.INSTANCE.mmkv.putBoolean("is_agree_pro", true);
    }

    /**
     * Returns and removes the next started intent recorded on the application; null when there is
     * none.
     */
    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void pageLoadsAndItsBridgeCallsAct() {
        Robolectric.buildActivity(MainActivity.class).setup();
        String page = server.baseUrl() + "web-view/agreement/index.html";
        // The test relies only on the page URL reaching WebActivity; the trailing arguments are
        // passed through as openWebActivity takes them.
        AppRouter.openWebActivity(AppRouter.instance, page, null, 0, 0, 14);
        Intent intent = nextStarted();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());

        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // A two-second wait on a condition that never holds, used only to let loading run.
        AppStart.waitFor(2, () -> false);
        assertNotNull(web.webFragment.webView);
        String loaded = shadowOf(web.webFragment.webView).getLastLoadedUrl();
        // Only a prefix is compared, because the loaded URL can carry query parameters after the
        // page address, as the log-in test reads one.
        assertTrue(loaded, loaded.startsWith(page));
        JsBridge bridge = (JsBridge) shadowOf(web.webFragment.webView).getJavascriptInterface("ISJ");

        // The toast action shows its Data, which is found by text in the latest toast's view.
        bridge.do_command("{\"Action\":\"toast\",\"Data\":\"已保存\",\"Callback\":\"\"}");
        AppStart.waitFor(1, () -> false);
        assertNotNull(AppStart.findText(ShadowToast.getLatestToast().getView(), "已保存"::equals));

        String other = server.baseUrl() + "web-view/privacy/index.html";
        // newPage is expected to start another WebActivity with the Data URL as its url extra.
        bridge.do_command("{\"Action\":\"newPage\",\"Data\":\"" + other + "\",\"Callback\":\"\"}");
        AppStart.waitFor(1, () -> false);
        Intent opened = nextStarted();
        assertNotNull(opened);
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(other, opened.getStringExtra("url"));
    }

    /**
     * Fifty rounds of a 20 ms real sleep plus 20 ms of main-looper time, about one second of each,
     * so work done on other threads can post back and then run.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /** The agreement page opened the way AppRouter opens a page, and its JS bridge. */
    private WebActivity open() throws InterruptedException {
        // Takes the same route as pageLoadsAndItsBridgeCallsAct, and consumes the started intent
        // to build the activity.
        AppRouter.openWebActivity(AppRouter.instance, server.baseUrl() + "web-view/agreement/index.html", null, 0, 0, 14);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, nextStarted()).setup().get();
        idle();
        return web;
    }

    /** Sends a command as the H5 page does: window.ISJ.do_command(JSON) with Action and Data. */
    private static void send(WebActivity web, String action, String data) throws InterruptedException {
        ((JsBridge) shadowOf(web.webFragment.webView).getJavascriptInterface("ISJ")).do_command(
                "{\"Action\":\"" + action + "\",\"Data\":\"" + data.replace("\"", "\\\"") + "\",\"Callback\":\"\"}");
        // Data is embedded as a JSON string after its double quotes are escaped, so an object such
        // as {"tab":3} reaches the bridge as string text; the idle afterwards gives the command
        // time to act.
        idle();
    }

    @Test
    public void tabAndCloseCommandsLeaveThePage() throws Exception {
        // The main activity is kept so its current tab can be checked after the page asks for a
        // tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebActivity web = open();
        // selectTab takes the tab as a bare number, while navigateToTab below takes a JSON object.
        send(web, "selectTab", "4");
        assertTrue(web.isFinishing());
        assertEquals(4, main.getCurrentTab());

        // Each command finishes its page, so a new page is opened before the next command.
        web = open();
        send(web, "navigateToTab", "{\"tab\":3}");
        assertTrue(web.isFinishing());
        assertEquals(3, main.getCurrentTab());

        web = open();
        // With tab 2 and subTab 1, the command opens WorksActivity with initial_tab 1 instead.
        send(web, "navigateToTab", "{\"tab\":2,\"subTab\":1}");
        Intent works = nextStarted();
        assertEquals(com.qualeria.aippt.modules.works.WorksActivity.class.getName(), works.getComponent().getClassName());
        assertEquals(1, works.getIntExtra("initial_tab", -1));
        assertTrue(web.isFinishing());

        web = open();
        send(web, "close", "{}");
        assertTrue(web.isFinishing());
    }

    /** The page's log-in command: after logging in on the log-in screen the page reloads with the session. */
    @Test
    public void loginCommandReloadsThePageSignedIn() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        WebActivity web = open();
        send(web, "login", "");
        // Polls up to 100 idle rounds for the LoginActivity start; other screens started in the
        // meantime are consumed and skipped.
        Intent login = null;
        for (int i = 0; i < 100 && login == null; i++) {
            idle();
            Intent next = nextStarted();
            login = next != null && next.getComponent().getClassName().endsWith(".LoginActivity") ? next : null;
        }
        android.app.Activity screen = Robolectric.buildActivity(com.qualeria.aippt.modules.account.activity.LoginActivity.class, login).setup().get();
        // The server's last code is noted before one is requested, so the loop below can tell when
        // a new code arrives.
        String before = server.lastCode();
        ((android.widget.EditText) screen.findViewById(com.qualeria.aippt.R.id.bgBtn)).setText("13800000071");
        // Taps these two views in this order, idling before each; the wait that follows expects
        // this to make the server issue a new code.
        for (int id : new int[] {com.qualeria.aippt.R.id.agreement_checkbox_layout, com.qualeria.aippt.R.id.return_main_view}) {
            idle();
            AppStart.tap(screen.findViewById(id));
        }
        // Waits up to 20 idle rounds for lastCode to change from the value noted earlier.
        for (int i = 0; i < 20 && java.util.Objects.equals(before, server.lastCode()); i++) {
            idle();
        }
        ((android.widget.EditText) screen.findViewById(com.qualeria.aippt.R.id.auter_judge_title)).setText(server.lastCode());
        idle();
        // After the code is entered, this tap is expected to complete the log-in.
        AppStart.tap(screen.findViewById(com.qualeria.aippt.R.id.agreement_check_box));
        idle();

        // The page must have reloaded with the new session's bearer token as an Authorization
        // query parameter of its URL.
        String loaded = shadowOf(web.webFragment.webView).getLastLoadedUrl();
        assertEquals("Bearer " + app.login2.AccountManager.getToken(), android.net.Uri.parse(loaded).getQueryParameter("Authorization"));
    }

    /** openAttachmentPicker: the picker's "文件" choice takes a document, which the page hears of. */
    @Test
    public void attachmentPickerAddsAPickedDocument() throws Exception {
        com.qualeria.aippt.SignIn.phone(server, "13800000072");
        Robolectric.buildActivity(MainActivity.class).setup();
        WebActivity web = open();
        // The command's Data is a JSON object sent as string text; the picker it opens is read as
        // the latest AlertDialog.
        send(web, "openAttachmentPicker", "{\"currentCount\":0,\"trigger_page\":\"Agent_Home\"}");
        android.widget.ListView items = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        // The entry at index 2 must be 文件, and it is clicked the way a user's tap on the list
        // would click it.
        assertEquals("文件", items.getAdapter().getItem(2).toString());
        items.performItemClick(items.getAdapter().getView(2, null, items), 2, 2);
        idle();
        // The choice must start an ACTION_OPEN_DOCUMENT picker for a result on the web activity.
        Intent pick = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());

        java.io.File pdf = new java.io.File(web.getCacheDir(), "plan.pdf");
        // A small file with a PDF header is written, and its file URI is delivered as the picker's
        // result.
        java.nio.file.Files.write(pdf.toPath(), "%PDF-1.4 plan".getBytes());
        shadowOf(web).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(pdf)));
        idle();
        String js = shadowOf(web.webFragment.webView).getLastEvaluatedJavascript();
        // The page learns of the document through JavaScript evaluated in the WebView, which must
        // call onAttachmentAdded and name the file.
        assertTrue(js, js.contains("onAttachmentAdded") && js.contains("plan.pdf"));
    }
}
