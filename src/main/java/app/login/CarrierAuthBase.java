/*
 * Declares the carrier authentication contract: subclasses supply login and phone-info lookups.
 * The default token fetch sends a GET over the mobile network and routes the reply through
 * TokenResponseCallback back into handleSuccess or handleError.
 */
package app.login;

import android.content.Context;

import com.netease.nis.basesdk.HttpUtil;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

/**
 * 运营商认证基类
 **/
public abstract class CarrierAuthBase {

    public abstract void loginAuth(String str, QuickLoginTokenListener quickLoginTokenListener);

    public abstract void getPhoneInfo(String str, QuickLoginPreMobileListener quickLoginPreMobileListener);

    public void fetchViaMobileNet(Context context, String url, String requestId, QuickLoginTokenListener quickLoginTokenListener) {
        HttpUtil.doGetRequestByMobileNet(context, url, new TokenResponseCallback(CarrierAuthBase.this, requestId, quickLoginTokenListener));
    }

    /**
     * Does nothing by default, so a subclass that keeps the default mobile-network fetch must
     * override this and handleSuccess, or results are dropped.
     */
    public void handleError(int code, String message, String requestId, QuickLoginTokenListener quickLoginTokenListener) {
    }

    public void handleSuccess(String s, String requestId, QuickLoginTokenListener quickLoginTokenListener) {
    }
}
