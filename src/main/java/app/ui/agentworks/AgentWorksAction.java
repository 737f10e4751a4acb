/*
 * Packs eight no-argument callbacks for the agent works fragment into one Function0, selected by
 * kind. Kinds 0 to 4 are UI actions around paging and download, and kind 2 returns the fragment's
 * downloading flag. Kinds 5 to 7 build the data source, paging helper and export presenter that
 * the fragment wraps in lazy fields. Kind 4 is the bottom-of-list handler: it starts a next-page
 * fetch tagged with the current request id and queues kind 0 to run after the controller's next
 * model build.
 */
package app.ui.agentworks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;


import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.attach.BaseFragment;
import app.databinding.ConstraintSwipeRecyclerBinding;
import app.ui.dialog.WorksDownloadDialogFragment;
import app.export.ErrorPresenter;
import app.export.ExportPresenter;
import app.export.FetchListTask;
import app.home.DeferredAction;

import ui.EpoxyVisibility;
import ui.LoadMoreController;

public final class AgentWorksAction implements Function0 {
    public final int kind;
    public final AgentWorksFragment owner;

    public AgentWorksAction(AgentWorksFragment agentWorksFragment, int kind) {
        this.kind = kind;
        this.owner = agentWorksFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AgentWorksFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // pagingHelper is the lazy LoadMoreController built by kind 6; the first getValue
                // creates it.
                kotlin.Lazy lazy = fragment.pagingHelper;
                ((LoadMoreController) lazy.getValue()).postWithToken();
                // When getAdapter().getItemCount() is 0 or less, the controller is shown at once instead of
                // waiting for the posted token.
                if (fragment.getController().getAdapter().getItemCount() - 1 < 0) {
                    LoadMoreController.showImmediately((LoadMoreController) lazy.getValue());
                }
                return Unit.INSTANCE;
            // Scrolls the list back to the top. A layout manager that is not linear is left alone.
            case 1:
                BaseFragment baseFragment = this.owner;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                RecyclerView.LayoutManager layoutManager = ((ConstraintSwipeRecyclerBinding) baseFragment.getBinding()).recyclerView.getLayoutManager();
                LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                if (linearLayoutManager != null) {
                    linearLayoutManager.scrollToPositionWithOffset(0, 0);
                }
                return Unit.INSTANCE;
            case 2:
                AgentWorksFragment downloadOwner = this.owner;
                Intrinsics.checkNotNullParameter(downloadOwner, "this$0");
                // Returns the boxed downloading flag, so callers get a Boolean rather than Unit.
                return downloadOwner.downloading;
            case 3:
                AgentWorksFragment dialogOwner = this.owner;
                Intrinsics.checkNotNullParameter(dialogOwner, "this$0");
                WorksDownloadDialogFragment worksDownloadDialogFragment = dialogOwner.progressDialog;
                if (worksDownloadDialogFragment != null) {
                    // Does nothing when no progress dialog is open.
                    worksDownloadDialogFragment.onSaving();
                }
                return Unit.INSTANCE;
            case 4:
                AgentWorksFragment pagingFragment = this.owner;
                Intrinsics.checkNotNullParameter(pagingFragment, "this$0");
                // A next-page load already in flight blocks a second one.
                if (!pagingFragment.loadingMore) {
                    // With no next page, the no-more footer is shown only once the list is
                    // scrolled to the bottom.
                    if (!pagingFragment.hasNextPage) {
                        if (EpoxyVisibility.isAtBottom(((ConstraintSwipeRecyclerBinding) pagingFragment.getBinding()).recyclerView)) {
                            pagingFragment.getController().setNoMoreVisible(true);
                        }
                    } else {
                        String cursor = pagingFragment.nextCursor;
                        // A null cursor skips the load even though hasNextPage is true.
                        if (cursor != null) {
                            // Set first so that further scroll callbacks stop at the loadingMore
                            // check while this fetch runs.
                            pagingFragment.loadingMore = true;
                            ((LoadMoreController) pagingFragment.pagingHelper.getValue()).cancelPending();
                            // The item count before the loading row is added goes to the
                            // DeferredAction, which is queued for after the controller's next
                            // build together with kind 0.
                            int count = pagingFragment.getController().getAdapter().getItemCount();
                            app.works.ModelBuildActions.afterNextBuild(pagingFragment.getController(), new DeferredAction(pagingFragment, count, 2), new AgentWorksAction(pagingFragment, 0));
                            pagingFragment.getController().showLoadingMore();
                            ErrorPresenter errorPresenter = (ErrorPresenter) pagingFragment.dataSource.getValue();
                            kotlinx.coroutines.CoroutineScope scope = pagingFragment.getScope();
                            // Tags this fetch with the current id. If loadFirstPage bumps the id
                            // meanwhile, the fragment drops this result.
                            long requestId = pagingFragment.requestId;
                            errorPresenter.getClass();
                            Intrinsics.checkNotNullParameter(scope, "scope");
                            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchListTask(errorPresenter, cursor, requestId, null));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 5:
                AgentWorksFragment presenterOwner = this.owner;
                Intrinsics.checkNotNullParameter(presenterOwner, "this$0");
                // Kinds 5 to 7 are factories for the fragment's lazy fields, each bound to the
                // owning fragment.
                return new ErrorPresenter(presenterOwner);
            case 6:
                BaseFragment bindingOwner = this.owner;
                Intrinsics.checkNotNullParameter(bindingOwner, "this$0");
                return new LoadMoreController(((ConstraintSwipeRecyclerBinding) bindingOwner.getBinding()).recyclerView, null, null, null, null, 62);
            default:
                AgentWorksFragment exportOwner = this.owner;
                Intrinsics.checkNotNullParameter(exportOwner, "this$0");
                return new ExportPresenter(exportOwner);
        }
    }
}
