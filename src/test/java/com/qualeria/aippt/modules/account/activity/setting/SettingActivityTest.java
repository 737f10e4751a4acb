/*
 * Tests SettingActivity and the screens it opens against the StubServer, with a fresh phone
 * sign-in before each test. Most tests tap a settings entry, take the intent it started from the
 * Robolectric shadow, build that activity from it and drive it. Results are checked in
 * app.login2.AccountManager, on the server through SignIn.call or plain OkHttp requests, and in
 * the settings views. The avatar test polls the server because the upload completes off the main
 * thread; served and fetch do its HTTP reads with the session token.
 */
package com.qualeria.aippt.modules.account.activity.setting;

import static com.qualeria.aippt.AppStart.tap;
import static com.qualeria.aippt.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.dialog.ChoosePictureDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import app.login2.AccountManager;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/** Settings show the profile; the nickname is changed on the server; log out ends the session. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
        SignIn.out();
        // Signing out and back in by phone gives each test a live session, whose token the direct
        // requests below send.
        SignIn.phone(server, "13700001111");
    }

    private SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SettingActivity.class)).setup().visible().get();
    }

    @Test
    public void changesTheNickname() throws Exception {
        SettingActivity settings = open();
        assertEquals(AccountManager.getUser().getNick_name(),
                ((TextView) settings.findViewById(R.id.nicknameText)).getText().toString());
        AppStart.savePng(settings.getWindow().getDecorView(), "j38-settings");
        tap(settings.findViewById(R.id.nicknameItem));
        // Robolectric records started activities without launching them, so the nickname screen is
        // built from the recorded intent.
        Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(UpdateNickNameActivity.class.getName(), next.getComponent().getClassName());

        UpdateNickNameActivity nickname = Robolectric.buildActivity(UpdateNickNameActivity.class, next).setup().visible().get();
        ((EditText) nickname.findViewById(R.id.et_name)).setText("新名字");
        // title_right_text submits; the wait ends when the local user carries the new name, and
        // only then is the screen expected to be finishing.
        tap(nickname.findViewById(R.id.title_right_text));
        assertTrue(waitFor(5, () -> "新名字".equals(AccountManager.getUser().getNick_name())));
        // accepted: the nickname screen closes
        assertTrue(nickname.isFinishing());
        // The server's copy is read fresh through user info, so a name changed only locally would
        // fail here.
        assertEquals("新名字", SignIn.call(AppStart.server(), "api/app/v1_0_0/user/info", null).getAsJsonObject("data").get("nick_name").getAsString());
        // The settings label updates after the change, so it is awaited rather than read at once.
        assertTrue("settings show the new name",
                waitFor(5, () -> "新名字".equals(((TextView) settings.findViewById(R.id.nicknameText)).getText().toString())));
    }

    @Test
    public void tooShortNicknameIsNotSent() throws Exception {
        String before = AccountManager.getUser().getNick_name();
        UpdateNickNameActivity nickname = Robolectric.buildActivity(UpdateNickNameActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), UpdateNickNameActivity.class)).setup().visible().get();
        ((EditText) nickname.findViewById(R.id.et_name)).setText("a");
        // A one-character name is refused locally: the toast is the resource text, and the server
        // still returns the name read before the tap.
        tap(nickname.findViewById(R.id.title_right_text));
        assertTrue(waitFor(5, () -> nickname.getString(R.string.nickname_must_be_2).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(before, SignIn.call(AppStart.server(), "api/app/v1_0_0/user/info", null).getAsJsonObject("data").get("nick_name").getAsString());
    }

    @Test
    public void logOutEndsTheSession() throws Exception {
        SettingActivity settings = open();
        tap(settings.findViewById(R.id.logoutButton));
        assertTrue(waitFor(5, settings::isFinishing));
        assertFalse(AccountManager.isLoggedIn());
    }

    @Test
    public void uploadsThePickedAvatar() throws Exception {
        SettingActivity settings = open();
        // A 4 by 4 ARGB PNG is written to the cache dir so the picked Uri points at a real file
        // whose bytes can be compared after upload.
        File png = new File(settings.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Idling the main looper lets work queued while the screen opened run before the avatar
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(settings.findViewById(R.id.avatarImage));
        // The avatar tap shows ChoosePictureDialog under the tag choose_picture_dialog; the cast
        // and later calls fail if it was not shown.
        ChoosePictureDialog picker = (ChoosePictureDialog) settings.getSupportFragmentManager().findFragmentByTag("choose_picture_dialog");
        AppStart.savePng(picker.requireDialog().getWindow().getDecorView(), "j38-choose-picture");
        tap(picker.requireView().findViewById(R.id.tv_choose_gallery));
        // The gallery choice starts ACTION_GET_CONTENT for a result; receiveResult hands the file
        // Uri back as the picker's answer.
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));

        String me = "api/app/v1_0_0/user/info";
        // Polls at most 100 rounds, each idling the main looper 50 ms of virtual time and sleeping
        // 50 ms of real time, so both the background upload and its main-thread callbacks
        // progress. It stops once user info holds an image_url under the server's files/avatar/
        // path; if that never happens, the asserts below fail.
        for (int i = 0; i < 100 && !served(me).contains("\"image_url\":\"" + server.baseUrl() + "files/avatar/"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // The local URL must appear exactly in the server's user info, and downloading it must
        // return the very bytes of the PNG written above.
        String url = AccountManager.getUser().getImage_url();
        assertTrue(url, served(me).contains("\"image_url\":\"" + url + "\""));
        assertTrue(Arrays.equals(Files.readAllBytes(png.toPath()), fetch(url)));
    }

    /**
     * Any failure returns an empty string, so the polling loop keeps going instead of throwing;
     * the body is decoded as UTF-8.
     */
    private String served(String path) {
        try {
            return new String(fetch(server.baseUrl() + path), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Sends the current session token as a Bearer header; try-with-resources closes the response
     * after its bytes are read.
     */
    private static byte[] fetch(String url) throws Exception {
        Request request = new Request.Builder().url(url).header("Authorization", "Bearer " + AccountManager.getToken()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().bytes();
        }
    }

    /** From Settings: the password item opens the change screen; the server takes code and password, the session ends. */
    @Test
    public void changesThePasswordFromSettings() throws Exception {
        stubserver.StubServer stub = AppStart.server();
        tap(open().findViewById(R.id.passwordItem));
        Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        com.qualeria.aippt.modules.account.activity.pass.UpdatePassWordActivity change = Robolectric.buildActivity(
                com.qualeria.aippt.modules.account.activity.pass.UpdatePassWordActivity.class, next).setup().get();
        String before = stub.lastCode();
        // _tv_hint_sms requests the code; the last code is taken first so only a fresh one ends
        // the wait.
        tap(change.findViewById(R.id._tv_hint_sms));
        assertTrue(waitFor(5, () -> stub.lastCode() != null && !stub.lastCode().equals(before)));
        ((EditText) change.findViewById(R.id._et_code)).setText(stub.lastCode());
        ((EditText) change.findViewById(R.id._et_psd)).setText("newPass2024");
        ((EditText) change.findViewById(R.id._et_re)).setText("newPass2024");
        AppStart.savePng(change.getWindow().getDecorView(), "j38-change-password");
        // After _bt_confirm the screen must finish and the session be gone, so a password change
        // also logs the user out.
        tap(change.findViewById(R.id._bt_confirm));
        assertTrue(waitFor(5, change::isFinishing));
        assertFalse(AccountManager.isLoggedIn());
    }

    /** Taps a settings entry; returns the screen it started. */
    private static Intent opens(SettingActivity settings, int id) {
        // Each getNextStartedActivity call removes one recorded intent, so this empty loop drains
        // earlier ones and the intent returned after the tap is the tap's own; it is null if the
        // tap started nothing.
        while (shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity() != null) {
            // drop earlier screens
        }
        tap(settings.findViewById(id));
        return shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    /** The push switch follows the system's notification choice; About, the user agreement and the privacy policy open. */
    @Test
    public void opensPushSwitchAboutAndAgreements() throws Exception {
        SettingActivity settings = open();
        Intent push = opens(settings, R.id.pushSettingItem);
        assertEquals(PushSettingActivity.class.getName(), push.getComponent().getClassName());
        android.app.NotificationManager notifications = settings.getSystemService(android.app.NotificationManager.class);
        // Notifications are off before the page is built, so its first state must be
        // ic_switch_off.
        shadowOf(notifications).setNotificationsEnabled(false);
        org.robolectric.android.controller.ActivityController<PushSettingActivity> page = Robolectric.buildActivity(PushSettingActivity.class, push).setup();
        android.view.View image = page.get().findViewById(R.id.iv_push_switch);
        assertEquals(R.drawable.ic_switch_off, shadowOf(image.getBackground()).getCreatedFromResId());
        tap(image);
        // Tapping the switch does not flip it; it sends the user to the system's notification
        // settings for the app.
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(page.get()).getNextStartedActivity().getAction());
        shadowOf(notifications).setNotificationsEnabled(true); // the user turns notifications on there
        // Pause and resume act as the return from system settings; the switch must re-read the
        // system state on resume to show ic_switch_on.
        page.pause().resume();
        assertEquals(R.drawable.ic_switch_on, shadowOf(image.getBackground()).getCreatedFromResId());

        assertEquals(AboutActivity.class.getName(), opens(settings, R.id.aboutItem).getComponent().getClassName());
        // The agreement and policy entries open a page whose url extra ends in the contract path,
        // contractType 1 for the agreement and 2 for the policy.
        assertTrue(opens(settings, R.id.userAgreementItem).getStringExtra("url").endsWith("/web-view/contract/index.html?contractType=1"));
        assertTrue(opens(settings, R.id.privacyPolicyItem).getStringExtra("url").endsWith("/web-view/contract/index.html?contractType=2"));
    }
}
