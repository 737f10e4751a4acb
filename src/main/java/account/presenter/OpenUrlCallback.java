/*
 * Handles the results of the head-image requests made by ImagePresenter. Type 0 follows
 * modifyHeadImage: its success opens the returned url on the view. Type 1 follows uploadHeadImage:
 * its success passes the returned url on, either to verifyRisk or, when logged in, to
 * checkImageRisk, whose result RiskCheckCallback type 0 handles. Errors are reported the same way
 * for both types.
 */
package account.presenter;

import app.api2.ProfileApi;
import kotlin.text.StringsKt;
import app.dispatch.ServiceLocator;
import app.livedata.ResultObserver;
import app.login2.AccountManager;
import app.net.download.NetworkClients;
import com.qualeria.aippt.base.BaseActivity;
import contract.ImageView;

import java.util.Map;

public final class OpenUrlCallback extends ResultObserver {
    public final int type;
    public final ImagePresenter presenter;

    public OpenUrlCallback(ImagePresenter imagePresenter, int i) {
        super();
        this.type = i;
        this.presenter = imagePresenter;
    }

    @Override
    public final void onError(String str) {
        // Both branches do the same thing: onRetry ends the pending state, then onItemAction shows
        // the message.
        switch (this.type) {
            case 0:
                ImagePresenter imagePresenter = this.presenter;
                imagePresenter.activity.onRetry();
                imagePresenter.activity.onItemAction(null, str);
                return;
            default:
                ImagePresenter imagePresenter2 = this.presenter;
                imagePresenter2.activity.onRetry();
                imagePresenter2.activity.onItemAction(null, str);
                return;
        }
    }

    @Override
    public final void onSuccess2(Object obj) {
        // Both branches call onRetry before reading the result. A null map or a missing "url"
        // entry shows "Service error", and nothing further happens.
        ImagePresenter imagePresenter = this.presenter;
        switch (this.type) {
            case 0:
                Map map = (Map) obj;
                imagePresenter.activity.onRetry();
                BaseActivity baseActivity = imagePresenter.activity;
                // The value under "url" is cast to String, so a non-string value throws.
                String str = map != null ? (String) map.get("url") : null;
                if (str != null) {
                    ((ImageView) baseActivity).openUrl(str);
                    return;
                } else {
                    baseActivity.onItemAction(null, "Service error");
                    return;
                }
            default:
                Map map2 = (Map) obj;
                imagePresenter.activity.onRetry();
                BaseActivity baseActivity2 = imagePresenter.activity;
                String str2 = map2 != null ? (String) map2.get("url") : null;
                if (str2 == null) {
                    baseActivity2.onItemAction(null, "Service error");
                    return;
                } else if (StringsKt.startsWith("yingyongbao", "google", false)) {
                    ImagePresenter.verifyRisk(imagePresenter, str2);
                    return;
                } else {
                    // When logged out, the branch ends after onRetry with no message and no
                    // request.
                    if (!AccountManager.isLoggedIn()) {
                        return;
                    }
                    // The risk check is observed with RiskCheckCallback type 0, which carries this
                    // url so a passing check can send it on to verifyRisk.
                    baseActivity2.setPageIndex(null);
                    ((ProfileApi) ServiceLocator.getService(ProfileApi.class)).checkImageRisk(str2).observe(baseActivity2, new RiskCheckCallback(imagePresenter, str2, 0));
                    return;
                }
        }
    }
}
