/*
 * Routes clicks from the skill mode sheet's buttons to one of four actions chosen by the type
 * code. Type 0 only closes the sheet; type 1, type 2 and higher values first run the matching
 * optional callback held on the fragment and then close the sheet, except that the skill and
 * create-skill actions leave it open while the fragment is in create-skill mode. Each path reports
 * the click to the analytics auto-tracker.
 */
package app.ui.dialog;

import app.attach.BaseBottomSheetDialog;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final SkillModeFragment owner;

    public DialogButtonClickListener(SkillModeFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (type) {
            case 0: {
                BaseBottomSheetDialog fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismissDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 1: {
                SkillModeFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.functions.Function0 provider = fragment.onAttachmentSelected;
                // The callback field may be unset, in which case only the dismissal happens.
                if (!(provider == null)) {
                    provider.invoke();
                }
                fragment.dismissDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 2: {
                SkillModeFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.functions.Function0 provider = fragment.onSkillSelected;
                if (!(provider == null)) {
                    provider.invoke();
                }
                // In create-skill mode the sheet is left open after the callback; in every other
                // mode it closes.
                if (fragment.mode != ContentType.CREATE_SKILL) {
                    fragment.dismissDialog();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Any type above 2 runs the create-skill callback, with the same keep-open rule as
            // type 2.
            default: {
                SkillModeFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.functions.Function0 provider = fragment.onCreateSkillSelected;
                if (!(provider == null)) {
                    provider.invoke();
                }
                if (fragment.mode != ContentType.CREATE_SKILL) {
                    fragment.dismissDialog();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }
}
