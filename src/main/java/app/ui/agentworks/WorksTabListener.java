/*
 * Tracks tab switches in the works activity. On selection it stores the new tab index on the
 * activity and compares the title before and after. When the title changed and the activity has
 * resumed, it sends a page event with the old title as source. It then hands the selection to the
 * auto-track helper. Reselect and unselect only check their argument.
 */
package app.ui.agentworks;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;

import com.google.android.material.tabs.TabLayout;
import com.qualeria.aippt.modules.works.WorksActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class WorksTabListener implements TabLayout.OnTabSelectedListener {
    public final WorksActivity activity;

    public WorksTabListener(WorksActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Empty implementation - required by interface
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        WorksActivity activity = this.activity;
        // Read before currentTabIndex is set so that it can serve as the source page of the event.
        String currentTitle = activity.getTitleName();
        WorksActivity activity3 = this.activity;
        activity3.currentTabIndex = tab.getPosition();
        // Report the page switch only after the activity has resumed and the title really changed
        if (activity3.hasResumed && !currentTitle.equals(activity3.getTitleName())) {
            AnalyticsTracker analyticsTracker = AppGlobals.analytics;
            AnalyticsTracker.trackPageWithSource(4, activity3.getTitleName(), currentTitle);
        }
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Empty implementation - required by interface
    }
}
