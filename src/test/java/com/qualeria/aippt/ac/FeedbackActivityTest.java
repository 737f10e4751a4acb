/*
 * Drives the legacy main screen's mine tab through Robolectric against a stub server shared by the
 * class's tests. openFromMine brings a guest to a filled-in feedback form, and the tests check
 * what the server received by counting its feedback list before and after. mineOf signs a phone in
 * through AuthControl before building MainActivity, so the settings, nickname, linked-account and
 * customer service screens open as that user. Each opened screen is rebuilt from the intent
 * recorded by AppStart.started or the shadow application.
 */
package com.qualeria.aippt.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.auth.AuthControl;
import com.qualeria.aippt.fg.MineFragment;
import com.qualeria.basemodule.database.mmkv.MMKVHelper;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import stubserver.StubServer;

/**
 * Feedback opened from the legacy mine tab is sent to the server; a bad phone number is refused. The mine tab's
 * settings change the nickname on the server, and its customer service entry opens the help screen, as the new Mine tab's does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedbackActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Every test takes the server from AppStart.server(), so the feedback it holds can already
        // include entries from earlier tests; hence the size counted in before.
        server = AppStart.server();
        AppStart.online();
        // Set before any activity is built, so every screen in these tests starts with
        // "is_agree_pro" stored as true.
        MMKVHelper.getInstance().save("is_agree_pro", true);
        // Drops any AuthControl session a previous test left, so openFromMine runs as a guest and
        // mineOf's sign-in is the only session.
        AuthControl.getInstance().clear();
        // DoubleUtils keeps the last tap's time across this class's methods, while each method's clock starts again.
        java.lang.reflect.Field last = com.qualeria.aippt.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Passing null as the receiver works because the field is static.
        last.setLong(null, 0L);
    }

    /** The feedback screen as the mine tab's feedback entry opens it. */
    private FeedbackActivity openFromMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs the work MainActivity posted during setup before the tab is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.tap(main.findViewById(R.id.mine));
        shadowOf(Looper.getMainLooper()).idle();
        // The tab's fragment is found by the tag MainActivity gives it, its class name.
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName());
        // Clears intents started so far, so the next started activity read below is the one the
        // feedback tap opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // DoubleUtils drops taps within 500 ms of clock time 0 (the looper clock starts at 100 ms); AppStart.tap waits 700 ms.
        AppStart.tap(mine.requireView().findViewById(R.id.feedback));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());
        // The feedback screen is built from the very intent the tap started, so it gets the same
        // extras a real start would.
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        ((EditText) feedback.findViewById(R.id.edittext)).setText("导出的PDF缺少最后一页");
        ((EditText) feedback.findViewById(R.id.input_name)).setText("王小明");
        AppStart.savePng(feedback.getWindow().getDecorView(), "j39-feedback");
        return feedback;
    }

    @Test
    public void sendsTheFeedbackToTheServer() {
        // Counting first makes the check relative: after one send the list must be exactly before
        // + 1.
        int before = server.feedback().size();
        FeedbackActivity feedback = openFromMine();
        ((EditText) feedback.findViewById(R.id.input_phone_no)).setText("13912345678");
        AppStart.tap(feedback.findViewById(R.id.submit));
        // The screen finishing is the sign the send went through; waitFor polls for up to 5 before
        // failing.
        assertTrue(AppStart.waitFor(5, feedback::isFinishing));
        List<Map<String, String>> all = server.feedback();
        assertEquals(before + 1, all.size());
        // The newest entry is the last one in the list, the one this tap sent.
        Map<String, String> sent = all.get(all.size() - 1);
        assertEquals("导出的PDF缺少最后一页", sent.get("content"));
        assertEquals("13912345678", sent.get("mobile"));
        assertEquals("1", sent.get("domain_source"));
    }

    @Test
    public void refusesAnInvalidPhoneNumber() throws Exception {
        int before = server.feedback().size();
        FeedbackActivity feedback = openFromMine();
        ((EditText) feedback.findViewById(R.id.input_phone_no)).setText("23456789012");
        AppStart.tap(feedback.findViewById(R.id.submit));
        // The pause gives any request the tap might have started time to reach the server, so an
        // equal count really means nothing was sent.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, server.feedback().size());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void theStatusBarIconsAreDarkOverTheLightScreen() {
        FeedbackActivity feedback = openFromMine();
        int flags = feedback.getWindow().getDecorView().getSystemUiVisibility();
        // The light-status-bar bit being set in the decor view's flags is what makes the status
        // bar icons dark.
        assertTrue((flags & android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
    }

    /** The legacy mine tab of a user signed in as phone. */
    private MineFragment mineOf(String phone) throws Exception {
        // Signing in before MainActivity is built lets the mine tab open already showing a
        // signed-in user.
        com.qualeria.aippt.SignIn.authControl(server, phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStart.tap(main.findViewById(R.id.mine));
        return (MineFragment) main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName());
    }

    @Test
    public void settingsChangeTheNickname() throws Exception {
        // Each test signs in its own number (…391, …392, …393), so nickname changes on the server
        // stay in one account.
        MineFragment mine = mineOf("13900000391");
        AppStart.tap(mine.requireView().findViewById(R.id.fl_setting));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, AppStart.started("SettingActivity")).setup().get();
        AppStart.savePng(settings.getWindow().getDecorView(), "j39-settings");
        AppStart.tap(settings.findViewById(R.id.fl_person_nick));
        SettingChildActivity child = Robolectric.buildActivity(SettingChildActivity.class, AppStart.started("SettingChildActivity")).setup().get();
        // Waits until the field holds text, meaning the screen has filled it in, before typing the
        // new nickname over it.
        assertTrue(AppStart.waitFor(5, () -> ((EditText) child.findViewById(R.id.edittext)).getText().length() > 0));
        AppStart.assertShown(child.findViewById(R.id.edittext));
        ((EditText) child.findViewById(R.id.edittext)).setText("设计小组长");
        AppStart.tap(child.findViewById(R.id.id_titlebar_right));
        assertTrue(AppStart.waitFor(5, () -> child.isFinishing()));
        // Reads the nickname back from the server as the signed-in user, proving the save reached
        // the server and not only the screen.
        assertEquals("设计小组长", com.qualeria.aippt.SignIn.call(server, "api/app/v1_0_0/user/info", null)
                .getAsJsonObject("data").get("nick_name").getAsString());
        AppStart.online();
        Thread.sleep(550); // SettingActivity drops taps within 500 ms (Utils.isQuickClick)
        AppStart.tap(settings.findViewById(R.id.account_bind));
        SettingChildActivity bind = Robolectric.buildActivity(SettingChildActivity.class, AppStart.started("SettingChildActivity")).setup().get();
        assertTrue(AppStart.waitFor(5, () -> AppStart.shownText(bind.findViewById(R.id.bind_phone_no)).contains("0391")));
        AppStart.savePng(bind.getWindow().getDecorView(), "j39-linked-accounts");
    }

    @Test
    public void thePicturePickerSurvivesARotation() throws Exception {
        MineFragment mine = mineOf("13900000393");
        AppStart.tap(mine.requireView().findViewById(R.id.fl_setting));
        org.robolectric.android.controller.ActivityController<SettingActivity> settings =
                Robolectric.buildActivity(SettingActivity.class, AppStart.started("SettingActivity")).setup();
        // Granting camera and storage first keeps a permission request from standing between the
        // head tap and the picker dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Thread.sleep(550); // SettingActivity drops taps within 500 ms (Utils.isQuickClick)
        AppStart.tap(settings.get().findViewById(R.id.fl_head));
        // Recreating the activity imitates a rotation; the dialog passes only if the fragment
        // manager restores it on the new instance.
        settings.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.qualeria.aippt.anew.dialog.ChoosePictureDialog));
    }

    @Test
    public void customerServiceOpensTheHelpScreen() throws Exception {
        MineFragment mine = mineOf("13900000392");
        AppStart.tap(mine.requireView().findViewById(R.id.customer_service));
        VustomerHelpActivity help = Robolectric.buildActivity(VustomerHelpActivity.class, AppStart.started("VustomerHelpActivity")).setup().get();
        // The screenshot is taken of the mine tab's window, the screen the help entry was tapped
        // on.
        AppStart.savePng(mine.requireActivity().getWindow().getDecorView(), "j39-legacy-mine");
        AppStart.tap(help.findViewById(R.id.id_titlebar_back));
        // The title bar's back button has to finish the help screen.
        assertTrue(help.isFinishing());
    }

    @Test
    public void theNewMineTabsCustomerServiceOpensTheHelpScreen() {
        com.qualeria.aippt.anew.modules.MainV2Activity main =
                Robolectric.buildActivity(com.qualeria.aippt.anew.modules.MainV2Activity.class).setup().get();
        // The new main screen's mine tab is reached through its own action_mine button, not the
        // legacy tab's mine view.
        AppStart.tap(main.findViewById(R.id.action_mine));
        AppStart.savePng(main.getWindow().getDecorView(), "j39-new-mine");
        AppStart.tap(main.findViewById(R.id.tv_service_help));
        // Passes once a VustomerHelpActivity start has been recorded.
        assertTrue(AppStart.started("VustomerHelpActivity") != null);
    }
}
