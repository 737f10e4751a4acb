/*
 * Runs the home tab in agent mode against the stub server and checks it end to end, including
 * server state. Sending a request creates a server session whose id reaches the opened WebActivity
 * in its url. The first-start intro persists its flags. The history sheet opens a session created
 * over HTTP. An attached PDF reaches the server byte for byte. A recommended skill card fills the
 * input with the server's prompt. The @Before step sets the store flags that skip the intro and
 * select agent mode. The http helper adds the current account's bearer token, so the tests that
 * use it sign in first.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import app.databinding.HomeAgentBinding;
import app.storage.KeyValueStore;
import app.ui.home.HomeFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.modules.MainActivity;
import com.qualeria.aippt.modules.web.WebActivity;
import android.app.Activity;
import androidx.fragment.app.FragmentManager;
import app.ui.dialog.HistoryFragment;
import app.ui.dialog.MembershipDialog;
import app.ui.dialog.SkillModeFragment;
import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.model.ReferenceFileModel;
import app.composer.items.SkillCardItem;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import stubserver.StubServer;

/** The home tab in agent mode sends the typed request to the agent and opens the new session; a tapped skill fills the input. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeAgentFragmentTest {
    @Before
    public void agentHome() {
        AppStart.server();
        // Marks the intro as seen so the intro dialog does not cover the page in the tests that do
        // not reset this flag.
        KeyValueStore.INSTANCE.mmkv.putBoolean("agent_intro_shown", true);
        // Puts the home tab in agent mode; openAgentPage asserts isAgentMode right after this.
        KeyValueStore.INSTANCE.mmkv.putBoolean("home_tab_agent", true);
    }

    private static HomeAgentFragment openAgentPage() {
        HomeFragment home = AppStart.home();
        assertTrue(home.isAgentMode);
        // Page 0 of the home pager is the agent page.
        HomeAgentFragment agent = (HomeAgentFragment) home.getPageFragment(0);
        // the modes come from the server (api/agent_ppt/modes); sending needs one selected
        assertTrue(AppStart.waitFor(5, () -> agent.selectedModel != null));
        return agent;
    }

    @Test
    public void sendingARequestStartsASessionOnTheServerAndOpensIt() throws Exception {
        // Consent must be recorded before sending.
        KeyValueStore.INSTANCE.mmkv.putBoolean("is_agree_pro", true);
        SignIn.phone(AppStart.server(), "13900000091");
        HomeAgentFragment agent = openAgentPage();
        HomeAgentBinding binding = agent.getBinding();
        binding.agentInput.setText("公司年度总结汇报");
        AppStart.savePng(agent.requireActivity().getWindow().getDecorView(), "j09-agent-home");
        // The tap sends the typed text and, once the server answers, starts WebActivity for the
        // new session.
        AppStart.tap(binding.sendBtn);

        Intent opened = AppStart.started(WebActivity.class.getName());
        assertNotNull(opened);
        // The session id travels as the "s" query parameter of the url extra.
        String sessionId = Uri.parse(opened.getExtras().getString("url")).getQueryParameter("s");
        assertNotNull(sessionId);

        JsonObject stored = null;
        // Lists this account's sessions on the server; if ids repeat, the last match wins.
        for (JsonElement e : SignIn.call(AppStart.server(), "api/agent_ppt/sessions", null).getAsJsonArray("data")) {
            if (sessionId.equals(e.getAsJsonObject().get("session_id").getAsString())) {
                stored = e.getAsJsonObject();
            }
        }
        assertNotNull(stored);
        // The server's title must contain part of the typed request, which ties the stored session
        // to the text sent.
        assertTrue(stored.get("title").getAsString().contains("年度总结"));
        // After the session opens, the input is unlocked again for the next request.
        assertEquals(false, agent.inputLocked);
    }

    private static String http(Request.Builder request) throws java.io.IOException {
        String token = app.login2.AccountManager.getToken();
        // try-with-resources closes the response once the whole body has been read as a string.
        try (Response r = new OkHttpClient().newCall(request.header("Authorization", "Bearer " + token).build()).execute()) {
            return r.body().string();
        }
    }

    @Test
    public void onFirstStartTheAgentIntroIsShownOnceAndRemembered() throws Exception {
        // Both flags are cleared so this run counts as a first start.
        KeyValueStore.INSTANCE.mmkv.putBoolean("agent_intro_shown", false);
        KeyValueStore.INSTANCE.mmkv.putBoolean("home_tab_agent", false);
        HomeFragment home = AppStart.home();
        // Home is already in agent mode even though home_tab_agent was cleared.
        assertTrue(home.isAgentMode);
        FragmentManager fm = home.getChildFragmentManager();
        assertTrue(AppStart.waitFor(5, () -> fm.findFragmentByTag("agent_introduction") != null));
        MembershipDialog intro = (MembershipDialog) fm.findFragmentByTag("agent_introduction");
        AppStart.savePng(intro.requireDialog().getWindow().getDecorView(), "j09-agent-intro");
        // Tapping the panel dismisses the intro.
        AppStart.tap(intro.getViewBinding().panel);

        assertTrue(AppStart.waitFor(5, () -> fm.findFragmentByTag("agent_introduction") == null));
        assertTrue(KeyValueStore.INSTANCE.mmkv.getBoolean("agent_intro_shown", false));
        assertTrue(KeyValueStore.INSTANCE.mmkv.getBoolean("home_tab_agent", false));
        // The dismissal stored both flags and left home in agent mode with no intro pending.
        assertTrue(home.isAgentMode && !home.showAgentIntro && !home.hasPending);
    }

    @Test
    public void theHistorySheetListsTheServersSessionsAndOpensOne() throws Exception {
        StubServer server = AppStart.server();
        SignIn.phone(server, "13800000001");
        // Creates the session directly over HTTP, so the history sheet must load it from the
        // server and not from local state.
        String created = http(new Request.Builder().url(server.baseUrl() + "api/agent_ppt/sessions/messages")
                .post(RequestBody.create("{\"content\":\"季度销售复盘\",\"mode\":\"ppt\"}", MediaType.get("application/json"))));
        String sessionId = new com.google.gson.Gson().fromJson(created, JsonObject.class).get("session_id").getAsString();

        HomeFragment home = AppStart.home();
        AppStart.tap(home.getBinding().historyButton);
        // A one-element array lets the waiting lambda store the sheet it found.
        HistoryFragment[] sheet = new HistoryFragment[1];
        assertTrue(AppStart.waitFor(5, () -> (sheet[0] = (HistoryFragment) home.getChildFragmentManager().findFragmentByTag("history_sessions")) != null
                && !sheet[0].getController().isEmpty()));
        androidx.recyclerview.widget.RecyclerView list = sheet[0].getViewBinding().recyclerView;
        assertTrue(AppStart.waitFor(5, () -> list.findViewHolderForAdapterPosition(0) != null));
        AppStart.savePng(sheet[0].requireDialog().getWindow().getDecorView(), "j09-history");
        AppStart.tap(list.findViewHolderForAdapterPosition(0).itemView);

        Intent[] opened = new Intent[1];
        // Each getNextStartedActivity call consumes one intent, so polling skips any earlier
        // starts until a WebActivity intent appears.
        assertTrue(AppStart.waitFor(5, () -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && WebActivity.class.getName().equals(opened[0].getComponent().getClassName())));
        assertEquals(sessionId, Uri.parse(opened[0].getExtras().getString("url")).getQueryParameter("s"));
    }

    @Test
    public void anAttachedDocumentIsUploadedToTheServer() throws Exception {
        StubServer server = AppStart.server();
        SignIn.phone(server, "13800000001");
        // Takes page 0 without openAgentPage, so nothing here waits for a mode to be selected.
        HomeAgentFragment agent = (HomeAgentFragment) AppStart.home().getPageFragment(0);
        // the binding's agentMicBtn is the "add" button: its click opens the attachment sheet
        AppStart.tap(agent.getBinding().agentMicBtn);
        SkillModeFragment[] sheet = new SkillModeFragment[1];
        assertTrue(AppStart.waitFor(5, () -> (sheet[0] = (SkillModeFragment) agent.getChildFragmentManager().findFragmentByTag("upload_source")) != null
                && sheet[0].getView() != null));
        AppStart.savePng(sheet[0].requireDialog().getWindow().getDecorView(), "j09-attach");
        // This option starts the system document picker for a result.
        AppStart.tap(sheet[0].getViewBinding().layoutType2);

        Activity main = agent.requireActivity();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "plan.pdf");
        Files.write(file.toPath(), "%PDF-1.4 季度计划".getBytes(StandardCharsets.UTF_8));
        // Answers the picker with a file written to the cache directory, as if the user had chosen
        // it.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        // The upload is asynchronous; the test waits until the single file reports STATUS_SUCCESS.
        assertTrue(AppStart.waitFor(5, () -> agent.inputPreviewController.getFiles().size() == 1
                && agent.inputPreviewController.getFiles().get(0).getStatus() == ReferenceFileModel.STATUS_SUCCESS));
        String uid = agent.inputPreviewController.getFiles().get(0).getAttachmentUid();
        // Downloads the stored attachment by its uid and compares the bytes with what was written,
        // proving the round trip.
        assertEquals("%PDF-1.4 季度计划", http(new Request.Builder().url(server.baseUrl() + "agent-files/" + uid + "/plan.pdf")));
    }

    @Test
    public void theRecommendedTabShowsTheServersMarketSkillsAndOneFillsTheInput() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("source_page", "splash")).setup().visible().get();
        // Lets one second of delayed main-looper work run so the home page and its recommended tab
        // can be created.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        HomeAgentFragment agent = (HomeAgentFragment) ((HomeFragment) main.getFragments().get(0)).getPageFragment(0);
        int[] at = {-1};
        assertTrue(AppStart.waitFor(5, () -> {
            RecommendedSkillsFragment rec = agent.recommendedFragment;
            // The recommended fragment and its controller appear later than the page, so both are
            // checked for null before use.
            if (rec == null || rec.skillsController == null) {
                return false;
            }
            java.util.List<EpoxyModel<?>> models = rec.skillsController.getAdapter().getCopyOfModels();
            for (int i = 0; i < models.size(); i++) {
                // Finds the card by its display name rather than by position, because the order of
                // the server's list is not fixed here.
                if (models.get(i) instanceof SkillCardItem && "工作汇报".equals(((SkillCardItem) models.get(i)).model.getDisplayName())) {
                    at[0] = i;
                    return true;
                }
            }
            return false;
        }));
        // tapping it applies the skill: the input gets the server's prompt for a public skill
        androidx.recyclerview.widget.RecyclerView list = agent.recommendedFragment.getBinding().recyclerView;
        // Waits until the row is bound and the skill prompts have loaded; tapping earlier would
        // leave the input without the prompt.
        assertTrue(AppStart.waitFor(5, () -> list.findViewHolderForAdapterPosition(at[0]) != null && !agent.skillPromptMap.isEmpty()));
        AppStart.tap(list.findViewHolderForAdapterPosition(at[0]).itemView);
        assertEquals("用这个技能帮我做一份PPT，主题是：", agent.getBinding().agentInput.getText().toString());
    }
}
