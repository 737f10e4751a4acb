package app.webclient;

import util.MapUtils;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import app.dispatch.CashierHelper;
import app.dispatch2.ProxyRunnable;

import com.alipay.sdk.app.H5PayActivity;
import com.netease.nis.quicklogin.ui.CmccLoginActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Dialog button handler. Type 0 casts value to a LoginViewClickListener whose data is a
 * CmccLoginActivity, type 1 casts it to a YdLoginClickListener, and any other type casts it to a
 * ProxyRunnable.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int type;
    public final Object value;

    public DialogClickHandler(int i, Object obj) {
        this.type = i;
        this.value = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                // The box is checked before the optional click below, so anything that reads it
                // during that click sees it set.
                LoginViewClickListener loginViewClickListener = (LoginViewClickListener) this.value;
                ((CmccLoginActivity) loginViewClickListener.data).X0.setChecked(true);
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                if (((CmccLoginActivity) loginViewClickListener.data).c1.getPrivacyDialogAuto()) {
                    ((CmccLoginActivity) loginViewClickListener.data).b0.performClick();
                }
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                return;
            case 1:
                YdLoginClickListener ydLoginClickListener = (YdLoginClickListener) this.value;
                ydLoginClickListener.activity.b.setChecked(true);
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                if (ydLoginClickListener.activity.l.getPrivacyDialogAuto()) {
                    ydLoginClickListener.activity.g.performClick();
                }
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                return;
            default:
                // The SSL error is cancelled and an SSLDenied event recorded. pendingId gets the
                // default error message before the H5PayActivity finishes.
                ProxyRunnable proxyRunnable = (ProxyRunnable) this.value;
                ((SslErrorHandler) proxyRunnable.second).cancel();
                MapUtils.addEvent(((com.alipay.sdk.m.a0.d_2) proxyRunnable.third).g, "net", "SSLDenied", "2");
                CashierHelper.pendingId = CashierHelper.getDefaultErrorMessage();
                ((H5PayActivity) proxyRunnable.first).finish();
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                return;
        }
    }
}
