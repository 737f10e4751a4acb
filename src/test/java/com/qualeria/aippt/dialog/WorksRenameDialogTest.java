package com.qualeria.aippt.dialog;

import static com.qualeria.aippt.modules.works.WorksActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ConstraintSwipeRecyclerBinding;
import app.ui.agentworks.WorksFragment2;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.modules.works.StubAccount;
import com.qualeria.aippt.modules.works.WorksActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J22: renaming a written work from its "more" menu; the server keeps the new name and the list shows it. */
@RunWith(RobolectricTestRunner.class)
public class WorksRenameDialogTest {
    private StubAccount account;

    @Before
    public void loggedInWithAWrittenWork() {
        account = StubAccount.login(AppStart.server());
        account.get("api/app/v1_0_0/ai_talk/talk/ai/get/id?title=" + "春游活动方案");
    }

    private String serverTitle() {
        return account.post("api/ai_talk/talk/list", new okhttp3.FormBody.Builder().add("type", "0").add("page", "1").build())
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("title").getAsString();
    }

    @Test
    public void renamingAWorkKeepsTheNewName() {
        WorksActivity activity = Robolectric.buildActivity(WorksActivity.class).setup().visible().get();
        // The user's touch on the tab strip keeps the tab the count reply would choose from being forced.
        long t = android.os.SystemClock.uptimeMillis();
        activity.getBinding().tabLayout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        activity.getBinding().tabLayout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_CANCEL, 10, 10, 0));
        activity.getBinding().tabLayout.getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        WorksFragment2 fragment = (WorksFragment2) activity.tabPages.get(4);
        RecyclerView list = ((ConstraintSwipeRecyclerBinding) fragment.getBinding()).recyclerView;
        waitFor(() -> list.getLayoutManager().findViewByPosition(0) != null
                && list.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_more) != null);
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WorksMoreDialog more = (WorksMoreDialog) activity.getSupportFragmentManager().findFragmentByTag("works_more_dialog");
        more.requireView().findViewById(R.id.tv_rename).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View rename = activity.getSupportFragmentManager().findFragmentByTag("rename_dialog").requireView();

        ((EditText) rename.findViewById(R.id.et_name)).setText("春游活动方案（定稿）");
        rename.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "春游活动方案（定稿）".equals(serverTitle()));
        waitFor(() -> "春游活动方案（定稿）".contentEquals(((TextView) list.getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.tv_works_title)).getText()));
    }
}
