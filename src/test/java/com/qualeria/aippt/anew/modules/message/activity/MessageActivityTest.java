package com.qualeria.aippt.anew.modules.message.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.SignIn;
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
        AppStart.online();
        MMKVHelper.getInstance().save("is_agree_pro", true);
        AuthControl.getInstance().clear();
    }

    @Test
    public void ownerGrantsARequestForAccess() throws Exception {
        SignIn.authControl(server, "13900000441");
        int work = SignIn.work(server, "新员工培训手册");
        LoginRepsBean guest = SignIn.authControl(server, "13900000442");
        SignIn.call(server, "api/app/v1_0_0/marketing/design/share/info?design_id=" + work, null);
        SignIn.authControl(server, "13900000441");

        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.recyclerview);
        assertTrue(AppStart.waitFor(5, () -> AppStart.shownText(list).contains("新员工培训手册")));
        assertTrue(AppStart.shownText(list).contains(guest.getUserinfo().getNick_name()));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // ISJOnClickListener's 600 ms guard
        list.findViewById(R.id.btn_agree).performClick();
        String agreed = messages.getString(R.string.message_agreed);
        assertTrue(AppStart.waitFor(5, () -> AppStart.shownText(list).contains(agreed)));
        SignIn.authControl(server, "13900000442");
        assertTrue(SignIn.call(server, "api/app/v1_0_0/design/list?user_design_type=2", null).toString().contains("新员工培训手册"));
    }
}
