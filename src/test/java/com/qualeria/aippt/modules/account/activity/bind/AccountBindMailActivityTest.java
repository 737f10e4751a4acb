package com.qualeria.aippt.modules.account.activity.bind;

import static com.qualeria.aippt.AppStart.tap;
import static com.qualeria.aippt.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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
import org.robolectric.shadows.ShadowToast;

import app.login2.AccountManager;
import stubserver.StubServer;

/** J36: an e-mail address is bound with its code (settings' bind item, type 2); it then logs in to the same account. */
@RunWith(RobolectricTestRunner.class)
public class AccountBindMailActivityTest {
    private StubServer server;
    private AccountBindMailActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
        SignIn.out();
        SignIn.phone(server, "13700008888");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AccountBindMailActivity.class).putExtra("type", 2);
        activity = Robolectric.buildActivity(AccountBindMailActivity.class, intent).setup().get();
    }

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
        int userId = AccountManager.getUser().getUserId();
        bindWith("bind.me@example.com", true);
        assertTrue(waitFor(5, () -> "success".equals(ShadowToast.getTextOfLatestToast())));
        SignIn.onScreen(server, "bind.me@example.com");
        assertEquals(userId, AccountManager.getUser().getUserId());
    }

    @Test
    public void wrongCodeBindsNothing() throws Exception {
        bindWith("not.bound@example.com", false);
        assertTrue(waitFor(5, () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
    }
}
