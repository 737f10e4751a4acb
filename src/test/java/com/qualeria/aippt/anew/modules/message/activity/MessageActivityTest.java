/*
 * Sets up share requests on the stub server, then opens the messages screen as the owner of a
 * work. Each test follows the same order: sign in as the owner and create a work, sign in as a
 * second user and ask for the work's share info, then sign back in as the owner before building
 * MessageActivity, which loads with whatever session AuthControl holds at that moment. The checks
 * cover granting from the list, refusing from the detail screen, and opening the work from the
 * request's file area. setUp clears the session and stores the agreement flag, so no test inherits
 * another's user.
 */
package com.qualeria.aippt.anew.modules.message.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.SignIn;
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

/**
 * The owner of a work sees another user's request for access among the messages and grants it; a message's detail
 * screen shows the server's message and refuses the request there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessageActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppStart.server();
        AppStart.online();
        MMKVHelper.getInstance().save("is_agree_pro", true);
        AuthControl.getInstance().clear();
    }

    @Test
    public void ownerGrantsARequestForAccess() throws Exception {
        SignIn.authControl(server, "13900000441");
        int work = SignIn.work(server, "新员工培训手册");
        // The guest's login result is kept so its nickname can be looked for in the owner's list
        // later.
        LoginRepsBean guest = SignIn.authControl(server, "13900000442");
        // Asking for the share info as the guest is the step that puts the access request into the
        // owner's messages.
        SignIn.call(server, "api/app/v1_0_0/marketing/design/share/info?design_id=" + work, null);
        // Switching back to the owner must come before the activity is built, or the screen loads
        // the guest's messages.
        SignIn.authControl(server, "13900000441");

        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.recyclerview);
        // The list fills from the server after setup, so the test waits for the work's title
        // before checking the guest's name.
        assertTrue(AppStart.waitFor(5, () -> AppStart.shownText(list).contains("新员工培训手册")));
        assertTrue(AppStart.shownText(list).contains(guest.getUserinfo().getNick_name()));

        AppStart.savePng(messages.getWindow().getDecorView(), "j44-messages");
        // findViewById returns the first agree button in the list's view tree; with a single
        // request, that is this request's button.
        AppStart.tap(list.findViewById(R.id.btn_agree)); // after ISJOnClickListener's 600 ms guard
        String agreed = messages.getString(R.string.message_agreed);
        // The row's text changes to the agreed string only after the server accepts the grant.
        assertTrue(AppStart.waitFor(5, () -> AppStart.shownText(list).contains(agreed)));
        SignIn.authControl(server, "13900000442");
        // Signed in as the guest, the shared-designs list now holds the work, which shows that the
        // grant reached the server.
        assertTrue(SignIn.call(server, "api/app/v1_0_0/design/list?user_design_type=2", null).toString().contains("新员工培训手册"));
    }

    @Test
    public void detailShowsTheMessageAndRefuses() throws Exception {
        SignIn.authControl(server, "13900000443");
        int work = SignIn.work(server, "产品发布会");
        LoginRepsBean guest = SignIn.authControl(server, "13900000444");
        SignIn.call(server, "api/app/v1_0_0/marketing/design/share/info?design_id=" + work, null);
        SignIn.authControl(server, "13900000443");

        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.recyclerview);
        assertTrue(AppStart.waitFor(5, () -> AppStart.shownText(list).contains("产品发布会")));
        // findText gives the title's own text view; the loop climbs parents until it reaches the
        // direct child of the RecyclerView, which is the row's root.
        View row = AppStart.findText(list, t -> t.equals("产品发布会"));
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        AppStart.tap(row); // the request's row (its root, layRoot) opens the detail
        // The detail screen's start request is picked from the recorded starts by name and built
        // here with its extras.
        Intent opened = AppStart.started("MessageDetailActivity");
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, opened).setup().get();
        AppStart.savePng(detail.getWindow().getDecorView(), "j44-message-detail");
        String shown = AppStart.shownText(detail.findViewById(android.R.id.content));
        assertTrue(shown.contains("产品发布会") && shown.contains(guest.getUserinfo().getNick_name()));

        AppStart.tap(detail.findViewById(R.id.btn_reject));
        // The owner's first category-2 message must end with auth_type 2 after the refusal, unlike
        // the 1 that the works test posts to grant.
        assertTrue(AppStart.waitFor(5, () -> SignIn.call(server, "api/app/v1_0_0/push_message/list?category=2", null).getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("auth_type").getAsInt() == 2));
        // The detail screen must also show the refused text once the server has the new state.
        assertTrue(AppStart.shownText(detail.findViewById(android.R.id.content)).contains(detail.getString(R.string.message_rejected)));
    }

    @Test
    public void fileAreaOpensTheWork() throws Exception {
        SignIn.authControl(server, "13900000445");
        int work = SignIn.work(server, "年度总结");
        SignIn.authControl(server, "13900000446");
        SignIn.call(server, "api/app/v1_0_0/marketing/design/share/info?design_id=" + work, null);
        SignIn.authControl(server, "13900000445");

        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.recyclerview);
        assertTrue(AppStart.waitFor(5, () -> AppStart.shownText(list).contains("年度总结")));
        // findViewById takes the first file area in the list; with one request it belongs to this
        // work.
        AppStart.tap(list.findViewById(R.id.lay_apply_file)); // the requested work's file area
        Intent opened = AppStart.started("Web");
        // The opened screen's extras, in their string form, must name the work; for example, work
        // id 7 must appear as designid=7.
        assertTrue(opened != null && opened.getExtras().toString().contains("designid=" + work));
    }
}
