/*
 * One Function0 class whose kind picks among five tasks on the owning WorksFragment2. Kind 0 runs
 * after a controller build to repost the load-more footer. Kind 1 handles bottom-reached events
 * and starts the next-page request. Kinds 2 and 3 are the lazy factories for the footer and the
 * WorksController. Any other kind scrolls the list back to the top.
 */
package app.ui.agentworks;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeria.aippt.model.base.PageResult;

import com.qualeria.aippt.modules.works.controller.WorksController;

import app.attach.BaseFragment;

import app.databinding.ConstraintSwipeRecyclerBinding;

import app.callback.DataPresenter;

import app.generate.flow.GenerateCallback;

import ui.EpoxyVisibility;

import ui.LoadMoreController;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class WorksFragmentAction implements Function0 {
    public final int kind;
    public final WorksFragment2 owner;

    public WorksFragmentAction(WorksFragment2 worksFragment, int i) {
        this.kind = i;
        this.owner = worksFragment;
    }

    @Override // app.function.Provider
    public final Object invoke() {
        LinearLayoutManager linearLayoutManager = null;
        switch (this.kind) {
            case 0: {
                WorksFragment2 fragment = this.owner;
                ((LoadMoreController) fragment.footerHolder.getValue()).postWithToken();
                // The count minus one is below zero only for an empty adapter, and in that case
                // the footer is also shown at once.
                if (fragment.getController().getAdapter().getItemCount() - 1 < 0) {
                    LoadMoreController.showImmediately((LoadMoreController) fragment.footerHolder.getValue());
                }
                return Unit.INSTANCE;
            }
            case 1: {
                WorksFragment2 fragment = this.owner;
                // While a request is in flight, repeated bottom-reached events do nothing.
                if (fragment.loadingMore) {
                    return Unit.INSTANCE;
                }
                // With pages left but no pagination known yet, nothing is requested, and the flag
                // stays false so a later event can try again.
                if (!fragment.getController().isPaginationEnded()) {
                    PageResult pageResult = fragment.paginator;
                    PageResult.Pagination pagination = pageResult == null ? null : pageResult.getPagination();
                    if (pagination == null) {
                        return Unit.INSTANCE;
                    }
                    // Set before the request, so further bottom events are ignored until
                    // reloadFirstPage or onItemAction clears it.
                    fragment.loadingMore = true;
                    ((LoadMoreController) fragment.footerHolder.getValue()).cancelPending();
                    // The current item count is captured now. WorksPageAction kind 1 later checks
                    // whether the adapter has grown past it, and kind 0 handles the footer.
                    app.works.ModelBuildActions.afterNextBuild(fragment.getController(), new WorksPageAction(fragment, fragment.getController().getAdapter().getItemCount(), 1), new WorksFragmentAction(fragment, 0));
                    fragment.getController().showLoadingMore();
                    // For example, if the last result reported current page 3, this requests page
                    // 4 with the fragment's list type.
                    DataPresenter.loadDesignList(new DataPresenter(fragment), pagination.getCurrentPage() + 1, fragment.page);
                } else if (EpoxyVisibility.isAtBottom(((ConstraintSwipeRecyclerBinding) fragment.getBinding()).recyclerView)) {
                    fragment.getController().setNoMoreVisible(true);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                BaseFragment fragment = (BaseFragment) this.owner;
                LoadMoreController loadMoreController = new LoadMoreController(((ConstraintSwipeRecyclerBinding) fragment.getBinding()).recyclerView, null, null, null, null, 62);
                return loadMoreController;
            }
            case 3: {
                WorksFragment2 fragment = this.owner;
                WorksController worksController = new WorksController();
                worksController.setOnDelWorksClickListener(new WorksItemAction(fragment, 0));
                worksController.setOnRenameClickListener(new GenerateCallback(1, fragment));
                worksController.setOnItemClickListener(new WorksItemAction(fragment, 1));
                return worksController;
            }
            default: {
                WorksFragment2 fragment = (WorksFragment2) this.owner;
                RecyclerView.LayoutManager layoutManager = ((ConstraintSwipeRecyclerBinding) fragment.getBinding()).recyclerView.getLayoutManager();
                // A layout manager that is missing or not linear leaves the list where it is.
                if (layoutManager instanceof LinearLayoutManager) {
                    linearLayoutManager = (LinearLayoutManager) layoutManager;
                }
                if (linearLayoutManager != null) {
                    linearLayoutManager.scrollToPositionWithOffset(0, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
