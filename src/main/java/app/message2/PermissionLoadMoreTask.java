/*
 * Requests the next page of permission messages for a MessageCenterFragment when its list asks for
 * more. It skips while the fragment's pendingRefresh flag is set or before any page has arrived.
 * Once every item is loaded it only refreshes the end-of-list footer. Otherwise it sets the flag,
 * shows the loading footer and fetches the following page for the fragment's filter type from the
 * permission service, observing the reply with a PresenterCallback.
 */
package app.message2;

import app.api.PermissionService;
import app.dispatch.ServiceLocator;
import app.livedata.BaseRequestLiveData;
import app.presenter.MessagePresenter;
import app.presenter.PresenterCallback;
import app.net.download.NetworkClients;
import ui.LoadMoreController;
import ui.Task;

import com.qualeria.aippt.model.PermissionMessageModel;
import com.qualeria.aippt.model.base.PageResult;

import java.util.ArrayList;

public final class PermissionLoadMoreTask extends Task {
    public final MessageCenterFragment panel;

    public PermissionLoadMoreTask(MessageCenterFragment fragment) {
        this.panel = fragment;
    }

    @Override
    public final void loadMore() {
        MessageCenterFragment fragment = this.panel;
        if (fragment.pendingRefresh) {
            return;
        }
        PageResult latest = fragment.lastModels;
        if (latest != null) {
            PageResult.Pagination pagination = latest.getPagination();
            if (pagination != null) {
                PageResult models = fragment.models;
                ArrayList list;
                int currentSize;
                if (models != null && (list = models.getList()) != null) {
                    currentSize = list.size();
                } else {
                    currentSize = 0;
                }
                // Everything is already loaded: only refresh the "no more" footer
                if (currentSize >= pagination.getTotal()) {
                    fragment.updateLoadMoreState();
                    return;
                }
                fragment.pendingRefresh = true;
                LoadMoreController.showCurrentAction((LoadMoreController) fragment.loader.getValue());
                MessagePresenter pageLoader = new MessagePresenter(fragment);
                // Example: after page 2 has arrived, page 3 is requested.
                int nextPage = pagination.getCurrentPage() + 1;
                int filterType = fragment.filterType;
                BaseRequestLiveData<PageResult<PermissionMessageModel>> fetchPermissions = ((PermissionService) ServiceLocator.get(PermissionService.class)).fetchPermissions(1, nextPage, 999, filterType);
                // The reply is observed on the presenter's view, and PresenterCallback receives
                // the code 1 along with the presenter.
                PresenterCallback pageCallback = new PresenterCallback(pageLoader, 1);
                fetchPermissions.observe(pageLoader.view, pageCallback);
            }
        }
    }
}
