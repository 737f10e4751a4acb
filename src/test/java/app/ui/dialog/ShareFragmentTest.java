package app.ui.dialog;

import static app.ui.dialog.DownloadFormatFragmentTest.classicWork;
import static app.ui.dialog.DownloadFormatFragmentTest.waitFor;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ConstraintSwipeRecyclerBinding;
import app.ui.agentworks.WorksFragment;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.modules.works.WorksActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServer;

/** J21: sharing a work from the works list opens its share sheet; "copy link" copies the server's share link. */
@RunWith(RobolectricTestRunner.class)
public class ShareFragmentTest {
    /** The share button of a works list row (WorksItem's binding reads it by this literal id). */
    private static final int SHARE = 2131296856;

    @Test
    public void copyLinkCopiesTheServersShareLink() throws Exception {
        StubServer server = AppStart.server();
        SignIn.phone(server, "13800000001");
        int work = classicWork(server, "城市垃圾分类宣传");
        WorksActivity activity = Robolectric.buildActivity(WorksActivity.class).setup().visible().get();
        WorksFragment fragment = (WorksFragment) activity.tabPages.get(1);
        RecyclerView list = ((ConstraintSwipeRecyclerBinding) fragment.getBinding()).recyclerView;
        waitFor(() -> list.getLayoutManager().findViewByPosition(0) != null
                && list.getLayoutManager().findViewByPosition(0).findViewById(SHARE) != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        list.getLayoutManager().findViewByPosition(0).findViewById(SHARE).performClick();
        waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag("works_share_dialog") != null);
        ShareFragment sheet = (ShareFragment) fragment.getChildFragmentManager().findFragmentByTag("works_share_dialog");
        RecyclerView methods = sheet.getBinding().shareMethodsList;
        waitFor(() -> methods.getLayoutManager().findViewByPosition(0) != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        methods.getLayoutManager().findViewByPosition(0).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText());
        assertTrue(copied, copied.startsWith(server.baseUrl() + "web-view/share/index.html?design_id=" + work + "\n城市垃圾分类宣传"));
    }
}
