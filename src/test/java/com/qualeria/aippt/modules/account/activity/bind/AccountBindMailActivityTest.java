/*
 * Binds a new contact to a phone-signed-in account and proves the bind by logging in with that
 * contact and comparing user ids. setUp signs out, signs in by phone and opens
 * AccountBindMailActivity with type 2. bindWith and codeAfter both capture the StubServer's last
 * code before tapping a send view and wait for a fresh one. The phone-change test chains Settings,
 * AccountBindActivity, AccountBindVerifyActivity and AccountBindMailActivity, building each from
 * the intent AppStart.started reports, because Robolectric does not start the next screen by
 * itself.
 */
package com.qualeria.aippt.modules.account.activity.bind;

import static com.qualeria.aippt.AppStart.tap;
import static com.qualeria.aippt.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.SignIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.login2.AccountManager;
import com.qualeria.aippt.modules.account.activity.LoginActivity;
import com.qualeria.aippt.modules.account.activity.setting.SettingActivity;
import stubserver.StubServer;

/** An e-mail address is bound with its code (settings' bind item, type 2); it then logs in to the same account. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountBindMailActivityTest {
    private StubServer server;
    /**
     * Built in setUp for the e-mail tests; the phone-change test builds its own screens instead.
     */
    private AccountBindMailActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
        SignIn.out();
        // The account has to be signed in before the bind screen opens, since the bind attaches to
        // the current user.
        SignIn.phone(server, "13700008888");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AccountBindMailActivity.class).putExtra("type", 2);
        activity = Robolectric.buildActivity(AccountBindMailActivity.class, intent).setup().get();
    }

    /**
     * With rightCode false the issued code gets 1 added and is wrapped to six digits, so 999999
     * becomes 000000 and 000041 becomes 000042; the tvAgreement tap submits.
     */
    private void bindWith(String email, boolean rightCode) throws Exception {
        String before = server.lastCode();
        ((EditText) activity.findViewById(R.id.et_input)).setText(email);
        tap(activity.findViewById(R.id.mTvSendCode));
        assertTrue(waitFor(5, () -> server.lastCode() != null && !server.lastCode().equals(before)));
        int code = Integer.parseInt(server.lastCode()) + (rightCode ? 0 : 1);
        ((EditText) activity.findViewById(R.id.et_code2)).setText(String.format("%06d", code % 1_000_000));
        tap(activity.findViewById(R.id.tvAgreement));
    }

    @Test
    public void boundAddressLogsInToTheSameAccount() throws Exception {
        // The id is read before binding, so an equal id after the e-mail log-in shows the address
        // joined this account rather than creating another.
        int userId = AccountManager.getUser().getUserId();
        bindWith("bind.me@example.com", true);
        assertTrue(waitFor(5, () -> "success".equals(ShadowToast.getTextOfLatestToast())));
        SignIn.onScreen(server, "bind.me@example.com");
        assertEquals(userId, AccountManager.getUser().getUserId());
    }

    @Test
    public void wrongCodeBindsNothing() throws Exception {
        bindWith("not.bound@example.com", false);
        // Only the server's literal toast is checked here.
        assertTrue(waitFor(5, () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** From Settings: the bound phone is changed (old one verified, then changebindmobile); the new one logs in to it. */
    @Test
    public void changesTheBoundPhoneFromSettings() throws Exception {
        int userId = AccountManager.getUser().getUserId();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.accountBindItem));
        AccountBindActivity bind = Robolectric.buildActivity(AccountBindActivity.class, AppStart.started(AccountBindActivity.class.getName())).setup().get();
        AppStart.savePng(bind.getWindow().getDecorView(), "j36-account-bind");
        tap(bind.findViewById(R.id.tv_phone_change_04de));
        AccountBindVerifyActivity verify = Robolectric.buildActivity(AccountBindVerifyActivity.class,
                AppStart.started(AccountBindVerifyActivity.class.getName())).setup().get();
        ((EditText) verify.findViewById(R.id.et_code2)).setText(codeAfter(verify.findViewById(R.id.mTvSendCode)));
        AppStart.savePng(verify.getWindow().getDecorView(), "j36-bind-verify");
        tap(verify.findViewById(R.id.btn_next));
        AccountBindMailActivity change = Robolectric.buildActivity(AccountBindMailActivity.class,
                AppStart.started(AccountBindMailActivity.class.getName())).setup().get();
        ((EditText) change.findViewById(R.id.et_input)).setText("13700009999");
        ((EditText) change.findViewById(R.id.et_code2)).setText(codeAfter(change.findViewById(R.id.mTvSendCode)));
        AppStart.savePng(change.getWindow().getDecorView(), "j36-bind-new-phone");
        tap(change.findViewById(R.id.tvAgreement));
        assertTrue(waitFor(5, () -> "success".equals(ShadowToast.getTextOfLatestToast())));

        // Logged out directly, so the log-in below has only the new number to go on.
        AccountManager.instance.logout();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.bgBtn)).setText("13700009999");
        // The agreement is ticked before codeAfter taps return_main_view, the same order a log-in
        // code needs.
        tap(login.findViewById(R.id.agreement_checkbox_layout));
        ((EditText) login.findViewById(R.id.auter_judge_title)).setText(codeAfter(login.findViewById(R.id.return_main_view)));
        tap(login.findViewById(R.id.agreement_check_box));
        assertTrue(waitFor(5, AccountManager::isLoggedIn));
        // An unchanged user id shows the new number was moved onto the existing account.
        assertEquals(userId, AccountManager.getUser().getUserId());
    }

    /**
     * Taps the given send view and returns the code issued after the tap; the earlier code is
     * taken first so a stale one is not accepted.
     */
    private String codeAfter(View send) throws Exception {
        String before = server.lastCode();
        tap(send);
        assertTrue(waitFor(5, () -> server.lastCode() != null && !server.lastCode().equals(before)));
        return server.lastCode();
    }

}
