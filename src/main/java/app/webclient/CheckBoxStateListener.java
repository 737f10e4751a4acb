/*
 * Updates one of two log-in activities when a compound button's checked state changes. The type
 * given at construction picks the activity: 0 for CmccLoginActivity, and any other value for
 * YDQuickLoginActivity. On each change it calls the activity's static p or d with 2, plus 1 for
 * checked or 0 for unchecked. It then sets the background of X0 or b to the matching image and
 * reports the click to the Sensors Data tracker. The activity passed in must be of the class its
 * type picks, or the cast throws ClassCastException.
 */
package app.webclient;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.netease.nis.quicklogin.ui.CmccLoginActivity;
import com.netease.nis.quicklogin.ui.YDQuickLoginActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CheckBoxStateListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Only 0 is matched in onCheckedChanged; every other value takes the default branch.
     */
    public final int type;
    /**
     * Held strongly and cast again on every change to the class picked by type.
     */
    public final Activity activity;

    public CheckBoxStateListener(Activity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                CmccLoginActivity cmccLoginActivity = (CmccLoginActivity) this.activity;
                if (z) {
                    CmccLoginActivity.p(cmccLoginActivity, 2, 1);
                    // A drawable takes priority over an image name. The name is used only when no
                    // drawable is set, and when neither is set the background stays as it was.
                    if (cmccLoginActivity.c1.getCheckedImageDrawable() != null) {
                        cmccLoginActivity.X0.setBackground(cmccLoginActivity.c1.getCheckedImageDrawable());
                    } else if (!TextUtils.isEmpty(cmccLoginActivity.c1.getCheckedImageName())) {
                        cmccLoginActivity.X0.setBackgroundResource(cmccLoginActivity.d1.v(cmccLoginActivity.c1.getCheckedImageName()));
                    }
                } else {
                    CmccLoginActivity.p(cmccLoginActivity, 2, 0);
                    if (cmccLoginActivity.c1.getUnCheckedImageNameDrawable() != null) {
                        cmccLoginActivity.X0.setBackground(cmccLoginActivity.c1.getUnCheckedImageNameDrawable());
                    } else if (!TextUtils.isEmpty(cmccLoginActivity.c1.getUnCheckedImageName())) {
                        cmccLoginActivity.X0.setBackgroundResource(cmccLoginActivity.d1.v(cmccLoginActivity.c1.getUnCheckedImageName()));
                    }
                }
                // Tracking runs only after the call to p and the background update.
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                return;
            default:
                // Same steps as case 0, using YDQuickLoginActivity's d, l, b and s in place of p,
                // c1, X0 and d1.
                YDQuickLoginActivity yDQuickLoginActivity = (YDQuickLoginActivity) this.activity;
                if (z) {
                    YDQuickLoginActivity.d(yDQuickLoginActivity, 2, 1);
                    if (yDQuickLoginActivity.l.getCheckedImageDrawable() != null) {
                        yDQuickLoginActivity.b.setBackground(yDQuickLoginActivity.l.getCheckedImageDrawable());
                    } else if (!TextUtils.isEmpty(yDQuickLoginActivity.l.getCheckedImageName())) {
                        yDQuickLoginActivity.b.setBackgroundResource(yDQuickLoginActivity.s.v(yDQuickLoginActivity.l.getCheckedImageName()));
                    }
                } else {
                    YDQuickLoginActivity.d(yDQuickLoginActivity, 2, 0);
                    if (yDQuickLoginActivity.l.getUnCheckedImageNameDrawable() != null) {
                        yDQuickLoginActivity.b.setBackground(yDQuickLoginActivity.l.getUnCheckedImageNameDrawable());
                    } else if (!TextUtils.isEmpty(yDQuickLoginActivity.l.getUnCheckedImageName())) {
                        yDQuickLoginActivity.b.setBackgroundResource(yDQuickLoginActivity.s.v(yDQuickLoginActivity.l.getUnCheckedImageName()));
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                return;
        }
    }
}
