/*
 * Signs users in and creates works on the stub server through SignIn, then drives the works tab of
 * the new main screen. One test deletes a work through the more sheet and its confirm dialog, and
 * checks that both the server's design list and the screen lose it. Another files a second user's
 * access request and grants it through the server API, then checks the share dialog's name, a
 * permission change the server keeps, and the collaborator list. The last opens the preview page
 * and saves the work's PDF through the bridge into a stream registered on the shadow content
 * resolver. worksTab waits for a title, so it is called only after that work exists.
 */
package com.qualeria.aippt.anew.modules.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.os.Looper;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.anew.modules.MainV2Activity;
import com.qualeria.aippt.anew.modules.web.ISJJavascriptInterface;
import com.qualeria.aippt.anew.modules.web.WebActivity;
import com.qualeria.aippt.anew.modules.web.WebFragment;
import com.qualeria.aippt.anew.modules.works.activity.CollaboratorActivity;
import com.qualeria.aippt.auth.AuthControl;
import com.qualeria.basemodule.database.mmkv.MMKVHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import java.io.ByteArrayOutputStream;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/**
 * The new works tab lists the user's works from the server, and deleting one removes it there; its share dialog
 * shows the server's share info, keeps a permission change there and opens the work's collaborators; its preview page
 * downloads the work's file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorksV2FragmentTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppStart.server();
        AppStart.online();
        MMKVHelper.getInstance().save("is_agree_pro", true);
        AuthControl.getInstance().clear();
        // Clearing the session and the shared activity list makes each test sign in for itself.
        app.activity2.ActivityStack.activities.clear();
    }

    @Test
    public void listsAndDeletesAWork() throws Exception {
        SignIn.authControl(server, "13900000231");
        SignIn.work(server, "季度销售复盘");
        // The work is created before the main screen is built, so the tab's first load from the
        // server already includes it.
        MainV2Activity main = Robolectric.buildActivity(MainV2Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.tap(main.findViewById(R.id.action_works));
        shadowOf(Looper.getMainLooper()).idle();
        WorksV2Fragment works = (WorksV2Fragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WorksV2Fragment).findFirst().get();
        RecyclerView list = works.requireView().findViewById(R.id.recyclerview);
        assertTrue(AppStart.waitFor(5, () -> AppStart.shownText(list).contains("季度销售复盘")));

        AppStart.savePng(main.getWindow().getDecorView(), "j23-new-works");
        // With one work only, the first row is the new work.
        AppStart.tap(list.getChildAt(0).findViewById(R.id.iv_more));
        DialogFragment more = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("works_more");
        AppStart.tap(more.requireView().findViewById(R.id.tv_delete));
        // The confirm dialog is a plain Dialog, not a fragment, so it is taken from the latest
        // dialog the shadow recorded.
        Dialog confirm = ShadowDialog.getLatestDialog();
        AppStart.savePng(confirm.getWindow().getDecorView(), "j23-delete-confirm");
        AppStart.tap(confirm.findViewById(R.id.bt_action1));
        // The server's list is checked first, then the screen's, since the row may only go once
        // the server has removed the work.
        assertTrue(AppStart.waitFor(5, () -> !SignIn.call(server, "api/app/v1_0_0/design/list", null).toString().contains("季度销售复盘")));
        assertTrue(AppStart.waitFor(5, () -> !AppStart.shownText(list).contains("季度销售复盘")));
        // The confirm dialog must be dismissed after the delete.
        assertFalse(confirm.isShowing());
    }

    /** The works tab of the new main screen, once its list shows title. */
    private WorksV2Fragment worksTab(String title) {
        // Any failure to show the title within the wait fails the calling test here.
        MainV2Activity main = Robolectric.buildActivity(MainV2Activity.class).setup().get();
        AppStart.tap(main.findViewById(R.id.action_works));
        WorksV2Fragment works = (WorksV2Fragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WorksV2Fragment).findFirst().get();
        RecyclerView list = works.requireView().findViewById(R.id.recyclerview);
        assertTrue(AppStart.waitFor(5, () -> AppStart.shownText(list).contains(title)));
        return works;
    }

    @Test
    public void sharesAWorkWithItsCollaborators() throws Exception {
        SignIn.authControl(server, "13900000232");
        int id = SignIn.work(server, "协作方案");
        // The same form body is used for the guest's request and later for the owner's share-info
        // check.
        okhttp3.RequestBody design = new okhttp3.FormBody.Builder().add("design_id", "" + id).build();
        SignIn.authControl(server, "13900000233");
        SignIn.call(server, "api/app/v1_0_0/share/info", design); // asks the owner for access
        // The nickname is read while the guest is signed in, to be found in the collaborator list
        // later.
        String nick = SignIn.call(server, "api/app/v1_0_0/user/info", null).getAsJsonObject("data").get("nick_name").getAsString();
        SignIn.authControl(server, "13900000232");
        // The owner's first category-2 message is the guest's request; its id is granted with
        // auth_type 1, where the messages test expects 2 after a refusal.
        String message = SignIn.call(server, "api/app/v1_0_0/push_message/list?category=2", null).getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        SignIn.call(server, "api/app/v1_0_0/push_message/auth", new okhttp3.FormBody.Builder().add("id", message).add("auth_type", "1").build());

        WorksV2Fragment works = worksTab("协作方案");
        RecyclerView list = works.requireView().findViewById(R.id.recyclerview);
        AppStart.tap(list.getChildAt(0).findViewById(R.id.iv_share));
        // The share dialog lives in the works tab's child fragment manager and may appear only
        // after a server call, so the test waits for the tag.
        assertTrue(AppStart.waitFor(5, () -> works.getChildFragmentManager().findFragmentByTag("works_share_dialog") != null));
        View dialog = ((DialogFragment) works.getChildFragmentManager().findFragmentByTag("works_share_dialog")).requireView();
        assertEquals("协作方案", ((TextView) dialog.findViewById(R.id.tv_works_name)).getText().toString());
        AppStart.savePng(dialog.getRootView(), "j23-works-share");

        AppStart.tap(dialog.findViewById(R.id.tv_pm_share));
        // The option counts as chosen once it is selected, and the server's share info must then
        // report auth_type 1.
        assertTrue(AppStart.waitFor(5, () -> dialog.findViewById(R.id.tv_pm_share).isSelected()));
        assertEquals(1, SignIn.call(server, "api/app/v1_0_0/share/info", design).getAsJsonObject("data").get("auth_type").getAsInt());
        AppStart.tap(dialog.findViewById(R.id.lay_cooperation));
        // The collaborators screen's start request is taken by name and built with its extras.
        Intent opened = AppStart.started("CollaboratorActivity");
        CollaboratorActivity people = Robolectric.buildActivity(CollaboratorActivity.class, opened).setup().get();
        View rows = people.findViewById(R.id.recyclerview);
        // The guest granted earlier must appear in the list by the nickname read before.
        assertTrue(AppStart.waitFor(5, () -> AppStart.findText(rows, nick::equals) != null));
        AppStart.assertShown(AppStart.findText(rows, nick::equals));
    }

    @Test
    public void previewPageDownloadsTheWork() throws Exception {
        SignIn.authControl(server, "13900000234");
        int id = SignIn.work(server, "年度总结");
        // The PDF address comes from the server's share info for this work.
        String pdf = SignIn.call(server, "api/app/v1_0_0/share/info", new okhttp3.FormBody.Builder().add("design_id", "" + id).build())
                .getAsJsonObject("data").get("pdf_url").getAsString();
        WorksV2Fragment works = worksTab("年度总结");
        RecyclerView list = works.requireView().findViewById(R.id.recyclerview);
        // Tapping the row's layout must open WebActivity with a url naming the work's design id.
        AppStart.tap(list.getChildAt(0).findViewById(R.id.layout));
        Intent opened = AppStart.started("WebActivity");
        assertTrue(opened.getStringExtra("url").contains("designid=" + id));
        WebActivity web = Robolectric.buildActivity(WebActivity.class, opened).setup().get();
        WebView view = web.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WebFragment).map(f -> ((WebFragment) f).mWebView).findFirst().get();

        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // The stream is registered for the URI the first insert into the external files collection
        // is expected to receive, so the bytes the save writes land in file.
        shadowOf(resolver).registerOutputStream(Uri.parse(MediaStore.Files.getContentUri("external") + "/1"), file);
        ISJJavascriptInterface bridge = (ISJJavascriptInterface) shadowOf(view).getJavascriptInterface("ISJ");
        bridge.do_command("{\"Action\":\"downloadAndSave\",\"Data\":{\"url\":\"" + pdf + "\",\"name\":\"年度总结.pdf\"}}");
        assertTrue(AppStart.waitFor(5, () -> file.size() > 0));
        // ISO-8859-1 maps each byte to one character, so the first four bytes can be compared with
        // the PDF header text.
        assertTrue(file.toString("ISO-8859-1").startsWith("%PDF"));
        // The first insert recorded by the resolver must carry the file name given in the command
        // as its display name.
        assertEquals("年度总结.pdf", shadowOf(resolver).getInsertStatements().get(0).getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
    }
}
