/*
 * A MembershipDialog click listener that runs one of the dialog's two optional callbacks, then
 * dismisses the dialog and reports the click to the auto-track helper.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DialogClickListener2 implements View.OnClickListener {

    /**
     * Chooses which MembershipDialog callback a click runs.
     */
    public final int action;

    public final MembershipDialog dialog;

    public DialogClickListener2(MembershipDialog membershipDialog, int action) {
        this.action = action;
        this.dialog = membershipDialog;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 runs primaryCallback and any other value runs secondaryCallback, so
        // MembershipDialog binds 0 and 1 to its two views.
        switch (this.action) {
            case 0:
                MembershipDialog membershipDialog = this.dialog;
                Function0 homeLazyProvider = membershipDialog.primaryCallback;
                // A null callback is skipped, but the dialog is still dismissed and the click
                // still tracked.
                if (homeLazyProvider != null) {
                    homeLazyProvider.invoke();
                }
                membershipDialog.dismissDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                MembershipDialog membershipDialog2 = this.dialog;
                Function0 homeLazyProvider2 = membershipDialog2.secondaryCallback;
                if (homeLazyProvider2 != null) {
                    homeLazyProvider2.invoke();
                }
                membershipDialog2.dismissDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
