/*
 * Signs in a fresh phone account and reads its user_point balance directly from user/info. It then
 * opens PointsActivity and waits until the available-points text shows the same number and the
 * earned-points list contains the sign-up bonus line.
 */
package com.qualeria.aippt.modules.mine.activity;

import static com.qualeria.aippt.AppStart.waitFor;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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

/** /mine/points shows the server's balance and the points log of a new account. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PointsActivityTest {
    @Before
    public void setUp() throws Exception {
        AppStart.server();
        SignIn.out();
        SignIn.phone(AppStart.server(), "13700004444");
    }

    @Test
    public void showsBalanceAndLog() throws Exception {
        // The balance is read before the activity opens, so the expected value comes from the
        // server rather than a constant; a balance of 100 must show as the text 100.
        int balance = SignIn.call(AppStart.server(), "api/app/v1_0_0/user/info", null).getAsJsonObject("data").get("user_point").getAsInt();
        PointsActivity activity = Robolectric.buildActivity(PointsActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), PointsActivity.class)).setup().get();
        TextView available = activity.findViewById(R.id.tvAvailablePoints);
        assertTrue(waitFor(5, () -> String.valueOf(balance).equals(available.getText().toString())));
        // shownText returns the list's visible text, and lines() lets the entry match only as a
        // whole line, not as a substring.
        assertTrue("the welcome entry is listed", waitFor(5, () -> AppStart.shownText(activity.findViewById(R.id.rvPointsGet)).lines().anyMatch("新用户注册赠送"::equals)));
        AppStart.assertShown(available);
        AppStart.assertShown(activity.findViewById(R.id.tvAvailablePointsTitle));
        AppStart.savePng(activity.getWindow().getDecorView(), "j29-points");
    }
}
