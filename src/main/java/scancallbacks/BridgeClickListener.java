package scancallbacks;

import android.view.View;

import com.qualeria.aippt.modules.scancode.ScanCodeAuthActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.api.ScanCodeApi;
import app.livedata.ResultObserver;
import app.net.ServiceCreator;

/**
 * Clicks of the scan log-in confirmation screen. Kind 0 (the cancel text) closes the screen; kind 1
 * (continue) confirms the scanned code (scan_status 3), and the screen closes whether the request
 * succeeds or fails.
 */
public final class BridgeClickListener implements View.OnClickListener {
    public final ScanCodeAuthActivity activity;
    public final int kind;

    public BridgeClickListener(ScanCodeAuthActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ScanCodeAuthActivity activity = this.activity;
        if (this.kind == 0) {
            activity.finish();
        } else {
            ServiceCreator.create(ScanCodeApi.class).scanCode(activity.code, 3).observe(activity, new ResultObserver() {
                @Override
                public void onSuccess(Object data) {
                    activity.finish();
                }

                @Override
                public void onError(String message) {
                    activity.onItemAction(null, message);
                    activity.finish();
                }
            });
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
