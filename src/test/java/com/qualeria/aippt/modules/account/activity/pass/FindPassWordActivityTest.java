/*
 * Tests the two-step forgotten-password flow of FindPassWordActivity. setUp signs in on screen
 * with PHONE so the account exists on the StubServer, then signs out and opens the screen with a
 * bare intent. verifyNumber does step 1 and waits for the title to change, because _bt_sub submits
 * both the code and the new password. Each test then fills the two password fields and taps
 * _bt_sub again.
 */
package com.qualeria.aippt.modules.account.activity.pass;

import static com.qualeria.aippt.AppStart.tap;
import static com.qualeria.aippt.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Forgotten password, reached from the log-in screen: code checked, then the new password set on the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FindPassWordActivityTest {
    /**
     * One number serves every test; setUp creates its account before signing out.
     */
    private static final String PHONE = "13600007777";
    private StubServer server;
    private FindPassWordActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
        SignIn.onScreen(server, PHONE); // the account this device knows
        // Signing out after the on-screen sign-in keeps the account on the server while the reset
        // screen runs with no session.
        SignIn.out();
        activity = Robolectric.buildActivity(FindPassWordActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), FindPassWordActivity.class)).setup().get();
    }

    /** Step 1: the number and the code it got; returns once the screen asks for the new password. */
    private void verifyNumber() throws Exception {
        String before = server.lastCode();
        ((EditText) activity.findViewById(R.id._et_account)).setText(PHONE);
        tap(activity.findViewById(R.id._tv_hint_sms));
        assertTrue(waitFor(5, () -> server.lastCode() != null && !server.lastCode().equals(before)));
        ((EditText) activity.findViewById(R.id._et_code)).setText(server.lastCode());
        AppStart.savePng(activity.getWindow().getDecorView(), "j35-find-password-code");
        tap(activity.findViewById(R.id._bt_sub));
        // The expected title is the resource format filled with PHONE; seeing it is the only sign
        // that step 2 is showing.
        String title = String.format(activity.getString(R.string.forgotten_password_reset_set_password_title), PHONE);
        assertTrue(waitFor(5, () -> title.equals(((TextView) activity.findViewById(R.id._tv_title)).getText().toString())));
    }

    @Test
    public void resetsThePassword() throws Exception {
        verifyNumber();
        ((EditText) activity.findViewById(R.id._et_psd)).setText("newPass2024");
        ((EditText) activity.findViewById(R.id._et_re)).setText("newPass2024");
        AppStart.savePng(activity.getWindow().getDecorView(), "j35-find-password-new");
        // The same button as in step 1 now sends the new password.
        tap(activity.findViewById(R.id._bt_sub));
        assertTrue(waitFor(5, activity::isFinishing));
        assertEquals(activity.getString(R.string.global_reset_success_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void differentPasswordsAreNotSent() throws Exception {
        verifyNumber();
        ((EditText) activity.findViewById(R.id._et_psd)).setText("newPass2024");
        ((EditText) activity.findViewById(R.id._et_re)).setText("newPass2025");
        // The mismatch is caught before anything is sent: the error is in _tv_err_sms right after
        // the tap, with no wait, and the screen stays open.
        tap(activity.findViewById(R.id._bt_sub));
        assertEquals(activity.getString(R.string.passwords_do_not_match),
                ((TextView) activity.findViewById(R.id._tv_err_sms)).getText().toString());
        assertFalse(activity.isFinishing());
    }
}
