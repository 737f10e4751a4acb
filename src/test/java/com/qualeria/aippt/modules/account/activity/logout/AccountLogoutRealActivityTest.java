package com.qualeria.aippt.modules.account.activity.logout;

import static com.qualeria.aippt.AppStart.tap;
import static com.qualeria.aippt.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import app.login2.AccountManager;
import stubserver.StubServer;

/** J37: the account is deleted with an SMS code (the last step after the notice). */
@RunWith(RobolectricTestRunner.class)
public class AccountLogoutRealActivityTest {
    private StubServer server;
    private AccountLogoutRealActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
        SignIn.out();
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
        String code = sendCode();
        ((EditText) activity.findViewById(R.id.code_input)).setText(code);
        tap(activity.findViewById(R.id.button_next));
        assertTrue(waitFor(5, activity::isFinishing));
        assertFalse(AccountManager.isLoggedIn());
        assertEquals("the server no longer knows the account", 14006, SignIn.call(server, "api/app/v1_0_0/user/info", null).get("code").getAsInt());
    }
}
