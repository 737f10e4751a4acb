/*
 * Receives the one-pass token from the quick-login SDK: success sends the token and access token
 * to the server's one-click login through LoginApi, with the reply observed by LoginCallback2 on
 * the account presenter; failure logs the code and message and falls back to the "/account/login"
 * page the same way a failed phone-number fetch does. It is created by QuickLoginPreMobileCallback
 * once a number was obtained.
 */
package app.login2;

import com.alibaba.android.arouter.facade.Postcard;
import com.qualeria.aippt.base.BaseActivity;

import account.presenter.AccountLoginPresenter;
import account.presenter.LoginCallback2;
import app.api2.LoginApi;
import app.dispatch.ServiceLocator;
import kotlin.jvm.internal.Intrinsics;
import app.logging.AppLogger;
import app.net.download.NetworkClients;
import app.net.download.SharedCache;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeria.aippt.utils.DevicesInfo;

import com.qualeria.aippt.R;

public final class QuickLoginTokenCallback implements com.netease.nis.quicklogin.listener.QuickLoginTokenListener {
    public final app.login2.QuickLoginHelper presenter;

    public QuickLoginTokenCallback(app.login2.QuickLoginHelper quickLoginHelper) {
        this.presenter = quickLoginHelper;
    }

    @Override
    public final void onGetTokenError(java.lang.String str, int code, java.lang.String msg) {
        app.login2.QuickLoginHelper sharedHelper = app.login2.QuickLoginHelper.instance;
        app.login2.QuickLoginHelper quickLoginHelper = this.presenter;
        AppLogger logger = quickLoginHelper.getLogger();
        String message = "onGetTokenError code:" + code + " msg:" + msg;
        logger.getClass();
        AppLogger.error(message);
        // Hides loading, then opens the regular log-in page with source_page when non-empty and
        // the current privacy agreement state.
        quickLoginHelper.hideLoading();
        Postcard postcard = ARouter.getInstance().build("/account/login");
        if (quickLoginHelper.sourcePage.length() > 0) {
            postcard.withString("source_page", quickLoginHelper.sourcePage);
        }
        postcard.withBoolean("agree_privacy", quickLoginHelper.agreePrivacy);
        postcard.navigation();
        // From the splash screen the helper's activity is also finished; mActivity must be
        // initialized or Kotlin's uninitialized-property error is thrown.
        if (Intrinsics.areEqual(quickLoginHelper.sourcePage, "splash")) {
            BaseActivity baseActivity = quickLoginHelper.mActivity;
            if (baseActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                throw null;
            }
            baseActivity.finish();
        }
        app.login2.QuickLoginHelper.quickLogin.quitActivity();
    }

    @Override
    public final void onGetTokenSuccess(java.lang.String token, java.lang.String accessToken) {
        app.login2.QuickLoginHelper quickLoginHelper = app.login2.QuickLoginHelper.instance;
        app.login2.QuickLoginHelper quickLoginHelper2 = this.presenter;
        AppLogger logger = quickLoginHelper2.getLogger();
        String message = "onGetTokenSuccess";
        logger.getClass();
        AppLogger.info(message);
        AccountLoginPresenter accountPresenter = quickLoginHelper2.helper;
        accountPresenter.getClass();
        // The logging_in text is handed to the presenter's view through setPageIndex before the
        // request, and the same view is passed to observe as the owner of the result.
        Integer loadingText = R.string.logging_in;
        contract.LoginView host = accountPresenter.view;
        host.setPageIndex(loadingText);
        // The request carries both tokens, the fixed value 1, the device UUID and OAID and
        // SharedCache.cache; LoginCallback2 of kind 2 handles the reply.
        Object cache = SharedCache.instance;
        ((LoginApi) ServiceLocator.get(LoginApi.class))
                .loginByOneClick(token, accessToken, 1, DevicesInfo.getUUID(), DevicesInfo.getOAID(), SharedCache.cache)
                .observe(host, new LoginCallback2(accountPresenter, 2));
    }
}
