/*
 * Robolectric tests for ExchangeMemberActivity against the stub server. Each test signs in a fresh
 * phone account, types into the redeem field, taps the button and reads the latest toast. The
 * refused-code test also queries user/info afterwards, to prove that nothing on the account
 * changed.
 */
package com.qualeria.aippt.modules.mine;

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

/** A redeem code goes to the server, which knows no such code; an empty code is not sent. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeMemberActivityTest {
    private ExchangeMemberActivity activity;

    @Before
    public void setUp() throws Exception {
        AppStart.server();
        // Signing out before the phone sign-in means the activity sees only this test's account,
        // not one left by an earlier test.
        SignIn.out();
        SignIn.phone(AppStart.server(), "13700005555");
        activity = Robolectric.buildActivity(ExchangeMemberActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), ExchangeMemberActivity.class)).setup().get();
    }

    @Test
    public void unknownCodeIsRefusedByTheServer() throws Exception {
        ((EditText) activity.findViewById(R.id.et_vip_code)).setText(" VIP-2024-XYZ ");
        tap(activity.findViewById(R.id.button));
        // waitFor polls for up to 5 seconds until the server's refusal text is the latest toast,
        // and assertTrue fails if it never appears.
        assertTrue(waitFor(5, () -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast())));
        // A refused code must not grant membership: user/info for the same account still reports
        // is_vip as 0.
        assertEquals(0, SignIn.call(AppStart.server(), "api/app/v1_0_0/user/info", null).getAsJsonObject("data").get("is_vip").getAsInt());
    }

    @Test
    public void emptyCodeAsksForOne() throws Exception {
        ((EditText) activity.findViewById(R.id.et_vip_code)).setText("   ");
        tap(activity.findViewById(R.id.button));
        // Input that is only whitespace counts as empty, so the toast is the redeem_vip_code
        // prompt read from the activity's own resources.
        assertTrue(waitFor(5, () -> activity.getString(R.string.redeem_vip_code).equals(ShadowToast.getTextOfLatestToast())));
    }
}
