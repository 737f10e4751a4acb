/*
 * Click listener for the activity's title bar: kind 0 forwards to onClickTitleLeft, any other kind
 * to onClickTitleRight.
 */
package app.attach;

import android.view.View;

import com.qualeria.aippt.base.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TitleBarClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    public TitleBarClickListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity baseActivity = this.activity;
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.onClickTitleLeft(view);
                // The click is reported to the analytics auto-track helper only after the
                // activity's handler returns, so a handler that throws skips the report.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.onClickTitleRight(view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
