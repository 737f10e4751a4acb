/*
 * Click handler for the third-party log-in buttons on the quick-login layout: type 0 is WeChat and
 * any other value is QQ. When the quick-login SDK reports the privacy terms as agreed, it starts
 * the share SDK's authorization at once with an adapter wrapping the account presenter; otherwise
 * it shows the helper's privacy dialog with a ShareLoginRunnable of the same type that starts that
 * authorization afterwards. Either way the click is tracked against the matching icon and reported
 * as a view click.
 */
package app.login2;

import android.view.View;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import account.presenter.AccountLoginPresenter;
import app.adapter.ProxyAdapter;
import app.adapter.TaskDispatcher;
import kotlin.collections.MapsKt;
import com.qualeria.aippt.databinding.LayoutQuickLoginBinding;
import app.share.ShareAuthHelper;
import kotlin.Pair;
import app.view.ViewExtensionsKt;

public final class ShareLoginClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final QuickLoginHelper presenter;
    public final LayoutQuickLoginBinding binding;

    public ShareLoginClickListener(QuickLoginHelper quickLoginHelper, LayoutQuickLoginBinding loginBinding, int i) {
        this.type = i;
        this.presenter = quickLoginHelper;
        this.binding = loginBinding;
    }

    @Override
    public final void onClick(android.view.View view) {
        LayoutQuickLoginBinding loginBinding = this.binding;
        QuickLoginHelper quickLoginHelper = this.presenter;
        switch (this.type) {
            case 0:
                if (QuickLoginHelper.quickLogin.getPrivacyState()) {
                    AccountLoginPresenter accountPresenter = quickLoginHelper.helper;
                    accountPresenter.getClass();
                    ShareAuthHelper shareAuthHelper = ShareAuthHelper.instance;
                    // WeChat pairs with ProxyAdapter kind 3 and QQ with TaskDispatcher kind 3;
                    // ShareLoginRunnable repeats these pairings, so both classes must change
                    // together.
                    ShareAuthHelper.login(SHARE_MEDIA.WEIXIN, new ProxyAdapter(3, accountPresenter));
                } else {
                    // privacy terms not yet agreed: ask first, then continue with WeChat login
                    quickLoginHelper.showPrivacyDialog(new ShareLoginRunnable(quickLoginHelper, 0));
                }
                // Tracked on every click, whether authorization started or the privacy dialog was
                // shown instead.
                ViewExtensionsKt.trackEvent((ImageView) loginBinding.wechat, "LoginProcessButtonClick",
                        MapsKt.mutableMapOf(new Pair("button_name", "wechat"), new Pair("page_name", "wechatLogin")));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                if (QuickLoginHelper.quickLogin.getPrivacyState()) {
                    AccountLoginPresenter accountPresenter = quickLoginHelper.helper;
                    accountPresenter.getClass();
                    ShareAuthHelper shareAuthHelper = ShareAuthHelper.instance;
                    ShareAuthHelper.login(SHARE_MEDIA.QQ, new TaskDispatcher(3, accountPresenter));
                } else {
                    // privacy terms not yet agreed: ask first, then continue with QQ login
                    quickLoginHelper.showPrivacyDialog(new ShareLoginRunnable(quickLoginHelper, 1));
                }
                // Same tracking for QQ, using the qq icon and the qqLogin page name.
                ViewExtensionsKt.trackEvent((ImageView) loginBinding.qq, "LoginProcessButtonClick",
                        MapsKt.mutableMapOf(new Pair("button_name", "qq"), new Pair("page_name", "qqLogin")));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
