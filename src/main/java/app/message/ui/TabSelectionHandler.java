/*
 * Styles the custom labels of a tab layout and records page views for a message activity.
 * Selecting a tab makes its label accent-coloured and bold and stores the position as the
 * activity's current tab. It then looks up the fragment at that position and reports its title
 * through two analytics calls. Unselecting restores the unselected colour and normal weight, and
 * reselection does nothing beyond the null check.
 */
package app.message.ui;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.attach.BaseFragment;

import com.google.android.material.tabs.TabLayout;
import com.qualeria.aippt.modules.message.activity.MessageActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Map;

import com.qualeria.aippt.R;

public final class TabSelectionHandler implements TabLayout.OnTabSelectedListener {
    public final MessageActivity activity;

    public TabSelectionHandler(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        View customView = tab.getCustomView();
        if (customView != null) {
            // Tabs without a custom view, or without a text view under that id, are skipped
            // without styling.
            TextView textView = (TextView) customView.findViewById(R.id.include_view_0424);
            if (textView != null) {
                textView.setTextColor(this.activity.getColor(R.color.tab_unselected));
                // Style 0 is normal weight; onTabSelected uses 1, which is bold.
                textView.setTypeface(null, 0);
            }
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView textView = (TextView) customView.findViewById(R.id.include_view_0424);
            if (textView != null) {
                textView.setTextColor(this.activity.getColor(R.color.text_accent));
                textView.setTypeface(null, 1);
            }
        }
        MessageActivity messageActivity = this.activity;
        // Must be set before the lookup below, which indexes tabFragments with it. A position past
        // the end of that list throws.
        messageActivity.currentTabIndex = tab.getPosition();
        AnalyticsTracker analyticsTracker = AppGlobals.analytics;
        String title = ((BaseFragment) messageActivity.tabFragments.get(messageActivity.currentTabIndex)).getTitle();
        Intrinsics.checkNotNullParameter(title, "pageName");
        // The page-view call carries only the user label; the page name goes in the separate
        // common event that follows.
        AnalyticsTracker.trackPageView(MapsKt.mutableMapOf(new kotlin.Pair[]{new kotlin.Pair("user_label", 4)}));
        kotlin.Pair[] pairs = {new kotlin.Pair("event_name", "PageView"), new kotlin.Pair("page_name", title), new kotlin.Pair("user_label", 4)};
        Map properties = MapsKt.mutableMapOf(pairs);
        // The cast holds because Kotlin's mutableMapOf builds a LinkedHashMap.
        AnalyticsTracker.sendCommonEvent(analyticsTracker, (java.util.LinkedHashMap) properties, null, 6);
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
