package com.qualeria.aippt.modules.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ConstraintSwipeRecyclerBinding;
import app.ui.agentworks.WorksFragment;
import app.ui.dialog.ConfirmDialog;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.dialog.WorksMoreDialog;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J19: the works list of /main/works shows the user's works page by page and deletes one. */
@RunWith(RobolectricTestRunner.class)
public class WorksActivityTest {
    private StubAccount account;

    @Before
    public void loggedInWithWorks() {
        account = StubAccount.login(AppStart.server());
        for (int i = 1; i <= 13; i++) {
            account.agentWork("季度汇报 第" + i + "份");
        }
    }

    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    static int works(RecyclerView list) {
        int n = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            n += list.getAdapter().getItemViewType(i) == list.getAdapter().getItemViewType(0) ? 1 : 0;
        }
        return n;
    }

    private static void dragUp(RecyclerView list) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 200, 0));
    }

    private WorksFragment openList() {
        // The JS bridge opens a given tab this way (initial_tab); without it the agent tab would be chosen.
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), WorksActivity.class)
                .putExtra("initial_tab", 1);
        WorksActivity activity = Robolectric.buildActivity(WorksActivity.class, intent).setup().visible().get();
        WorksFragment fragment = (WorksFragment) activity.tabPages.get(1);
        RecyclerView list = ((ConstraintSwipeRecyclerBinding) fragment.getBinding()).recyclerView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 12);
        return fragment;
    }

    @Test
    public void listsTheWorksPageByPage() {
        WorksFragment fragment = openList();
        RecyclerView list = ((ConstraintSwipeRecyclerBinding) fragment.getBinding()).recyclerView;
        assertEquals(12, works(list));
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("季度汇报 第13份", ((TextView) first.findViewById(R.id.tv_works_title)).getText().toString());

        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        dragUp(list);
        waitFor(() -> works(list) == 13);
    }

    @Test
    public void withAgentWorksAndNoTabGivenTheAgentTabOpens() {
        WorksActivity activity = Robolectric.buildActivity(WorksActivity.class).setup().visible().get();
        waitFor(() -> activity.getBinding().pager.getCurrentItem() == 0);
        assertEquals(0, activity.getBinding().tabLayout.getSelectedTabPosition());
    }

    @Test
    public void deletingAWorkAsksFirstThenRemovesItOnTheServer() {
        WorksFragment fragment = openList();
        RecyclerView list = ((ConstraintSwipeRecyclerBinding) fragment.getBinding()).recyclerView;
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WorksMoreDialog more = (WorksMoreDialog) fragment.requireActivity().getSupportFragmentManager().findFragmentByTag("works_more_dialog");
        more.requireView().findViewById(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(account.workNames().contains("季度汇报 第13份"));

        Fragment confirm = fragment.getChildFragmentManager().findFragmentByTag("hint_dialog");
        ((ConfirmDialog) confirm).getViewBinding().secondText.performClick();
        waitFor(() -> !account.workNames().contains("季度汇报 第13份"));
        waitFor(() -> works(list) == 11);
    }
}
