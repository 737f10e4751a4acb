/*
 * Deferred third-party log-in run after the privacy dialog: type 0 authorizes through WeChat with
 * a ProxyAdapter and any other type through QQ with a TaskDispatcher, each wrapping the helper's
 * account presenter. The type numbering and adapters match the immediate branch of
 * ShareLoginClickListener.
 */
package app.login2;

import com.umeng.socialize.bean.SHARE_MEDIA;

import account.presenter.AccountLoginPresenter;
import app.adapter.ProxyAdapter;
import app.adapter.TaskDispatcher;
import app.share.ShareAuthHelper;

public final class ShareLoginRunnable implements java.lang.Runnable {
    public final int type;
    public final app.login2.QuickLoginHelper presenter;

    public ShareLoginRunnable(app.login2.QuickLoginHelper quickLoginHelper, int i) {
        this.type = i;
        this.presenter = quickLoginHelper;
    }

    @Override
    public final void run() {
        app.login2.QuickLoginHelper quickLoginHelper = this.presenter;
        switch (this.type) {
            case 0: {
                AccountLoginPresenter accountPresenter = quickLoginHelper.helper;
                accountPresenter.getClass();
                ShareAuthHelper shareAuthHelper = ShareAuthHelper.instance;
                ShareAuthHelper.login(SHARE_MEDIA.WEIXIN, new ProxyAdapter(3, accountPresenter));
                return;
            }
            default: {
                AccountLoginPresenter accountPresenter = quickLoginHelper.helper;
                accountPresenter.getClass();
                ShareAuthHelper shareAuthHelper = ShareAuthHelper.instance;
                ShareAuthHelper.login(SHARE_MEDIA.QQ, new TaskDispatcher(3, accountPresenter));
                return;
            }
        }
    }
}
