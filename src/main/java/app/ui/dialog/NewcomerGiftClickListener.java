/*
 * Click handler for a HintDialog. Every click logs NewcomerGiftPackButtonClick with a fixed
 * button_name label, and the constructor int picks what follows. Type 0 starts the login flow from
 * the dialog's activity, with source NewcomerGiftPack and an ActionDispatcher bound to the dialog.
 * Any other type calls dismissDialog.
 */
package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.ui.ActionDispatcher;
import kotlin.Pair;

public final class NewcomerGiftClickListener
implements View.OnClickListener {
    public final int type;
    public final HintDialog owner;

    public NewcomerGiftClickListener(HintDialog hintDialog, int n2) {
        this.type = n2;
        this.owner = hintDialog;
    }

    @Override
    public final void onClick(View view) {
        HintDialog hintDialog = this.owner;
        switch (this.type) {
            case 0: {
                AnalyticsTracker analyticsTracker = AppGlobals.analytics;
                AnalyticsTracker.track("NewcomerGiftPackButtonClick",
                        kotlin.collections.MapsKt.mutableMapOf(new Pair[]{new Pair("button_name", "\u767b\u5f55\u9886\u53d6")}));
                // requireActivity throws IllegalStateException if the dialog is not attached to an
                // activity when the click arrives.
                FragmentActivity fragmentActivity = hintDialog.requireActivity();
                com.qualeria.aippt.ExtensionChinaKt.toLogin(fragmentActivity, new ActionDispatcher(20, hintDialog), null, "", "NewcomerGiftPack");
                break;
            }
            default: {
                AnalyticsTracker analyticsTracker = AppGlobals.analytics;
                AnalyticsTracker.track("NewcomerGiftPackButtonClick",
                        kotlin.collections.MapsKt.mutableMapOf(new Pair[]{new Pair("button_name", "\u5173\u95ed\u6309\u94ae")}));
                hintDialog.dismissDialog();
            }
        }
        // Reached after either branch, so both paths report the click to the Sensors auto-tracking
        // helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
