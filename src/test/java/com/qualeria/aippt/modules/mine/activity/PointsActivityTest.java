package com.qualeria.aippt.modules.mine.activity;

import static com.qualeria.aippt.modules.account.AccountFixture.shows;
import static com.qualeria.aippt.modules.account.AccountFixture.waitFor;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.modules.account.AccountFixture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J29: /mine/points shows the server's balance and the points log of a new account. */
@RunWith(RobolectricTestRunner.class)
public class PointsActivityTest {
    @Before
    public void setUp() throws Exception {
        AppStart.server();
        AccountFixture.signIn("13700004444");
    }

    @Test
    public void showsBalanceAndLog() throws Exception {
        int balance = AccountFixture.serverUser().getAsJsonObject("data").get("user_point").getAsInt();
        PointsActivity activity = Robolectric.buildActivity(PointsActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), PointsActivity.class)).setup().get();
        TextView available = activity.findViewById(R.id.tvAvailablePoints);
        assertTrue(waitFor(() -> String.valueOf(balance).equals(available.getText().toString())));
        assertTrue("the welcome entry is listed", waitFor(() -> shows(activity.findViewById(R.id.rvPointsGet), "新用户注册赠送")));
    }
}
