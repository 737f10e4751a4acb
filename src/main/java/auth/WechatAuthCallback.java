package auth;

import account.presenter.AccountLoginPresenter;
import account.presenter.LoginCallback2;

import app.api2.LoginApi;
import app.net.download.SharedCache;
import app.share.AuthCallback;

import com.qualeria.aippt.net.NetTask;
import com.qualeria.aippt.utils.DevicesInfo;

import contract.LoginView;
import com.qualeria.aippt.R;

/**
 * Result of a WeChat authorisation (ShareAuthHelper.login with SHARE_MEDIA.WEIXIN). Kind 3 is the
 * log-in screen: the authorisation code goes to the WeChat log-in and the reply to
 * LoginCallback2's WeChat branch, as the QQ log-in does through TaskDispatcher.
 */
public final class WechatAuthCallback implements AuthCallback {
    public final int kind;
    public final Object target;

    public WechatAuthCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAuthResult(String accessToken, String openId) {
        AccountLoginPresenter presenter = (AccountLoginPresenter) this.target;
        LoginView view = presenter.loginView;
        // The log-in loading text shows before the request starts.
        view.setPageIndex(R.string.logging_in);
        ((LoginApi) NetTask.Companion.request(LoginApi.class))
                .loginByWechat(accessToken, 1, DevicesInfo.INSTANCE.getUUID(), DevicesInfo.INSTANCE.getOAID(), SharedCache.cache)
                .subscribe(view, new LoginCallback2(presenter, 7));
    }
}
