/*
 * Robolectric tests that drive the template detail screen end to end against a stub server, with
 * an account signed in before each test. Almost every test starts with tapFirstTemplate. It opens
 * the main screen, taps the first template of the Templates tab and builds TemplateDetailActivity
 * from the intent that tap started. It also stores that intent's suitId in a static field, which
 * the test later uses to query the server or to compare ids. The helpers find, recommendTitle and
 * row locate views and Epoxy models on the page. The helpers generate and generatesFrom act as a
 * user who types a topic or picks a file. get reads server state with the current token to check
 * each result.
 */
package com.qualeria.aippt.modules.template.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import app.action2.TemplateFragment;
import app.databinding.TemplateBinding;
import app.login2.AccountManager;
import app.template.TemplateDetailContentItem;
import app.template.TemplateDetailTitleItem;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.databinding.FragmentTemplateDetailBinding;
import app.ppt.actions.ConfigRepository;
import app.ui.dialog.ImportOptionsFragment;
import app.ui.dialog.WxMiniProgramFragment;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.modules.MainActivity;
import com.qualeria.aippt.modules.deeplink.DeepLinkActivity;
import com.qualeria.aippt.modules.generate.activity.GenerateActivity;
import java.time.Duration;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import stubserver.StubServer;

/** A template tapped in the Templates tab shows its server detail; generating with it makes a task on the server. import an outline there. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateDetailActivityTest {
    private StubServer server;

    /**
     * Runs before each test so every page opens signed in; get relies on the token this sign-in
     * leaves in AccountManager.
     */
    @Before
    public void signedIn() throws Exception {
        server = AppStart.server();
        SignIn.phone(server, "13800000171");
    }

    /**
     * Depth-first search from view for the first shown view of the given type, checking view
     * itself before its children in child order. A non-null text also requires the view's text to
     * equal it exactly, while null accepts any view of the type. Returns null when nothing
     * matches, which the waitFor lambdas treat as not yet.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // isShown needs the view and all its ancestors to be visible, so hidden views with the
        // same text are passed over.
        if (type.isInstance(view) && view.isShown() && (text == null || ((TextView) view).getText().toString().equals(text))) {
            return type.cast(view);
        }
        // The loop condition also does the ViewGroup check, so a leaf view runs zero iterations
        // and falls through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Synchronous GET of path relative to the stub server's base URL, sent with the signed-in
     * bearer token; returns the response body as text.
     */
    private String get(String path) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path)
                .header("Authorization", "Bearer " + AccountManager.getToken()).build()).execute().body().string();
    }

    /** The detail page that a tap on the Templates tab's first template opens; suitId is its template. */
    public static TemplateDetailActivity tapFirstTemplate() {
        // visible() attaches the window, which the taps and the isShown checks in find depend on.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        AppStart.tap(main.findViewById(R.id.navigation_template));
        // The Templates tab's fragment is taken by its index 4 in the main screen's fragment list,
        // so that order must hold.
        TemplateFragment tab = (TemplateFragment) main.getFragments().get(4);
        // Waits up to five seconds for the list controller to have content, then runs one second
        // of main-looper time so the list is laid out before position 0 is looked up.
        assertTrue(AppStart.waitFor(5, () -> tab.getListController().contentSize() > 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppStart.tap(((TemplateBinding) tab.getBinding()).templateList.getLayoutManager().findViewByPosition(0));
        // Robolectric records the start rather than running it, so the intent is taken from the
        // application shadow and used to build the page; this also removes it from the queue.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The id is 0 when the extra is missing.
        suitId = intent.getIntExtra("suitId", 0);
        return Robolectric.buildActivity(TemplateDetailActivity.class, intent).setup().visible().get();
    }

    /**
     * Template id of the page last opened by tapFirstTemplate; static because that helper is
     * static, so it is only meaningful after that call in the same test.
     */
    private static int suitId;

    /** Types topic into the detail page's input once its template is there, and taps generate, as a user does. */
    public static void generate(TemplateDetailActivity detail, String topic) {
        // The page's content lives in a ConfigRepository fragment; findFirst().get() throws if the
        // activity holds none.
        ConfigRepository page = (ConfigRepository) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConfigRepository).findFirst().get();
        View root = detail.findViewById(R.id.container);
        // Both the template model and an EditText must be present before typing, not just one of
        // them.
        assertTrue(AppStart.waitFor(5, () -> page.getTemplateModel() != null && find(root, EditText.class, null) != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Writes into the first shown EditText under the container, in find's search order.
        find(root, EditText.class, null).setText(topic);
        AppStart.tap(root.findViewById(R.id.btn_generate));
    }

    /**
     * Reads the expected title from the server's suit detail for the opened suitId and waits for a
     * TextView with exactly that text. It then generates and checks both the screen started and
     * the server's use count.
     */
    @Test
    public void tappedTemplateShowsItsDetailAndGeneratesWithIt() throws Exception {
        TemplateDetailActivity detail = tapFirstTemplate();
        String title = com.google.gson.JsonParser.parseString(get("api/app/v1_0_0/template_component/aippt/suit/detail?suit_id=" + suitId))
                .getAsJsonObject().getAsJsonObject("data").get("title").getAsString();
        View root = detail.findViewById(R.id.container);
        assertTrue(AppStart.waitFor(5, () -> find(root, TextView.class, title) != null));
        AppStart.assertShown(find(root, TextView.class, title));
        AppStart.savePng(detail.getWindow().getDecorView(), "j17-template-detail");

        generate(detail, "校园安全教育");
        // peek looks without consuming, so the get on the next line still returns the same intent.
        assertTrue(AppStart.waitFor(5, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertEquals(GenerateActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The server's last_count body must contain a use_count of 1 once this single generation
        // has run.
        assertTrue(get("api/app/v1_0_0/ai/chat/last_count").contains("\"use_count\":1"));
    }

    /** A link to another template, while a detail page is open, brings that page back with the linked template. */
    @Test
    public void aLinkToAnotherTemplateShowsItOnTheOpenDetailPage() throws Exception {
        TemplateDetailActivity detail = tapFirstTemplate();
        // Picks a template id different from the opened one: 1001 gives 1002, and any other id
        // gives 1001.
        int other = suitId == 1001 ? 1002 : 1001;
        // The link goes through DeepLinkActivity; the TemplateDetailActivity intent it starts is
        // handed to the already open page through onNewIntent, so the same activity must switch
        // templates.
        Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("aippt://open/template/detail?template_id=" + other))).setup();
        detail.onNewIntent(AppStart.started(TemplateDetailActivity.class.getName()));
        String title = com.google.gson.JsonParser.parseString(get("api/app/v1_0_0/template_component/aippt/suit/detail?suit_id=" + other))
                .getAsJsonObject().getAsJsonObject("data").get("title").getAsString();
        View root = detail.findViewById(R.id.container);
        assertTrue(AppStart.waitFor(5, () -> find(root, TextView.class, title) != null));
    }

    /** The detail page's list once its recommendations have come: the position of their title row. */
    private static int recommendTitle(ConfigRepository page) {
        // One-element array so the waitFor lambda can write the position it finds.
        int[] at = {-1};
        // Rescans a copy of the Epoxy adapter's models on each poll; if more than one row matches,
        // the last one wins. If the position is still -1 after five seconds, the assertion fails.
        assertTrue(AppStart.waitFor(5, () -> {
            List<EpoxyModel<?>> models = page.getTemplateDetailController().getAdapter().getCopyOfModels();
            for (int i = 0; i < models.size(); i++) {
                if (models.get(i) instanceof TemplateDetailTitleItem && ((TemplateDetailTitleItem) models.get(i)).recommendTitle) {
                    at[0] = i;
                }
            }
            return at[0] >= 0;
        }));
        return at[0];
    }

    /** The row at position of the detail page's list, scrolled to. */
    private static View row(RecyclerView list, int position) {
        // RecyclerView only lays out rows near the viewport, so the list is scrolled first. Idling
        // the main looper lets the layout pass run before the lookup, which returns null if the
        // row is still not laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** A recommended template under the detail, tapped, opens its own detail page. */
    @Test
    public void aTappedRecommendationOpensItsDetail() throws Exception {
        TemplateDetailActivity detail = tapFirstTemplate();
        ConfigRepository page = (ConfigRepository) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConfigRepository).findFirst().get();
        // The first recommended template is expected directly below the recommendations title,
        // which the next assertion checks.
        int first = recommendTitle(page) + 1;
        assertTrue(page.getTemplateDetailController().getAdapter().getModelAtPosition(first) instanceof TemplateDetailContentItem);
        RecyclerView list = ((FragmentTemplateDetailBinding) page.getBinding()).recyclerview;
        // The tap goes to the image inside the row rather than to the row view itself.
        AppStart.tap(row(list, first).findViewById(R.id.round_image_021c));
        Intent opened = AppStart.started(TemplateDetailActivity.class.getName());
        assertTrue(opened != null);
        // Using suitId as the default makes a missing extra fail the check as well as an unchanged
        // id.
        assertNotEquals(suitId, opened.getIntExtra("suitId", suitId));
    }

    /** The recommendations' Close action takes their title and templates off the detail page. */
    @Test
    public void closingTheRecommendationsTakesThemOff() throws Exception {
        TemplateDetailActivity detail = tapFirstTemplate();
        ConfigRepository page = (ConfigRepository) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConfigRepository).findFirst().get();
        RecyclerView list = ((FragmentTemplateDetailBinding) page.getBinding()).recyclerview;
        // Close is searched only inside the title row, so a Close text elsewhere on the page can't
        // match.
        View title = row(list, recommendTitle(page));
        AppStart.tap(find(title, TextView.class, "Close"));
        // Passes once no model is a recommendations title row, polling while the controller
        // rebuilds its models.
        assertTrue(AppStart.waitFor(5, () -> page.getTemplateDetailController().getAdapter().getCopyOfModels().stream()
                .noneMatch(m -> m instanceof TemplateDetailTitleItem && ((TemplateDetailTitleItem) m).recommendTitle)));
    }

    /** A member picks a document, then an outline file, on the detail page; each opens generation with this template. */
    @Test
    public void aPickedDocumentOrOutlineGeneratesWithTheTemplate() throws Exception {
        // Membership is set before tapFirstTemplate, so the account is already a member for every
        // request the page makes.
        server.setMember("13800000171", true);
        TemplateDetailActivity detail = tapFirstTemplate();
        ConfigRepository page = (ConfigRepository) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConfigRepository).findFirst().get();
        View root = detail.findViewById(R.id.container);
        assertTrue(AppStart.waitFor(5, () -> page.getTemplateModel() != null && root.findViewById(R.id.btn_import_doc) != null));

        AppStart.tap(root.findViewById(R.id.btn_import_doc));
        // The document import dialog is added to the page's child fragment manager under the tag
        // import_doc_dialog; tapping its layoutSecond option is what starts the file picker.
        assertTrue(AppStart.waitFor(5, () -> page.getChildFragmentManager().findFragmentByTag("import_doc_dialog") != null));
        AppStart.tap(((WxMiniProgramFragment) page.getChildFragmentManager().findFragmentByTag("import_doc_dialog")).getBinding().layoutSecond);
        generatesFrom(detail, "校园安全.txt", "校园安全\n防火\n防溺水");

        AppStart.tap(root.findViewById(R.id.btn_import_outline));
        // The outline dialog is looked up right after the tap without waiting; tapping its flow
        // option starts the outline picker.
        ImportOptionsFragment options = (ImportOptionsFragment) page.getChildFragmentManager().findFragmentByTag("import_outline_dialog");
        AppStart.savePng(options.requireDialog().getWindow().getDecorView(), "j17-import-options");
        AppStart.tap(options.getBinding().flow);
        // The intent returned by generatesFrom builds the generate screen, so the imported outline
        // can be checked there.
        GenerateActivity outline = Robolectric.buildActivity(GenerateActivity.class,
                generatesFrom(detail, "年度计划.md", "# 年度计划\n## 市场拓展\n## 产品研发")).setup().visible().get();
        // the outline's title row shows the imported outline's title
        assertTrue(AppStart.waitFor(10, () -> !outline.isGenerating && outline.getController().getItemCount() > 1));
        AppStart.savePng(outline.getWindow().getDecorView(), "j12-generate-imported-outline");
        // findText matches the whole text, so the title must appear as its own text in the
        // generate list.
        AppStart.assertShown(AppStart.findText(((app.databinding.GenerateBinding) outline.getBinding()).recyclerView, "年度计划"::equals));
    }

    /** Picks a file of that name and text; the generate screen is started with the page's template (the config it reads); its start. */
    private Intent generatesFrom(TemplateDetailActivity detail, String name, String text) throws Exception {
        // The file is written into the app's cache dir so the picker result can point to it with a
        // file URI.
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        java.nio.file.Files.write(file.toPath(), text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // One-slot array so the polling lambda can keep the result intent it took.
        ShadowActivity.IntentForResult[] picker = new ShadowActivity.IntentForResult[1];
        // the picker (the router's start of this page is recorded there too, with no action)
        assertTrue(AppStart.waitFor(5, () -> (picker[0] = shadowOf(detail).getNextStartedActivityForResult()) != null
                && picker[0].intent.getAction() != null));
        // Answers the picker as a user would, with RESULT_OK and the file's URI as data.
        shadowOf(detail).receiveResult(picker[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent started = AppStart.started("GenerateActivity");
        assertTrue(started != null);
        // Reads back the serialized GenerateTaskConfig from the generate_params cache file; its
        // template id must equal suitId, which shows the page passed its own template on to
        // generation.
        try (java.io.ObjectInputStream config = new java.io.ObjectInputStream(new java.io.FileInputStream(
                app.ui.StorageConfig.config.cacheDir + "/0/generate_params.cache"))) {
            assertEquals(suitId, ((com.qualeria.aippt.model.params.GenerateTaskConfig) config.readObject()).getTemplate().getId());
        }
        return started;
    }
}
