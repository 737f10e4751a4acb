package com.qualeria.aippt.modules.generate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import app.databinding.GenerateBinding;
import app.login2.AppRouter;
import app.ui.dialog.DraftFragment;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.model.TemplateModel;
import com.qualeria.aippt.model.params.CreateTaskParams;
import com.qualeria.aippt.model.params.GenerateTaskConfig;
import okhttp3.FormBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import stubserver.StubServer;

/** J14: the outline of a topic task streams in, "generate" makes the slides with the template, and the work is kept; a task without id closes the screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GenerateActivityTest {
    private StubServer server;

    @Before
    public void loggedIn() throws Exception {
        server = AppStart.server();
        SignIn.phone(server, "13900000141");
    }

    /** Whether the user's own works (newest first) hold one named title. */
    private boolean kept(String title) {
        for (JsonElement e : SignIn.call(server, "api/design/list/v2?page=1&page_size=100&user_design_type=1", null)
                .getAsJsonObject("data").getAsJsonArray("list")) {
            if (title.equals(e.getAsJsonObject().get("name").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private GenerateActivity open(GenerateTaskConfig config) {
        // The router starts the screen from the top activity: here the template page that asks for it.
        Robolectric.buildActivity(com.qualeria.aippt.modules.template.activity.TemplateDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.qualeria.aippt.modules.template.activity.TemplateDetailActivity.class)
                        .putExtra("suitId", 1001)).setup();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppRouter.instance.startGenerate(config);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GenerateActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(GenerateActivity.class, started).setup().visible().get();
    }

    @Test
    public void generatingWithATemplateAddsTheWorkToTheWorksList() {
        String title = "新能源汽车市场分析";
        int taskId = SignIn.call(server, "api/app/v1_0_0/ai/chat/text/add",
                new FormBody.Builder().add("type", "1").add("title", title).build()).getAsJsonObject("data").get("id").getAsInt();
        TemplateModel template = new Gson().fromJson(
                SignIn.call(server, "api/app/v1_0_0/template_component/aippt/suit/detail?suit_id=1001", null).get("data"), TemplateModel.class);
        GenerateActivity activity = open(new GenerateTaskConfig(new CreateTaskParams(1, title, "", 0, "", "", null, 1, 0),
                null, new com.qualeria.aippt.model.params.ChannelSpecificParams(), taskId, template, null, null, null, null, 0, null, ""));

        assertTrue(AppStart.waitFor(10, () -> !activity.isGenerating && activity.getController().obtainContent().contains(title)));
        AppStart.savePng(activity.getWindow().getDecorView(), "j14-generate-outline");
        // The rows show the outline's text, and what the user types into one reaches the outline that is saved.
        androidx.recyclerview.widget.RecyclerView list = ((GenerateBinding) activity.getBinding()).recyclerView;
        android.widget.TextView row = null;
        for (int p = 0; p < list.getAdapter().getItemCount() && row == null; p++) {
            list.scrollToPosition(p);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            row = AppStart.findText(list, t -> t.equals("1. " + title + "的背景"));
        }
        assertNotNull(row);
        row.requestFocus();
        row.setText("1. 电池技术");
        assertTrue(activity.getController().obtainContent().contains("## 1. 电池技术\n"));
        AppStart.tap(((GenerateBinding) activity.getBinding()).headerLayout);
        // while the slides are made, the loading dialog first says the content is being written
        DraftFragment loading = (DraftFragment) activity.getSupportFragmentManager().findFragmentByTag("generating_loading");
        assertNotNull(AppStart.findText(loading.requireView(), "Writing the content…"::equals));

        assertTrue(AppStart.waitFor(10, () -> kept(title)));

        // A task without id closes the screen (checked last: under Robolectric the screens of one process stay, and
        // the one this leaves behind once broke the next test's start with its outline list).
        assertTrue(open(new GenerateTaskConfig()).isFinishing());
    }
}
