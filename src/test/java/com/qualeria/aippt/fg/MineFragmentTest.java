/*
 * Checks the profile header of the mine tab in MainActivity and MainV2Activity. setUp starts the
 * stub server online, stores consent and clears AuthControl, so each test begins as a guest.
 * Signed-in tests create a session on the server through SignIn before opening the screen. They
 * then poll the views until the profile the fragment loads has arrived.
 */
package com.qualeria.aippt.fg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.ac.MainActivity;
import com.qualeria.aippt.anew.modules.MainV2Activity;
import com.qualeria.aippt.auth.AuthControl;
import com.qualeria.aippt.bean.LoginRepsBean;
import com.qualeria.basemodule.database.mmkv.MMKVHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import stubserver.StubServer;

/** The legacy mine tab shows the logged-in user's profile from the server, and the guest header otherwise. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineFragmentTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppStart.server();
        AppStart.online();
        MMKVHelper.getInstance().save("is_agree_pro", true);
        // Clearing the session here is what lets guestSeesTheLogInHeader expect the guest header.
        AuthControl.getInstance().clear();
    }

    private MineFragment openMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The looper is drained after setup and again after the tab tap, so the fragment
        // transaction has run before the fragment is looked up by its class-name tag.
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.tap(main.findViewById(R.id.mine));
        shadowOf(Looper.getMainLooper()).idle();
        return (MineFragment) main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName());
    }

    @Test
    public void showsTheServersProfile() throws Exception {
        LoginRepsBean session = SignIn.authControl(server, "13900000321");
        MineFragment mine = openMine();
        String nick = session.getUserinfo().getNick_name();
        // The nickname comes from the server session and is filled in asynchronously, hence the
        // poll before the visibility checks.
        assertTrue(AppStart.waitFor(5, () -> nick.equals(mine.mNick.getText().toString())));
        assertEquals(View.VISIBLE, mine.mLayoutHead.getVisibility());
        assertEquals(View.GONE, mine.mLayoutHeadDefault.getVisibility());
        AppStart.assertShown(mine.mNick);
        AppStart.savePng(mine.requireActivity().getWindow().getDecorView(), "j32-legacy-mine-signed-in");
    }

    @Test
    public void maskedIdEndsWithTheLastFourCharacters() throws Exception {
        String uuid = SignIn.authControl(server, "13900000324").getUserinfo().getUuid();
        MineFragment mine = openMine();
        // The mask is the first four characters, four asterisks, then the last four: a uuid
        // abcd1234efgh becomes ID:abcd****efgh.
        String masked = "ID:" + uuid.substring(0, 4) + "****" + uuid.substring(uuid.length() - 4);
        // The poll's result is not asserted here; the assertEquals that follows reports the actual
        // text if it never matched.
        AppStart.waitFor(5, () -> masked.equals(mine.mDesc.getText().toString()));
        assertEquals(masked, mine.mDesc.getText().toString());
    }

    @Test
    public void guestSeesTheLogInHeader() {
        MineFragment mine = openMine();
        assertEquals(View.GONE, mine.mLayoutHead.getVisibility());
        assertEquals(View.VISIBLE, mine.mLayoutHeadDefault.getVisibility());
        AppStart.assertShown(mine.mLayoutHeadDefault);
        AppStart.savePng(mine.requireActivity().getWindow().getDecorView(), "j32-legacy-mine-guest");
    }

    @Test
    public void mineV2MasksTheIdKeepingItsLastFour() throws Exception {
        String uuid = SignIn.authControl(server, "13900000322").getUserinfo().getUuid();
        MainV2Activity main = Robolectric.buildActivity(MainV2Activity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.tap(main.findViewById(R.id.action_mine));
        TextView id = main.findViewById(R.id.tv_userid);
        String masked = "ID:" + uuid.substring(0, 4) + "****" + uuid.substring(uuid.length() - 4);
        // The assertion message is the text found, so a failure shows what the screen held instead
        // of the masked id.
        assertTrue(id.getText().toString(), AppStart.waitFor(5, () -> masked.equals(id.getText().toString())));
        AppStart.assertShown(id);
    }
}
