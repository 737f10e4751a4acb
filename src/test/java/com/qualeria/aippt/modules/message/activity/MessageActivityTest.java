/*
 * Checks the message screen against a stub server. On the first tab, the server's welcome message
 * must be listed, and a tap on the mark-read view must drop the server's unread count from 1 to 0.
 * On the second tab, access requests appear that another user's opening of share info creates on
 * the owner's work; agreeing there and refusing in the detail screen must both be kept by the
 * server. requestedWork builds the request by switching signed-in users, requestRow opens the tab
 * and climbs to the row, and request reads the request's state back from the server.
 */
package com.qualeria.aippt.modules.message.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.FilterBinding;
import app.login2.AccountManager;
import app.message2.MessageCenterFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.SignIn;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import stubserver.StubServer;

/** The server's message is listed on the message screen, and "mark all read" reaches the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessageActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
        AppStart.online();
        SignIn.phone(server, "13900000431");
    }

    @Test
    public void listsTheServersMessageAndMarksItRead() {
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.recycler_view_0359);
        // Waits in two steps: more than one item first, then the welcome text among the shown
        // rows.
        assertTrue(AppStart.waitFor(5, () -> list.getAdapter().getItemCount() > 1));
        assertTrue(AppStart.waitFor(5, () -> AppStart.shownText(list).contains("欢迎使用AI PPT")));

        // Before any tap, the server reports exactly one unread push.
        assertTrue(unreadOnServer().contains("\"push_num\":1"));
        AppStart.savePng(messages.getWindow().getDecorView(), "j43-messages");
        // Tapping linear_layout_compat must mark everything read, and the server's count is polled
        // until it reports zero.
        AppStart.tap(messages.findViewById(R.id.linear_layout_compat));
        assertTrue(AppStart.waitFor(5, () -> unreadOnServer().contains("\"push_num\":0")));
    }

    private String unreadOnServer() {
        // Reads the push message endpoint with a new OkHttp client and the current bearer token.
        // An IOException becomes an AssertionError, so the test fails instead of declaring a
        // checked exception.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "api/operation/push/message")
                .header("Authorization", "Bearer " + AccountManager.getToken()).build()).execute()) {
            return r.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Another user's opening of a shared work puts an access request on the owner's second tab; agreeing there makes them a collaborator. */
    @Test
    public void agreesToAnAccessRequestOnTheSecondTab() throws Exception {
        int work = requestedWork("协作申请甲");
        // Tapping the row's avatar agrees to the request. The work's viewer list on the server
        // must then hold two entries.
        AppStart.tap(requestRow("协作申请甲").findViewById(R.id.avatar));
        assertTrue(AppStart.waitFor(5, () -> SignIn.call(server, "api/app/v1_0_0/share/view/user?design_id=" + work, null)
                .getAsJsonObject("data").getAsJsonArray("list").size() == 2));
    }

    /** Tapping a request marks it read and opens its detail with the server's text; refusing there is kept by the server. */
    @Test
    public void opensARequestsDetailAndRefusesThere() throws Exception {
        int work = requestedWork("协作申请乙");
        AppStart.tap(requestRow("协作申请乙"));
        Intent intent = AppStart.started("MessageDetailActivity");
        // Tapping the row marks the request read on the server before the detail screen is even
        // built.
        assertTrue(AppStart.waitFor(5, () -> request(work).get("is_read").getAsInt() == 1));
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, intent).setup().get();
        assertTrue(AppStart.shownText(detail.getWindow().getDecorView()).contains("申请查看你的作品“协作申请乙”"));
        AppStart.tap(detail.findViewById(R.id.reject_button));
        // The refusal is seen as the request's auth_type becoming 2 on the server.
        assertTrue(AppStart.waitFor(5, () -> request(work).get("auth_type").getAsInt() == 2));
    }

    /** A work of a new owner whose share information a second user has opened; the owner is signed in again. */
    private int requestedWork(String title) throws Exception {
        // The owner creates the work, and a second number opens its share info, which the server
        // turns into an access request. The owner then signs in again, so the message screen lists
        // the owner's messages.
        SignIn.phone(server, "13900000433");
        int work = SignIn.work(server, title);
        SignIn.phone(server, "13900000434");
        SignIn.call(server, "api/app/v1_0_0/share/info", new FormBody.Builder().add("design_id", String.valueOf(work)).build());
        SignIn.phone(server, "13900000433");
        return work;
    }

    /** The row of the request on work title in the message screen's second tab, opened by its tab. */
    private View requestRow(String title) {
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // The second tab's label must be shown before it is tapped.
        AppStart.assertShown(AppStart.findText(((FilterBinding) messages.getBinding()).tabLayout.getTabAt(1).view, "Access requests"::equals));
        AppStart.tap(((FilterBinding) messages.getBinding()).tabLayout.getTabAt(1).view);
        RecyclerView list = ((MessageCenterFragment) messages.tabFragments.get(1)).getBinding().recyclerView;
        assertTrue(AppStart.waitFor(5, () -> AppStart.findText(list, title::equals) != null));
        View row = AppStart.findText(list, title::equals);
        // Climbs from the matched text view to the list's direct child, so taps land on the whole
        // row or on views inside it.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row;
    }

    private JsonObject request(int work) {
        // Scans the category 2 messages for the one on this work. If none is found, the test fails
        // with the work's id.
        for (JsonElement e : SignIn.call(server, "api/app/v1_0_0/push_message/list?category=2", null).getAsJsonObject("data").getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("design_id").getAsInt() == work) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no request on " + work);
    }
}
