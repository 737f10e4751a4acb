/*
 * Tests account deletion against the StubServer. setUp signs in by phone and opens
 * AccountLogoutRealActivity with a bare intent; sendCode taps the send button and returns the
 * fresh code. One test enters that code and checks the screen closes, the session ends and the
 * server's user info answers with a different code. The other walks Settings through the warning
 * and notice screens, each built from the intent AppStart.started reports, up to the point where
 * the code step is started.
 */
package com.qualeria.aippt.modules.account.activity.logout;

import static com.qualeria.aippt.AppStart.tap;
import static com.qualeria.aippt.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.SignIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.GraphicsMode;

import app.login2.AccountManager;
import com.qualeria.aippt.modules.account.activity.setting.SettingActivity;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubserver.StubServer;

/** The account is deleted with an SMS code (the last step after the notice). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountLogoutRealActivityTest {
    private StubServer server;
    private AccountLogoutRealActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
        SignIn.out();
        // The phone sign-in matters: the hint masks this number and the code goes to it.
        SignIn.phone(server, "13700006666");
        // AccountLogoutNoticeActivity's confirm button starts it without extras.
        activity = Robolectric.buildActivity(AccountLogoutRealActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), AccountLogoutRealActivity.class)).setup().get();
    }

    private String sendCode() throws Exception {
        String before = server.lastCode();
        tap(activity.findViewById(R.id.send_code_button));
        assertTrue(waitFor(5, () -> server.lastCode() != null && !server.lastCode().equals(before)));
        return server.lastCode();
    }

    @Test
    public void deletesTheAccount() throws Exception {
        // The hint keeps the first three and last two digits: 13700006666 shows as 137, six stars,
        // then 66, eleven characters like the number.
        assertEquals("Enter the code sent to 137******66", activity.getBinding().hintText.getText().toString());
        String code = sendCode();
        ((EditText) activity.findViewById(R.id.code_input)).setText(code);
        AppStart.savePng(activity.getWindow().getDecorView(), "j37-logout-code");
        tap(activity.findViewById(R.id.button_next));
        assertTrue(waitFor(5, activity::isFinishing));
        assertFalse(AccountManager.isLoggedIn());
        assertTrue(waitFor(5, () -> "Your account has been deleted".equals(ShadowToast.getTextOfLatestToast())));
        // The user info endpoint is called through SignIn.call after deletion; the asserted code
        // is the one the message ties to an unknown account.
        assertEquals("the server no longer knows the account", 14006, SignIn.call(server, "api/app/v1_0_0/user/info", null).get("code").getAsInt());
    }

    /** From Settings: the cancel item, the ticked warning, the notice with the server's works count, then the code step. */
    @Test
    public void settingsLeadThroughTheNoticeToTheCodeStep() throws Exception {
        // One message is posted to the agent sessions endpoint with the current token, and the
        // notice is later expected to show 1.
        String body = "{\"content\":\"季度汇报\"}";
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "api/agent_ppt/sessions/messages")
                .header("Authorization", "Bearer " + AccountManager.getToken())
                .post(RequestBody.create(body, MediaType.parse("application/json"))).build()).execute().close();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.accountBindMailItem));
        AccountLogoutActivity warning = Robolectric.buildActivity(AccountLogoutActivity.class, AppStart.started(AccountLogoutActivity.class.getName())).setup().get();
        AppStart.savePng(warning.getWindow().getDecorView(), "j37-logout-warning");
        // The checkbox is ticked before button_next leads on to the notice.
        tap(warning.findViewById(R.id.check_box));
        tap(warning.findViewById(R.id.button_next));
        AccountLogoutNoticeActivity notice = Robolectric.buildActivity(AccountLogoutNoticeActivity.class,
                AppStart.started(AccountLogoutNoticeActivity.class.getName())).setup().get();
        TextView works = notice.findViewById(R.id.desc_text);
        // The count reaches the screen after it opens, so the text is awaited before it is checked
        // as shown.
        assertTrue(waitFor(5, () -> "1".equals(works.getText().toString())));
        AppStart.assertShown(works);
        AppStart.savePng(notice.getWindow().getDecorView(), "j37-logout-notice");
        tap(notice.findViewById(R.id.confirm_button));
        // Only the start of the code step is checked here; deletesTheAccount covers the step
        // itself.
        assertNotNull(AppStart.started(AccountLogoutRealActivity.class.getName()));
    }

}
