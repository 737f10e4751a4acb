/*
 * Loads the next page of share history for a ShareHistoryFragment when more items are requested.
 * It returns at once while owner.needsReload is set, and it sets that flag itself before fetching,
 * so repeated calls do nothing while the flag stays set. When the history controller reports that
 * pagination has ended, it only refreshes the owner's pagination state. Otherwise it shows a
 * loading footer and asks a new WorksSharePresenter for the next page.
 */
package app.ui.dialog;

import app.export.WorksSharePresenter;

import com.qualeria.aippt.model.ShareAgentHistoryPageModel;

import ui.LoadMoreController;
import ui.Task;

public final class PaginationLoader extends Task {
    public final ShareHistoryFragment owner;

    public PaginationLoader(ShareHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void loadMore() {
        boolean needsReload = owner.needsReload;
        if (needsReload) {
            return;
        }
        ShareAgentHistoryPageModel currentHistory = owner.currentHistory;
        if (currentHistory != null) {
            ShareAgentHistoryPageModel.Pagination pagination = currentHistory.getPagination();
            if (pagination != null) {
                if (owner.getHistoryController().isPaginationEnded()) {
                    owner.updatePaginationState();
                    return;
                }
                // Set before the footer and the fetch, so a call made during this request stops at
                // the first check.
                owner.needsReload = true;
                ((LoadMoreController) owner.pendingHandler.getValue()).showFooter(new PagingLoadingCallback(owner, 2));
                // Requests the page after the current one; for example, a history on page 3 asks
                // for page 4.
                WorksSharePresenter.fetchHistoryPage(new WorksSharePresenter(owner), pagination.getCurrentPage() + 1, null, 2);
            }
        }
    }
}
