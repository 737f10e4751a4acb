/*
 * Holds the page view that ActionCallback and other result callbacks cast and call back into, and
 * starts requests whose LiveData results are observed with that view. Each constructor stores the
 * same view in pageView under a different static type, so one presenter class serves fragments and
 * activities of several kinds.
 */
package app.callback;

import app.account.UserInfo;
import app.action2.TemplateFragment;
import app.api.PointsApi;
import app.attach.PickerView;
import app.api4.DesignApi;
import app.net.download.NetworkClients;
import app.list.ListCallback;
import app.livedata.BaseRequestLiveData;
import app.login2.AccountManager;
import app.marker.MarkerServiceA;
import app.presenter.Presenter;
import app.notification.NotificationApi;
import kotlin.text.StringsKt;
import app.ui.callback.LayoutCallbacks;
import com.qualeria.aippt.base.BaseView;
import com.qualeria.aippt.model.MessageModel;
import com.qualeria.aippt.model.NotificationMessageModel;
import com.qualeria.aippt.model.WorksModel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.model.base.PageResult;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DataPresenter extends Presenter {
    /**
     * Set by every constructor to the view also passed to the superclass; callbacks cast it to
     * whichever interface they need.
     */
    public final PickerView pageView;

    public DataPresenter(TemplateFragment view) {
        super(view);
        pageView = view;
    }

    public DataPresenter(BaseView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // Throws ClassCastException if the view is not a PickerView.
        pageView = (PickerView) view;
    }

    public DataPresenter(LayoutCallbacks view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        pageView = view;
    }

    public DataPresenter(MarkerServiceA view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        pageView = view;
    }

    /**
     * Requests one page of 12 design works for typeId; a ServiceResultCallback of kind 14 handles
     * the result, with pageView as the observer's owner.
     */
    public static void loadDesignList(DataPresenter presenter, int page, int typeId) {
        BaseRequestLiveData<PageResult<WorksModel>> designList = ((DesignApi) NetworkClients.create(DesignApi.class)).getTalkList(page, 12, typeId);
        ServiceResultCallback callback = new ServiceResultCallback(14, presenter);
        designList.observe(presenter.pageView, callback);
    }

    /**
     * Requests up to 999 notifications on the given page. Results go to a PresenterCallback of
     * kind 1 through a new MessagePresenter wrapping the same view, so pageView must be a
     * LayoutCallbacks.
     */
    public void loadWorks(int page, int type) {
        BaseRequestLiveData<PageResult<NotificationMessageModel>> notificationList = ((NotificationApi) NetworkClients.create(NotificationApi.class)).getNotificationList(page, 999, type);
        app.presenter.PresenterCallback callback = new app.presenter.PresenterCallback(new app.presenter.MessagePresenter((LayoutCallbacks) pageView), 1);
        notificationList.observe((LayoutCallbacks) pageView, callback);
    }

    public void loadMessage() {
        if (StringsKt.equals("yingyongbao", "google", false)) {
            return;
        }
        BaseRequestLiveData<BaseModel<MessageModel>> message = ((PointsApi) NetworkClients.create(PointsApi.class)).getPushMessage();
    }

    public void loadRecentWorks() {
        BaseRequestLiveData<BaseModel<List<WorksModel>>> worksList = ((PointsApi) NetworkClients.create(PointsApi.class)).getProductionList();
    }

    public void loadUserInfo() {
        // Nothing is requested unless AccountManager reports a logged-in user.
        if (AccountManager.isLoggedIn()) {
            BaseRequestLiveData<UserInfo> userInfo = ((PointsApi) NetworkClients.create(PointsApi.class)).getUserInfo();
            loadMessage();
        }
    }
}
