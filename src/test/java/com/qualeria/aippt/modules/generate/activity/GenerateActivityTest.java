package com.qualeria.aippt.modules.generate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import app.databinding.GenerateBinding;
import app.login2.AppRouter;
import app.ui.dialog.DraftFragment;
import com.google.gson.JsonElement;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.model.params.GenerateTaskConfig;
import com.qualeria.aippt.modules.template.activity.TemplateDetailActivityTest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import stubserver.StubServer;

/** The outline of a topic typed on a template's page streams in, "generate" makes the slides with the template, and the work is kept; a task without id closes the screen. */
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
        // as a user reaches it: the Templates tab's first template, a typed topic, generate
        TemplateDetailActivityTest.generate(TemplateDetailActivityTest.tapFirstTemplate(), title);
        GenerateActivity activity = Robolectric.buildActivity(GenerateActivity.class, AppStart.started(GenerateActivity.class.getName()))
                .setup().visible().get();

        assertTrue(AppStart.waitFor(10, () -> !activity.isGenerating && activity.getController().obtainContent().contains(title)));
        // the outline's first field (its title row, under the topic's banner and the template) shows the topic
        androidx.recyclerview.widget.RecyclerView list = ((GenerateBinding) activity.getBinding()).recyclerView;
        android.widget.TextView titleRow = null;
        for (int p = 0; p < list.getAdapter().getItemCount() && titleRow == null; p++) {
            list.scrollToPosition(p);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            titleRow = list.getLayoutManager().findViewByPosition(p).findViewById(com.qualeria.aippt.R.id.et_content);
        }
        AppStart.assertShown(titleRow);
        assertEquals(title, titleRow.getText().toString());
        AppStart.savePng(activity.getWindow().getDecorView(), "j14-generate-outline");
        assertFalse("no retry bar over a streaming outline", ((GenerateBinding) activity.getBinding()).include.root.isShown());
        // the picture settings list the AI image models, one row each, and close with OK
        assertTrue(AppStart.waitFor(5, () -> !activity.appImageModels.isEmpty()));
        AppStart.tap(activity.findViewById(com.qualeria.aippt.R.id.image_settings_button));
        androidx.fragment.app.DialogFragment images = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("smart_image_settings_dialog");
        androidx.recyclerview.widget.RecyclerView models = images.requireView().findViewById(com.qualeria.aippt.R.id.recycler_view_0378);
        AppStart.assertShown(models.getLayoutManager().findViewByPosition(1));
        AppStart.savePng(images.requireDialog().getWindow().getDecorView(), "j14-image-models");
        AppStart.tap(images.requireView().findViewById(com.qualeria.aippt.R.id.ok));
        // The rows show the outline's text, and what the user types into one reaches the outline that is saved.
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
        // with a template chosen, the bottom bar makes the slides
        assertEquals("Generate PPT", ((GenerateBinding) activity.getBinding()).titleText.getText().toString());
        AppStart.tap(((GenerateBinding) activity.getBinding()).headerLayout);
        // while the slides are made, the loading dialog first says the content is being written
        DraftFragment loading = (DraftFragment) activity.getSupportFragmentManager().findFragmentByTag("generating_loading");
        assertNotNull(AppStart.findText(loading.requireView(), "Writing the content…"::equals));

        assertTrue(AppStart.waitFor(10, () -> kept(title)));
        // the outline saved for the task begins with the topic and holds the user's edit
        String saved = SignIn.call(server, "api/ai/chat/text/detail?task_id=" + activity.taskConfig.getTaskId(), null)
                .getAsJsonObject("data").get("level_title").getAsString();
        assertTrue(saved, saved.startsWith("# " + title + "\n") && saved.contains("## 1. 电池技术\n"));

        // A task without id closes the screen (checked last: under Robolectric the screens of one process stay, and
        // the one this leaves behind once broke the next test's start with its outline list).
        assertTrue(open(new GenerateTaskConfig()).isFinishing());
    }

    @Test
    public void streamedBodyLineStaysWithTheHeadingAboveIt() {
        app.stream2.GenerateStreamParser parser = new app.stream2.GenerateStreamParser();
        parser.onData("data:[{\"delta\":{\"content\":\"# 主题\\n## 1. 背景\\n背景的说明\\n## 2. 现状\\n\"}}]", true);
        assertEquals("## 1. 背景\n背景的说明", parser.sections.get(1).toString());
    }
}
