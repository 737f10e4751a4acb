/*
 * Bottom sheet that shows a paged share history with three reward totals, backed by
 * WorksSharePresenter. initView fills the totals and the first page from the "shareHistoryTable"
 * and "historyList" arguments. initData wires the share button, pull-to-refresh and a scroll
 * listener for pagination. Presenter pages come back through onHistoryLoaded: page 1 or lower
 * replaces the list, and later pages are queued on a lazily built LoadMoreController. needsReload
 * decides whether the next item action first runs a reset on that loader.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import com.qualeria.basemodule.tools.NumberFormatUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualeria.aippt.model.AgentShareModel;
import com.qualeria.aippt.model.ShareAgentHistoryPageModel;
import com.qualeria.aippt.model.ShareInfoModel;
import com.qualeria.aippt.model.WorkGenInfoModel;
import com.qualeria.aippt.model.base.PageResult;
import com.qualeria.aippt.modules.works.controller.ShareHistoryListController;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import java.util.ArrayList;

import app.attach.BaseBottomSheetDialog;
import app.bridge.DispatchCallback;
import app.works.ActionListener;
import app.controller.UiActionSupplier;
import app.databinding.ItemProgress3Binding;
import app.databinding.ShareHistoryBinding;
import app.di.ProviderFactory;
import app.export.WorksSharePresenter;
import app.keyboard.ViewTask;
import kotlin.Lazy;
import app.presenter.Presenter;
import app.ui3.ClickHandler;
import ui.EpoxyVisibility;
import ui.LoadMoreController;
import ui.ThrottledClickListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ShareHistoryFragment extends BaseBottomSheetDialog<WorksSharePresenter, ShareHistoryBinding> implements ActionListener {
    /**
     * Newest page held by this dialog, taken from the arguments in initView and from every
     * presenter result in onHistoryLoaded.
     */
    public ShareAgentHistoryPageModel currentHistory;
    /**
     * Built by ProviderFactory(27) on the first getHistoryController call, then reused.
     */
    public final Lazy controllerHolder;
    /**
     * While true, the next onItemAction first resets the load-more handler; the code shown here
     * only ever clears it.
     */
    public boolean needsReload;
    /**
     * Lazily built LoadMoreController, created by PagingLoadingCallback(this, 1); it takes the
     * pages after the first and the post-reset callback.
     */
    public final Lazy pendingHandler;
    /**
     * First page passed in through the arguments; null when missing.
     */
    public ShareAgentHistoryPageModel initialHistory;
    /**
     * Totals from the arguments; when null, the three total views keep their layout text.
     */
    public ShareInfoModel.PointsTotal pointsTotal;

    public ShareHistoryFragment() {
        // Both values are lazy, so nothing is built until first use.
        this.controllerHolder = kotlin.LazyKt.lazy(new ProviderFactory(27));
        this.pendingHandler = kotlin.LazyKt.lazy(new PagingLoadingCallback(this, 1));
    }

    /**
     * Backed by the Lazy, so every call returns the same controller instance.
     */
    public final ShareHistoryListController getHistoryController() {
        return (ShareHistoryListController) this.controllerHolder.getValue();
    }

    @Override // app.attach.BaseBottomSheetDialog
    public final Presenter createPresenter() {
        return new WorksSharePresenter(this);
    }

    @Override // app.attach.BaseBottomSheetDialog
    public final void initView() {
        Bundle arguments = getArguments();
        // getParcelable returns null when the key is absent, as does a missing arguments bundle.
        this.pointsTotal = arguments != null ? (ShareInfoModel.PointsTotal) arguments.getParcelable("shareHistoryTable") : null;
        Bundle arguments2 = getArguments();
        this.initialHistory = arguments2 != null ? (ShareAgentHistoryPageModel) arguments2.getParcelable("historyList") : null;
        ShareInfoModel.PointsTotal table = this.pointsTotal;
        if (table != null) {
            // Watch count goes to extra, registrations to label and rewards to input, each
            // formatted with formatLargeNumber.
            ItemProgress3Binding itemProgress3Binding = ((ShareHistoryBinding) getBinding()).pointsBinding;
            ((TextView) itemProgress3Binding.extra).setText(NumberFormatUtils.INSTANCE.formatLargeNumber(table.getShareWatch()));
            itemProgress3Binding.label.setText(NumberFormatUtils.INSTANCE.formatLargeNumber(table.getShareRegister()));
            itemProgress3Binding.input.setText(NumberFormatUtils.INSTANCE.formatLargeNumber(table.getShareRewards()));
        }
        ((ShareHistoryBinding) getBinding()).refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.refresh_scheme));
        ((ShareHistoryBinding) getBinding()).historyList.setController(getHistoryController());
        // The first page from the arguments is shown at once, and currentHistory starts from it so
        // later paging continues from it.
        ShareAgentHistoryPageModel history = this.initialHistory;
        if (history != null) {
            this.currentHistory = history;
            getHistoryController().setData(history);
        }
    }

    @Override // app.attach.BaseBottomSheetDialog
    public final void initData() {
        View shareButton = ((ShareHistoryBinding) getBinding()).shareButton;
        // The share button goes through ThrottledClickListener, which wraps a ClickHandler built
        // with PagingVisibilityCallback(this, 0).
        shareButton.setOnClickListener(new ThrottledClickListener(new ClickHandler(14, new PagingVisibilityCallback(this, 0))));
        ShareHistoryBinding binding = (ShareHistoryBinding) getBinding();
        // DispatchCallback(21, this) handles pull-to-refresh; onHistoryLoaded turns the spinner
        // off.
        DispatchCallback refreshListener = new DispatchCallback(21, this);
        binding.refreshLayout.setOnRefreshListener(refreshListener);
        ((ShareHistoryBinding) getBinding()).historyList.addOnScrollListener(new PaginationLoader(this));
    }

    /**
     * Passes the list, the controller's pagination-ended flag and PagingVisibilityCallback(this,
     * 1) to EpoxyVisibility.observeVisibility; onHistoryLoaded calls it after the first page
     * replaces the list.
     */
    public final void updatePaginationState() {
        BaseEpoxyRecyclerView historyList = ((ShareHistoryBinding) getBinding()).historyList;
        boolean isPaginationEnded = getHistoryController().isPaginationEnded();
        EpoxyVisibility.observeVisibility(historyList, isPaginationEnded, new PagingVisibilityCallback(this, 1));
    }

    @Override
    public final void onModelsLoaded(PageResult models) {
        Intrinsics.checkNotNullParameter(models, "models");
    }

    @Override
    public final void onHistoryLoaded(ShareAgentHistoryPageModel history) {
        ((ShareHistoryBinding) getBinding()).refreshLayout.setRefreshing(false);
        this.currentHistory = history;
        // The spinner is already stopped and currentHistory updated; a null pagination leaves the
        // list as it was.
        ShareAgentHistoryPageModel.Pagination pagination = history.getPagination();
        if (pagination != null) {
            // A page number of 0 or 1 replaces the list and clears needsReload; page 2 goes to the
            // LoadMoreController instead.
            if (pagination.getCurrentPage() <= 1) {
                this.needsReload = false;
                getHistoryController().setData(history);
                updatePaginationState();
            } else {
                // Later pages are not set directly; a UiActionSupplier carrying the page is
                // scheduled on the load-more handler.
                LoadMoreController handler = (LoadMoreController) this.pendingHandler.getValue();
                handler.scheduleAction(new UiActionSupplier(this, 18, history));
            }
        }
    }

    @Override
    public final void onItemAction(Object action, String e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // The reset with PagingLoadingCallback(this, 0) runs once, because the flag is cleared
        // right after it is requested.
        if (this.needsReload) {
            ((LoadMoreController) this.pendingHandler.getValue()).runAfterReset(new PagingLoadingCallback(this, 0));
            this.needsReload = false;
        }
        // super.onItemAction runs on every call, whether or not the reset branch ran.
        super.onItemAction(action, e);
    }

    @Override
    public final void onModelShared(WorkGenInfoModel work, int workId) {
    }

    @Override
    public final void onLinkShared(AgentShareModel shareModel) {
    }

    @Override
    public final void onDownload(String ext, ArrayList urls) {
        Intrinsics.checkNotNullParameter(urls, "urls");
        Intrinsics.checkNotNullParameter(ext, "ext");
    }

    @Override
    public final void showHistoryDialog(ShareAgentHistoryPageModel historyList, ShareInfoModel.PointsTotal rewardsTable) {
        Intrinsics.checkNotNullParameter(historyList, "historyList");
        Intrinsics.checkNotNullParameter(rewardsTable, "rewardsTable");
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final void onItemDeleted(int index) {
    }

    @Override
    public final void onItemShared(int position) {
    }

    @Override
    public final void onEmpty() {
    }

    @Override // app.attach.BaseBottomSheetDialog
    public final ViewBinding createViewBinding() {
        // id tracks the view being checked, so the exception names the first missing one. The
        // points view is bound as ItemProgress3Binding as soon as it is found, before the
        // remaining checks.
        View root = getLayoutInflater().inflate(R.layout.share_history_fragment, null, false);
        int id = R.id.guideline;
        if (ViewBindings.findChildViewById(root, R.id.guideline) != null) {
            id = R.id.guideline2;
            if (ViewBindings.findChildViewById(root, R.id.guideline2) != null) {
                id = R.id.points_view_01d3;
                View pointsView = ViewBindings.findChildViewById(root, R.id.points_view_01d3);
                if (pointsView != null) {
                    ItemProgress3Binding pointsBinding = ItemProgress3Binding.bind(pointsView);
                    id = R.id.iv_close;
                    ImageView shareButton = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_close);
                    if (shareButton != null) {
                        id = R.id.share_history_header;
                        if (ViewBindings.findChildViewById(root, R.id.share_history_header) != null) {
                            id = R.id.refresh_layout_035a;
                            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.refresh_layout_035a);
                            if (refreshLayout != null) {
                                id = R.id.history_list;
                                BaseEpoxyRecyclerView historyList = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(root, R.id.history_list);
                                if (historyList != null) {
                                    id = R.id.copy_title_text;
                                    if (ViewBindings.findChildViewById(root, R.id.copy_title_text) != null) {
                                        return new ShareHistoryBinding((ConstraintLayout) root, pointsBinding, shareButton, refreshLayout, historyList);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.attach.BaseBottomSheetDialog
    public final int getNavigationBarColor() {
        // Returns a color resource id, not a resolved color value.
        return R.color.status_bar_white;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // post defers ViewTask(2, view) to a later UI-thread message, after onViewCreated has
        // returned.
        view.post(new ViewTask(2, view));
    }
}
