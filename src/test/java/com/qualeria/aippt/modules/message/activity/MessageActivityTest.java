package com.qualeria.aippt.modules.message.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.login2.AccountManager;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.SignIn;
import java.time.Duration;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubserver.StubServer;

/** J43: the server's message is listed on the message screen, and "mark all read" reaches the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp") // a phone-tall screen: the header views above the list take 373 of the default 470 px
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
        assertTrue(AppStart.waitFor(5, () -> list.getAdapter().getItemCount() > 1));
        assertTrue(AppStart.waitFor(5, () -> AppStart.shownText(list).contains("欢迎使用AI PPT")));

        assertTrue(unreadOnServer().contains("\"push_num\":1"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the app ignores clicks within 600 ms
        View markAll = messages.findViewById(R.id.linear_layout_compat);
        markAll.performClick();
        assertTrue(AppStart.waitFor(5, () -> unreadOnServer().contains("\"push_num\":0")));
    }

    private String unreadOnServer() {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "api/operation/push/message")
                .header("Authorization", "Bearer " + AccountManager.getToken()).build()).execute()) {
            return r.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
