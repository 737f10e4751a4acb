/*
 * Handles clicks in the import-options bottom sheet. Each click first logs an
 * Import_outline_window_ButtonClick event whose button_name is a localized label, then acts on the
 * owning ImportOptionsFragment. The type given at construction picks the branch. Type 0 reports
 * the phone-import label and runs the fragment's closeCallback. Any other value reports the
 * WeChat-import label and dismisses the sheet.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.controller.UiActionSupplier;
import kotlin.Pair;

public final class ImportOptionsClickListener
implements View.OnClickListener {
    public final int type;
    public final ImportOptionsFragment owner;

    public ImportOptionsClickListener(ImportOptionsFragment importOptionsFragment, int n2) {
        this.type = n2;
        this.owner = importOptionsFragment;
    }

    @Override
    public final void onClick(View view) {
        ImportOptionsFragment importOptionsFragment = this.owner;
        switch (this.type) {
            case 0: {
                AnalyticsTracker analyticsTracker = AppGlobals.analytics;
                Pair[] pairs = new Pair[1];
                String string2 = importOptionsFragment.getString(R.string.import_from_phone);
                pairs[0] = new Pair("button_name", string2);
                AnalyticsTracker.track("Import_outline_window_ButtonClick", kotlin.collections.MapsKt.mutableMapOf(pairs));
                // closeCallback is null until a caller sets it; in that case the click is only
                // logged and the sheet stays open, because this branch never calls dismiss.
                UiActionSupplier closeCallback = importOptionsFragment.closeCallback;
                if (closeCallback != null) {
                    closeCallback.invoke();
                }
                break;
            }
            default: {
                AnalyticsTracker analyticsTracker = AppGlobals.analytics;
                Pair[] pairs = new Pair[1];
                String string2 = importOptionsFragment.getString(R.string.import_from_wechat);
                pairs[0] = new Pair("button_name", string2);
                AnalyticsTracker.track("Import_outline_window_ButtonClick", kotlin.collections.MapsKt.mutableMapOf(pairs));
                importOptionsFragment.dismiss();
            }
        }
        // Runs after either branch, so every click, including one that dismisses the sheet, also
        // reaches the Sensors auto-tracking helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
