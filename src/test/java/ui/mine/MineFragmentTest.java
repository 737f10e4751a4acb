package ui.mine;

import static com.qualeria.aippt.AppStart.tap;
import static com.qualeria.aippt.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.modules.MainActivity;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.modules.account.activity.LoginActivity;
import com.qualeria.aippt.modules.mine.activity.PointsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.login2.AccountManager;

/** J31: the Mine tab of the main screen shows the signed-in profile and opens the points page; logged out it asks to log in. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @Before
    public void setUp() {
        AppStart.server();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what earlier steps started
        }
    }

    /** The main screen as the splash opens it, on its Mine tab. */
    private MainActivity mineTab() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("source_page", "splash");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        tap(main.findViewById(R.id.navigation_mine));
        return main;
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsTheProfileAndOpensPoints() throws Exception {
        SignIn.out();
        SignIn.phone(AppStart.server(), "13700009999");
        int points = SignIn.call(AppStart.server(), "api/app/v1_0_0/user/info", null).getAsJsonObject("data").get("user_point").getAsInt();
        MainActivity main = mineTab();
        String nickname = AccountManager.getUser().getNick_name();
        assertTrue(waitFor(5, () -> nickname.equals(((TextView) main.findViewById(R.id.tv_nickname_04ce)).getText().toString())));
        assertTrue(waitFor(5, () -> main.getString(R.string.mookoo_name, points)
                .equals(((TextView) main.findViewById(R.id.tv_points)).getText().toString())));
        tap(main.findViewById(R.id.tv_points));
        assertEquals(PointsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void loggedOutNicknameOpensLogIn() throws Exception {
        SignIn.out();
        MainActivity main = mineTab();
        TextView nickname = main.findViewById(R.id.tv_nickname_04ce);
        assertEquals(main.getString(R.string.log_in), nickname.getText().toString());
        tap(nickname);
        Intent next;
        do {
            next = nextStarted();
        } while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        assertTrue("the log-in screen opens", next != null);
    }
}
