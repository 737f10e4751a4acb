package com.qualeria.aippt.anew.modules.works;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.anew.modules.MainV2Activity;
import com.qualeria.aippt.auth.AuthControl;
import com.qualeria.basemodule.database.mmkv.MMKVHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/** J23: the new works tab lists the user's works from the server, and deleting one removes it there. */
@RunWith(RobolectricTestRunner.class)
public class WorksV2FragmentTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppStart.server();
        AppStart.online();
        MMKVHelper.getInstance().save("is_agree_pro", true);
        AuthControl.getInstance().clear();
        app.activity2.ActivityStack.activities.clear();
    }

    @Test
    public void listsAndDeletesAWork() throws Exception {
        SignIn.authControl(server, "13900000231");
        SignIn.work(server, "季度销售复盘");
        MainV2Activity main = Robolectric.buildActivity(MainV2Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.action_works).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WorksV2Fragment works = (WorksV2Fragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WorksV2Fragment).findFirst().get();
        RecyclerView list = works.requireView().findViewById(R.id.recyclerview);
        assertTrue(AppStart.waitFor(5, () -> AppStart.shownText(list).contains("季度销售复盘")));

        // ISJOnClickListener drops taps within 600 ms of clock time 0 (the looper clock starts at 100 ms).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        list.getChildAt(0).findViewById(R.id.iv_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment more = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("works_more");
        more.requireView().findViewById(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.bt_action1).performClick();
        assertTrue(AppStart.waitFor(5, () -> !SignIn.call(server, "api/app/v1_0_0/design/list", null).toString().contains("季度销售复盘")));
        assertTrue(AppStart.waitFor(5, () -> !AppStart.shownText(list).contains("季度销售复盘")));
        assertFalse(confirm.isShowing());
    }
}
