/*
 * Handles taps on the home screen's agent tab, classic tab and history button, choosing the action
 * from the mode given at construction. Each branch also reports the click to the auto-tracking
 * helper.
 */
package app.ui.home;

import com.qualeria.aippt.R;
import kotlin.collections.MapsKt;

import app.agent.HistoryPresenter;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.databinding.SessionBinding;

import app.ui.dialog.HistoryFragment;

import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.attach.BaseDialogFragment;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * 0 selects agent mode, 1 selects classic mode, and any other value opens the history dialog.
     */
    public final int mode;
    public final HomeFragment home;

    public HomeClickListener(HomeFragment home, int mode) {
        this.mode = mode;
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment home = this.home;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(home, "this$0");
                // setAgentMode returns at once when the mode is unchanged, so tapping the active
                // tab only records the click.
                home.setAgentMode(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(home, "this$0");
                home.setAgentMode(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                Intrinsics.checkNotNullParameter(home, "this$0");
                AnalyticsTracker tracker = AppGlobals.analytics;
                String buttonName = home.getString(R.string.create);
                Pair pair = new Pair("button_name", buttonName);
                // This is read before the dialog opens, so the event records the mode that was
                // active at the moment of the tap.
                String generationMode = home.isAgentMode ? "agent" : "classic";
                AnalyticsTracker.track("Home_ButtonClick", MapsKt.mapOf(pair, new Pair("generation_mode", generationMode)));
                BaseDialogFragment<HistoryPresenter, SessionBinding> dialog = new HistoryFragment();
                FragmentManager childFragmentManager = home.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                // The dialog is shown through the home fragment's child fragment manager under a
                // fixed tag, so it is tied to the home fragment's lifecycle.
                dialog.showDialogIfNotShown(childFragmentManager, "history_sessions");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
