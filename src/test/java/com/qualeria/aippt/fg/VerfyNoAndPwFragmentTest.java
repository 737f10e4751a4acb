/*
 * Exercises the legacy log-in and forgot-password forms against the stub server. formWithCode
 * opens LoginActivity the way PageUtil routes LoginControl.LOGIN_PAGE, types a phone and asks for
 * an SMS code. It then waits until the server's lastCode changes. Tests type that code or a
 * different one and check AuthControl and whether the activity finishes. Every controller built is
 * kept in screens and taken down in tearDown, and since the form ignores taps within 500 ms of the
 * previous one, tests sleep 550 ms before such taps.
 */
package com.qualeria.aippt.fg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.ac.LoginActivity;
import com.qualeria.aippt.auth.AuthControl;
import com.qualeria.aippt.auth.LoginControl;
import com.qualeria.aippt.tools.PageUtil;
import com.qualeria.basemodule.database.mmkv.MMKVHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import stubserver.StubServer;

/**
 * The legacy log-in page (LoginActivity with the phone/mail form): SMS code log-in, a wrong code refused; its
 * forgot-password page has the server check a code (a wrong one refused) before it asks for the new password.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VerfyNoAndPwFragmentTest {
    private StubServer server;
    /** The log-in screens opened: each is destroyed, as the system does, so that the next one gets the "login" messages. */
    private final java.util.List<ActivityController<LoginActivity>> screens = new java.util.ArrayList<>();

    @org.junit.After
    public void tearDown() {
        // Each controller goes through pause, stop and destroy, in the order the system uses.
        screens.forEach(c -> c.pause().stop().destroy());
    }

    @Before
    public void setUp() {
        server = AppStart.server();
        AppStart.online();
        MMKVHelper.getInstance().save("is_agree_pro", true);
        AuthControl.getInstance().clear();
    }

    /** The log-in page as PageUtil opens it for LoginControl.LOGIN_PAGE, with a code sent to phone. */
    private VerfyNoAndPwFragment formWithCode(String phone) throws InterruptedException {
        // matchPage resolves the activity class for the page key, and the same key is then passed
        // as the url extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PageUtil.INSTANCE.matchPage(LoginControl.LOGIN_PAGE));
        intent.putExtra("url", LoginControl.LOGIN_PAGE);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        screens.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        // The form is taken to be the first fragment the activity added.
        VerfyNoAndPwFragment form = (VerfyNoAndPwFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        form.mVerfyNoEdit.setText(phone);
        // The code from before the request is kept so that the wait can tell a freshly sent code
        // from one left by an earlier test.
        String before = server.lastCode();
        AppStart.savePng(controller.get().getWindow().getDecorView(), "j40-legacy-login");
        Thread.sleep(550); // the form ignores taps within 500 ms of the last (Utils.isQuickClick)
        AppStart.tap(form.mClock);
        // Holds only once lastCode is non-null and differs from the earlier value, that is, once
        // the server has issued a new code for this request.
        assertTrue(AppStart.waitFor(5, () -> server.lastCode() != null && !server.lastCode().equals(before)));
        AppStart.tap(form.mUserPrivacy);
        return form;
    }

    @Test
    public void logsInWithTheSmsCode() throws Exception {
        VerfyNoAndPwFragment form = formWithCode("13900000401");
        form.mVerfyEdit.setText(server.lastCode());
        Thread.sleep(550);
        AppStart.tap(form.mLogin);
        assertTrue(AppStart.waitFor(5, () -> AuthControl.getInstance().isLogin()));
        // A successful log-in finishes the log-in activity.
        assertTrue(form.requireActivity().isFinishing());
    }

    @Test
    public void retypingTheNumberKeepsTheCountdownRunning() throws Exception {
        VerfyNoAndPwFragment form = formWithCode("13900000404");
        // Deleting the last digit and typing it back changes the number twice; the clock must stay
        // disabled, with its countdown text ending in " s".
        form.mVerfyNoEdit.setText("1390000040");
        form.mVerfyNoEdit.setText("13900000404");
        assertFalse(form.mClock.isEnabled());
        assertTrue(form.mClock.getText().toString().endsWith(" s"));
    }

    @Test
    public void refusesAWrongCode() throws Exception {
        VerfyNoAndPwFragment form = formWithCode("13900000402");
        // Picks a code that cannot match: if the server sent 000000 the test types 111111, and
        // otherwise it types 000000.
        String wrong = server.lastCode().equals("000000") ? "111111" : "000000";
        form.mVerfyEdit.setText(wrong);
        Thread.sleep(550);
        AppStart.tap(form.mLogin);
        // A refusal gives nothing to poll for, so the test waits a fixed 300 ms and drains the
        // main looper before checking that no session exists.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AuthControl.getInstance().isLogin());
        assertFalse(form.requireActivity().isFinishing());
    }

    @Test
    public void forgotPasswordChecksTheCodeOnTheServer() throws Exception {
        // Unlike formWithCode, this intent names LoginActivity directly.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("url", LoginControl.LOGIN_PAGE);
        screens.add(Robolectric.buildActivity(LoginActivity.class, intent).setup());
        // JUnit makes a new test instance for each method, so screens holds only this controller.
        LoginActivity login = screens.get(0).get();
        VerfyNoAndPwFragment page = (VerfyNoAndPwFragment) login.getSupportFragmentManager().getFragments().get(0);
        AppStart.tap(page.mPwLogin);
        // Advancing the clock one second lets the pager settle on the password page before the
        // screenshot.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        AppStart.savePng(login.getWindow().getDecorView(), "j40-legacy-password-login"); // the pager moves to the page as it is drawn
        Thread.sleep(550);
        AppStart.tap(page.mPwForget);
        // FindPwFragment is found by its type among all the fragments rather than by its position
        // in the list.
        FindPwFragment find = (FindPwFragment) login.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FindPwFragment).findFirst().get();
        find.mInput.setText("13900000403");
        String before = server.lastCode();
        AppStart.savePng(login.getWindow().getDecorView(), "j40-legacy-find-password");
        AppStart.tap(find.mFetchVerfyNo);
        assertTrue(AppStart.waitFor(5, () -> server.lastCode() != null && !server.lastCode().equals(before)));
        find.mVerfyNo.setText(server.lastCode().equals("000000") ? "111111" : "000000");
        AppStart.tap(find.mNext);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // The wrong code leaves the new-password section hidden.
        assertEquals(android.view.View.GONE, find.mChangeContainer.getVisibility());
        find.mVerfyNo.setText(server.lastCode());
        AppStart.tap(find.mNext);
        // With the real code the new-password section appears, and the find-password section is
        // hidden.
        assertTrue(AppStart.waitFor(5, () -> find.mChangeContainer.getVisibility() == android.view.View.VISIBLE));
        assertEquals(android.view.View.GONE, find.mFindPwContainer.getVisibility());
    }

    @Test
    public void eachProtocolLinkOpensItsOwnDocument() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("url", LoginControl.LOGIN_PAGE);
        screens.add(Robolectric.buildActivity(LoginActivity.class, intent).setup());
        VerfyNoAndPwFragment page = (VerfyNoAndPwFragment) screens.get(0).get().getSupportFragmentManager().getFragments().get(0);
        Thread.sleep(550);
        AppStart.tap(page.mUserProtocol);
        // AppStart.started is checked right after each tap. Each link must start a WebActivity
        // whose url carries its own contractType: 2 for the user protocol, 1 for the privacy
        // protocol.
        assertTrue(AppStart.started("WebActivity").getStringExtra("url").contains("contractType=2"));
        Thread.sleep(550);
        AppStart.tap(page.mPrivacyProtocol);
        assertTrue(AppStart.started("WebActivity").getStringExtra("url").contains("contractType=1"));
    }
}
