/*
 * Handles clicks on CmccLoginActivity, with the action chosen by type. Type 0 calls p with 3 and
 * 0, tells the static token listener e1 that getting a token was cancelled, and finishes the
 * activity. Any other value only calls p with 1 and 0. Both report the click to the tracker.
 */
package app.webclient;

import android.view.View;

import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.netease.nis.quicklogin.ui.CmccLoginActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class LoginButtonListener implements View.OnClickListener {
    public final int type;
    public final CmccLoginActivity activity;

    public LoginButtonListener(CmccLoginActivity cmccLoginActivity, int i) {
        this.type = i;
        this.activity = cmccLoginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CmccLoginActivity cmccLoginActivity = this.activity;
                CmccLoginActivity.p(cmccLoginActivity, 3, 0);
                QuickLoginTokenListener tokenListener = CmccLoginActivity.e1;
                // e1 is static and may be unset; when it is null the cancel callback is skipped,
                // but the activity still finishes.
                if (tokenListener != null) {
                    tokenListener.onCancelGetToken();
                }
                cmccLoginActivity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                CmccLoginActivity.p(this.activity, 1, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
