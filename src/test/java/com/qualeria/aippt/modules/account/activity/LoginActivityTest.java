/*
 * Drives LoginActivity under Robolectric against the StubServer. Each test signs out, opens the
 * screen, then requests an SMS code or switches to the password tab, and submits through one
 * shared field and button. requestCode takes the code the server last issued, so no test has to
 * guess a valid code. A log-in counts only when the screen finishes and app.login2.AccountManager
 * reports a session; a refusal is read from the latest toast while the screen stays open.
 */
package com.qualeria.aippt.modules.account.activity;

import static com.qualeria.aippt.AppStart.tap;
import static com.qualeria.aippt.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.login2.AccountManager;
import stubserver.StubServer;

/** Log in on /account/login by SMS code; an empty number, an empty code, a wrong code and a wrong password are refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginActivityTest {
    /**
     * Shared server from AppStart; its lastCode is the only source of valid codes in these tests.
     */
    private StubServer server;

    /**
     * Signing out first keeps a session left by an earlier test from making a log-in look
     * successful.
     */
    @Before
    public void setUp() {
        server = AppStart.server();
        SignIn.out();
    }

    /** The screen as QuickLoginHelper's "other ways" button opens it: agree_privacy false, from the Mine tab. */
    private LoginActivity open() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LoginActivity.class)
                .putExtra("source_page", "mine").putExtra("agree_privacy", false);
        // setup() runs create, start and resume, so the views exist when the helpers look them up.
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** Types the number, ticks the agreement and asks for a code; returns the code the server issued. */
    private String requestCode(LoginActivity activity, String phone) throws Exception {
        // The earlier code is kept so the wait below accepts only a newly issued one; null is
        // excluded because no code may have been sent yet.
        String before = server.lastCode();
        ((EditText) activity.findViewById(R.id.bgBtn)).setText(phone);
        // The agreement is ticked before the send tap; every code request here follows this order.
        tap(activity.findViewById(R.id.agreement_checkbox_layout));
        tap(activity.findViewById(R.id.return_main_view));
        assertTrue("a code was sent", waitFor(5, () -> server.lastCode() != null && !server.lastCode().equals(before)));
        return server.lastCode();
    }

    /**
     * Puts the value into auter_judge_title and taps agreement_check_box, which submits; on the
     * password tab the same field takes the password.
     */
    private void submit(LoginActivity activity, String value) {
        ((EditText) activity.findViewById(R.id.auter_judge_title)).setText(value);
        tap(activity.findViewById(R.id.agreement_check_box));
    }

    @Test
    public void logsInWithTheSmsCode() throws Exception {
        LoginActivity activity = open();
        String code = requestCode(activity, "13912345678");
        AppStart.savePng(activity.getWindow().getDecorView(), "j33-login");
        submit(activity, code);
        assertTrue("screen closes after log-in", waitFor(5, activity::isFinishing));
        assertTrue(AccountManager.isLoggedIn());
        assertNotNull(AccountManager.getUser().getNick_name());
        assertEquals("mobile", AccountManager.getLoginWay().getLoginWay());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        LoginActivity activity = open();
        String code = requestCode(activity, "13912345679");
        ((EditText) activity.findViewById(R.id.bgBtn)).setText("");
        submit(activity, code);
        assertEquals(activity.getString(R.string.error_phone_number), ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.bgBtn)).setText("13912345679");
        submit(activity, "");
        assertEquals(activity.getString(R.string.error_empty_code), ShadowToast.getTextOfLatestToast());
        // A code that is surely wrong: the real one plus 1, wrapped to six digits, so 012345
        // becomes 012346 and 999999 becomes 000000.
        submit(activity, String.format("%06d", (Integer.parseInt(code) + 1) % 1_000_000));
        // The server's refusal arrives asynchronously, so this waits for a fixed literal toast
        // rather than a string resource.
        assertTrue(waitFor(5, () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(AccountManager.isLoggedIn());
        // A refused code leaves the screen open for another try.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void passwordLoginWithoutPasswordOnServerIsRefused() throws Exception {
        LoginActivity activity = open();
        tap(activity.findViewById(R.id.sendcodeBt)); // the password tab
        ((EditText) activity.findViewById(R.id.bgBtn)).setText("13912345670");
        tap(activity.findViewById(R.id.agreement_checkbox_layout));
        // On the password tab submit fills the same field, so "secret123" is sent as the password
        // for a number that has none on the server.
        submit(activity, "secret123");
        assertTrue(waitFor(5, () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(AccountManager.isLoggedIn());
    }
}
