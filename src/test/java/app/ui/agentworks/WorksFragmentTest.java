/*
 * Drives the works screen end to end against the stub server. The @Before method signs in and
 * creates thirteen works over HTTP: one classic work titled 年终总结 and twelve agent works. Each test
 * opens /main/works through openTab and reads the rows from the fragment's controller models.
 * Actions go through menu(), and waitFor alternates shadow-looper time with real time so OkHttp
 * replies can arrive. Results are checked both in the list and in the server's own listing. The
 * static helpers are public so other tests can reuse them.
 */
package app.ui.agentworks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ConstraintSwipeRecyclerBinding;
import app.login2.AccountManager;
import app.ui.dialog.ConfirmDialog;
import app.works.WorksItem;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.modules.works.WorksActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** The "all works" list of /main/works loads its second page when dragged at the bottom and deletes a work (the dialog's button reads Delete, the toast Deleted); a work deleted in the agent tab leaves the works list too. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorksFragmentTest {
    private StubServer server;

    /**
     * Sends a GET when body is null and a POST otherwise, carrying the signed-in account's bearer
     * token. The whole response body is parsed as a JSON object, and try-with-resources closes the
     * response.
     */
    public static JsonObject call(StubServer server, String path, RequestBody body) throws Exception {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path)
                .header("Authorization", "Bearer " + AccountManager.getToken());
        try (Response r = new OkHttpClient().newCall(body == null ? request.build() : request.post(body).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /**
     * Asks for page 1 with a page size of 100, so all thirteen works fit on one page and the count
     * is complete.
     */
    private List<String> serverNames() throws Exception {
        List<String> names = new ArrayList<>();
        call(server, "api/design/list/v2?page=1&page_size=100", null).getAsJsonObject("data").getAsJsonArray("list")
                .forEach(e -> names.add(e.getAsJsonObject().get("name").getAsString()));
        return names;
    }

    private static List<String> rows(WorksFragment fragment) {
        List<String> names = new ArrayList<>();
        // Only WorksItem models are counted; any other model the controller adds is skipped.
        for (Object m : fragment.getController().getAdapter().getCopyOfModels()) {
            if (m instanceof WorksItem) {
                names.add(((WorksItem) m).getModel().getName());
            }
        }
        return names;
    }

    /**
     * Polls up to 500 times. Each round advances the main looper by 20 ms of shadow time and parks
     * 20 ms of real time, so the worst case is about 10 s of real time. A final idle runs any
     * leftover posts, and the assertion fails the test if the condition never held.
     */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            java.util.concurrent.locks.LockSupport.parkNanos(20_000_000); // real time for the HTTP threads
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** Opens /main/works through the router and taps the tab. */
    public static WorksActivity openTab(int tab) {
        // Under Robolectric, navigation only records the started intent. The next line replays
        // that intent to build the real activity.
        ARouter.getInstance().build("/main/works").navigation();
        WorksActivity activity = Robolectric.buildActivity(WorksActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();
        AppStart.tap(activity.getBinding().tabLayout.getTabAt(tab).view);
        // The test waits until the chosen tab's fragment has created its view, so callers can read
        // its binding.
        waitFor(() -> ((androidx.fragment.app.Fragment) activity.tabPages.get(tab)).getView() != null);
        return activity;
    }

    /** Taps the more button of the list's row and then the menu's entry. */
    public static void menu(WorksActivity activity, RecyclerView list, int row, int entry) {
        // Scrolling and then idling lets the layout bind the row; without this, findViewByPosition
        // can return null for an off-screen row.
        list.scrollToPosition(row);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppStart.tap(list.getLayoutManager().findViewByPosition(row).findViewById(R.id.iv_works_more));
        androidx.fragment.app.DialogFragment more = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("works_more_dialog");
        AppStart.savePng(more.requireDialog().getWindow().getDecorView(), "j19-works-more");
        AppStart.tap(more.requireView().findViewById(entry));
        // Idling gives the tapped entry's follow-up dialog time to appear.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Before
    public void signedInWithThirteenWorks() throws Exception {
        server = AppStart.server();
        SignIn.phone(server, "13800000019");
        // Creates the text task whose id feeds the generate call on the next request; together
        // they make the classic work 年终总结.
        int task = call(server, "api/app/v1_0_0/ai/chat/text/add", new FormBody.Builder().add("title", "年终总结").add("type", "1").build())
                .getAsJsonObject("data").get("id").getAsInt();
        call(server, "api/ai/chat/smart/layout/ppt/gen", new FormBody.Builder().add("task_id", String.valueOf(task)).build());
        // Twelve agent works are added, bringing the account to thirteen works in all.
        for (int i = 1; i <= 12; i++) {
            call(server, "api/agent_ppt/sessions/messages", RequestBody.create("{\"content\":\"季度汇报 第" + i + "份\"}",
                    MediaType.parse("application/json")));
        }
    }

    @Test
    public void secondPageShowsAndDeletedWorkLeavesServerAndList() throws Exception {
        WorksActivity activity = openTab(1);
        WorksFragment fragment = (WorksFragment) activity.tabPages.get(1);
        RecyclerView list = ((ConstraintSwipeRecyclerBinding) fragment.getBinding()).recyclerView;
        // The first page holds twelve rows, so the thirteenth work is absent until the next page
        // loads.
        waitFor(() -> rows(fragment).size() == 12);
        AppStart.savePng(activity.getWindow().getDecorView(), "j19-works-all");
        // the works are listed one under another, not sideways
        assertTrue(list.getLayoutManager().findViewByPosition(1).getTop() > list.getLayoutManager().findViewByPosition(0).getTop());

        // Scrolls to the last row, then drags the finger upward from y=400 to y=200 within 100 ms,
        // which pulls past the bottom of the list.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 200, 0));
        // After the drag the classic work appears, bringing the list to 13 rows.
        waitFor(() -> rows(fragment).contains("年终总结") && rows(fragment).size() == 13);

        // Looks up the row by name, since the work's position depends on the server's order.
        menu(activity, list, rows(fragment).indexOf("年终总结"), R.id.delete_button);
        TextView delete = ((ConfirmDialog) fragment.getChildFragmentManager().findFragmentByTag("hint_dialog")).getViewBinding().secondText;
        assertEquals("Delete", delete.getText().toString());
        AppStart.tap(delete);
        waitFor(() -> !rows(fragment).contains("年终总结"));
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        // Thirteen works minus the deleted one leaves 12 on the server.
        assertEquals(12, serverNames().size());
        assertFalse(serverNames().contains("年终总结"));
    }

    @Test
    public void agentWorkDeletedInItsTabLeavesTheWorksList() throws Exception {
        // Tab 0 holds AgentWorksFragment and tab 1 holds WorksFragment.
        WorksActivity activity = openTab(0);
        AgentWorksFragment fragment = (AgentWorksFragment) activity.tabPages.get(0);
        RecyclerView list = ((ConstraintSwipeRecyclerBinding) fragment.getBinding()).recyclerView;
        java.util.function.IntSupplier shown = () -> (int) fragment.getController().getAdapter().getCopyOfModels().stream()
                .filter(m -> m instanceof WorksItem).count();
        // Waits until row 0 is laid out, so menu() can find it.
        waitFor(() -> list.getLayoutManager().findViewByPosition(0) != null && shown.getAsInt() > 0);
        int before = shown.getAsInt();
        // The server count is taken before deleting, because the expected count afterwards is
        // derived from it.
        int works = serverNames().size();

        menu(activity, list, 0, R.id.delete_button);
        AppStart.tap(((ConfirmDialog) fragment.getChildFragmentManager().findFragmentByTag("hint_dialog")).getViewBinding().secondText);
        waitFor(() -> shown.getAsInt() == before - 1);
        assertEquals(works - 1, serverNames().size());
    }
}
