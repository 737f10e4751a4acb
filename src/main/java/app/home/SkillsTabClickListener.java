/*
 * Click handler for the skill tabs of HomeAgentFragment, with kind choosing the action. Kind 0
 * moves the pager to page 0; every other kind passes the pager to DeviceIdStore.scrollPager. Both
 * branches then report the click to the analytics auto-track helper.
 */
package app.home;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.HomeAgentBinding;
import app.device.DeviceIdStore;

public final class SkillsTabClickListener implements View.OnClickListener {
    /**
     * 0 jumps to the first page; any other value calls scrollPager.
     */
    public final int kind;
    public final HomeAgentFragment owner;

    public SkillsTabClickListener(HomeAgentFragment homeAgentFragment, int i) {
        this.kind = i;
        this.owner = homeAgentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeAgentFragment homeAgentFragment = this.owner;
                Intrinsics.checkNotNullParameter(homeAgentFragment, "this$0");
                ((HomeAgentBinding) homeAgentFragment.getBinding()).viewPager.setCurrentItem(0);
                break;
            default:
                HomeAgentFragment homeAgentFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(homeAgentFragment2, "this$0");
                ViewPager2 viewPager2 = ((HomeAgentBinding) homeAgentFragment2.getBinding()).viewPager;
                Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPagerSkills");
                // Which page this ends on is decided by scrollPager, not here.
                DeviceIdStore.scrollPager(viewPager2);
                break;
        }
        // Runs after either branch, so every click is reported once the pager has been told to
        // move.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
