/*
 * Tests FeedbackReportActivity opened with type 2. The open helper builds the activity and fills
 * the content, name and phone fields. Each test taps submit and compares the stub server's stored
 * feedback list before and after. A valid submission adds one entry whose fields match the input,
 * with domain_source taken from the intent's type. A bad phone leaves the list unchanged and the
 * screen open.
 */
package com.qualeria.aippt.modules.mine.activity;

import static com.qualeria.aippt.AppStart.tap;
import static com.qualeria.aippt.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.SignIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** Feedback as AppRouter.openFeedback(2) opens it is stored by the server; a bad phone is refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedbackReportActivityTest {
    /**
     * Held so the tests can read feedback() from the same stub server the app submits to.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
        SignIn.out();
        SignIn.phone(server, "13700002222");
    }

    private FeedbackReportActivity open(String content, String name, String phone) {
        // The type extra 2 is what later appears as domain_source in the stored entry.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FeedbackReportActivity.class).putExtra("type", 2);
        FeedbackReportActivity activity = Robolectric.buildActivity(FeedbackReportActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_content)).setText(content);
        ((EditText) activity.findViewById(R.id.et_name)).setText(name);
        ((EditText) activity.findViewById(R.id.et_address)).setText(phone);
        return activity;
    }

    @Test
    public void feedbackIsStored() throws Exception {
        // Counts existing entries first, because earlier tests may already have stored feedback on
        // the server.
        int before = server.feedback().size();
        FeedbackReportActivity activity = open("导出的PPT字体不对", "小王", "13800138000");
        assertTrue(activity.findViewById(R.id.bt_submit).isEnabled());
        AppStart.assertShown(activity.findViewById(R.id.tv_name_04cd));
        AppStart.savePng(activity.getWindow().getDecorView(), "j41-feedback-report");
        tap(activity.findViewById(R.id.bt_submit));
        // The activity finishing marks a successful submit; the thank-you toast is checked only
        // after that.
        assertTrue(waitFor(5, activity::isFinishing));
        assertEquals(activity.getString(R.string.feedback_submitted_thank_you), ShadowToast.getTextOfLatestToast());
        List<Map<String, String>> stored = server.feedback();
        assertEquals(before + 1, stored.size());
        // The newest entry is the last one in the list.
        Map<String, String> last = stored.get(stored.size() - 1);
        assertEquals("导出的PPT字体不对", last.get("content"));
        assertEquals("小王", last.get("name"));
        // The phone typed into et_address is stored under the key mobile.
        assertEquals("13800138000", last.get("mobile"));
        assertEquals("2", last.get("domain_source"));
    }

    @Test
    public void badPhoneIsRefusedBeforeSending() throws Exception {
        int before = server.feedback().size();
        // 12345 is five digits, unlike the 11-digit 13800138000 that is accepted above.
        FeedbackReportActivity activity = open("内容", "小王", "12345");
        tap(activity.findViewById(R.id.bt_submit));
        assertTrue(waitFor(5, () -> activity.getString(R.string.feedback_error_phone).equals(ShadowToast.getTextOfLatestToast())));
        // No entry was added, so the phone check refused the input before any request was sent.
        assertEquals(before, server.feedback().size());
        // The screen stays open after the refusal.
        assertTrue(!activity.isFinishing());
    }
}
