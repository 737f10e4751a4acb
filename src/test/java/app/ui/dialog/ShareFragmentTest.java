/*
 * Checks the works list's share sheet against the server. Each test makes a work on the server,
 * opens WorksActivity, reads tab 1 and taps the share button of row 0; that attaches a
 * ShareFragment to the list fragment's child fragment manager under the "works_share_dialog" tag.
 * openSheet factors out that opening. visitedWork sets up two accounts: a friend reads the share
 * info, then the owner signs back in, and that order decides which account the sheet runs as.
 * Results are read back both from the sheet's binding and from server calls, with screenshots
 * saved along the way.
 */
package app.ui.dialog;

import static app.ui.dialog.DownloadFormatFragmentTest.classicWork;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ConstraintSwipeRecyclerBinding;
import app.ui.agentworks.WorksFragment;
import com.google.gson.JsonObject;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.modules.works.WorksActivity;
import com.qualeria.aippt.modules.works.activity.CollaboratorActivity;
import java.util.concurrent.TimeUnit;
import okhttp3.FormBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServer;

/** Sharing a work from the works list opens its share sheet; "copy link" copies the server's share link. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareFragmentTest {
    /** The share button of a works list row (WorksItem's binding reads it by this literal id). */
    private static final int SHARE = 2131296856;

    @Test
    public void copyLinkCopiesTheServersShareLink() throws Exception {
        StubServer server = AppStart.server();
        SignIn.phone(server, "13800000001");
        // classicWork returns the new work's id, which the copied link must contain.
        int work = classicWork(server, "城市垃圾分类宣传");
        WorksActivity activity = Robolectric.buildActivity(WorksActivity.class).setup().visible().get();
        WorksFragment fragment = (WorksFragment) activity.tabPages.get(1);
        RecyclerView list = ((ConstraintSwipeRecyclerBinding) fragment.getBinding()).recyclerView;
        // The row must exist and carry its share button before the tap, since rows appear only
        // after the list loads from the server.
        assertTrue(AppStart.waitFor(5, () -> list.getLayoutManager().findViewByPosition(0) != null
                && list.getLayoutManager().findViewByPosition(0).findViewById(SHARE) != null));
        AppStart.tap(list.getLayoutManager().findViewByPosition(0).findViewById(SHARE));
        // The sheet is added to the list fragment's child manager, not the activity's, so it is
        // looked up there.
        assertTrue(AppStart.waitFor(5, () -> fragment.getChildFragmentManager().findFragmentByTag("works_share_dialog") != null));
        ShareFragment sheet = (ShareFragment) fragment.getChildFragmentManager().findFragmentByTag("works_share_dialog");
        RecyclerView methods = sheet.getBinding().shareMethodsList;
        // The first share method, the copy-link entry tapped below, must be laid out before it can
        // be tapped.
        assertTrue(AppStart.waitFor(5, () -> methods.getLayoutManager().findViewByPosition(0) != null));
        AppStart.savePng(sheet.requireDialog().getWindow().getDecorView(), "j21-share");
        // the server shares a new work with anyone who has the link, and the sheet says so
        assertEquals("Anyone with the link can view", sheet.getBinding().shareTypeText.getText().toString());
        AppStart.assertShown(sheet.getBinding().shareTypeText);
        AppStart.tap(methods.getLayoutManager().findViewByPosition(0));
        // A second of idle main-looper time lets the click's work run before the clipboard is
        // read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // String.valueOf turns the clip item's CharSequence into a String for the prefix check.
        String copied = String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText());
        // The clip must start with the server's share page for this design id, then a newline,
        // then the work's title; startsWith allows more text after that, and the message shows the
        // real clip on failure.
        assertTrue(copied, copied.startsWith(server.baseUrl() + "web-view/share/index.html?design_id=" + work + "\n城市垃圾分类宣传"));
    }

    /**
     * "Chosen people" on the sheet is kept by the server; its member list (owner + a granted visitor) shows the badge,
     * and the collaborator screen lists the visitor and removes them on the server.
     */
    @Test
    public void chosenPeopleAreKeptAndCollaboratorsManaged() throws Exception {
        StubServer server = AppStart.server();
        // visitedWork returns with the owner signed in and a work that the friend has already
        // opened.
        int work = visitedWork(server, "13800000001", "13800000002");
        // The inner call takes the id of the first category-2 push message and the outer call
        // answers it with auth_type 1; this happens before the sheet opens, so the member list
        // already holds the visitor.
        SignIn.call(server, "api/app/v1_0_0/push_message/auth", new FormBody.Builder().add("auth_type", "1").add("id",
                SignIn.call(server, "api/app/v1_0_0/push_message/list?category=2", null).getAsJsonObject("data")
                        .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString()).build());
        ShareFragment sheet = openSheet(server);
        // The badge appearing shows that the sheet took the optionC choice.
        AppStart.tap(sheet.getBinding().optionC);
        assertTrue(AppStart.waitFor(5, () -> sheet.getBinding().unreadBadge.getVisibility() == View.VISIBLE));
        // Reading share info as the owner, auth_type 1 shows the choice was saved on the server.
        assertEquals(1, shareInfo(server, work).get("auth_type").getAsInt());
        AppStart.tap(sheet.getBinding().collaboratorLayout);
        // Robolectric records started activities without running them, so the intent the tap
        // started is fetched and the screen is built from it.
        CollaboratorActivity screen = Robolectric.buildActivity(CollaboratorActivity.class, AppStart.started("CollaboratorActivity"))
                .setup().visible().get();
        RecyclerView list = screen.getBinding().recyclerView;
        assertTrue(AppStart.waitFor(5, () -> list.getLayoutManager().findViewByPosition(0) != null));
        // nameView holds the owner, while the list rows hold the visitor.
        assertEquals("用户0001", screen.getBinding().nameView.getText().toString());
        assertTrue(AppStart.shownText(list).contains("用户0002"));
        AppStart.savePng(screen.getWindow().getDecorView(), "j21-collaborators");
        // Tapping the first row's container removes that person; the check passes once the
        // server's view-user list for the design has one entry left.
        AppStart.tap(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.container));
        assertTrue(AppStart.waitFor(5, () -> SignIn.call(server, "api/app/v1_0_0/share/view/user?design_id=" + work, null)
                .getAsJsonObject("data").getAsJsonArray("list").size() == 1));
    }

    /** The sheet's points button shows the share history sheet with the server's list and totals. */
    @Test
    public void pointsButtonShowsTheServersShareHistory() throws Exception {
        StubServer server = AppStart.server();
        // The friend's visit in visitedWork is what gives the history an entry.
        visitedWork(server, "13800000003", "13800000004");
        ShareFragment sheet = openSheet(server);
        AppStart.tap(sheet.getBinding().pointsButton);
        // Unlike the share sheet, the history sheet is found in the activity's fragment manager.
        FragmentManager manager = sheet.requireActivity().getSupportFragmentManager();
        assertTrue(AppStart.waitFor(5, () -> manager.findFragmentByTag("share_history_dialog") != null));
        ShareHistoryFragment history = (ShareHistoryFragment) manager.findFragmentByTag("share_history_dialog");
        // The friend's name must first appear in the list, and the next line then checks that this
        // row can actually be seen.
        assertTrue(AppStart.waitFor(5, () -> AppStart.shownText(history.getBinding().historyList).contains("用户0004")));
        AppStart.assertShown(AppStart.findText(history.getBinding().historyList, t -> t.contains("用户0004")));
        AppStart.savePng(history.requireDialog().getWindow().getDecorView(), "j21-share-history");
        // The totals show 1, in line with the single visit made by the friend.
        assertEquals("1", history.getBinding().pointsBinding.extra.getText().toString());
        AppStart.assertShown(history.getBinding().pointsBinding.extra);
        AppStart.savePng(history.requireDialog().getWindow().getDecorView(), "j21-share-history");
    }

    /** A user without a bound phone (e-mail log-in) gets no link copied: the bind screen opens in phone mode. */
    @Test
    public void userWithoutPhoneIsSentToBindInsteadOfSharing() throws Exception {
        StubServer server = AppStart.server();
        // onScreen signs in with an e-mail address, so this account has no phone bound.
        SignIn.onScreen(server, "share21@example.com");
        classicWork(server, "读书分享会");
        ShareFragment sheet = openSheet(server);
        RecyclerView methods = sheet.getBinding().shareMethodsList;
        assertTrue(AppStart.waitFor(5, () -> methods.getLayoutManager().findViewByPosition(0) != null));
        AppStart.tap(methods.getLayoutManager().findViewByPosition(0));
        // The copy tap must start the bind screen instead, and its type extra of 1 selects phone
        // mode.
        Intent bind = AppStart.started("AccountBindMailActivity");
        assertEquals(1, bind.getExtras().getInt("type"));
        // The clipboard having no clip at all shows that nothing was copied.
        assertFalse(((ClipboardManager) sheet.requireContext().getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
    }

    /** A work of owner whose share information friend opened (a visit and an access request); owner signed in. */
    private static int visitedWork(StubServer server, String owner, String friend) throws Exception {
        SignIn.phone(server, owner);
        int work = classicWork(server, "城市垃圾分类宣传");
        // Signing in as the friend and reading the share info records that account's visit.
        SignIn.phone(server, friend);
        shareInfo(server, work);
        // The owner signs in last, so callers act as the owner.
        SignIn.phone(server, owner);
        return work;
    }

    private static JsonObject shareInfo(StubServer server, int work) {
        // Only the response's data object is returned; callers read auth_type from it or call it
        // just for its effect on the server.
        return SignIn.call(server, "api/app/v1_0_0/marketing/design/share/info?design_id=" + work, null).getAsJsonObject("data");
    }

    /** The share sheet of the first work in the works list, opened by its share button. */
    private static ShareFragment openSheet(StubServer server) throws Exception {
        // setup().visible() attaches the window, so rows get sizes and the assertShown inside tap
        // can pass.
        WorksActivity activity = Robolectric.buildActivity(WorksActivity.class).setup().visible().get();
        WorksFragment fragment = (WorksFragment) activity.tabPages.get(1);
        RecyclerView list = ((ConstraintSwipeRecyclerBinding) fragment.getBinding()).recyclerView;
        assertTrue(AppStart.waitFor(5, () -> list.getLayoutManager().findViewByPosition(0) != null
                && list.getLayoutManager().findViewByPosition(0).findViewById(SHARE) != null));
        AppStart.tap(list.getLayoutManager().findViewByPosition(0).findViewById(SHARE));
        assertTrue(AppStart.waitFor(5, () -> fragment.getChildFragmentManager().findFragmentByTag("works_share_dialog") != null));
        return (ShareFragment) fragment.getChildFragmentManager().findFragmentByTag("works_share_dialog");
    }
}
