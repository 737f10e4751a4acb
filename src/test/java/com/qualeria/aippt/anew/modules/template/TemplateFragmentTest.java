package com.qualeria.aippt.anew.modules.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.anew.Screens;
import com.qualeria.aippt.anew.modules.MainV2Activity;
import com.qualeria.aippt.anew.modules.template.activity.TemplateDetailActivity;
import com.qualeria.aippt.auth.AuthControl;
import com.qualeria.basemodule.database.mmkv.MMKVHelper;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** J18: the new templates tab lists the server's templates; tapping one opens its detail with the server's title. */
@RunWith(RobolectricTestRunner.class)
public class TemplateFragmentTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppStart.server();
        Screens.device();
        MMKVHelper.getInstance().save("is_agree_pro", true);
        AuthControl.getInstance().clear();
        app.activity2.ActivityStack.activities.clear();
    }

    @Test
    public void opensATemplatesDetail() {
        Screens.signIn(server, "13900000181");
        MainV2Activity main = Robolectric.buildActivity(MainV2Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.action_template).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TemplateFragment templates = (TemplateFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TemplateFragment).findFirst().get();
        RecyclerView list = templates.requireView().findViewById(R.id.recyclerview);
        Screens.waitFor(() -> list.getChildCount() > 0);

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // ISJOnClickListener's 600 ms guard
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TemplateDetailActivity.class.getName(), intent.getComponent().getClassName());
        int suitId = intent.getIntExtra("suitId", 0);
        String title = new Gson().fromJson(Screens.get(server,
                "api/app/v1_0_0/template_component/aippt/suit/detail?suit_id=" + suitId), JsonObject.class)
                .getAsJsonObject("data").get("title").getAsString();

        TemplateDetailActivity detail = Robolectric.buildActivity(TemplateDetailActivity.class, intent).setup().get();
        RecyclerView rows = detail.findViewById(R.id.recyclerview);
        Screens.waitFor(() -> Screens.shownText(rows).contains(title));
    }
}
