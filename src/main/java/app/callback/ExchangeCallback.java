/*
 * Handles the reply to a membership-exchange request for an ExchangePresenter, acting as a
 * ResultObserver. Both kind values run identical code. On error, the activity's onRetry is called
 * and the message is shown through onItemAction(null, error). On success, onRetry is called first.
 * Only when both the response wrapper and its ExchangeGroupModel data are non-null is the plan
 * dialog shown and the account's user info refreshed. A null body or null data ends silently after
 * onRetry.
 */
package app.callback;

import app.livedata.ResultObserver;
import app.login2.AccountManager;

import com.qualeria.aippt.model.ExchangeGroupModel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.modules.mine.ExchangeMemberActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExchangeCallback extends ResultObserver {

    // Both kinds handle the response the same way
    public final int kind;
    /**
     * Every step in both callbacks goes through this presenter's activity.
     */
    public final ExchangePresenter owner;

    /**
     * ServiceCallback case 0 creates kind 1 for group-code exchanges and kind 0 for VIP-code
     * exchanges; the handling does not differ.
     */
    public ExchangeCallback(ExchangePresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onError(String error) {
        switch (this.kind) {
            case 0:
                // checkNotNullParameter throws if error is null, so a null message never reaches
                // the activity.
                Intrinsics.checkNotNullParameter(error, "error");
                ExchangePresenter exchangePresenter = this.owner;
                exchangePresenter.activity.onRetry();
                exchangePresenter.activity.onItemAction(null, error);
                return;
            default:
                Intrinsics.checkNotNullParameter(error, "error");
                ExchangePresenter exchangePresenter2 = this.owner;
                exchangePresenter2.activity.onRetry();
                exchangePresenter2.activity.onItemAction(null, error);
                return;
        }
    }

    @Override
    public final void onSuccess2(Object obj) {
        switch (this.kind) {
            case 0:
                BaseModel baseModel = (BaseModel) obj;
                ExchangePresenter exchangePresenter = this.owner;
                exchangePresenter.activity.onRetry();
                // A null wrapper or null data returns without a dialog or a message, leaving only
                // the retry state reset above.
                if (baseModel != null) {
                    ExchangeGroupModel exchangeGroupModel = (ExchangeGroupModel) baseModel.getData();
                    if (exchangeGroupModel != null) {
                        ExchangeMemberActivity exchangeMemberActivity = exchangePresenter.activity;
                        exchangeMemberActivity.showPlanDialog(exchangeGroupModel);
                        // User info is refreshed only on this path; the error, null-body and
                        // null-data paths leave it untouched.
                        com.qualeria.aippt.manager.AccountManager.INSTANCE.refreshUserInfo();
                        return;
                    }
                    return;
                }
                return;
            default:
                BaseModel baseModel2 = (BaseModel) obj;
                ExchangePresenter exchangePresenter2 = this.owner;
                exchangePresenter2.activity.onRetry();
                if (baseModel2 != null) {
                    ExchangeGroupModel exchangeGroupModel2 = (ExchangeGroupModel) baseModel2.getData();
                    if (exchangeGroupModel2 != null) {
                        ExchangeMemberActivity exchangeMemberActivity2 = exchangePresenter2.activity;
                        exchangeMemberActivity2.showPlanDialog(exchangeGroupModel2);
                        com.qualeria.aippt.manager.AccountManager.INSTANCE.refreshUserInfo();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
