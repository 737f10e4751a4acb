/*
 * Logs a fresh phone account into the app, types the theme on AiPreWriteActivity and taps its
 * button. It then takes the AiWriteActivity intent that was started and builds that activity
 * itself. used() reads the server's use_count, which must be 0 after the pre-write screen and 1
 * once the writing screen shows its answer, so only the writing screen spends a use.
 */
package com.qualeria.aippt.modules.talk.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.GridLayoutManager;
import app.storage.KeyValueStore;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.SignIn;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import stubserver.StubServer;

/** The writing assistant takes a theme, opens the writing screen and shows the server's written text. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiPreWriteActivityTest {
    /**
     * Checked both in the started intent's theme extra and inside the written text.
     */
    private static final String THEME = "城市绿化的意义";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
        KeyValueStore.INSTANCE.mmkv.putBoolean("is_agree_pro", true);
        com.qualeria.aippt.manager.AccountManager.INSTANCE.login(SignIn.phone(server, "13900000471"), "mobile");
    }

    private int used() {
        // Reads use_count for the signed-in account from the ai/text/account endpoint.
        return SignIn.call(server, "api/app/v1_0_0/ai/text/account", null).getAsJsonObject("data").get("use_count").getAsInt();
    }

    @Test
    public void themeIsWrittenByTheServerAndShown() {
        AiPreWriteActivity pre = Robolectric.buildActivity(AiPreWriteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AiPreWriteActivity.class)).setup().get();
        // The condition never holds, so this waits the full two seconds and lets startup requests
        // settle.
        AppStart.waitFor(2, () -> false);
        // the option lists are the 4-column grids their controllers' span count expects
        assertEquals(4, ((GridLayoutManager) pre.getBinding().typeList.getLayoutManager()).getSpanCount());
        pre.getBinding().contentInput.setText(THEME);
        AppStart.savePng(pre.getWindow().getDecorView(), "j47-pre-write");
        AppStart.tap(pre.getBinding().button);
        // Robolectric only records the started activity, so the test builds AiWriteActivity itself
        // from this intent below.
        assertTrue(AppStart.waitFor(5, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent write = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AiWriteActivity.class.getName(), write.getComponent().getClassName());
        assertEquals(THEME, write.getStringExtra("theme"));
        // Leaving the pre-write screen has not spent a use yet.
        assertEquals(0, used());

        AiWriteActivity activity = Robolectric.buildActivity(AiWriteActivity.class, write).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(AppStart.waitFor(8, () -> AppStart.findText(root, t -> t.contains("以上内容根据输入的文字整理")) != null));
        // The answer must contain the theme wrapped in the quoted phrase the server writes around
        // it.
        AppStart.assertShown(AppStart.findText(root, t -> t.contains("关于“" + THEME + "”")));
        // the finished answer shows its footnote and its actions (copy, download, to PPT, regenerate)
        AppStart.waitFor(5, () -> root.findViewById(R.id.finished_text).isShown());
        for (int id : new int[] {R.id.finished_text, R.id.action_text_0474, R.id.download_text, R.id.action_icon_0214, R.id.regenerate_text}) {
            AppStart.assertShown(root.findViewById(id));
        }
        AppStart.savePng(root, "j47-write");
        // One written answer spends exactly one use.
        assertEquals(1, used());
    }
}
