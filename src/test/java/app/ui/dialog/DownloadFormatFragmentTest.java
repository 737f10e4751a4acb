package app.ui.dialog;

import static com.qualeria.aippt.modules.works.WorksActivityTest.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ConstraintSwipeRecyclerBinding;
import app.ui.agentworks.WorksFragment;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.modules.works.StubAccount;
import com.qualeria.aippt.modules.works.WorksActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J20: downloading a work from the works list asks for a format; a member gets the file, a free
 * user (the stand-in's payment is always unpaid) is sent to membership and nothing is exported.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadFormatFragmentTest {
    @Before
    public void loggedInWithAWork() {
        StubAccount.login(AppStart.server()).classicWork("秋季运动会总结");
    }

    @Test
    public void aFreeUserIsSentToMembershipInsteadOfDownloading() {
        WorksActivity activity = Robolectric.buildActivity(WorksActivity.class).setup().visible().get();
        WorksFragment fragment = (WorksFragment) activity.tabPages.get(1);
        RecyclerView list = ((ConstraintSwipeRecyclerBinding) fragment.getBinding()).recyclerView;
        waitFor(() -> list.getLayoutManager().findViewByPosition(0) != null
                && list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_download) != null);
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadFormatFragment formats = (DownloadFormatFragment) fragment.getParentFragmentManager()
                .findFragmentByTag("works_download_format_dialog");
        assertNotNull(formats);

        formats.requireView().findViewById(2131296437).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        formats.requireView().findViewById(2131296397).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragment.getParentFragmentManager().findFragmentByTag("works_download_progress_dialog"));
        java.util.ArrayList<android.view.View> shown = new java.util.ArrayList<>();
        org.robolectric.shadows.ShadowToast.getLatestToast().getView().findViewsWithText(shown,
                fragment.getString(com.qualeria.aippt.R.string.ppt_warning_download_vip), android.view.View.FIND_VIEWS_WITH_TEXT);
        org.junit.Assert.assertEquals(1, shown.size());
    }
}
