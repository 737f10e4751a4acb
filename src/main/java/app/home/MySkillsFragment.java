/*
 * A tab that shows the user's own skills in a swipe-to-refresh grid. Taps, create requests and
 * scroll-to-end events are forwarded to callback fields that the parent assigns. Data is pushed in
 * from outside through submitSkills and scheduleRefresh. If that happens before the views exist,
 * the list is cached in pendingSkills and the refresh request in pendingLoad, and initViews
 * replays both once the controller and recycler are set up. A separate showPaginationEnd path
 * marks the end of paging and toggles the no-more row as the recycler's visibility changes.
 */
package app.home;
import kotlin.LazyKt;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.qualeria.aippt.modules.create.epoxy.controller.SkillsController;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.presenter.Presenter;
import app.attach.BaseFragment;
import app.bridge.DispatchCallback;
import app.action.DeferredAction;
import app.databinding.FrameSwipeRecyclerBinding;
import app.decoration.GridSpacingDecoration;
import app.view.ViewExtensionsKt;
import ui.EpoxyVisibility;
import kotlin.Lazy;

import com.qualeria.aippt.R;

public final class MySkillsFragment extends BaseFragment<Presenter, FrameSwipeRecyclerBinding> {
    /**
     * Assigned in initViews. Every method that reads it before then throws instead of skipping.
     */
    public SkillsController skillsController;
    /**
     * Lazily builds a LoadMoreController from the binding (SkillsAction kind 1), so it must first
     * be read only while the views exist.
     */
    public final Lazy lazyRequest;
    /**
     * True from scheduleRefresh until submitSkills delivers a list. initViews uses it to re-post a
     * refresh that was asked for before the views existed.
     */
    public boolean pendingLoad;
    /**
     * Holds the latest list that arrived while detached. Only one list is kept, so a newer call
     * overwrites an unapplied older one.
     */
    public List pendingSkills;
    /**
     * The event callbacks below are assigned by the parent. While any is null, the matching event
     * is silently dropped.
     */
    public MainSkillsAction onLoadMore;
    public MainSkillsAction onRetry;
    public AgentActionHandler onSkillSelected;
    public AgentActionHandler onMySkillSelected;
    public MainSkillsAction onCreateSkill;

    public MySkillsFragment() {
        super();
        int i = 1;
        // Kind 1 makes SkillsAction act as the factory for the LoadMoreController.
        SkillsAction skillsAction = new SkillsAction(this, i);
        this.lazyRequest = LazyKt.lazy(skillsAction);
    }

    /**
     * Marks the end of paging and starts watching the recycler's visibility, with SkillsCallbacks
     * kind 2 showing or hiding the no-more row. Does nothing while detached.
     */
    public final void showPaginationEnd() {
        if (isAdded() && this.hasBinding()) {
            SkillsController skillsController = this.skillsController;
            if (skillsController != null) {
                skillsController.markPaginationEnded();
                EpoxyVisibility.observeVisibility(((FrameSwipeRecyclerBinding) getBinding()).recyclerView, true, new SkillsCallbacks(this, 2));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("skillsController");
                throw null;
            }
        }
    }

    @Override // app.attach.BaseFragment
    public final Presenter getBasePresenter() {
        // This tab has no presenter of its own; data is supplied by the parent fragment.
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
        return "my_skills";
    }

    @Override // app.attach.BaseFragment
    public final void initViews() {
        // The true flag, two tap callbacks and a create callback configure the grid.
        // showCreateOnly sets the create-only display before any list arrives.
        SkillsController skillsController = new SkillsController(true, R.drawable.img_skill_placeholder, new SkillsCallbacks(this, 0), new SkillsCallbacks(this, 1), new SkillsAction(this, 0));
        skillsController.showCreateOnly();
        this.skillsController = skillsController;
        FrameSwipeRecyclerBinding frameSwipeRecyclerBinding = (FrameSwipeRecyclerBinding) getBinding();
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        int iDpIntToPx = ViewExtensionsKt.dpToPx(8, contextRequireContext);
        frameSwipeRecyclerBinding.recyclerView.addItemDecoration(new GridSpacingDecoration(iDpIntToPx, 1));
        BaseEpoxyRecyclerView baseEpoxyRecyclerView = frameSwipeRecyclerBinding.recyclerView;
        SkillsController skillsController2 = this.skillsController;
        if (skillsController2 != null) {
            baseEpoxyRecyclerView.setController(skillsController2);
            // The scroll listener's loadMore invokes onLoadMore (SkillsLoadTask kind 0).
            baseEpoxyRecyclerView.addOnScrollListener(new SkillsLoadTask(0, this));
            int[] iArr = {ContextCompat.getColor(requireContext(), R.color.refresh_scheme)};
            ((FrameSwipeRecyclerBinding) getBinding()).swipeRefresh.setColorSchemeColors(iArr);
            ((FrameSwipeRecyclerBinding) getBinding()).swipeRefresh.setOnRefreshListener(new DispatchCallback(8, this));
            // Apply state that arrived before the views existed
            List list = this.pendingSkills;
            // The cached list must be replayed before the pendingLoad check. submitSkills clears
            // pendingLoad, so a cached list cancels a refresh that was requested before it
            // arrived.
            if (list != null) {
                submitSkills(list);
                this.pendingSkills = null;
            }
            if (this.pendingLoad) {
                scheduleRefresh();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("skillsController");
        throw null;
    }

    /**
     * pendingLoad is set first so that, if the views are absent, initViews can re-post the refresh
     * later.
     */
    public final void scheduleRefresh() {
        this.pendingLoad = true;
        if (isAdded() && this.hasBinding()) {
            ((FrameSwipeRecyclerBinding) getBinding()).swipeRefresh.post(new DeferredAction(13, this));
        }
    }

    /**
     * Delivers a complete list and counts as completion of any pending refresh. Attached, it
     * replaces the controller's list and stops the spinner; otherwise it only caches the list.
     */
    public final void submitSkills(List list) {
        Intrinsics.checkNotNullParameter(list, "skills");
        this.pendingLoad = false;
        if (isAdded() && this.hasBinding()) {
            SkillsController skillsController = this.skillsController;
            if (skillsController != null) {
                skillsController.submitList(list);
                ((FrameSwipeRecyclerBinding) getBinding()).swipeRefresh.setRefreshing(false);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("skillsController");
            throw null;
        }
        this.pendingSkills = list;
    }
}
