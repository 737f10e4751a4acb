/*
 * Observes the result of a binding request and reports it to the AccountBindActivity held by a
 * BindPresenter. The id set at construction picks a switch branch in each method: ids 0 and 1
 * behave the same, and id 2 behaves the same as any other value. Every error calls onRetry and
 * then passes the message to onItemAction. For ids 0 and 1 a non-null model records a
 * complete_binding_app event, shows the model's message and hands DismissLoadingRunnables to
 * AccountManager. For the other ids onRetry runs first, and the message is shown only when a model
 * arrived.
 */
package account.presenter;

import app.livedata.ResultObserver;

import com.qualeria.aippt.model.base.BaseModel;

import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.login2.AccountManager;

public final class BindCallback extends ResultObserver {

    /**
     * Branch selector for both callbacks; it is final, so an instance behaves the same way on
     * every call.
     */
    public final int id;
    public final BindPresenter presenter;

    public BindCallback(BindPresenter presenter, int id) {
        this.id = id;
        this.presenter = presenter;
    }

    @Override
    public final void onError(String msg) {
        switch (id) {
            case 0: {

                BindPresenter bindPresenter = presenter;
                bindPresenter.activity.onRetry();
                bindPresenter.activity.onItemAction(null, msg);
                break;
            }
            case 1: {

                BindPresenter bindPresenter = presenter;
                bindPresenter.activity.onRetry();
                bindPresenter.activity.onItemAction(null, msg);
                break;
            }
            case 2: {

                BindPresenter bindPresenter = presenter;
                bindPresenter.activity.onRetry();
                bindPresenter.activity.onItemAction(null, msg);
                break;
            }
            default: {

                BindPresenter bindPresenter = presenter;
                bindPresenter.activity.onRetry();
                bindPresenter.activity.onItemAction(null, msg);
                break;
            }
        }
    }

    @Override
    public final void onSuccess2(Object baseModel) {
        switch (id) {
            case 0: {

                BaseModel model = (BaseModel) baseModel;
                BindPresenter bindPresenter = presenter;
                // A null result counts as a failure: the screen gets onRetry and the fixed text
                // Service error through onItemAction, and no analytics event is sent.
                if (model == null) {

                    bindPresenter.activity.onRetry();
                    bindPresenter.activity.onItemAction(null, "Service error");

                } else {

                    AnalyticsTracker tracker = AppGlobals.analytics;
                    // The same event name is recorded twice, once through trackEventName and once
                    // as the event_name entry of the map sent with sendCommonEvent.
                    AnalyticsTracker.trackEventName(tracker, "complete_binding_app");
                    bindPresenter.activity.showError(model.getMsg().toString());
                    AnalyticsTracker.sendCommonEvent(tracker, (java.util.LinkedHashMap) kotlin.collections.MapsKt.mutableMapOf(new kotlin.Pair("event_name", "complete_binding_app")), null, 6);

                    // Both runnables only call onRetry on the activity, so the screen ends the
                    // same way whichever one AccountManager runs; indices 0 and 1 here and 2 and 3
                    // in the next case reach identical branches.
                    AccountManager.instance.runIfLoggedIn(new DismissLoadingRunnable(bindPresenter, 0), new DismissLoadingRunnable(bindPresenter, 1));

                }
                break;
            }
            case 1: {

                BaseModel model = (BaseModel) baseModel;
                BindPresenter bindPresenter = presenter;
                if (model == null) {

                    bindPresenter.activity.onRetry();
                    bindPresenter.activity.onItemAction(null, "Service error");

                } else {

                    AnalyticsTracker tracker = AppGlobals.analytics;
                    AnalyticsTracker.trackEventName(tracker, "complete_binding_app");
                    bindPresenter.activity.showError(model.getMsg().toString());
                    AnalyticsTracker.sendCommonEvent(tracker, (java.util.LinkedHashMap) kotlin.collections.MapsKt.mutableMapOf(new kotlin.Pair("event_name", "complete_binding_app")), null, 6);

                    AccountManager.instance.runIfLoggedIn(new DismissLoadingRunnable(bindPresenter, 2), new DismissLoadingRunnable(bindPresenter, 3));

                }
                break;
            }
            case 2: {
                BaseModel model = (BaseModel) baseModel;
                BindPresenter bindPresenter = presenter;
                // Unlike ids 0 and 1, onRetry runs before the null check, so it happens even for a
                // null model, and no analytics event or Service error text is produced.
                bindPresenter.activity.onRetry();
                if (model != null) {
                    String string = model.getMsg().toString();
                    bindPresenter.activity.showError(string);
                    AccountManager.runIfLoggedInWithDefaults$default(AccountManager.instance, null, null, 3);
                }
                break;
            }
            default: {

                BaseModel model = (BaseModel) baseModel;
                BindPresenter bindPresenter = presenter;
                bindPresenter.activity.onRetry();
                if (model != null) {
                    String string = model.getMsg().toString();
                    bindPresenter.activity.showError(string);
                    AccountManager.runIfLoggedInWithDefaults$default(AccountManager.instance, null, null, 3);
                }
                break;
            }
        }
    }

}
