/*
 * Signs in, makes one finished classic work through the server's generation API, sets membership,
 * then taps the work's download button in the works list, picks PDF and confirms. Because
 * Robolectric has no media store, an output stream is registered for the first inserted file
 * before confirming. The member test checks the inserted row and the file's bytes. The free-user
 * test checks that nothing was inserted and that the VIP warning toast appeared.
 */
package app.ui.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.ContentValues;
import android.provider.MediaStore;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ConstraintSwipeRecyclerBinding;
import app.databinding.DownloadFormatBinding;
import app.login2.AccountManager;
import app.ui.agentworks.WorksFragment;
import com.google.gson.JsonParser;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.modules.works.WorksActivity;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** A member downloads a work from the works list as PDF and the server's file is written; a free user is refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DownloadFormatFragmentTest {
    /** The download button of a works list row (WorksItem's binding reads it by this literal id). */
    private static final int DOWNLOAD = 2131296834;

    /**
     * Unlike the JSON helper in WorksFragmentTest, this returns only the response's data element.
     */
    private static com.google.gson.JsonElement call(StubServer server, String path, FormBody form) throws Exception {
        Request.Builder r = new Request.Builder().url(server.baseUrl() + path).header("Authorization", "Bearer " + AccountManager.getToken());
        try (Response response = new OkHttpClient().newCall(form == null ? r.build() : r.post(form).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("data");
        }
    }

    /** A finished classic work of the signed-in user, made through the stand-in's generation API. */
    static int classicWork(StubServer server, String title) throws Exception {
        String a = "api/app/v1_0_0/ai/chat/";
        // The flow is: create a task, ask for its content to get a ticket, then poll the ticket
        // until its status is 2, and finally read the work id from the listing.
        int task = call(server, a + "text/add", new FormBody.Builder().add("type", "1").add("title", title).build())
                .getAsJsonObject().get("id").getAsInt();
        String ticket = call(server, a + "content?task_id=" + task, null).getAsString();
        // A lambda can't throw checked exceptions, so any failed call is rethrown unchecked and
        // ends the wait.
        assertTrue(AppStart.waitFor(5, () -> {
            try {
                return call(server, a + "content/check?ticket=" + ticket, null).getAsJsonObject().get("status").getAsInt() == 2;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }));
        // page_size=1 with user_design_type=1 returns a single classic work, whose id is the
        // return value.
        return call(server, "api/design/list/v2?page=1&page_size=1&user_design_type=1", null).getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsInt();
    }

    private WorksFragment fragment;
    /**
     * Receives the bytes the app writes into the media file, for the header check.
     */
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();

    /** Picks PDF in the format sheet of the user's work in the works list and confirms. */
    private ShadowContentResolver downloadAsPdf(boolean member) throws Exception {
        StubServer server = AppStart.server();
        SignIn.phone(server, "13800000001");
        classicWork(server, "秋季运动会总结");
        // Membership is set after the work is made and before the activity opens, so the download
        // decision sees the chosen state.
        server.setMember("13800000001", member);
        WorksActivity activity = Robolectric.buildActivity(WorksActivity.class).setup().visible().get();
        fragment = (WorksFragment) activity.tabPages.get(1);
        RecyclerView list = ((ConstraintSwipeRecyclerBinding) fragment.getBinding()).recyclerView;
        // Waits for row 0 to be bound with its download button, because the list loads
        // asynchronously.
        assertTrue(AppStart.waitFor(5, () -> list.getLayoutManager().findViewByPosition(0) != null
                && list.getLayoutManager().findViewByPosition(0).findViewById(DOWNLOAD) != null));
        AppStart.tap(list.getLayoutManager().findViewByPosition(0).findViewById(DOWNLOAD));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The format sheet is shown on the fragment's parent manager, not its child manager.
        DownloadFormatFragment sheet = (DownloadFormatFragment) fragment.getParentFragmentManager()
                .findFragmentByTag("works_download_format_dialog");
        DownloadFormatBinding formats = (DownloadFormatBinding) sheet.getBinding();
        AppStart.savePng(sheet.requireDialog().getWindow().getDecorView(), "j20-download-format");
        AppStart.tap(formats.layoutPdf);
        // Robolectric has no media store: the first file the app inserts there is caught in memory.
        ShadowContentResolver media = shadowOf(activity.getApplication().getContentResolver());
        // Registered before confirming, because the file is written only after the confirm tap.
        media.registerOutputStream(ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), 1), written);
        AppStart.tap(formats.btnConfirm);
        return media;
    }

    @Test
    public void aMemberGetsThePdfFile() throws Exception {
        ShadowContentResolver media = downloadAsPdf(true);
        // the progress sheet stays while the server renders the file (about a second)
        assertTrue(AppStart.waitFor(5, () -> fragment.getParentFragmentManager().findFragmentByTag("works_download_progress_dialog") != null));
        // After another 500 ms of looper time the progress sheet must still be showing, because
        // rendering is not finished yet.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(fragment.getParentFragmentManager().findFragmentByTag("works_download_progress_dialog") != null);
        // The limit here is longer than in the other waits, because rendering and saving both have
        // to finish.
        assertTrue(AppStart.waitFor(15, () -> fragment.getChildFragmentManager().findFragmentByTag("download_path_dialog") != null));
        ContentValues file = media.getInsertStatements().get(0).getContentValues();
        assertEquals("Documents/AiPPT", file.getAsString("relative_path"));
        assertEquals("秋季运动会总结.pdf", file.getAsString("_display_name"));
        // The first four bytes must be the PDF header %PDF.
        assertArrayEquals("%PDF".getBytes(), Arrays.copyOf(written.toByteArray(), 4));
    }

    @Test
    public void aFreeUserIsToldDownloadIsForMembers() throws Exception {
        ShadowContentResolver media = downloadAsPdf(false);
        // Advances 3 s, long enough for a download to have started if it were allowed.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(fragment.getParentFragmentManager().findFragmentByTag("works_download_progress_dialog"));
        assertTrue(media.getInsertStatements().isEmpty());
        ArrayList<View> shown = new ArrayList<>();
        // The warning is matched against the toast's view text, so a toast with a custom view is
        // also covered.
        ShadowToast.getLatestToast().getView().findViewsWithText(shown,
                fragment.getString(R.string.ppt_warning_download_vip), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
    }
}
