package com.qualeria.aippt.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.auth.AuthControl;
import com.qualeria.aippt.fg.MineFragment;
import com.qualeria.basemodule.database.mmkv.MMKVHelper;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** J39: feedback opened from the legacy mine tab is sent to the server; a bad phone number is refused. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
        AppStart.online();
        MMKVHelper.getInstance().save("is_agree_pro", true);
        AuthControl.getInstance().clear();
        // DoubleUtils keeps the last tap's time across this class's methods, while each method's clock starts again.
        java.lang.reflect.Field last = com.qualeria.aippt.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    /** The feedback screen as the mine tab's feedback entry opens it. */
    private FeedbackActivity openFromMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // DoubleUtils drops taps within 500 ms of clock time 0 (the looper clock starts at 100 ms).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        mine.requireView().findViewById(R.id.feedback).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        ((EditText) feedback.findViewById(R.id.edittext)).setText("导出的PDF缺少最后一页");
        ((EditText) feedback.findViewById(R.id.input_name)).setText("王小明");
        return feedback;
    }

    @Test
    public void sendsTheFeedbackToTheServer() {
        int before = server.feedback().size();
        FeedbackActivity feedback = openFromMine();
        ((EditText) feedback.findViewById(R.id.input_phone_no)).setText("13912345678");
        feedback.findViewById(R.id.submit).performClick();
        assertTrue(AppStart.waitFor(5, feedback::isFinishing));
        List<Map<String, String>> all = server.feedback();
        assertEquals(before + 1, all.size());
        Map<String, String> sent = all.get(all.size() - 1);
        assertEquals("导出的PDF缺少最后一页", sent.get("content"));
        assertEquals("13912345678", sent.get("mobile"));
        assertEquals("1", sent.get("domain_source"));
    }

    @Test
    public void refusesAnInvalidPhoneNumber() throws Exception {
        int before = server.feedback().size();
        FeedbackActivity feedback = openFromMine();
        ((EditText) feedback.findViewById(R.id.input_phone_no)).setText("23456789012");
        feedback.findViewById(R.id.submit).performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, server.feedback().size());
        assertFalse(feedback.isFinishing());
    }
}
