package com.qualeria.aippt.anew.modules.message.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.anew.Screens;
import com.qualeria.aippt.auth.AuthControl;
import com.qualeria.aippt.bean.LoginRepsBean;
import com.qualeria.basemodule.database.mmkv.MMKVHelper;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** J44: the owner of a work sees another user's request for access among the messages and grants it. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppStart.server();
        Screens.device();
        MMKVHelper.getInstance().save("is_agree_pro", true);
        AuthControl.getInstance().clear();
    }

    @Test
    public void ownerGrantsARequestForAccess() {
        Screens.signIn(server, "13900000441");
        int work = Screens.createWork(server, "新员工培训手册");
        LoginRepsBean guest = Screens.signIn(server, "13900000442");
        Screens.get(server, "api/app/v1_0_0/marketing/design/share/info?design_id=" + work);
        Screens.signIn(server, "13900000441");

        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.recyclerview);
        Screens.waitFor(() -> Screens.shownText(list).contains("新员工培训手册"));
        assertTrue(Screens.shownText(list).contains(guest.getUserinfo().getNick_name()));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // ISJOnClickListener's 600 ms guard
        list.findViewById(R.id.btn_agree).performClick();
        String agreed = messages.getString(R.string.message_agreed);
        Screens.waitFor(() -> Screens.shownText(list).contains(agreed));
        Screens.signIn(server, "13900000442");
        assertTrue(Screens.get(server, "api/app/v1_0_0/design/list?user_design_type=2").contains("新员工培训手册"));
    }
}
