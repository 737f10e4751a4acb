/*
 * Prepares the classic home (agent intro seen, agent tab off, agreement accepted) and signs in.
 * One test picks a generated .docx through the document picker and expects the membership web
 * dialog once the file is uploaded and parsed. The other test clears the stored guide date and
 * expects the guide first, with today's date saved, and the import sheet only after the guide is
 * skipped.
 */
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
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.SignIn;
import java.io.File;
import java.io.FileOutputStream;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** From the classic home, a local Word document is imported, uploaded and parsed, then generation asks for membership. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImportOutlineFragmentTest {
    @Before
    public void classicHome() throws Exception {
        AppStart.server();
        // These flags keep the agent intro from showing and open home on the classic page.
        KeyValueStore.INSTANCE.mmkv.putBoolean("agent_intro_shown", true);
        KeyValueStore.INSTANCE.mmkv.putBoolean("home_tab_agent", false);
        // the import guide was seen on an earlier day, so the import sheet opens directly
        KeyValueStore.INSTANCE.putString("create_import_word_date", "2000-01-01");
        KeyValueStore.INSTANCE.mmkv.putBoolean("is_agree_pro", true);
        SignIn.phone(AppStart.server(), "13900000121");
    }

    /**
     * Builds a real three-paragraph .docx with Apache POI in the cache directory and returns a
     * file Uri for the picker result.
     */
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
        ClassicHomeFragment classic = (ClassicHomeFragment) AppStart.home().getPageFragment(1);
        AppStart.tap(classic.getBinding().tvAiModelName);
        // A one-element array lets the polling lambda keep the fragment it found.
        ImportOutlineFragment[] sheet = new ImportOutlineFragment[1];
        assertTrue(AppStart.waitFor(5, () ->
                (sheet[0] = (ImportOutlineFragment) classic.getChildFragmentManager().findFragmentByTag("import_file_dialog")) != null
                        && sheet[0].getView() != null));

        AppStart.savePng(sheet[0].requireDialog().getWindow().getDecorView(), "j12-import-sheet");
        AppStart.tap(sheet[0].getBinding().layoutSecond);
        Activity main = classic.requireActivity();
        // Tapping the second option starts a document picker for a result, which is read back
        // here.
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        // Answers the picker with RESULT_OK and the Word file's Uri, which starts the upload.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(wordFile()));

        // uploaded and parsed; generating from a document is for members, so this (unpaid) account is offered membership
        FragmentManager fm = ((FragmentActivity) main).getSupportFragmentManager();
        // The web dialog is shown on the activity's manager, not on the classic fragment's child
        // manager.
        assertTrue(AppStart.waitFor(5, () -> fm.findFragmentByTag("web_dialog") != null));
        String url = fm.findFragmentByTag("web_dialog").requireArguments().getString("url");
        assertTrue(url, url.contains("/web-view/vip/index.html"));
    }

    @Test
    public void onTheDayOfTheFirstImportTheGuideShowsBeforeTheImportSheet() throws Exception {
        // An empty date means no import has happened today, which makes the guide show.
        KeyValueStore.INSTANCE.putString("create_import_word_date", "");
        ClassicHomeFragment classic = (ClassicHomeFragment) AppStart.home().getPageFragment(1);
        AppStart.tap(classic.getBinding().tvAiModelName);
        ShadowLooper.idleMainLooper();

        FragmentManager fm = classic.getChildFragmentManager();
        GuideWorkDialog guide = (GuideWorkDialog) fm.findFragmentByTag("guide_work_dialog");
        assertNull(fm.findFragmentByTag("import_file_dialog"));
        // Showing the guide stores today's date in yyyy-MM-dd form, so later taps on the same day
        // go straight to the sheet.
        assertEquals(DateUtils.formatNow("yyyy-MM-dd"), KeyValueStore.INSTANCE.getString("create_import_word_date"));
        AppStart.savePng(guide.requireDialog().getWindow().getDecorView(), "j12-import-guide");
        // skipping the guide leads on to the import sheet
        AppStart.tap(guide.getViewBinding().button);
        ShadowLooper.idleMainLooper();
        assertNull(fm.findFragmentByTag("guide_work_dialog"));
        assertTrue(fm.findFragmentByTag("import_file_dialog") instanceof ImportOutlineFragment);
    }
}
