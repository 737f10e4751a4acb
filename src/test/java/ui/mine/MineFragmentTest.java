/*
 * Drives MainActivity on its Mine tab against the shared stub server from AppStart, with each test
 * setting its own sign-in state through SignIn, and checks what the tab shows and which screen
 * each tap starts. Started activities are read from Robolectric's queue of started intents; setUp
 * and opens drain that queue so each assertion sees only intents from its own tap. Server data
 * reaches the tab asynchronously, so checks on profile, banner and works poll with waitFor rather
 * than reading once. Works and banners are made on the server, and the tab must fetch them,
 * including again when it is shown a second time.
 */
package ui.mine;

import static com.qualeria.aippt.AppStart.tap;
import static com.qualeria.aippt.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.modules.MainActivity;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.modules.account.activity.LoginActivity;
import com.qualeria.aippt.modules.mine.activity.PointsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import app.login2.AccountManager;

/** The Mine tab of the main screen shows the signed-in profile and opens the points page; logged out it asks to log in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineFragmentTest {
    @Before
    public void setUp() {
        AppStart.server();
        // getNextStartedActivity removes one intent per call, so looping until it returns null
        // empties the queue.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what earlier steps started
        }
    }

    /** The main screen as the splash opens it, on its Mine tab. */
    private MainActivity mineTab() {
        // The source_page extra makes the launch look like it came from the splash screen.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("source_page", "splash");
        // setup takes the activity through its lifecycle to resumed before the tab is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        tap(main.findViewById(R.id.navigation_mine));
        return main;
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsTheProfileAndOpensPoints() throws Exception {
        SignIn.out();
        SignIn.phone(AppStart.server(), "13700009999");
        // The expected points come straight from the server's user info, so the test does not
        // depend on the account's starting balance.
        int points = SignIn.call(AppStart.server(), "api/app/v1_0_0/user/info", null).getAsJsonObject("data").get("user_point").getAsInt();
        MainActivity main = mineTab();
        String nickname = AccountManager.getUser().getNick_name();
        // The profile arrives after the tab shows, so the nickname is polled until it matches the
        // signed-in user.
        assertTrue(waitFor(5, () -> nickname.equals(((TextView) main.findViewById(R.id.tv_nickname_04ce)).getText().toString())));
        // The points label must be exactly the mookoo_name string formatted with the server's
        // number.
        assertTrue(waitFor(5, () -> main.getString(R.string.mookoo_name, points)
                .equals(((TextView) main.findViewById(R.id.tv_points)).getText().toString())));
        AppStart.savePng(main.getWindow().getDecorView(), "j31-mine");
        tap(main.findViewById(R.id.tv_points));
        // The queue was drained in setUp, so the first started intent here must come from the
        // points tap.
        assertEquals(PointsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void loggedOutNicknameOpensLogIn() throws Exception {
        SignIn.out();
        MainActivity main = mineTab();
        TextView nickname = main.findViewById(R.id.tv_nickname_04ce);
        assertEquals(main.getString(R.string.log_in), nickname.getText().toString());
        tap(nickname);
        Intent next;
        // Other screens may start before the log-in screen; the loop skips them, and ends with
        // null when log-in never started.
        do {
            next = nextStarted();
        } while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        assertTrue("the log-in screen opens", next != null);
    }

    /** A finished work of the signed-in user, made on the server by its agent service. */
    private static void makeWork(stubserver.StubServer server, String name) throws java.io.IOException {
        // Posts a message whose content is the work name, with the signed-in user's bearer token;
        // the response is closed unread.
        okhttp3.RequestBody body = okhttp3.RequestBody.create("{\"content\":\"" + name + "\"}", okhttp3.MediaType.parse("application/json"));
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.baseUrl() + "api/agent_ppt/sessions/messages")
                .header("Authorization", "Bearer " + AccountManager.getToken()).post(body).build()).execute().close();
    }

    @Test
    public void showsTheServersBanner() throws Exception {
        String image = AppStart.server().baseUrl() + "files/banner/spring.png";
        // The banner is published before the tab opens, so the tab's first load already includes
        // it.
        AppStart.server().publishBanner(image, "https://www.slides.example/spring");
        MainActivity main = mineTab();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        // A real count of 1 means that only the published banner is shown.
        assertTrue(waitFor(5, () -> mine.getBannerAdapter().getRealCount() == 1 && image.equals(mine.getBannerAdapter().getData(0).getImageUrl())));
        // The banner's page shows and opens its link
        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) ((com.youth.banner.Banner<?, ?>) main.findViewById(R.id.banner_0069)).getViewPager2().getChildAt(0);
        tap(pages.getChildAt(0));
        Intent web = AppStart.started("WebActivity");
        assertEquals("https://www.slides.example/spring", web.getStringExtra("url"));
    }

    /** The works the showcase below the profile holds (its rows after the title). */
    private static String showcase(androidx.recyclerview.widget.RecyclerView works) {
        com.airbnb.epoxy.EpoxyControllerAdapter rows = (com.airbnb.epoxy.EpoxyControllerAdapter) works.getAdapter();
        StringBuilder names = new StringBuilder();
        // Position 0 is the title row and is skipped; only QuaroLinItem rows add a title, each
        // followed by a newline, so one work gives its name plus "\n".
        for (int i = 1; i < rows.getItemCount(); i++) {
            if (rows.getModelAtPosition(i) instanceof app.quarolin.QuaroLinItem) {
                names.append(((app.quarolin.QuaroLinItem) rows.getModelAtPosition(i)).model.getTitle()).append('\n');
            }
        }
        return names.toString();
    }

    @Test
    public void showsNewWorksWhenShownAgain() throws Exception {
        stubserver.StubServer server = AppStart.server();
        SignIn.phone(server, "13700003131");
        MainActivity main = mineTab();
        androidx.recyclerview.widget.RecyclerView works = main.findViewById(R.id.rv_works);
        waitFor(5, () -> false); // the first showing's (empty) works list arrives
        makeWork(server, "春季营销方案");
        // The work was made after the first load, so the tab still shows none until it loads
        // again.
        assertEquals("", showcase(works));
        // Switching to another tab and back shows the Mine tab again, which must fetch the works
        // anew.
        main.selectTab(0);
        main.selectTab(3);
        assertTrue(waitFor(5, () -> showcase(works).equals("春季营销方案\n")));
    }

    /** Taps a Mine-tab entry; returns the screen it started (class name, or the web dialog's url). */
    private static String opens(MainActivity main, int id) {
        // The queue is drained first, so only the intent from this tap is read.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop earlier screens
        }
        tap(main.findViewById(id));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        androidx.fragment.app.Fragment web = main.getSupportFragmentManager().findFragmentByTag("web_dialog");
        // When no activity started, the entry is taken to have shown the web_dialog fragment, and
        // its url argument is returned.
        return next != null ? next.getComponent().getClassName() : web.requireArguments().getString("url");
    }

    @Test
    public void entriesOpenTheirScreens() throws Exception {
        SignIn.phone(AppStart.server(), "13700003132");
        MainActivity main = mineTab();
        // Each opens call starts from an empty queue, so each entry's result does not depend on
        // the taps before it.
        assertEquals(com.qualeria.aippt.modules.account.activity.setting.SettingActivity.class.getName(), opens(main, R.id.tv_setting_04fc));
        assertEquals(com.qualeria.aippt.modules.mine.ExchangeMemberActivity.class.getName(), opens(main, R.id.tv_exchange));
        assertEquals(com.qualeria.aippt.modules.mine.activity.DorteRixActivity.class.getName(), opens(main, R.id.tv_help));
        assertEquals(com.qualeria.aippt.modules.mine.activity.FeedbackReportActivity.class.getName(), opens(main, R.id.tv_feedback_049d));
        assertEquals(com.qualeria.aippt.modules.message.activity.MessageActivity.class.getName(), opens(main, R.id.iv_message_022a));
        assertEquals(com.qualeria.aippt.modules.scancode.ScanCodeActivity.class.getName(), opens(main, R.id.iv_scan));
        // The coupon entry opens the web dialog rather than an activity, so a url is returned and
        // matched on its path.
        assertTrue(opens(main, R.id.tv_coupon_0476).contains("/web-view/person-center/index.html?half=true"));
    }

    /** A member's "upgrade" on the membership card opens the membership purchase page. */
    @Test
    public void upgradeOpensTheMembershipPage() throws Exception {
        SignIn.phone(AppStart.server(), "13700003134");
        AppStart.server().setMember("13700003134", true);
        // The second sign-in comes after setMember, so it runs with the member flag already set on
        // the server.
        SignIn.phone(AppStart.server(), "13700003134");
        MainActivity main = mineTab();
        tap(main.findViewById(2131297490));
        Intent page = AppStart.started("WebActivity");
        // page is checked for null first, so a missing web screen fails the assertion with its
        // message rather than with an exception.
        assertTrue("the membership page opens", page != null && page.getStringExtra("url").contains("/web-view/vip/index.html"));
    }
}
