/*
 * Handles a dialog button press in one of two ways, chosen by type. Type 0 checks X0 on a
 * LoginViewClickListener's activity and runs that listener's click again. Any other value cancels
 * a pending SSL error and finishes an H5PayActivity. The class of value must match the type or the
 * cast fails, and both paths end by reporting the dialog click to the tracker.
 */
package app.webclient;


import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import app.dispatch2.ProxyRunnable;

import com.alipay.sdk.app.H5PayActivity;
import com.netease.nis.quicklogin.ui.CmccLoginActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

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
                // Confirming agrees to the terms: the box is checked and the log-in click runs
                // again, now on its agreed path.
                LoginViewClickListener loginClickListener = (LoginViewClickListener) this.value;
                ((CmccLoginActivity) loginClickListener.data).X0.setChecked(true);
                // No real view was clicked here, so null is passed as the view.
                loginClickListener.onClick(null);
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                return;
            default:
                // ProxyRunnable carries the payment activity in first and the SslErrorHandler in
                // second; the handler is cancelled before the activity is finished.
                ProxyRunnable proxyRunnable = (ProxyRunnable) this.value;
                ((SslErrorHandler) proxyRunnable.second).cancel();
                ((H5PayActivity) proxyRunnable.first).finish();
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                return;
        }
    }
}
