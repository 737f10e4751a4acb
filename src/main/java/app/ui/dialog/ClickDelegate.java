/*
 * Routes clicks from two HistoryFragment views through one listener class, and classId, set at
 * construction, picks the behavior: 0 closes the dialog, and any other value reloads the session
 * list. Each branch acts first and then reports the click to the analytics auto-tracker.
 */
package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.attach.BaseDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDelegate implements View.OnClickListener {
    public final int classId;
    public final HistoryFragment owner;

    public ClickDelegate(HistoryFragment historyFragment, int classId) {
        this.classId = classId;
        this.owner = historyFragment;
    }

    @Override
    public final void onClick(View view) {
        // Any classId other than 0 takes the reload branch. HistoryFragment passes 1 for the retry
        // text in its switch binding.
        switch (this.classId) {
            case 0:
                BaseDialogFragment baseDialogFragment = this.owner;
                Intrinsics.checkNotNullParameter(baseDialogFragment, "this$0");
                baseDialogFragment.dismissDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                HistoryFragment historyFragment = this.owner;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                historyFragment.reloadSessions();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
