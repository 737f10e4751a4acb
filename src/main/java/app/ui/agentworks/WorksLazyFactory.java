/*
 * Supplies the bodies behind WorksFragment's lazy fields and list hooks, selected by kind. Kinds 3
 * to 6 build the sort mode, the load-more helper, the controller and the presenter, and return
 * what they build. Kinds 0, 1, 2 and the default run as callbacks and return Unit. Branch 1
 * handles the bottom of the list: it requests the next page and registers branch 0 for after the
 * controller's next build. Branch 2 stops downloads when the progress dialog reports back, and the
 * default scrolls to the top after a first page is built.
 */
package app.ui.agentworks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.attach.BaseFragment;
import app.databinding.ConstraintSwipeRecyclerBinding;
import app.export.ExportPresenter2;
import app.generate.flow.GenerateCallback;

import com.qualeria.aippt.model.base.PageResult;
import com.qualeria.aippt.modules.works.controller.WorksController;


import okhttp3.Call;

import ui.EpoxyVisibility;
import ui.LoadMoreController;

import java.util.ArrayList;

/** Lazy initializers and list callbacks of WorksFragment; kind selects which body runs. */
public final class WorksLazyFactory implements Function0 {
    public final int kind;

    public final WorksFragment fragment;

    public WorksLazyFactory(WorksFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                WorksFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Runs after a load-more build: it posts on the helper and shows the helper's
                // current action only when the adapter is empty.
                LoadMoreController controller = (LoadMoreController) fragment.loadMoreHelper.getValue();
                controller.postWithToken();
                WorksController adapter = fragment.getController();
                int i = adapter.getAdapter().getItemCount();
                // This holds only for an empty adapter; for example, a count of 0 gives -1.
                if (i - 1 < 0) {
                    LoadMoreController loadMoreHelper = (LoadMoreController) fragment.loadMoreHelper.getValue();
                    LoadMoreController.showCurrentAction(loadMoreHelper);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;

            case 1:
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A request already in flight blocks a second one. The flag is cleared by refresh,
                // by a first page and by errors.
                if (fragment.isLoadingMore) {
                    return Unit.INSTANCE;
                }
                if (!fragment.getController().isPaginationEnded()) {
                    PageResult models = fragment.pagedModels;
                    if (models != null) {
                        PageResult.Pagination pagination = models.getPagination();
                        if (pagination != null) {
                            fragment.isLoadingMore = true;
                            LoadMoreController controller2 = (LoadMoreController) fragment.loadMoreHelper.getValue();
                            controller2.cancelPending();
                            int itemCount = fragment.getController().getAdapter().getItemCount();
                            // The item count before the request becomes a WorksDeferredAction mode
                            // 0 condition, which compares the grown adapter against it before
                            // branch 0 runs.
                            app.works.ModelBuildActions.afterNextBuild(fragment.getController(), new WorksDeferredAction(fragment, itemCount, 0), new WorksLazyFactory(fragment, 0));
                            WorksController controller3 = fragment.getController();
                            controller3.showLoadingMore();
                            ExportPresenter2 basePresenter = fragment.getBasePresenter();
                            Object currentSortMode = fragment.sortMode.getValue();
                            // Example: with page 3 loaded, this asks for page 4 in the same sort
                            // mode.
                            ExportPresenter2.loadUserDesigns(basePresenter, pagination.getCurrentPage() + 1, (SortMode) currentSortMode);
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                } else {
                    // When pagination has ended, the no-more footer is forced on only if the list
                    // sits at the bottom.
                    com.qualeria.aippt.widget.BaseEpoxyRecyclerView recyclerView = ((ConstraintSwipeRecyclerBinding) fragment.getBinding()).recyclerView;
                    if (!EpoxyVisibility.isAtBottom(recyclerView)) {
                        return Unit.INSTANCE;
                    }
                    fragment.getController().setNoMoreVisible(true);
                    return Unit.INSTANCE;
                }

            case 2:
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // After this, onDownload and showDownloadPath return early, and the in-flight
                // calls are cancelled and forgotten.
                fragment.released = true;
                final ExportPresenter2 presenter = fragment.getBasePresenter();
                presenter.requestSeq++;

                final ArrayList calls = fragment.pendingCalls;
                for (final Call c : (ArrayList<Call>) calls) {
                    c.cancel();
                }
                calls.clear();
                fragment.downloadDialog = null;
                fragment.workTitle = null;
                fragment.currentWork = null;
                return Unit.INSTANCE;

            case 3:

                final Fragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // requireArguments throws without an arguments bundle, and a missing key reads as
                // -1. FAST is used whenever no SortMode has a designType equal to the value read.
                final int workType = fragment2.requireArguments().getInt("user_design_type", -1);
                final java.util.List workTypes = java.util.Arrays.asList(SortMode.values());
                java.util.Iterator iterator = workTypes.iterator();
                Object item;
                // First sort mode whose design type matches the argument, FAST if none does
                do {
                    if (!iterator.hasNext()) {
                        item = null;
                        break;
                    }
                    item = iterator.next();
                } while (((SortMode) item).designType != workType);
                SortMode mode = (SortMode) item;

                return mode == null ? SortMode.FAST : mode;

            case 4:

                BaseFragment fragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                // Needs the view binding, so this lazy must first be read after the fragment's
                // view exists.
                return new LoadMoreController(((ConstraintSwipeRecyclerBinding) fragment3.getBinding()).recyclerView, null, null, null, null, 62);

            case 5:

                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                WorksController worksController = new WorksController();
                // Kinds 0, 1 and 2 cover share, download and delete. Kind 3 falls to the open
                // branch of WorksActionHandler, and rename goes to a GenerateCallback.
                worksController.setOnShareWorksClickListener(new WorksActionHandler(fragment, 0));
                worksController.setOnDownloadWorksClickListener(new WorksActionHandler(fragment, 1));
                worksController.setOnDelWorksClickListener(new WorksActionHandler(fragment, 2));
                worksController.setOnRenameClickListener(new GenerateCallback(1, fragment));
                worksController.setOnItemClickListener(new WorksActionHandler(fragment, 3));
                return worksController;

            case 6:

                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                return new ExportPresenter2(fragment);

            default:

                BaseFragment baseFragment = this.fragment;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                RecyclerView recyclerView = ((ConstraintSwipeRecyclerBinding) baseFragment.getBinding()).recyclerView;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Only a LinearLayoutManager is scrolled back to the first item; any other layout
                // manager keeps its position.
                LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                if (linearLayoutManager != null) {
                    linearLayoutManager.scrollToPositionWithOffset(0, 0);
                }
                return Unit.INSTANCE;

        }

    }
}
