package com.qualeria.aippt.modules.template.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.qualeria.aippt.databinding.FragmentTemplateDetailBinding;
import app.ppt.actions.ConfigRepository;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.modules.generate.activity.GenerateActivity;
import com.qualeria.aippt.modules.works.StubAccount;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J17: a template's detail page shows it, and generating with it makes a task and opens the generate screen. */
@RunWith(RobolectricTestRunner.class)
public class TemplateDetailActivityTest {
    private StubAccount account;

    @Before
    public void loggedIn() {
        account = StubAccount.login(AppStart.server());
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void generatingWithTheTemplateStartsATaskWithIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TemplateDetailActivity.class).putExtra("suitId", 1001);
        TemplateDetailActivity activity = Robolectric.buildActivity(TemplateDetailActivity.class, intent).setup().visible().get();
        ConfigRepository detail = (ConfigRepository) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> {
            ArrayList<View> shown = new ArrayList<>();
            ((FragmentTemplateDetailBinding) detail.getBinding()).recyclerview.findViewsWithText(shown, "年度工作总结", View.FIND_VIEWS_WITH_TEXT);
            return shown.size() > 0;
        });

        View bottom = ((FragmentTemplateDetailBinding) detail.getBinding()).rvBottom;
        bottom.findViewById(R.id.send_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, nextStarted());

        firstEditText(bottom).setText("校园安全教育");
        bottom.findViewById(R.id.send_view).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(GenerateActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(1, account.get("api/app/v1_0_0/ai/chat/last_count").getAsJsonObject().get("use_count").getAsInt());
    }
}
