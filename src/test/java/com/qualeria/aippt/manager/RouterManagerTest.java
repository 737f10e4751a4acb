/*
 * Follows the route from a generation task to the template web page and back into the synthesis
 * page, and checks two half-screen web pages. Each test signs in a phone on the stub server and
 * empties ActivityStack. Activities are built by hand from the intents the app starts, which
 * AppStart.started reads. Web pages are driven by calling the ISJ JavaScript interface's
 * do_command with the JSON the page would send.
 */
package com.qualeria.aippt.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Looper;
import android.webkit.WebView;
import app.activity2.ActivityStack;
import app.databinding.GenerateBinding;
import app.dialog2.JsBridge;
import app.login2.AccountManager;
import app.login2.AppRouter;
import com.google.gson.JsonParser;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.model.params.ChannelSpecificParams;
import com.qualeria.aippt.model.params.CreateTaskParams;
import com.qualeria.aippt.model.params.GenerateTaskConfig;
import com.qualeria.aippt.modules.MainActivity;
import com.qualeria.aippt.modules.generate.activity.GenerateActivity;
import com.qualeria.aippt.modules.web.WebActivity;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.io.ByteArrayOutputStream;
import stubserver.StubServer;

/** A task with no template picked opens the template page in H5, and the page starts the slide synthesis page. */
@RunWith(RobolectricTestRunner.class)
public class RouterManagerTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = AppStart.server();
        SignIn.phone(server, "13800000001");
        ActivityStack.activities.clear();
    }


    /** A topic task on the server, as the home page creates it. */
    private int newTask(String title) throws Exception {
        // Posts type 1 and the title as a form, with the signed-in user's token sent as a bearer
        // Authorization header.
        Request add = new Request.Builder().url(server.baseUrl() + "api/app/v1_0_0/ai/chat/text/add")
                .header("Authorization", "Bearer " + AccountManager.getToken())
                .post(new FormBody.Builder().add("type", "1").add("title", title).build()).build();
        try (Response r = new OkHttpClient().newCall(add).execute()) {
            // The new task's id is read from data.id of the JSON reply, and try-with-resources
            // closes the response.
            return JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("data").get("id").getAsInt();
        }
    }

    @Test
    public void withoutTemplateTheOutlineOpensTheTemplatePageWhichStartsSynthesis() throws Exception {
        String title = "城市更新规划";
        int taskId = newTask(title);
        Robolectric.buildActivity(MainActivity.class).setup();
        AppRouter.instance.startGenerate(new GenerateTaskConfig(new CreateTaskParams(1, title, "", 0, "", "", null, 1, 0),
                null, new ChannelSpecificParams(), taskId, null, null, null, null, null, 0, null, ""));
        // The intent that startGenerate issued is taken from the recorded starts and used to build
        // GenerateActivity.
        GenerateActivity generate = Robolectric.buildActivity(GenerateActivity.class, AppStart.started(GenerateActivity.class.getName()))
                .setup().visible().get();
        // Polls with a limit of 20 until the outline has finished generating and contains the
        // title; only then is the header clicked.
        assertTrue(AppStart.waitFor(20, () -> !generate.isGenerating && generate.getController().obtainContent().contains(title)));
        ((GenerateBinding) generate.getBinding()).headerLayout.performClick();

        Intent template = AppStart.started("WebActivity");
        String url = template.getStringExtra("url");
        // The taskId from newTask and generatorType=1 must appear in the template page's query.
        assertEquals(server.baseUrl() + "web-view/template/index.html?page_type=new&taskId=" + taskId + "&generatorType=1", url);

        WebActivity page = Robolectric.buildActivity(WebActivity.class, template).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = page.webFragment.webView;
        // Only the prefix is compared, so parameters added when the url is loaded do not fail the
        // check.
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith(url));

        // The page sends back the chosen template: it opens the synthesis page for it.
        String generatePage = server.baseUrl() + "web-view/generate/index.html?suitid=1001&taskId=" + taskId;
        JsBridge bridge = (JsBridge) shadowOf(webView).getJavascriptInterface("ISJ");
        // Sends a newPage command whose Data is the generate page URL, as the template page does
        // after a template is chosen.
        bridge.do_command("{\"Action\":\"newPage\",\"Data\":\"" + generatePage + "\"}");

        assertEquals(generatePage, AppStart.started(WebActivity.class.getName()).getStringExtra("url"));
    }

    /** A half-screen page of another host gets no token of the signed-in user. */
    @Test
    public void anOutsideHalfPageGetsNoToken() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With half=true the page opens as a dialog fragment tagged web_dialog over the main
        // screen, and the test reaches its WebView through that fragment.
        RouterManager.INSTANCE.toWeb("https://www.example.org/page.html?half=true", null, -1, false);
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("web_dialog");
        WebView view = ((com.qualeria.aippt.modules.web.WebFragment) dialog.getChildFragmentManager().getFragments().get(0)).getWebView();
        // getQueryParameter returns an empty string for a parameter present without a value and
        // null for a missing one. The check therefore requires an Authorization parameter that is
        // present but empty.
        assertEquals("", android.net.Uri.parse(shadowOf(view).getLastLoadedUrl()).getQueryParameter("Authorization"));
    }

    /** A file that a half page saves is said to be saved, in the download dialog over the page. */
    @Test
    public void aFileSavedFromAHalfPageShowsWhereItWent() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RouterManager.INSTANCE.toWeb(server.baseUrl() + "web-view/works/index.html?half=true", null, -1, false);
        shadowOf(Looper.getMainLooper()).idle();
        com.qualeria.aippt.modules.web.WebFragment web = (com.qualeria.aippt.modules.web.WebFragment)
                main.getSupportFragmentManager().findFragmentByTag("web_dialog").getChildFragmentManager().getFragments().get(0);
        // Registers an in-memory stream for the first MediaStore image row, so the image write has
        // a target under Robolectric's content resolver.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), new ByteArrayOutputStream());
        com.qualeria.aippt.modules.web.ISJJavascriptInterface bridge =
                (com.qualeria.aippt.modules.web.ISJJavascriptInterface) shadowOf(web.getWebView()).getJavascriptInterface("ISJ");
        // Asks the page bridge to download the stub server's cover image and save it under the
        // name cover.png.
        bridge.do_command("{\"Action\":\"downloadAndSave\",\"Data\":{\"url\":\"" + server.baseUrl()
                + "files/template/1001/cover.png\",\"name\":\"cover.png\"}}");
        // The download_path_dialog is a child of the WebFragment and shows where the saved file
        // went.
        assertTrue(AppStart.waitFor(5, () -> web.getChildFragmentManager().findFragmentByTag("download_path_dialog") != null));
        // the page closes itself, so the next half page can show
        bridge.do_command("{\"Action\":\"close\"}");
        // Draining the looper runs the close before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
