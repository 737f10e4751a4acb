/*
 * Shows a full-screen dialog that lists past sessions in an Epoxy recycler view, with
 * pull-to-refresh, load-more and a retry view. LazyFactory builds the presenter, the list
 * controller and the load-more controller lazily, on first access. reloadSessions starts a
 * first-page request tagged with a new requestId. onSessionsLoadFailed ignores any failure whose
 * id is stale, so only the latest request can change the view. The loading and noMore flags decide
 * what a failure shows.
 */
package app.ui.dialog;

import com.gyf.immersionbar.ImmersionBar;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualeria.aippt.R;
import com.qualeria.aippt.model.SessionListModel;
import com.qualeria.aippt.modules.create.epoxy.controller.HistorySessionsController;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import app.agent.HistoryPresenter;
import app.api3.SessionApi;
import app.attach.BaseDialogFragment;
import app.attach.PickerView;
import app.bridge.DispatchCallback;
import app.chat.ApiCallback;
import app.databinding.ConstraintTextSwitchBinding;
import app.databinding.SessionBinding;
import app.dispatch.ServiceLocator;
import app.home.SkillsLoadTask;
import app.livedata.BaseRequestLiveData;
import app.network.NetworkLiveData;
import app.net.download.NetworkClients;
import app.ui3.UiTask;
import app.view.binding.DeleteWorkListener;
import ui.LoadMoreController;
import androidx.viewbinding.ViewBindings;

/**
 * AI 生成历史记录弹窗，展示会话列表，支持刷新重试。
 */
public final class HistoryFragment extends BaseDialogFragment<HistoryPresenter, SessionBinding> implements PickerView {

    /**
     * Incremented by each reload. A failure callback carrying a different id is ignored.
     */
    public long requestId;
    /**
     * Cleared on reload. In onSessionsLoadFailed, a null query marks a failure of the first page.
     */
    public String pendingQuery;
    /**
     * Read on a first-page failure: while false, the retry view is shown instead of the load-more
     * state.
     */
    public boolean noMore;
    public boolean loading;
    public final kotlin.Lazy viewModelLazy = kotlin.LazyKt.lazy(new LazyFactory(this, 0));
    public final kotlin.Lazy controllerLazy = kotlin.LazyKt.lazy(new LazyFactory(this, 1));
    public final kotlin.Lazy loadMoreLazy = kotlin.LazyKt.lazy(new LazyFactory(this, 2));
    /**
     * Attached to the network live data in initView with the view lifecycle owner, so it stops
     * receiving updates once the view is destroyed.
     */
    public final DeleteWorkListener refreshObserver = new DeleteWorkListener(9, this);

    @Override
    public final int getDialogStyle() {
        return R.style.AppDialog_File_Theme;
    }

    /**
     * Presenter 为懒加载创建。
     */
    @Override
    public final HistoryPresenter createPresenter() {
        // reloadSessions reads the same lazy value, so the base class and reloads share one
        // presenter.
        return (HistoryPresenter) viewModelLazy.getValue();
    }

    @Override
    public final SessionBinding createViewBinding() {
        // Views are bound by hand. Each required child is looked up in order, and id tracks the
        // one being sought, so the exception names the first missing view. For example, if
        // refresh_layout is absent, id is R.id.refresh_layout when the lookups stop.
        View root = getLayoutInflater().inflate(R.layout.session, null, false);
        int id = R.id.switch_binding;
        View switchView = ViewBindings.findChildViewById(root, R.id.switch_binding);
        if (switchView != null) {
            ConstraintTextSwitchBinding switchBinding = ConstraintTextSwitchBinding.bind(switchView);
            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(root, R.id.status_bar);
            if (statusBar != null) {
                id = R.id.refresh_layout;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.refresh_layout);
                if (refreshLayout != null) {
                    id = R.id.recycler_view;
                    BaseEpoxyRecyclerView recyclerView = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_view);
                    if (recyclerView != null) {
                        id = R.id.close_button;
                        View closeButton = ViewBindings.findChildViewById(root, R.id.close_button);
                        if (closeButton != null) {
                            return new SessionBinding((FrameLayout) root, switchBinding, statusBar, refreshLayout, recyclerView, closeButton);
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        ViewGroup.LayoutParams _param = getViewBinding().statusBar.getLayoutParams();
        // The window fills the screen and does not fit system windows, so this spacer is set to
        // the status bar height to keep the content below it.
        _param.height = ImmersionBar.getStatusBarHeight(this);
        getViewBinding().statusBar.setLayoutParams(_param);
        getViewBinding().closeButton.setOnClickListener(new ClickDelegate(this, 0));
        BaseEpoxyRecyclerView _recyclerView = getViewBinding().recyclerView;
        _recyclerView.setController(getController());
        _recyclerView.addOnScrollListener(new SkillsLoadTask(2, this));
        getViewBinding().refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.purple_E9DBFF));
        getViewBinding().refreshLayout.setOnRefreshListener(new DispatchCallback(20, this));
        getViewBinding().switchBinding.text.setOnClickListener(new ClickDelegate(this, 1));
        NetworkLiveData.getInstance(requireContext()).observe(getViewLifecycleOwner(), refreshObserver);
        // Posted to the refresh layout, so it runs on the UI thread after the current pass rather
        // than inside initView.
        getViewBinding().refreshLayout.post(new UiTask(11, this));
    }

    /**
     * 设置弹窗尺寸与状态栏适配。
     */
    @Override
    public final void applyWindowLayout() {
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Both sides MATCH_PARENT make the dialog fill the screen.
            dialog.getWindow().setGravity(Gravity.START);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // These checks run after the window setup, so a dialog without a window still reaches
        // them. A missing activity or dialog throws before ImmersionBar is set up.
        if (getActivity() == null) {
            throw new NullPointerException("fragment.getActivity() is null");
        }
        if (getDialog() == null) {
            throw new NullPointerException("fragment.getDialog() is null");
        }
        // ImmersionBar keeps one bar per dialog instance (its tag includes the identity hash).
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Dark status-bar icons are used, and the layout is drawn under the status bar, which the
        // spacer from initView offsets.
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(false);
        immersionBar.init();
    }

    public final HistorySessionsController getController() {
        return (HistorySessionsController) controllerLazy.getValue();
    }

    public final void reloadSessions() {
        // Bumping requestId first invalidates earlier requests. For example, if request 3 is still
        // pending when a reload makes the id 4, its failure is ignored by onSessionsLoadFailed.
        requestId += 1L;
        pendingQuery = null;
        loading = false;
        // The retry view is hidden while the new request is in flight.
        getViewBinding().switchBinding.root.setVisibility(View.GONE);
        HistoryPresenter viewModel = (HistoryPresenter) viewModelLazy.getValue();
        // The id is captured before the request starts, so a later reload cannot change the id
        // this callback reports.
        long currentRequestId = requestId;
        BaseRequestLiveData<SessionListModel> request = ((SessionApi) ServiceLocator.get(SessionApi.class)).getSessions(null, 30);
        ApiCallback callback = new ApiCallback(viewModel, currentRequestId, null, 2);
        // The request is observed with the presenter's view as lifecycle owner.
        request.observe(viewModel.view, callback);
    }

    /**
     * Stale ids return at once. A first-page failure (null query) stops the refresh spinner. If
     * noMore is still false, it shows the retry view. A later-page failure, or a first page with
     * noMore set, shows the load-more controller instead. For example, a null query with noMore
     * false shows the retry view, while any non-null query shows load-more. Both paths clear
     * loading.
     */
    public final void onSessionsLoadFailed(long requestId, String query) {
        if (requestId != this.requestId) return;
        if (query == null) {
            getViewBinding().refreshLayout.setRefreshing(false);
        }
        if (query == null && !this.noMore) {
            loading = false;
            getViewBinding().switchBinding.root.setVisibility(View.VISIBLE);
        } else {
            LoadMoreController.showImmediately((LoadMoreController) loadMoreLazy.getValue());
            loading = false;
        }
    }
}
