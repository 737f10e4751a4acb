package app.ui.dialog;

import app.attach.BaseBottomSheetDialog;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Buttons on SkillModeFragment: type 0 closes, 1 confirms, 2 selects a skill, and any other value
 * selects the other option.
 */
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
                N7.Intrinsics.f(fragment, "this$0");
                fragment.dismissDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 1: {
                SkillModeFragment fragment = this.owner;
                N7.Intrinsics.f(fragment, "this$0");
                // The callback runs before the dismiss. A null callback still dismisses.
                M7.a_2 provider = fragment.onConfirm;
                if (!(provider == null)) {
                    provider.f();
                }
                fragment.dismissDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 2: {
                SkillModeFragment fragment = this.owner;
                N7.Intrinsics.f(fragment, "this$0");
                M7.a_2 provider = fragment.onSkillSelected;
                if (!(provider == null)) {
                    provider.f();
                }
                // In CREATE_SKILL mode the sheet stays open after a selection. In every other mode
                // it closes.
                if (fragment.mode != ContentType.CREATE_SKILL) {
                    fragment.dismissDialog();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                SkillModeFragment fragment = this.owner;
                N7.Intrinsics.f(fragment, "this$0");
                M7.a_2 provider = fragment.onOtherSelected;
                if (!(provider == null)) {
                    provider.f();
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
