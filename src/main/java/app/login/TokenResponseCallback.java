/*
 * HTTP callback that forwards the outcome of a token request to its owning CarrierAuthBase. It
 * passes along the request ID and listener captured at construction, so the owner can answer the
 * right caller.
 */
package app.login;

import com.netease.nis.basesdk.HttpUtil;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

/**
 * token请求回调
 **/
public final class TokenResponseCallback implements HttpUtil.ResponseCallBack {

    public final String requestId;
    public final QuickLoginTokenListener listener;

    public final CarrierAuthBase owner;

    public TokenResponseCallback(CarrierAuthBase owner, String requestId, QuickLoginTokenListener listener) {
        this.owner = owner;
        this.requestId = requestId;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String response) {
        this.owner.handleSuccess(response, this.requestId, this.listener);
    }

    @Override
    public final void onError(int code, String message) {
        // The base handleError is empty, so errors surface only if the owner's class overrides it.
        this.owner.handleError(code, message, this.requestId, this.listener);
    }
}
