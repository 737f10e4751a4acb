package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.storage.KeyValueStore;
import app.ui.home.ClassicHomeFragment;
import app.ui.DateUtils;
import app.ui.home.HomeFragment;
import app.ui.home.HomeTestSupport;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.modules.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** J12: from the classic home, a local Word document is imported, uploaded and parsed, then generation asks for membership. */
@RunWith(RobolectricTestRunner.class)
public class ImportOutlineFragmentTest {
    @Before
    public void classicHome() {
        AppStart.server();
        KeyValueStore.INSTANCE.mmkv.putBoolean("agent_intro_shown", true);
        KeyValueStore.INSTANCE.mmkv.putBoolean("home_tab_agent", false);
        // the import guide was seen on an earlier day, so the import sheet opens directly
        KeyValueStore.INSTANCE.putString("create_import_word_date", "2000-01-01");
        HomeTestSupport.logIn();
    }

    private static Uri wordFile() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "年度计划.docx");
        try (XWPFDocument doc = new XWPFDocument(); FileOutputStream out = new FileOutputStream(file)) {
            doc.createParagraph().createRun().setText("年度计划");
            doc.createParagraph().createRun().setText("市场拓展");
            doc.createParagraph().createRun().setText("产品研发");
            doc.write(out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void anImportedWordDocumentIsParsedAndMembershipOffered() throws Exception {
        ClassicHomeFragment classic = (ClassicHomeFragment) HomeTestSupport.openHome().getPageFragment(1);
        classic.getBinding().tvAiModelName.performClick();
        ImportOutlineFragment[] sheet = new ImportOutlineFragment[1];
        assertTrue(HomeTestSupport.waitFor(() ->
                (sheet[0] = (ImportOutlineFragment) classic.getChildFragmentManager().findFragmentByTag("import_file_dialog")) != null
                        && sheet[0].getView() != null));

        sheet[0].getBinding().layoutSecond.performClick();
        Activity main = classic.requireActivity();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(wordFile()));

        // uploaded and parsed; generating from a document is for members, so this (unpaid) account is offered membership
        FragmentManager fm = ((FragmentActivity) main).getSupportFragmentManager();
        assertTrue(HomeTestSupport.waitFor(() -> fm.findFragmentByTag("web_dialog") != null));
        String url = fm.findFragmentByTag("web_dialog").requireArguments().getString("url");
        assertTrue(url, url.contains("/web-view/vip/index.html"));
    }

    @Test
    public void onTheDayOfTheFirstImportTheGuideShowsBeforeTheImportSheet() throws Exception {
        KeyValueStore.INSTANCE.putString("create_import_word_date", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("source_page", "splash")).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ClassicHomeFragment classic = (ClassicHomeFragment) ((HomeFragment) main.getFragments().get(0)).getPageFragment(1);
        classic.getBinding().tvAiModelName.performClick();
        ShadowLooper.idleMainLooper();

        FragmentManager fm = classic.getChildFragmentManager();
        GuideWorkDialog guide = (GuideWorkDialog) fm.findFragmentByTag("guide_work_dialog");
        assertNull(fm.findFragmentByTag("import_file_dialog"));
        assertEquals(DateUtils.formatNow("yyyy-MM-dd"), KeyValueStore.INSTANCE.getString("create_import_word_date"));
        // skipping the guide leads on to the import sheet
        guide.getViewBinding().button.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(fm.findFragmentByTag("guide_work_dialog"));
        assertTrue(fm.findFragmentByTag("import_file_dialog") instanceof ImportOutlineFragment);
    }
}
