/*
 * Signs up through SignUpActivity with an e-mail and password, enters the code the StubServer last
 * issued, and checks that both com.qualeria.aippt.manager.AccountManager and
 * app.login2.AccountManager see the session. It then uses the access token in a direct
 * change-password request to show the session belongs to a real server account. Finally it goes
 * from MainActivity's Mine tab to SettingActivity and logs out, after which the INSTANCE manager
 * must hold neither the session nor the profile.
 */
package com.qualeria.aippt.modules.account.activity;

import static com.qualeria.aippt.AppStart.tap;
import static com.qualeria.aippt.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonParser;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.manager.AccountManager;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.modules.MainActivity;
import com.qualeria.aippt.modules.account.activity.setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/** Sign up with an e-mail and password, verify the e-mailed code, end up logged in; log out from the Mine tab's settings. */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppStart.server();
        // Starting logged out lets the final asserts tell a new session from one left over.
        SignIn.out();
    }

    @Test
    public void signsUpWithTheEmailedCode() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SignUpActivity.class);
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        // Only a code issued after this point counts as the e-mailed one.
        String before = server.lastCode();
        ((EditText) activity.findViewById(R.id.et_email)).setText("new.user@example.com");
        ((EditText) activity.findViewById(R.id.et_password)).setText("secret123");
        tap(activity.findViewById(R.id.cb_agreement_privacy));
        tap(activity.findViewById(R.id.btn_sing_up));
        assertTrue("a code was e-mailed", waitFor(5, () -> server.lastCode() != null && !server.lastCode().equals(before)));
        // et_code is looked up only after findViewById can find it, since the code step appears
        // after the send.
        assertTrue(waitFor(5, () -> activity.findViewById(R.id.et_code) != null));
        ((EditText) activity.findViewById(R.id.et_code)).setText(server.lastCode());
        tap(activity.findViewById(R.id.btn_ok));
        assertTrue("screen closes after sign-up", waitFor(5, activity::isFinishing));
        assertTrue(AccountManager.INSTANCE.isLogin());
        assertEquals("email", AccountManager.INSTANCE.getLoginWay());
        assertTrue("the Mine tab sees the session", app.login2.AccountManager.isLoggedIn());
        // The server keeps the new account behind the session the app holds.
        Request request = new Request.Builder().url(server.baseUrl() + "users/app/login/change-password")
                .header("Authorization", "Bearer " + AccountManager.INSTANCE.getAccessToken())
                .post(new FormBody.Builder().add("new_password", "secret456").add("repassword", "secret456").build()).build();
        // try-with-resources closes the response; a code of 0 in the JSON body is taken as the
        // server accepting the token.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(0, JsonParser.parseString(response.body().string()).getAsJsonObject().get("code").getAsInt());
        }
        // Logged out from Mine's settings, neither manager keeps the account or its profile.
        assertTrue("the profile is kept", waitFor(5, () -> AccountManager.INSTANCE.getUserInfo() != null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("source_page", "splash")).setup().get();
        tap(main.findViewById(R.id.navigation_mine));
        // Robolectric records started activities without launching them, so SettingActivity is
        // built from the intent AppStart.started returns for it.
        tap(main.findViewById(R.id.tv_setting_04fc));
        tap(Robolectric.buildActivity(SettingActivity.class, AppStart.started("SettingActivity")).setup().get().findViewById(R.id.logoutButton));
        // Both asserts run straight after the tap, so logout must clear the manager synchronously.
        assertFalse(AccountManager.INSTANCE.isLogin());
        assertNull("the profile goes with the session", AccountManager.INSTANCE.getUserInfo());
    }
}
