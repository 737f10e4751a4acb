package com.qualeria.aippt.modules.works;

import static com.qualeria.aippt.modules.works.WorksActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ConstraintSwipeRecyclerBinding;
import app.ui.agentworks.WorksFragment;
import app.ui.dialog.ShareFragment;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import okhttp3.FormBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J21: sharing a work from the works list shows its share sheet, and a changed permission is kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class WorksShareTest {
    private StubAccount account;
    private int work;

    @Before
    public void loggedInWithAWork() {
        account = StubAccount.login(AppStart.server());
        work = account.classicWork("城市垃圾分类宣传");
    }

    private int authType() {
        return account.post("api/app/v1_0_0/share/info", new FormBody.Builder().add("design_id", String.valueOf(work)).build())
                .getAsJsonObject().get("auth_type").getAsInt();
    }

    @Test
    public void theShareSheetChangesWhoMayView() {
        WorksActivity activity = Robolectric.buildActivity(WorksActivity.class).setup().visible().get();
        WorksFragment fragment = (WorksFragment) activity.tabPages.get(1);
        RecyclerView list = ((ConstraintSwipeRecyclerBinding) fragment.getBinding()).recyclerView;
        waitFor(() -> list.getLayoutManager().findViewByPosition(0) != null
                && list.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_share) != null);
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_share).performClick();
        waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag("works_share_dialog") != null);
        ShareFragment sheet = (ShareFragment) fragment.getChildFragmentManager().findFragmentByTag("works_share_dialog");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, authType());

        sheet.getBinding().optionC.performClick();
        waitFor(() -> authType() == 1);
    }
}
