/*
 * Checks the four-tab legacy main screen as WelcomeActivity opens it. The screen is rebuilt from
 * the intent the welcome screen started. current() finds which tab fragment is visible in the
 * container. A guest's tab switches are checked, including the works tab sending a guest to
 * LoginActivity. The create tab's theme and imported-outline flows make a task on the stub server
 * and open GenerateActivity. A user signed in through SignIn.authControl sees a server-made work
 * in the works tab and the member page in the web view.
 */
package com.qualeria.aippt.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.auth.AuthControl;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.constant.Url;
import com.qualeria.aippt.fg.CreateFragment;
import com.qualeria.aippt.fg.MemberFragment;
import com.qualeria.aippt.fg.WorksFragment;
import com.qualeria.aippt.fg.MineFragment;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import stubserver.StubServer;

/**
 * From the legacy welcome screen, the four-tab main screen shows the create tab, switches to mine, and sends a guest
 * To log in for works. its create tab makes a task on the server and opens the generate screen for it;
 * a signed-in user's works tab lists the server's works and the member tab loads the VIP page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    @Before
    public void setUp() {
        AppStart.server();
        // Clears any AuthControl session an earlier test left, so tests that do not sign in run as
        // a guest.
        AuthControl.getInstance().clear();
    }

    /**
     * Tab fragments the manager keeps but hides are skipped; only the visible one inside
     * fragment_container counts, and null comes back when none is visible.
     */
    private static Fragment current(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fragment_container && f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void guestSwitchesTabs() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Idling lets the welcome screen's posted start of MainActivity run, so
        // getNextStartedActivity finds it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(main) instanceof CreateFragment);
        assertTrue(main.findViewById(R.id.create).isSelected());
        AppStart.savePng(main.getWindow().getDecorView(), "j07-main-legacy-create");

        AppStart.tap(main.findViewById(R.id.mine));
        assertTrue(current(main) instanceof MineFragment);
        assertTrue(main.findViewById(R.id.mine).isSelected());
        assertFalse(main.findViewById(R.id.create).isSelected());

        // Moves the main looper's clock on by one second before the next tab tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppStart.tap(main.findViewById(R.id.works));
        // As a guest, the works tap leaves the mine tab shown and starts LoginActivity instead.
        assertTrue(current(main) instanceof MineFragment);
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    /** The legacy main screen as the welcome screen opens it. */
    private static MainActivity legacyMain() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(MainActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    @Test
    public void tappingTheShownCreateTabKeepsItChecked() {
        CreateFragment create = (CreateFragment) current(legacyMain());
        // The tap is on the theme box of the tab already shown; it must stay checked rather than
        // toggle off.
        AppStart.tap(create.mCbTheme);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(create.mCbTheme.isChecked());
    }

    @Test
    public void createTabMakesATaskAndOpensGenerate() throws Exception {
        StubServer server = AppStart.server();
        AppStart.online();
        SignIn.authControl(server, "13900000323");
        MainActivity main = legacyMain();
        CreateFragment create = (CreateFragment) current(main);
        create.mThemeContainer.getMInputView().setText("新能源汽车市场分析");
        Thread.sleep(550); // CreatePresenter drops taps within 500 ms (Utils.isQuickClick)
        AppStart.tap(create.mThemeContainer.findViewById(R.id.create_now));
        Intent opened = AppStart.started("GenerateActivity");
        String task = opened.getStringExtra("taskId");
        // Code 0 from the detail call means the server knows the task the create tab made.
        assertEquals(0, SignIn.call(server, "api/ai/chat/text/detail?task_id=" + task, null).get("code").getAsInt());
        GenerateActivity generate = Robolectric.buildActivity(GenerateActivity.class, opened).setup().get();
        assertTrue(AppStart.waitFor(10, () -> AppStart.shownText(generate.mRecycler).contains("新能源汽车市场分析的背景")));
        // Both the cover and the loading view must be hidden before the chapter check, which needs
        // a laid-out row.
        assertTrue(AppStart.waitFor(10, () -> !generate.mCoverContent.isShown() && !generate.mLoadingView.isShown()));
        // shown() requires a visible view with non-zero width and height, so a chapter only bound
        // but not laid out does not count.
        assertTrue("a chapter is shown", AppStart.waitFor(5, () -> shown(generate.mRecycler, "3. 新能源汽车市场分析的要点") != null));
        AppStart.savePng(generate.getWindow().getDecorView(), "j32-legacy-generate");
    }

    @Test
    public void anImportedOutlineKeepsAPlainLineUnderItsHeading() throws Exception {
        StubServer server = AppStart.server();
        AppStart.online();
        SignIn.authControl(server, "13900000325");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        java.io.File md = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "周报.md");
        // The file holds a heading, a numbered subheading and one plain line, the case the last
        // assertion checks.
        java.nio.file.Files.write(md.toPath(), "# 团队周报\n## 1. 本周进展\n完成了接口联调\n".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        MainActivity main = legacyMain();
        CreateFragment create = (CreateFragment) current(main);
        AppStart.tap(create.mCbOutline);
        // Robolectric draws no frames of its own: the pager's scroll to the outline page moves on as each frame is drawn
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(320, 480, android.graphics.Bitmap.Config.ARGB_8888));
        assertTrue(AppStart.waitFor(3, () -> {
            main.getWindow().getDecorView().draw(frame);
            // Scroll offset equals two page widths on the third page; with a width of 1080 the
            // pager must reach scrollX 2160.
            return create.mViewPager.getScrollX() == 2 * create.mViewPager.getWidth();
        }));
        AppStart.tap(create.getView().findViewById(R.id.coutline_item));
        // Returns the markdown file's Uri as the picker's OK result, so the create tab reads the
        // file it asked for.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(md)));
        Intent opened = AppStart.started("GenerateActivity");
        GenerateActivity generate = Robolectric.buildActivity(GenerateActivity.class, opened).setup().get();
        // the plain line stays on a line of its own under its heading
        assertTrue(AppStart.waitFor(10, () -> AppStart.shownText(generate.mRecycler).contains("完成了接口联调")));
        // The shown text is the failure message, and the expected string needs the plain line
        // directly after its heading, separated by a newline.
        assertTrue(AppStart.shownText(generate.mRecycler), AppStart.shownText(generate.mRecycler).contains("1. 本周进展\n完成了接口联调"));
    }

    /** The first text view under root, shown with a size, whose text starts with start; or null. */
    private static TextView shown(View root, String start) {
        if (root instanceof TextView && root.isShown() && root.getWidth() > 0 && root.getHeight() > 0
                && ((TextView) root).getText().toString().startsWith(start)) {
            return (TextView) root;
        }
        // The loop runs only when root is a ViewGroup, so the search is depth-first, and the first
        // match in child order wins.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) root).getChildAt(i), start);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void signedInTabsShowWorksAndMember() throws Exception {
        StubServer server = AppStart.server();
        AppStart.online();
        SignIn.authControl(server, "13900000322");
        // The work is made on the server before the screen opens, so the works tab's first load
        // must list it.
        SignIn.work(server, "团队周报");
        MainActivity main = legacyMain();
        AppStart.tap(main.findViewById(R.id.works));
        WorksFragment works = (WorksFragment) current(main);
        assertTrue(AppStart.waitFor(5, () -> AppStart.shownText(works.getMRecyclerView()).contains("团队周报")));
        AppStart.assertShown(AppStart.findText(works.getMRecyclerView(), "团队周报"::equals));
        AppStart.savePng(main.getWindow().getDecorView(), "j32-legacy-works");
        AppStart.tap(main.findViewById(R.id.member));
        MemberFragment member = (MemberFragment) current(main);
        // The member tab counts as loaded when its web view's last URL begins with Url.URL_MEMBER,
        // whatever query follows.
        assertTrue(shadowOf(member.getMWebView()).getLastLoadedUrl().startsWith(Url.URL_MEMBER));
    }
}
