/*
 * Covers the classic home page: typing a topic and generating, switching to agent mode, choosing a
 * model and an advanced option, and the long-text sheet. The @Before method writes flags to the
 * key-value store and signs in, so each test starts on the classic page. Generation is checked
 * through the generate_params.cache file, read back with Java serialization as a
 * GenerateTaskConfig. The shown helper waits for a tagged dialog until it has a view, and row
 * scrolls a list until a position has a holder.
 */
package app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.storage.KeyValueStore;
import app.ui.dialog.AdvancedConfigDialog;
import app.ui.dialog.AiModelsFragment;
import app.ui.dialog.FreeTextFragment;
import app.ui.StorageConfig;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.model.params.CreateTaskParams;
import com.qualeria.aippt.model.params.GenerateTaskConfig;
import com.qualeria.aippt.modules.MainActivity;
import com.qualeria.aippt.modules.generate.activity.GenerateActivity;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The classic home page turns a typed topic into a generation task and opens the generation screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClassicHomeFragmentTest {
    @Before
    public void classicHome() throws Exception {
        // server() runs first so the app and the router point at this test's Application before
        // flags are written or an account signs in.
        AppStart.server();
        // These flags mark the agent intro as shown, keep the home page off the agent tab and set
        // is_agree_pro, so no intro covers the classic page.
        KeyValueStore.INSTANCE.mmkv.putBoolean("agent_intro_shown", true);
        KeyValueStore.INSTANCE.mmkv.putBoolean("home_tab_agent", false);
        KeyValueStore.INSTANCE.mmkv.putBoolean("is_agree_pro", true);
        SignIn.phone(AppStart.server(), "13900000101");
    }

    @Test
    public void aTypedTopicLeadsIntoGeneration() throws Exception {
        HomeFragment home = AppStart.home();
        // isAgentMode is false because home_tab_agent was stored as false; page 1 of the home
        // pager is the classic page.
        assertFalse(home.isAgentMode);
        ClassicHomeFragment classic = (ClassicHomeFragment) home.getPageFragment(1);
        classic.getBinding().etInput.setText("人工智能发展简史");
        AppStart.savePng(home.requireActivity().getWindow().getDecorView(), "j10-classic-home");
        // the recommended templates' "more" opens the Templates tab
        while (org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop earlier screens
        }
        // Started intents queue up; the loop above empties the queue, so the check below sees the
        // MainActivity start from this tap, with tab_index 4.
        AppStart.tap(classic.getBinding().rvWorkStyle.getLayoutManager().findViewByPosition(0).findViewById(com.qualeria.aippt.R.id.tv_more));
        assertEquals(4, AppStart.started(MainActivity.class.getName()).getIntExtra("tab_index", -1));
        AppStart.tap(classic.getBinding().btnGeneratePpt);

        // started waits up to 5 s for a GenerateActivity intent and returns null if none comes.
        Intent generate = AppStart.started(GenerateActivity.class.getName());
        assertNotNull(generate);
        // the generation screen reads its task from the cache the router wrote
        File cache = new File(StorageConfig.config.cacheDir + "/0/generate_params.cache");
        // The cache is read from the "0" folder under the configured cache dir, as a serialized
        // GenerateTaskConfig whose title must be the typed topic.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(cache))) {
            GenerateTaskConfig config = (GenerateTaskConfig) in.readObject();
            assertEquals("人工智能发展简史", config.getBaseParams().getTitle());
        }
        // the generation screen streams the topic's outline, the topic in its first (title) row
        GenerateActivity screen = Robolectric.buildActivity(GenerateActivity.class, generate).setup().visible().get();
        // Building the activity from the captured intent starts generation; the wait, up to 10 s,
        // holds once streaming has stopped and the content contains the topic.
        assertTrue(AppStart.waitFor(10, () -> !screen.isGenerating && screen.getController().obtainContent().contains("人工智能发展简史")));
        AppStart.savePng(screen.getWindow().getDecorView(), "j10-generate-outline");
        // The first recycler child is the title row, and its shown text, trimmed, must be the
        // topic alone.
        assertEquals("人工智能发展简史", AppStart.shownText(((app.databinding.GenerateBinding) screen.getBinding()).recyclerView.getChildAt(0)).trim());
    }

    @Test
    public void switchingToAgentModeIsRemembered() {
        HomeFragment home = AppStart.home();
        AppStart.tap(home.getBinding().agentTab);
        // The result of waitFor is not checked here; the assertTrue below fails instead if the
        // switch never happened.
        AppStart.waitFor(5, () -> home.isAgentMode);

        assertTrue(home.isAgentMode);
        // Agent mode shows pager page 0, and the choice is stored in home_tab_agent for later
        // starts.
        assertEquals(0, home.getBinding().viewPager.getCurrentItem());
        assertTrue(KeyValueStore.INSTANCE.mmkv.getBoolean("home_tab_agent", false));
    }

    /**
     * The fragment must be added and have created its view before its binding can be used; the tag
     * doubles as the failure message.
     */
    private static Fragment shown(FragmentManager fm, String tag) throws InterruptedException {
        assertTrue(tag, AppStart.waitFor(5, () -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null));
        return fm.findFragmentByTag(tag);
    }

    private static View row(RecyclerView list, int position) throws InterruptedException {
        // Scrolling first gives an off-screen position a view holder, and the wait covers the
        // layout pass.
        list.scrollToPosition(position);
        assertTrue(AppStart.waitFor(5, () -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theChosenModelAndAdvancedOptionGoIntoTheGenerationTask() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("source_page", "splash")).setup().get();
        ClassicHomeFragment classic = (ClassicHomeFragment) ((HomeFragment) main.getFragments().get(0)).getPageFragment(1);
        // the server's models (ai/custom_model/list) and options (ai/chat/senior/option) arrive, the first model chosen
        assertTrue(AppStart.waitFor(5, () -> classic.selectedAiModel != null && !classic.advancedConfigs.isEmpty()));
        assertEquals("general", classic.selectedAiModel.getName());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // ivClearPreview opens the model sheet in the page's child fragment manager.
        AppStart.tap(classic.getBinding().ivClearPreview);
        AiModelsFragment models = (AiModelsFragment) shown(classic.getChildFragmentManager(), "ai_models_dialog");
        AppStart.savePng(models.requireDialog().getWindow().getDecorView(), "j10-models");
        // the sheet lists the models one under another, not sideways
        assertTrue(row(models.getViewBinding().modelList, 1).getTop() > row(models.getViewBinding().modelList, 0).getTop());
        // Choosing row 1 and confirming makes deep-think the model, as the cache check at the end
        // asserts.
        AppStart.tap(row(models.getViewBinding().modelList, 1));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppStart.tap(models.getViewBinding().confirmButton);

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // ivFileUpload opens the advanced options dialog, which is found in the parent fragment
        // manager, not the child one.
        AppStart.tap(classic.getBinding().ivFileUpload);
        AdvancedConfigDialog options = (AdvancedConfigDialog) shown(classic.getParentFragmentManager(), "adv_config_dialog");
        // A one-slot array lets the lambda hand back the AdvancedConfigFragment it finds, because
        // a lambda cannot assign a local variable; the assignment runs only for fragments of that
        // type.
        AdvancedConfigFragment[] page = new AdvancedConfigFragment[1];
        assertTrue(AppStart.waitFor(5, () -> options.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AdvancedConfigFragment
                && (page[0] = (AdvancedConfigFragment) f).getView() != null)));
        java.util.ArrayList<View> option = new java.util.ArrayList<>();
        // The views in row 1 whose text contains 详细 are collected, and the first one is tapped as
        // the option.
        row(page[0].getBinding().recyclerView, 1).findViewsWithText(option, "详细", View.FIND_VIEWS_WITH_TEXT);
        AppStart.savePng(options.requireDialog().getWindow().getDecorView(), "j10-options");
        AppStart.tap(option.get(0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppStart.tap(options.getViewBinding().save);

        // The topic is set after the choices, so the generate tap below carries them.
        classic.getBinding().etInput.setText("新能源汽车市场");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        File cache = new File(StorageConfig.config.cacheDir + "/0/generate_params.cache");
        // Deleting the old cache means that its existence after the tap proves this tap wrote it.
        cache.delete();
        AppStart.tap(classic.getBinding().btnGeneratePpt);
        assertTrue(AppStart.waitFor(5, cache::exists));
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(cache))) {
            CreateTaskParams task = ((GenerateTaskConfig) in.readObject()).getBaseParams();
            // The task holds deep-think from row 1 and 52 as the senior option value for the
            // option picked.
            assertEquals("deep-think", task.getAiModel());
            assertEquals("52", task.getSeniorOptions());
        }
    }

    @Test
    public void theLongTextSheetKeepsItsStyleAndOffersMembershipToAnUnpaidAccount() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("source_page", "splash")).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ClassicHomeFragment classic = (ClassicHomeFragment) ((HomeFragment) main.getFragments().get(0)).getPageFragment(1);
        // tvPresentationTypeLabel opens the long-text sheet in the child fragment manager.
        AppStart.tap(classic.getBinding().tvPresentationTypeLabel);
        FreeTextFragment sheet = (FreeTextFragment) shown(classic.getChildFragmentManager(), "classic_long_text_generation_dialog");
        AppStart.savePng(sheet.requireDialog().getWindow().getDecorView(), "j10-long-text");
        AppStart.tap(sheet.getViewBinding().layExpand);
        assertTrue(sheet.getViewBinding().rbExpand.isChecked());
        // Tapping layExpand checks its radio button and stores type 2 under
        // classic_long_text_generation_type, so the style is kept for later.
        assertEquals(2, KeyValueStore.INSTANCE.mmkv.decodeInt("classic_long_text_generation_type", 0));

        // blank text does nothing; text from an account without membership opens the membership page
        sheet.getViewBinding().editText.setText("   ");
        AppStart.tap(sheet.getViewBinding().button);
        ShadowLooper.idleMainLooper();
        FragmentManager fm = main.getSupportFragmentManager();
        // Blank text must open nothing, so once the looper has run there is still no web dialog.
        assertTrue(fm.findFragmentByTag("web_dialog") == null);
        sheet.getViewBinding().editText.setText("# 年度总结\n- 业绩\n- 计划");
        AppStart.tap(sheet.getViewBinding().button);
        // Real text from an account without membership opens a web dialog whose url argument is
        // the membership page.
        assertTrue(AppStart.waitFor(5, () -> fm.findFragmentByTag("web_dialog") != null));
        String url = fm.findFragmentByTag("web_dialog").requireArguments().getString("url");
        assertTrue(url, url.contains("/web-view/vip/index.html"));
    }
}
