/*
 * Opens MainActivity as if coming from the splash with no one signed in, finds the new-user gift
 * dialog by its tag, and then either claims it (which must start LoginActivity) or closes it
 * (which must remove it).
 */
package app.ui.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.activity2.ActivityStack;
import app.login2.AccountManager;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.modules.MainActivity;
import com.qualeria.aippt.modules.account.activity.LoginActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A logged-out user coming from the splash is offered the new-user gift, which asks for a log-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HintDialogTest {
    @Before
    public void loggedOut() {
        AppStart.server();
        // Logging out is what leads the app to offer the gift in these tests.
        AccountManager.instance.logout();
        ActivityStack.activities.clear();
    }

    private static HintDialog giftAfterSplash() {
        // The splash source_page extra is part of what brings up the gift dialog.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("source_page", "splash");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The dialog appears after setup, so the looper is drained before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        HintDialog gift = (HintDialog) main.getSupportFragmentManager().findFragmentByTag("new_user_git_dialog");
        assertNotNull(gift);
        return gift;
    }

    @Test
    public void claimingTheGiftAsksForALogIn() {
        HintDialog gift = giftAfterSplash();
        AppStart.savePng(gift.requireDialog().getWindow().getDecorView(), "j54-new-user-gift");
        AppStart.tap(gift.getViewBinding().imageTwo);
        assertNotNull(AppStart.started(LoginActivity.class.getName()));
    }

    @Test
    public void closingTheGiftDismissesIt() {
        HintDialog gift = giftAfterSplash();
        AppStart.tap(gift.getViewBinding().imageOne);
        // isAdded false means the fragment was removed from its manager, not just hidden.
        assertFalse(gift.isAdded());
    }
}
