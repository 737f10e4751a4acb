/*
 * Drives the rename dialog end to end against the server. Each test signs in a phone account,
 * creates one work with a server call, opens a works tab, waits until its first row is a
 * WorksItem, and picks rename from that row's menu. The dialog is found by its "rename_dialog"
 * tag, edited through its view binding and confirmed by a tap. Success is checked twice, in the
 * adapter's model at position 0 and in the server's own list, so both the list update and the
 * request must happen.
 */
package app.ui.dialog;

import static app.ui.agentworks.WorksFragmentTest.call;
import static app.ui.agentworks.WorksFragmentTest.menu;
import static app.ui.agentworks.WorksFragmentTest.openTab;
import static app.ui.agentworks.WorksFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ConstraintSwipeRecyclerBinding;
import app.databinding.RenameFragmentBinding;
import app.ui.agentworks.WorksFragment;
import app.ui.agentworks.WorksFragment2;
import app.works.WorksItem;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.modules.works.WorksActivity;
import okhttp3.FormBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.GraphicsMode;
import stubserver.StubServer;

/** A written work renamed from its row's menu refuses an empty title, and keeps the new title on the server and in the list; so does a presentation in the all-works tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RenameFragmentTest {
    @Test
    public void renamedWorkKeepsItsNewTitle() throws Exception {
        StubServer server = AppStart.server();
        SignIn.phone(server, "13800000022");
        // The written work is created before the activity opens, so the tab's first load already
        // has one row whose title the test later changes.
        call(server, "api/app/v1_0_0/ai_talk/talk/ai/get/id?title=春游活动方案", null);
        // Tab 4 holds WorksFragment2, and the cast on the next line depends on that index.
        WorksActivity activity = openTab(4);
        WorksFragment2 fragment = (WorksFragment2) activity.tabPages.get(4);
        RecyclerView list = ((ConstraintSwipeRecyclerBinding) fragment.getBinding()).recyclerView;
        // Both parts are needed: a laid-out row at position 0 for the menu helper to press, and a
        // WorksItem model so the later cast of position 0 succeeds.
        waitFor(() -> list.getLayoutManager().findViewByPosition(0) != null
                && fragment.getController().getAdapter().getModelAtPosition(0) instanceof WorksItem);

        menu(activity, list, 0, R.id.rename_button);
        RenameFragment rename = (RenameFragment) activity.getSupportFragmentManager().findFragmentByTag("rename_dialog");
        ((RenameFragmentBinding) rename.getViewBinding()).etName.setText("  ");
        // The title is two spaces, so the refusal covers whitespace-only input as well as empty
        // text; the same dialog and binding are used again below.
        AppStart.tap(((RenameFragmentBinding) rename.getViewBinding()).btnConfirm);
        assertEquals("an empty title is refused", rename.getString(2131886344), ShadowToast.getTextOfLatestToast());
        ((RenameFragmentBinding) rename.getViewBinding()).etName.setText("春游活动方案（定稿）");
        // The screenshot is taken with the new title typed but not yet confirmed.
        AppStart.savePng(rename.requireDialog().getWindow().getDecorView(), "j22-rename");
        AppStart.tap(((RenameFragmentBinding) rename.getViewBinding()).btnConfirm);
        // Waiting on the adapter means the server check below runs only after the app has put the
        // new title into its list model.
        waitFor(() -> "春游活动方案（定稿）".equals(((WorksItem) fragment.getController().getAdapter().getModelAtPosition(0))
                .getModel().getTitle()));
        // The written work is listed by the server under type 0, and its first entry must carry
        // the new title, which shows the rename was sent and not just displayed.
        assertEquals("春游活动方案（定稿）", call(server, "api/ai_talk/talk/list", new FormBody.Builder().add("type", "0").build())
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("title").getAsString());
    }

    @Test
    public void renamedPresentationKeepsItsNewName() throws Exception {
        StubServer server = AppStart.server();
        SignIn.phone(server, "13800000122");
        // The task is added with type 1 and its id is read from the response; the gen call then
        // builds a design from it, so the all-works tab gets a presentation row.
        int task = call(server, "api/app/v1_0_0/ai/chat/text/add", new FormBody.Builder().add("title", "年终总结").add("type", "1").build())
                .getAsJsonObject("data").get("id").getAsInt();
        call(server, "api/ai/chat/smart/layout/ppt/gen", new FormBody.Builder().add("task_id", String.valueOf(task)).build());
        // Tab 1 is WorksFragment, which lists the presentation made above.
        WorksActivity activity = openTab(1);
        WorksFragment fragment = (WorksFragment) activity.tabPages.get(1);
        RecyclerView list = ((ConstraintSwipeRecyclerBinding) fragment.getBinding()).recyclerView;
        waitFor(() -> list.getLayoutManager().findViewByPosition(0) != null
                && fragment.getController().getAdapter().getModelAtPosition(0) instanceof WorksItem);

        menu(activity, list, 0, R.id.rename_button);
        RenameFragment rename = (RenameFragment) activity.getSupportFragmentManager().findFragmentByTag("rename_dialog");
        ((RenameFragmentBinding) rename.getViewBinding()).etName.setText("年终总结（终稿）");
        AppStart.tap(((RenameFragmentBinding) rename.getViewBinding()).btnConfirm);
        // A presentation's new text is read through getName, where the written work above used
        // getTitle.
        waitFor(() -> "年终总结（终稿）".equals(((WorksItem) fragment.getController().getAdapter().getModelAtPosition(0))
                .getModel().getName()));
        // Page 1 of the design list must show the new name first.
        assertEquals("年终总结（终稿）", call(server, "api/design/list/v2?page=1", null)
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("name").getAsString());
    }
}
