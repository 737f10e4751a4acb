package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import app.databinding.HomeAgentBinding;
import app.storage.KeyValueStore;
import app.ui.home.HomeFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.modules.web.WebActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J09: the home tab in agent mode sends the typed request to the agent and opens the new session. */
@RunWith(RobolectricTestRunner.class)
public class HomeAgentFragmentTest {
    @Before
    public void agentHome() {
        AppStart.server();
        KeyValueStore.INSTANCE.mmkv.putBoolean("agent_intro_shown", true);
        KeyValueStore.INSTANCE.mmkv.putBoolean("home_tab_agent", true);
    }

    private static HomeAgentFragment openAgentPage() {
        HomeFragment home = AppStart.home();
        assertTrue(home.isAgentMode);
        HomeAgentFragment agent = (HomeAgentFragment) home.getPageFragment(0);
        // the modes come from the server (api/agent_ppt/modes); sending needs one selected
        assertTrue(AppStart.waitFor(5, () -> agent.selectedModel != null));
        return agent;
    }

    @Test
    public void sendingARequestStartsASessionOnTheServerAndOpensIt() throws Exception {
        KeyValueStore.INSTANCE.mmkv.putBoolean("is_agree_pro", true);
        SignIn.phone(AppStart.server(), "13900000091");
        HomeAgentFragment agent = openAgentPage();
        HomeAgentBinding binding = agent.getBinding();
        binding.agentInput.setText("公司年度总结汇报");
        binding.sendBtn.performClick();

        Intent opened = AppStart.started(WebActivity.class.getName());
        assertNotNull(opened);
        String sessionId = Uri.parse(opened.getExtras().getString("url")).getQueryParameter("s");
        assertNotNull(sessionId);

        JsonObject stored = null;
        for (JsonElement e : SignIn.call(AppStart.server(), "api/agent_ppt/sessions", null).getAsJsonArray("data")) {
            if (sessionId.equals(e.getAsJsonObject().get("session_id").getAsString())) {
                stored = e.getAsJsonObject();
            }
        }
        assertNotNull(stored);
        assertTrue(stored.get("title").getAsString().contains("年度总结"));
        assertEquals(false, agent.inputLocked);
    }
}
