package app.message2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;

import app.action2.DeferredUpdateAction;
import app.animation.SpacingItemDecoration;
import app.api.MessageApi;
import app.attach.BaseFragment;
import app.presenter.Presenter;
import app.databinding.ChatBindingAlt;
import app.databinding.ConstraintTextSwitchBinding;
import app.di.ProviderFactory;
import app.dialog2.UrlRefreshCallback;
import app.dispatch.ServiceLocator;
import app.livedata.BaseRequestLiveData;
import app.message.ui.MessageCountEvent;
import app.message.ui.TabIndexEvent;
import app.net.download.NetworkClients;
import app.network.NetworkState;
import app.presenter.MessagePresenter;
import app.presenter.PresenterCallback;
import app.ui.ActionDispatcher;
import app.ui.callback.LayoutCallbacks;
import app.ui3.ClickHandler;
import app.ui3.UiTask;
import app.view.ViewExtensionsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualeria.aippt.R;
import com.qualeria.aippt.model.PermissionMessageModel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.model.base.PageResult;
import com.qualeria.aippt.modules.message.epoxy.controller.MessageController;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import ui.EpoxyVisibility;
import ui.LoadMoreController;
import ui.ThrottledClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MessageCenterFragment extends BaseFragment<MessagePresenter, ChatBindingAlt> implements LayoutCallbacks, View.OnClickListener {
    public final Lazy controllerLazy = LazyKt.lazy(new ProviderFactory(29));
    public final MessageController getController() { return (MessageController) controllerLazy.getValue(); }

    public int filterType = 0; // 筛选类型：1 仅未读消息

    /** 请求失败时是否需要先重置加载控制器 */
    public boolean pendingRefresh;

    /** 记录当前显示的消息模型，用于监听结果更新 */
    public PageResult models;

    /** 记录最后一次请求的结果模型，用于计算加载更多状态 */
    public PageResult lastModels;

    public final Lazy loader = LazyKt.lazy(new ActionDispatcher(26, this));

    public final ActivityResultLauncher activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MessageResultCallback(this));

    public MessageCenterFragment() { }

    @Override
    public final Presenter getBasePresenter() { return new MessagePresenter(this); }

    @Override
    public final String getTitle() { return "message_center"; }

    @Override
    public final void onModelBound(PageResult model) {
        runDelayed(new UiTask(16, this), 500L);

        ViewExtensionsKt.setGone(getBinding().switchBinding.root);

        this.lastModels = model;

        PageResult.Pagination pagination = model.getPagination();
        if (pagination != null) {
            if (pagination.getCurrentPage() <= 1) {
                // 取消跟踪模式操作
                pendingRefresh = false;
                // 第一页或刷新，替换所有数据
                this.models = model;
                if (model.getList() != null && !model.getList().isEmpty()) {
                    getController().submitList(model.getList() != null ? model.getList() : CollectionsKt.emptyList(), (model.getList() != null ? model.getList() : CollectionsKt.emptyList()).size() < pagination.getTotal());
                    ViewExtensionsKt.setVisible(getBinding().markAllButton);
                } else {
                    getController().showEmpty();
                    ViewExtensionsKt.setGone(getBinding().markAllButton);
                }
                updateLoadMoreState();
            } else {
                ((LoadMoreController) loader.getValue()).scheduleAction(new DeferredUpdateAction(this, model, pagination, 5));
            }
        }

        EventBus.getDefault().post(new MessageCountEvent(2, model.getUnreadCount()));
        updateActionButton(model.getUnreadCount());
    }

    @Override
    public final void refresh() {
        getBinding().refreshLayout.setRefreshing(true);
        MessagePresenter.load(new MessagePresenter(this), filterType);
    }

    @Override
    public final void onItemAction(Object request, String e) {
        if (pendingRefresh) {
            LoadMoreController.showImmediately((LoadMoreController) loader.getValue());
            pendingRefresh = false;
        }
        super.onItemAction(request, e);
        getBinding().refreshLayout.setRefreshing(false);
        if (getController().isEmpty()) {
            if (NetworkState.getInstance().refreshNetworkType()) ViewExtensionsKt.setGone(getBinding().switchBinding.root);
            else ViewExtensionsKt.setVisible(getBinding().switchBinding.root);
        }
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater) {
        View view = getLayoutInflater().inflate(R.layout.message_center_fragment, null, false);
        int missingId = R.id.switch_view;
        View switchView = ViewBindings.findChildViewById(view, R.id.switch_view);
        if (switchView != null) {
            ConstraintTextSwitchBinding switchBinding = ConstraintTextSwitchBinding.bind(switchView);
            missingId = R.id.markAllButton;
            LinearLayoutCompat markAllButton = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.markAllButton);
            if (markAllButton != null) {
                missingId = R.id.recycler_view_0359;
                BaseEpoxyRecyclerView recyclerView = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_0359);
                if (recyclerView != null) {
                    missingId = R.id.refresh_layout_035a;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh_layout_035a);
                    if (refreshLayout != null) {
                        missingId = R.id.mark_all_text;
                        AppCompatTextView markAllText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.mark_all_text);
                        if (markAllText != null) {
                            missingId = R.id.id_0561;
                            if (ViewBindings.findChildViewById(view, R.id.id_0561) != null) {
                                return new ChatBindingAlt((LinearLayout) view, switchBinding, markAllButton, recyclerView, refreshLayout, markAllText);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        Context context = getContext();
        if (context == null) return;
        getBinding().refreshLayout.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccentMessage));

        SpacingItemDecoration decoration = new SpacingItemDecoration(0);
        decoration.left = ViewExtensionsKt.dpToPx(12, context);
        decoration.top = ViewExtensionsKt.dpToPx(8, context);
        decoration.right = ViewExtensionsKt.dpToPx(12, context);
        decoration.bottom = 0;
        getBinding().recyclerView.addItemDecoration(decoration);
        getBinding().recyclerView.setController(getController());

        MessagePresenter.load(new MessagePresenter(this), filterType);
    }

    @Override
    public final void initData() {
        getBinding().refreshLayout.setOnRefreshListener(new MessageResultCallback(this));
        getBinding().recyclerView.addOnScrollListener(new PermissionLoadMoreTask(this));

        getController().setOnDetailListener(new MessageDetailCallback(this, 2));

        getController().setOnProveListener(new UrlRefreshCallback(1, this));

        getController().setOnButtonClickListener(new MessageDetailCallback(this, 3));

        getBinding().switchBinding.text.setOnClickListener(new ClickHandler(12, this));

        getBinding().markAllButton.setOnClickListener(new ThrottledClickListener(this));
    }

    public final void updateActionButton(int unreadCount) {
        if (unreadCount <= 0 && getBinding().markAllButton.isEnabled()) {
            getBinding().markAllButton.setEnabled(false);
            getBinding().markAllText.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray11));
            getBinding().markAllText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_mark_all_read), null, null,null);
        } else if (unreadCount > 0 && !getBinding().markAllButton.isEnabled()){
            getBinding().markAllButton.setEnabled(true);
            getBinding().markAllText.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray));
            getBinding().markAllText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_mark_all_read_disable), null, null,null);
        }
    }

    @Override
    public final void onClick(View v) {
        Integer id = v != null ? v.getId() : null;
        if (id != null && id == R.id.markAllButton) {
            MessagePresenter presenter = new MessagePresenter(this);
            BaseRequestLiveData<BaseModel<Object>> request = ((MessageApi) NetworkClients.create(MessageApi.class)).markAllRead(2);
            PresenterCallback callback = new PresenterCallback(presenter, 0);
            request.observe(presenter.owner, callback);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // === EventBus监听区域 ===
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageUpdate(TabIndexEvent event) {
        filterType = event.index;
        if (isResumed()) getBinding().refreshLayout.setRefreshing(true);
        MessagePresenter.load(new MessagePresenter(this), filterType);
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().refreshLayout.setRefreshing(true);
        MessagePresenter.load(new MessagePresenter(this), filterType);
    }

    /** 状态更新回调 */
    @Override
    public final void onAuthTypeUpdated(int designId, int isRead, int sendUserId, int noticeId) {
        getController().updateAuthType(designId, sendUserId, noticeId, filterType);
        PageResult models = this.models;
        ArrayList<Object> items = null;
        if (models != null && models.getList() != null) {
            items = new ArrayList<>();
            for (Object item : models.getList()) {
                PermissionMessageModel model = (PermissionMessageModel) item;
                if (model.getDesignId() == designId && model.getSendUserId() == sendUserId) {
                    items.add(item);
                }
            }
        }

        if (models != null) {
            models.setUnreadCount(Math.max(0, models.getUnreadCount() - (items != null ? items.size() : 0)));
            // 当前是未读模式，如果所有数据处理后，未读数量为0，则强制显示缺省提示
            if (models.getUnreadCount() == 0 && filterType == 1) {
                getController().showEmpty();
                ViewExtensionsKt.setGone(getBinding().markAllButton);
            }

            EventBus.getDefault().post(new MessageCountEvent(2, models.getUnreadCount()));
            updateActionButton(models.getUnreadCount());
        }
    }

    /** 单条消息已读后的状态更新 */
    @Override
    public final void setVisibility(int noticeId) {
        PageResult models = this.models;
        if (models != null) {
            if (models.getUnreadCount() > 0) models.setUnreadCount(models.getUnreadCount() - 1);
            getController().markSingleMessageRead(noticeId, filterType);

            // 当前是未读模式，如果处理后，未读数量为0，则强制显示缺省提示
            if (models.getUnreadCount() == 0 && filterType == 1) {
                getController().showEmpty();
                ViewExtensionsKt.setGone(getBinding().markAllButton);
            }

            EventBus.getDefault().post(new MessageCountEvent(2, models.getUnreadCount()));
            updateActionButton(models.getUnreadCount());
        }
    }

    /**
     * 更新列表加载更多的显示状态，供数据加载完成后调用
     */
    public final void updateLoadMoreState() {
        PageResult pagingModels = lastModels;
        if (pagingModels == null || pagingModels.getPagination() == null) return;
        int total = pagingModels.getPagination().getTotal();
        int loadedCount = models != null && models.getList() != null ? models.getList().size() : 0;
        EpoxyVisibility.observeVisibility(getBinding().recyclerView, loadedCount > 0 && loadedCount >= total, new MessageDetailCallback(this, 1));
    }
}
