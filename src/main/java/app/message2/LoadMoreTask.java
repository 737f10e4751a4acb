/*
 * Requests the next page of a MessageFragment's messages when the list asks for more. It does
 * nothing while a request is already pending or before any page has arrived. Once every item is
 * loaded it only refreshes the end-of-list footer. Otherwise it marks the fragment as loading,
 * shows the loading footer and asks a DataPresenter for the page after the last one received.
 */
package app.message2;

import app.callback.DataPresenter;

import ui.LoadMoreController;
import ui.Task;

import com.qualeria.aippt.model.base.PageResult;

import java.util.ArrayList;

public final class LoadMoreTask extends Task {
    public final MessageFragment panel;

    public LoadMoreTask(MessageFragment fragment) {
        this.panel = fragment;
    }

    @Override
    public final void loadMore() {
        MessageFragment fragment = this.panel;
        if (fragment.loading) {
            return;
        }
        PageResult latest = fragment.latestModels;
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
                    fragment.updateLoadMore();
                    return;
                }
                fragment.loading = true;
                LoadMoreController.showCurrentAction(fragment.loadingState.getValue());
                // Example: if the last response was page 2, page 3 is requested for the fragment's
                // current message type.
                new DataPresenter(fragment).loadWorks(pagination.getCurrentPage() + 1, fragment.messageType);
            }
        }
    }
}
