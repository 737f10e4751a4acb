package com.qualeria.aippt.modules.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.qualeria.aippt.AppStart;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J19: the works screen of /main/works opens on the agent works tab when the user has agent works. */
@RunWith(RobolectricTestRunner.class)
public class WorksActivityTest {
    @Before
    public void loggedInWithAgentWorks() {
        StubAccount account = StubAccount.login(AppStart.server());
        for (int i = 1; i <= 13; i++) {
            account.agentWork("季度汇报 第" + i + "份");
        }
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void withAgentWorksAndNoTabGivenTheAgentTabOpens() {
        WorksActivity activity = Robolectric.buildActivity(WorksActivity.class).setup().visible().get();
        waitFor(() -> activity.getBinding().pager.getCurrentItem() == 0);
        assertEquals(0, activity.getBinding().tabLayout.getSelectedTabPosition());
    }
}
