package com.qualeria.aippt.modules.generate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import app.databinding.GenerateBinding;
import app.login2.AppRouter;
import com.google.gson.Gson;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.model.TemplateModel;
import com.qualeria.aippt.model.params.CreateTaskParams;
import com.qualeria.aippt.model.params.GenerateTaskConfig;
import com.qualeria.aippt.modules.works.StubAccount;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import okhttp3.FormBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J14: the outline of a topic task streams in, "generate" makes the slides with the template, and the work is kept. */
@RunWith(RobolectricTestRunner.class)
public class GenerateActivityTest {
    private StubAccount account;

    @Before
    public void loggedIn() {
        account = StubAccount.login(AppStart.server());
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        assertTrue(condition.getAsBoolean());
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
        int taskId = account.post("api/app/v1_0_0/ai/chat/text/add",
                new FormBody.Builder().add("type", "1").add("title", title).build()).getAsJsonObject().get("id").getAsInt();
        TemplateModel template = new Gson().fromJson(
                account.get("api/app/v1_0_0/template_component/aippt/suit/detail?suit_id=1001"), TemplateModel.class);
        GenerateActivity activity = open(new GenerateTaskConfig(new CreateTaskParams(1, title, "", 0, "", "", null, 1, 0),
                null, new com.qualeria.aippt.model.params.ChannelSpecificParams(), taskId, template, null, null, null, null, 0, null, ""));

        waitFor(() -> !activity.isGenerating && activity.getController().obtainContent().contains(title));
        ((GenerateBinding) activity.getBinding()).headerLayout.performClick();

        waitFor(() -> account.workNames().contains(title));
    }

    @Test
    public void aTaskWithoutIdClosesTheScreen() {
        GenerateActivity activity = open(new GenerateTaskConfig());
        assertTrue(activity.isFinishing());
    }
}
