/*
 * A tab that lists recommended skills in a swipe-to-refresh grid with two overlays:
 * contentBinding, shown when a submitted list is empty, and headerBinding, a retry panel. The
 * parent pushes state through showLoading, submitSkills, finishRefresh and showPaginationEnd. When
 * the tab is detached, each of these records a pending field instead of touching views. initViews
 * replays the pending state in a fixed order: cached list, then empty check, then loading. Network
 * changes are observed through refreshReceiver, and the retry button is wired in initData.
 */
package app.home;
import kotlin.LazyKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.qualeria.aippt.modules.create.epoxy.controller.SkillsController;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.presenter.Presenter;
import app.action.DeferredAction;
import app.attach.BaseFragment;
import app.bridge.DispatchCallback;
import app.databinding.FrameSwipeRecyclerBinding;
import app.decoration.GridSpacingDecoration;
import app.network.NetworkLiveData;
import app.view.ViewExtensionsKt;
import app.view.binding.DeleteWorkListener;
import app.action.ClickDispatcher;
import ui.EpoxyVisibility;
import kotlin.Lazy;

import com.qualeria.aippt.R;

public final class RecommendedSkillsFragment extends BaseFragment<Presenter, FrameSwipeRecyclerBinding> {
    /**
     * Assigned in initViews. Methods that read it before then throw.
     */
    public SkillsController skillsController;
    /**
     * Lazily builds the footer's LoadMoreController from the binding, so it must first be read
     * only while the views exist.
     */
    public final Lazy lazyRequest;
    /**
     * Registered in initData against NetworkLiveData, with the fragment as the observing owner.
     */
    public final DeleteWorkListener refreshReceiver;
    /**
     * Set by showLoading and cleared by finishRefresh or by a replacing submitSkills. initViews
     * calls showLoading again if it is still true.
     */
    public boolean pendingLoadingMore;
    /**
     * Set when finishRefresh runs without views, so the retry-panel check can run once the views
     * are built.
     */
    public boolean pendingEmptyCheck;
    /**
     * The latest list that arrived while detached, stored together with pendingReplace.
     */
    public List pendingSkills;
    /**
     * Starts true, so a cached list is treated as a replacement unless a caller said otherwise.
     */
    public boolean pendingReplace;
    public MainSkillsAction onRetry;
    public MainSkillsAction onLoadMore;
    public AgentActionHandler onSkillSelected;
    public AgentActionHandler onRecommendedSelected;

    public RecommendedSkillsFragment() {
        super();
        int i = 0;
        this.pendingReplace = true;
        RecommendedAction recommendedAction = new RecommendedAction(this, i);
        this.lazyRequest = LazyKt.lazy(recommendedAction);
        DeleteWorkListener deleteWorkListener = new DeleteWorkListener(3, this);
        this.refreshReceiver = deleteWorkListener;
    }

    /**
     * Ends a refresh: clears the loading flag and stops the spinner. If the controller then holds
     * no items, it hides the empty view and shows the retry panel. Example: a first load that
     * delivered nothing leaves the controller empty, so the retry panel appears.
     */
    public final void finishRefresh() {
        this.pendingLoadingMore = false;
        if (isAdded() && this.hasBinding()) {
            ((FrameSwipeRecyclerBinding) getBinding()).swipeRefresh.setRefreshing(false);
        }
        if (isAdded() && this.hasBinding()) {
            SkillsController skillsController = this.skillsController;
            if (skillsController != null) {
                if (skillsController.isEmpty()) {
                    ViewExtensionsKt.setGone(((FrameSwipeRecyclerBinding) getBinding()).contentBinding.rootView);
                    ViewExtensionsKt.setVisible(((FrameSwipeRecyclerBinding) getBinding()).headerBinding.rootView);
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("skillsController");
            throw null;
        }
        // Views are not ready yet; re-run once they are
        this.pendingEmptyCheck = true;
    }

    /**
     * The flag is recorded even when detached. When attached, the empty view is hidden and
     * DeferredAction 14 is posted to the refresh layout, so it runs in a later pass on the UI
     * thread.
     */
    public final void showLoading() {
        this.pendingLoadingMore = true;
        if (isAdded() && this.hasBinding()) {
            ViewExtensionsKt.setGone(((FrameSwipeRecyclerBinding) getBinding()).contentBinding.rootView);
            ((FrameSwipeRecyclerBinding) getBinding()).swipeRefresh.post(new DeferredAction(14, this));
        }
    }

    /**
     * Marks the end of paging and watches recycler visibility, with RecommendedCallbacks kind 1
     * toggling the no-more row. Does nothing while detached.
     */
    public final void showPaginationEnd() {
        if (isAdded() && this.hasBinding()) {
            SkillsController skillsController = this.skillsController;
            if (skillsController != null) {
                skillsController.markPaginationEnded();
                EpoxyVisibility.observeVisibility(((FrameSwipeRecyclerBinding) getBinding()).recyclerView, true, new RecommendedCallbacks(this, 1));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("skillsController");
                throw null;
            }
        }
    }

    @Override // app.attach.BaseFragment
    public final Presenter getBasePresenter() {
        return null;
    }

    @Override // app.attach.BaseFragment
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FrameSwipeRecyclerBinding frameSwipeRecyclerBindingInflate = FrameSwipeRecyclerBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(frameSwipeRecyclerBindingInflate, "inflate(...)");
        return frameSwipeRecyclerBindingInflate;
    }

    @Override // app.attach.BaseFragment
    public final String getTitle() {
        return "recommended_skills";
    }

    @Override // app.attach.BaseFragment
    public final void initData() {
        // getContext is used here, so initData must run while the fragment is attached.
        NetworkLiveData.getInstance(getContext()).observe(this, this.refreshReceiver);
        ((FrameSwipeRecyclerBinding) getBinding()).headerBinding.retryButton.setOnClickListener(new ClickDispatcher(18, this));
    }

    @Override // app.attach.BaseFragment
    public final void initViews() {
        // Unlike the my-skills tab, the first flag is false and no create callback is given.
        this.skillsController = new SkillsController(false, R.drawable.img_skill_placeholder, new RecommendedCallbacks(this, 0), new RecommendedCallbacks(this, 2), null);
        FrameSwipeRecyclerBinding frameSwipeRecyclerBinding = (FrameSwipeRecyclerBinding) getBinding();
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        int iDpIntToPx = ViewExtensionsKt.dpToPx(8, contextRequireContext);
        frameSwipeRecyclerBinding.recyclerView.addItemDecoration(new GridSpacingDecoration(iDpIntToPx, 1));
        BaseEpoxyRecyclerView baseEpoxyRecyclerView = frameSwipeRecyclerBinding.recyclerView;
        SkillsController skillsController = this.skillsController;
        if (skillsController != null) {
            baseEpoxyRecyclerView.setController(skillsController);
            baseEpoxyRecyclerView.addOnScrollListener(new SkillsLoadTask(1, this));
            int[] iArr = {ContextCompat.getColor(requireContext(), R.color.refresh_scheme)};
            ((FrameSwipeRecyclerBinding) getBinding()).swipeRefresh.setColorSchemeColors(iArr);
            ((FrameSwipeRecyclerBinding) getBinding()).swipeRefresh.setOnRefreshListener(new DispatchCallback(9, this));
            // Apply state that arrived before the views existed
            List list = this.pendingSkills;
            // pendingSkills is cleared before calling submitSkills. If submitSkills caches again
            // because the views are still missing, the new cache survives.
            if (list != null) {
                boolean replace = this.pendingReplace;
                this.pendingSkills = null;
                submitSkills(list, replace);
            }
            // The flag is cleared before finishRefresh, which sets it again if the views are still
            // missing.
            if (this.pendingEmptyCheck) {
                this.pendingEmptyCheck = false;
                finishRefresh();
            }
            // Runs last, so a replacing list or an empty check replayed above has already cleared
            // pendingLoadingMore and cancelled a stale loading state.
            if (this.pendingLoadingMore) {
                showLoading();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("skillsController");
        throw null;
    }

    /**
     * replace marks a full reload: it clears the loading flag and, once attached, stops the
     * spinner. Either way the controller's list is replaced and the retry panel hidden. Example:
     * replace=true with an empty list hides the panel, shows the empty view and stops the spinner.
     */
    public final void submitSkills(List list, boolean replace) {
        Intrinsics.checkNotNullParameter(list, "skills");
        if (replace) {
            this.pendingLoadingMore = false;
        }
        if (isAdded() && this.hasBinding()) {
            ConstraintLayout constraintLayout = ((FrameSwipeRecyclerBinding) getBinding()).headerBinding.rootView;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
            ViewExtensionsKt.setGone(constraintLayout);
            View view = ((FrameSwipeRecyclerBinding) getBinding()).contentBinding.rootView;
            Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
            // 0 is View.VISIBLE and 8 is View.GONE, so the empty view shows only for an empty
            // list.
            view.setVisibility(list.isEmpty() ? 0 : 8);
            SkillsController skillsController = this.skillsController;
            if (skillsController != null) {
                skillsController.submitList(list);
                if (replace) {
                    ((FrameSwipeRecyclerBinding) getBinding()).swipeRefresh.setRefreshing(false);
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("skillsController");
            throw null;
        }
        // When detached, only the latest list and its replace flag are kept for initViews.
        this.pendingSkills = list;
        this.pendingReplace = replace;
    }

    /**
     * Always returns null, the same as getBasePresenter.
     */
    public final Presenter x() {
        return null;
    }
}
