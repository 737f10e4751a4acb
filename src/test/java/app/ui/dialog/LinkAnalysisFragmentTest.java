/*
 * On the classic home, opens the link sheet, submits an address without a scheme and expects the
 * refusal toast with the sheet still open. It then submits an https address and waits for the next
 * sheet, whose text field must hold the parsed content.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentManager;
import app.storage.KeyValueStore;
import app.ui.home.ClassicHomeFragment;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.SignIn;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.GraphicsMode;

/** From the classic home, a link without http(s) is refused; a web link is parsed by the server and its content offered for generation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LinkAnalysisFragmentTest {
    @Before
    public void classicHome() throws Exception {
        AppStart.server();
        KeyValueStore.INSTANCE.mmkv.putBoolean("agent_intro_shown", true);
        KeyValueStore.INSTANCE.mmkv.putBoolean("home_tab_agent", false);
        // Agreement is accepted beforehand, and the classic page is chosen as the home tab.
        KeyValueStore.INSTANCE.mmkv.putBoolean("is_agree_pro", true);
        SignIn.phone(AppStart.server(), "13900000111");
    }

    @Test
    public void aParsedLinkIsOfferedForGeneration() {
        ClassicHomeFragment classic = (ClassicHomeFragment) AppStart.home().getPageFragment(1);
        AppStart.tap(classic.getBinding().tvFileCount);
        FragmentManager fm = classic.getChildFragmentManager();
        // A one-element array lets the polling lambda keep the fragment it found.
        LinkAnalysisFragment[] analysis = new LinkAnalysisFragment[1];
        assertTrue(AppStart.waitFor(5, () ->
                (analysis[0] = (LinkAnalysisFragment) fm.findFragmentByTag("classic_link_generation_dialog")) != null
                        && analysis[0].getView() != null));

        analysis[0].getBinding().etLink.setText("news.example.com/ai-education.html");
        AppStart.tap(analysis[0].getBinding().btnSubmit);
        // The toast's text must equal that string resource, read through the fragment so the
        // current locale applies.
        assertEquals("a link without http(s) is refused", analysis[0].getString(2131886412), ShadowToast.getTextOfLatestToast());
        // After a refusal the sheet must still be showing, so the link can be corrected.
        AppStart.assertShown(analysis[0].getBinding().ivClose);
        analysis[0].getBinding().etLink.setText("https://news.example.com/ai-education.html");
        AppStart.savePng(analysis[0].requireDialog().getWindow().getDecorView(), "j11-link-sheet");
        AppStart.tap(analysis[0].getBinding().btnSubmit);

        LinkGenerationFragment[] generation = new LinkGenerationFragment[1];
        // The content sheet is looked up by its tag, on the same child manager as the link sheet.
        assertTrue(AppStart.waitFor(5, () ->
                (generation[0] = (LinkGenerationFragment) fm.findFragmentByTag("classic_link_analysis_dialog")) != null
                        && generation[0].getView() != null));
        AppStart.savePng(generation[0].requireDialog().getWindow().getDecorView(), "j11-link-content");
        AppStart.assertShown(generation[0].getBinding().linkInput);
        AppStart.assertShown(generation[0].getBinding().nextButton);
        String content = generation[0].getBinding().linkInput.getText().toString();
        assertNotNull(content);
        // The parsed content is expected to be Markdown-like, starting with a "# " heading and
        // containing the page's subject words.
        assertTrue(content, content.startsWith("# ") && content.contains("ai education"));
    }
}
