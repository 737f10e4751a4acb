/*
 * Robolectric test of WorksActivity opened with no tab extra. Before it runs, a signed-in account
 * posts thirteen agent session messages to the stub server. The test expects both the pager and
 * the tab layout to settle on position 0.
 */
package com.qualeria.aippt.modules.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.SignIn;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** The works screen of /main/works opens on the agent works tab when the user has agent works. */
@RunWith(RobolectricTestRunner.class)
public class WorksActivityTest {
    @Before
    public void loggedInWithAgentWorks() throws Exception {
        StubServer server = AppStart.server();
        SignIn.phone(server, "13900000191");
        // Thirteen messages, each with its own numbered content, so the account has agent works to
        // list.
        for (int i = 1; i <= 13; i++) {
            JsonObject body = new JsonObject();
            body.addProperty("content", "季度汇报 第" + i + "份");
            SignIn.call(server, "api/agent_ppt/sessions/messages", RequestBody.create(body.toString(), MediaType.parse("application/json")));
        }
    }

    @Test
    public void withAgentWorksAndNoTabGivenTheAgentTabOpens() {
        WorksActivity activity = Robolectric.buildActivity(WorksActivity.class).setup().visible().get();
        // Polls the pager for up to five seconds, then checks that the tab layout shows the same
        // position.
        assertTrue(AppStart.waitFor(5, () -> activity.getBinding().pager.getCurrentItem() == 0));
        assertEquals(0, activity.getBinding().tabLayout.getSelectedTabPosition());
    }
}
