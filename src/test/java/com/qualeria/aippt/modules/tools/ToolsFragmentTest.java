/*
 * Robolectric tests of the main screen's Tools tab. Each test signs in, opens the tab, taps a tool
 * card found by its visible title, and checks which activity the tap started and the extras it
 * carries.
 */
package com.qualeria.aippt.modules.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import app.storage.KeyValueStore;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.modules.MainActivity;
import com.qualeria.aippt.modules.convert.ConvertActivity;
import com.qualeria.aippt.modules.talk.read.MiroRaActivity;
import com.qualeria.aippt.modules.talk.write.AiPreWriteActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import stubserver.StubServer;

/** The main screen's Tools tab lists the assistants and converters and opens each one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsFragmentTest {
    private StubServer server;

    /**
     * Marks the privacy terms as agreed and logs the account manager in with the stub server's
     * sign-in result before any screen is built.
     */
    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
        KeyValueStore.INSTANCE.mmkv.putBoolean("is_agree_pro", true);
        com.qualeria.aippt.manager.AccountManager.INSTANCE.login(SignIn.phone(server, "13900000451"), "mobile");
    }

    /** Opens the Tools tab and clicks the card titled by titleRes; returns the screen it starts. */
    private Intent clickTool(int titleRes) {
        // Builds a new MainActivity on every call, so one test can click several tools in turn.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 2 is used as the Tools tab.
        main.selectTab(2);
        String title = main.getString(titleRes);
        View root = main.getWindow().getDecorView();
        AppStart.waitFor(3, () -> AppStart.findText(root, title::equals) != null);
        // The tap goes to the title's parent view, which is taken to be the card, not to the text
        // itself.
        View card = (View) AppStart.findText(root, title::equals).getParent();
        AppStart.savePng(root, "j45-tools");
        AppStart.tap(card);
        // A one-second wait on a condition that never holds, only to let queued work run before
        // the started intent is read.
        AppStart.waitFor(1, () -> false);
        // This consumes the intent, so a second clickTool in the same test reads only its own
        // start.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen opened for " + title, next);
        return next;
    }

    @Test
    public void converterCardOpensTheConverterWithItsTitle() {
        Intent next = clickTool(R.string.pdf_to_word);
        assertEquals(ConvertActivity.class.getName(), next.getComponent().getClassName());
        // The converter gets its title as the string extra title, equal to the card's text.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pdf_to_word), next.getStringExtra("title"));
    }

    @Test
    public void assistantCardsOpenReadingAndWriting() {
        assertEquals(MiroRaActivity.class.getName(), clickTool(R.string.ai_read_title).getComponent().getClassName());
        assertEquals(AiPreWriteActivity.class.getName(), clickTool(R.string.ai_write_title).getComponent().getClassName());
    }
}
