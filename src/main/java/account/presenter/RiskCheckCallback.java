/*
 * Handles the result of a check request made for an ImagePresenter's activity. Type 0 follows
 * checkImageRisk: a "PASS" risk level sends the stored string on to verifyRisk, and any other
 * level shows a safety-failure toast. Any other type treats success as a nickname change: it
 * stores the string as the cached user's nick_name and tells the view onVerified. Every success
 * and error branch calls onRetry first.
 */
package account.presenter;

import app.account.UserInfo;
import app.livedata.ResultObserver;
import app.login2.AccountManager;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.base.BaseModel;
import contract.ImageView;

import java.util.Map;
import java.util.Objects;
import com.qualeria.aippt.R;

public final class RiskCheckCallback extends ResultObserver {
    public final int type;
    public final ImagePresenter presenter;
    /**
     * Holds the string under check: the uploaded image url for type 0, and the new nickname in the
     * default branch.
     */
    public final String account;

    public RiskCheckCallback(ImagePresenter imagePresenter, String str, int i) {
        super();
        this.type = i;
        this.presenter = imagePresenter;
        this.account = str;
    }

    @Override
    public final void onError(String str) {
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
        switch (this.type) {
            case 0:
                BaseModel baseModel = (BaseModel) obj;
                ImagePresenter imagePresenter = this.presenter;
                imagePresenter.activity.onRetry();
                BaseActivity baseActivity = imagePresenter.activity;
                if (baseModel != null) {
                    Map map = (Map) baseModel.getData();
                    if (map != null) {
                        // Objects.equals treats a missing risk_level like any value other than
                        // "PASS", so it shows the safety toast instead of an error.
                        if (!Objects.equals(map.get("risk_level"), "PASS")) {
                            baseActivity.showToast(R.string.content_failed_the_safety);
                            return;
                        } else {
                            ImagePresenter.verifyRisk(imagePresenter, this.account);
                            return;
                        }
                    }
                }
                // Reached only when the model or its data is null.
                baseActivity.onItemAction(null, "Service error");
                return;
            default:
                BaseModel baseModel2 = (BaseModel) obj;
                ImagePresenter imagePresenter2 = this.presenter;
                imagePresenter2.activity.onRetry();
                BaseActivity baseActivity2 = imagePresenter2.activity;
                // Only isSuccess counts here. The cached user is updated only when one exists, but
                // onVerified is called either way.
                if (baseModel2 != null && baseModel2.isSuccess()) {
                    baseActivity2.showToast(R.string.nickname_updated);
                    UserInfo user = AccountManager.getUser();
                    if (user != null) {
                        user.setNick_name(this.account);
                        AccountManager.updateUserInfo(user, true);
                    }
                    ((ImageView) baseActivity2).onVerified();
                    return;
                }
                // The server message is shown if present; otherwise "Service error" is shown.
                String msg = baseModel2 != null ? baseModel2.getMsg() : null;
                if (msg == null) {
                    msg = "Service error";
                }
                baseActivity2.onItemAction(null, msg);
                return;
        }
    }
}
