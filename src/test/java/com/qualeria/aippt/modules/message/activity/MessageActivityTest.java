package com.qualeria.aippt.modules.message.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.storage.KeyValueStore;
import com.google.gson.JsonObject;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.P08Account;
import com.qualeria.aippt.R;
import com.qualeria.aippt.modules.MainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** J43: the Mine tab's message icon opens the message centre; a message's button marks it read on the server. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    private static final String WELCOME = "欢迎使用AI PPT";
    private StubServer server;

    @Before
    public void setUp() {
        server = AppStart.server();
        KeyValueStore.INSTANCE.mmkv.putBoolean("is_agree_pro", true);
        P08Account.signIn(server);
    }

    private JsonObject firstMessage() {
        return P08Account.get(server, "api/app/v1_0_0/push_message/list?category=1&page=1&page_size=20")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
    }

    @Test
    public void messageListShowsTheServersMessagesAndMarksOneRead() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(3);
        P08Account.waitFor(1, () -> false);
        P08Account.settle();
        main.findViewById(2131296810).performClick();
        P08Account.waitFor(1, () -> false);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), next.getComponent().getClassName());

        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, next).setup().get();
        View root = messages.getWindow().getDecorView();
        assertTrue(P08Account.waitFor(5, () -> P08Account.findText(root, WELCOME) != null));
        assertEquals(0, firstMessage().get("status").getAsInt());
        View item = (View) P08Account.findText(root, WELCOME).getParent();
        View unreadDot = item.findViewById(R.id.point_view);
        assertEquals(View.VISIBLE, unreadDot.getVisibility());

        TextView button = item.findViewById(R.id.icon_video);
        assertEquals("去创作", button.getText().toString());
        P08Account.settle();
        button.performClick();
        assertTrue(P08Account.waitFor(5, () -> firstMessage().get("status").getAsInt() == 1));
        assertTrue(P08Account.waitFor(3, () -> {
            TextView title = P08Account.findText(root, WELCOME);
            return title == null || ((View) title.getParent()).findViewById(R.id.point_view).getVisibility() != View.VISIBLE;
        }));
    }

    @Test
    public void readAllMarksEveryMessageRead() {
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        View root = messages.getWindow().getDecorView();
        assertTrue(P08Account.waitFor(5, () -> P08Account.findText(root, WELCOME) != null));
        View readAll = root.findViewById(2131296939);
        assertNotNull(readAll);
        assertTrue(readAll.isEnabled());
        P08Account.settle();
        readAll.performClick();
        assertTrue(P08Account.waitFor(5, () -> firstMessage().get("status").getAsInt() == 1));
    }
}
