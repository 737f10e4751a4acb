/*
 * Shows a paged list of works in a swipe-refresh RecyclerView, driven by a lazily created
 * WorksController. reloadFirstPage asks DataPresenter.loadDesignList for page 1 on resume while
 * logged in and on login. Reaching the bottom runs WorksFragmentAction kind 1, which requests the
 * next page. That action shares the loadingMore flag and the paginator field with this fragment,
 * so only one load-more request runs at a time.
 */
package app.ui.agentworks;

import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeria.aippt.R;

import com.qualeria.aippt.model.base.PageResult;

import com.qualeria.aippt.modules.works.controller.WorksController;

import app.attach.BaseFragment;

import app.callback.DataPresenter;

import app.databinding.ConstraintSwipeRecyclerBinding;

import app.view.binding.DeleteWorkListener;

import app.network.NetworkLiveData;

import app.network.NetworkState;

import app.login2.AccountManager;

import app.session.UserSession;

import app.ui.home.ActionLambda;

import app.bridge.DispatchCallback;

import app.ui3.ClickHandler;

import app.view.ViewExtensionsKt;

import ui.BottomReachedListener;

import ui.EpoxyVisibility;

import ui.ThrottledClickListener;

import androidx.viewbinding.ViewBinding;

import app.presenter.Presenter;

import app.works.WorksView;

import kotlin.Lazy;

public final class WorksFragment2 extends BaseFragment<DataPresenter, ConstraintSwipeRecyclerBinding> implements WorksView {
    /**
     * Last page result, read by WorksFragmentAction kind 1 for the next page number; while it is
     * null, load-more does nothing.
     */
    public PageResult paginator;
    /**
     * Set when a next-page request starts and cleared by reloadFirstPage and onItemAction; while
     * it is true, bottom-reached events are ignored.
     */
    public boolean loadingMore;
    public final Lazy footerHolder = kotlin.LazyKt.lazy(new WorksFragmentAction(this, 2));
    public final Lazy controllerHolder = kotlin.LazyKt.lazy(new WorksFragmentAction(this, 3));
    /**
     * List type sent with every loadDesignList call; getTitle returns "read" for 2 and "write" for
     * any other value.
     */
    public int page = 1;
    public final DeleteWorkListener networkListener = new DeleteWorkListener(8, this);

    @Override // app.attach.BaseFragment
    public final void onItemAction(Object from, String msg) {
        // Clears the load-more flag and footer first, so the next bottom-reached event can start a
        // new request.
        this.loadingMore = false;
        getController().hideLoadingMore();
        super.onItemAction(from, msg);
        ((ConstraintSwipeRecyclerBinding) getBinding()).swipeRefresh.setRefreshing(false);
        // Only for an empty adapter: the header is hidden when refreshNetworkType returns true and
        // shown otherwise. A non-empty list leaves the header as it is.
        if (getController().getAdapter().getItemCount() == 0) {
            boolean isConnected = NetworkState.getInstance().refreshNetworkType();
            if (isConnected) {
                ViewExtensionsKt.setGone(((ConstraintSwipeRecyclerBinding) getBinding()).headerBinding.rootView);
                return;
            }
            ViewExtensionsKt.setVisible(((ConstraintSwipeRecyclerBinding) getBinding()).headerBinding.rootView);
        }
    }

    @Override
    public final String getTitle() {
        return this.page == 2 ? "read" : "write";
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        ConstraintSwipeRecyclerBinding inflate = ConstraintSwipeRecyclerBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public final void initViews() {
        // Skips setup when no context is attached, because requireContext below would throw.
        if (getContext() != null) {
            ConstraintSwipeRecyclerBinding binding = (ConstraintSwipeRecyclerBinding) getBinding();
            binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorMain));
            ((ConstraintSwipeRecyclerBinding) getBinding()).recyclerView.setItemAnimator(null);
            ((ConstraintSwipeRecyclerBinding) getBinding()).recyclerView.setController(getController());
        }
    }

    @Override
    public final void initData() {
        // Observed with this fragment as lifecycle owner; onDestroyView removes this same listener
        // instance, which is why it is kept in a field.
        NetworkLiveData.getInstance(getContext()).observe(this, this.networkListener);
        ((ConstraintSwipeRecyclerBinding) getBinding()).headerBinding.text.setOnClickListener(new ThrottledClickListener(new ClickHandler(4, this)));
        ((ConstraintSwipeRecyclerBinding) getBinding()).swipeRefresh.setOnRefreshListener(new DispatchCallback(18, this));
        // One listener is registered for both scroll and touch events, and reaching the bottom
        // runs WorksFragmentAction kind 1.
        BottomReachedListener bottomReachedListener = new BottomReachedListener(new WorksFragmentAction(this, 1));
        RecyclerView recyclerView = ((ConstraintSwipeRecyclerBinding) getBinding()).recyclerView;
        recyclerView.addOnScrollListener(bottomReachedListener);
        recyclerView.addOnItemTouchListener(bottomReachedListener);
    }

    /**
     * The first call builds the controller through WorksFragmentAction kind 3, which wires the
     * delete, rename and item-click handlers. Later calls return that same instance.
     */
    public final WorksController getController() {
        return (WorksController) this.controllerHolder.getValue();
    }

    @Override // app.attach.BaseFragment, androidx.fragment.app.Fragment
    public final void onDestroyView() {
        NetworkLiveData.getInstance(getContext()).removeObserver(this.networkListener);
        super.onDestroyView();
    }

    @Override // app.attach.BaseFragment
    public final void onLoginEvent(UserSession event) {
        super.onLoginEvent(event);
        if (event.isLogin) {
            reloadFirstPage();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Runs on every resume while logged in, so returning to the screen refetches page 1.
        if (AccountManager.isLoggedIn()) {
            reloadFirstPage();
        }
    }

    public final void reloadFirstPage() {
        this.loadingMore = false;
        getController().hideLoadingMore();
        ((ConstraintSwipeRecyclerBinding) getBinding()).swipeRefresh.setRefreshing(true);
        DataPresenter.loadDesignList(new DataPresenter(this), 1, this.page);
    }

    public final void updateNoMoreState() {
        EpoxyVisibility.observeVisibility(((ConstraintSwipeRecyclerBinding) getBinding()).recyclerView, getController().isPaginationEnded(), new ActionLambda(1, getController(), WorksController.class, "setNoMoreVisible", "setNoMoreVisible(Z)V", 6));
    }

    @Override
    public final Presenter getBasePresenter() {
        return new DataPresenter(this);
    }
}
