/*
 * Shows one tab of the message list, backed by an Epoxy controller inside a swipe-to-refresh
 * recycler view. Page 1 is requested on resume, on refresh and whenever a TabIndexEvent changes
 * the message type, each time through a new DataPresenter built for this fragment. A first page
 * replaces the stored list, while later pages, requested by LoadMoreTask, are queued on the
 * load-more controller to be applied. The models, latestModels and loading fields are shared with
 * LoadMoreTask. Each unread count change is posted on the EventBus and reflected in the action
 * button.
 */
package app.message2;

import app.animation.SpacingItemDecoration;
import app.api.MessageApi;
import app.action2.DeferredUpdateAction;
import app.attach.BaseFragment;
import app.bridge.DispatchCallback;
import app.callback.DataPresenter;
import app.dispatch.ServiceLocator;
import app.databinding.ChatBinding;
import app.databinding.ConstraintTextSwitchBinding;
import app.message2.MarkReadCallback;
import app.presenter.Presenter;
import app.ui.ActionDispatcher;
import app.ui3.ClickHandler;
import ui.EpoxyVisibility;
import ui.LoadMoreController;
import app.di.ProviderFactory;
import ui.ThrottledClickListener;
import app.ui3.UiTask;
import app.view.ViewExtensionsKt;
import androidx.viewbinding.ViewBindings;
import app.message.ui.TabIndexEvent;
import app.message.ui.MessageCountEvent;
import app.network.NetworkState;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.model.base.PageResult;
import com.qualeria.aippt.modules.message.epoxy.controller.MessageController;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.callback.LayoutCallbacks;
import app.livedata.BaseRequestLiveData;
import app.net.download.NetworkClients;

import com.qualeria.aippt.R;

public final class MessageFragment extends BaseFragment<DataPresenter, ChatBinding> implements LayoutCallbacks, View.OnClickListener {
    /**
     * Filter sent with every page request and taken from TabIndexEvent.index; when it is 1,
     * bringing the unread count to zero also empties the list.
     */
    public int messageType;
    /**
     * List stored when a first page arrives; its size is compared with the reported total to
     * decide whether more pages exist, and null counts as zero items.
     */
    public PageResult models;
    /**
     * True while a next-page request is pending; LoadMoreTask sets it, and it is cleared on
     * failure or when a first page arrives.
     */
    public boolean loading;
    /**
     * Most recent response of any page; its pagination supplies the current page and total read by
     * LoadMoreTask and updateLoadMore.
     */
    public PageResult latestModels;
    /**
     * Both values are created on first access and then reused, so every caller of getController
     * works on the same controller.
     */
    public final Lazy<LoadMoreController> loadingState = LazyKt.lazy(new ActionDispatcher(25, this));
    public final Lazy<MessageController> controllerHolder = LazyKt.lazy(new ProviderFactory(28));

    @Override
    public final void onItemAction(Object obj, String errorMsg) {
        Intrinsics.checkNotNullParameter(errorMsg, "e");
        // A failed next-page request must clear loading, or LoadMoreTask would ignore every later
        // scroll.
        if (this.loading) {
            LoadMoreController.showImmediately(this.loadingState.getValue());
            this.loading = false;
        }
        super.onItemAction(obj, errorMsg);
        ((ChatBinding) getBinding()).refreshLayout.setRefreshing(false);
        // The empty-state view changes only when the list has no items. It is hidden when
        // refreshNetworkType() returns true and shown otherwise.
        if (getController().isEmpty()) {
            if (NetworkState.getInstance().refreshNetworkType()) {
                ViewExtensionsKt.setGone(((ChatBinding) getBinding()).emptyState.rootView);
            } else {
                ViewExtensionsKt.setVisible(((ChatBinding) getBinding()).emptyState.rootView);
            }
        }
    }

    @Override
    public final String getTitle() {
        return "msg_panel";
    }

    @Override
    public final void onModelBound(PageResult pageResult) {
        PageResult allMessages = pageResult;
        Intrinsics.checkNotNullParameter(allMessages, "models");
        // The UiTask runs 500 ms later, and the empty-state view is hidden on every successful
        // response, whatever the list holds.
        runDelayed(new UiTask(15, this), 500L);
        ViewExtensionsKt.setGone(((ChatBinding) getBinding()).emptyState.rootView);
        // Stored before branching so that LoadMoreTask and updateLoadMore see the newest
        // pagination, even for appended pages.
        this.latestModels = allMessages;
        PageResult.Pagination pagination = allMessages.getPagination();
        if (pagination != null) {
            // The first page replaces the list; later pages are appended by the load-more controller
            if (pagination.getCurrentPage() <= 1) {
                // A first page starts the list over, so it also ends any pending load-more.
                this.loading = false;
                this.models = allMessages;
                Collection collection = allMessages.getList();
                if (collection != null && !collection.isEmpty()) {
                    MessageController controller = getController();
                    List list = allMessages.getList();
                    List emptyList = EmptyList.INSTANCE;
                    List list2 = list == null ? emptyList : list;
                    List list3 = allMessages.getList();
                    // The second argument says whether more pages remain: 20 items of a total of
                    // 45 gives true, and 45 of 45 gives false; a null list counts as empty.
                    controller.submitList(list2, (list3 != null ? list3 : emptyList).size() < pagination.getTotal());
                    ViewExtensionsKt.setVisible(((ChatBinding) getBinding()).loadMoreButton);
                } else {
                    // On an empty first page, the controller's empty view replaces the list and
                    // the action button is hidden.
                    getController().showEmpty();
                    ViewExtensionsKt.setGone(((ChatBinding) getBinding()).loadMoreButton);
                }
                updateLoadMore();
            } else {
                // Pages after the first are applied by a DeferredUpdateAction queued on the
                // load-more controller, so this path leaves models and loading untouched.
                LoadMoreController controller = this.loadingState.getValue();
                DeferredUpdateAction action = new DeferredUpdateAction(this, allMessages, pagination, 4);
                controller.scheduleAction(action);
            }
        }
        // Posted on every response, whatever the page, and mirrored in the action button state.
        EventBus.getDefault().post(new MessageCountEvent(1, allMessages.getUnreadCount()));
        updateActionButtons(allMessages.getUnreadCount());
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View root = getLayoutInflater().inflate(R.layout.message_fragment, null, false);
        // missingId always holds the id of the view being looked up, so when a lookup fails the
        // exception names the first missing view.
        int missingId = R.id.switch_view;
        View findChild = ViewBindings.findChildViewById(root, R.id.switch_view);
        if (findChild != null) {
            ConstraintTextSwitchBinding bind = ConstraintTextSwitchBinding.bind(findChild);
            missingId = R.id.linear_layout_compat;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.linear_layout_compat);
            if (linearLayoutCompat != null) {
                missingId = R.id.recycler_view_0359;
                BaseEpoxyRecyclerView baseEpoxyRecyclerView = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_view_0359);
                if (baseEpoxyRecyclerView != null) {
                    missingId = R.id.refresh_layout_035a;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.refresh_layout_035a);
                    if (swipeRefreshLayout != null) {
                        missingId = R.id.mark_all_text;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.mark_all_text);
                        if (appCompatTextView != null) {
                            missingId = R.id.id_0561;
                            // This view is only checked for presence and is not passed to
                            // ChatBinding.
                            if (ViewBindings.findChildViewById(root, R.id.id_0561) != null) {
                                LinearLayout linearLayout = (LinearLayout) root;
                                return new ChatBinding(linearLayout, bind, linearLayoutCompat, baseEpoxyRecyclerView, swipeRefreshLayout, appCompatTextView);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setPadding2(int i5, int i10, int i11, int i12) {
    }

    @Override
    public final void setVisibility(int messageId) {
        // Applies one message being marked read. It does nothing before a first page has arrived.
        // Otherwise it lowers the stored unread count without going below zero and updates that
        // row in the controller.
        PageResult pageResult = this.models;
        if (pageResult == null) {
            return;
        }
        if (pageResult.getUnreadCount() > 0) {
            pageResult.setUnreadCount(pageResult.getUnreadCount() - 1);
        }
        getController().markSingleMessageRead(messageId, this.messageType);
        // Example: with messageType 1 and one unread message, marking it read brings the count to
        // 0, so the list switches to its empty view and the action button is hidden.
        if (pageResult.getUnreadCount() == 0 && this.messageType == 1) {
            getController().showEmpty();
            ViewExtensionsKt.setGone(((ChatBinding) getBinding()).loadMoreButton);
        }
        EventBus.getDefault().post(new MessageCountEvent(1, pageResult.getUnreadCount()));
        updateActionButtons(pageResult.getUnreadCount());
    }

    @Override
    public final void initViews() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        ChatBinding chatBinding = (ChatBinding) getBinding();
        int[] colors = {ContextCompat.getColor(context, R.color.refresh_scheme)};
        SwipeRefreshLayout swipeRefreshLayout = chatBinding.refreshLayout;
        swipeRefreshLayout.setColorSchemeColors(colors);
        SpacingItemDecoration decoration = new SpacingItemDecoration(0);
        int dpIntToPx = ViewExtensionsKt.dpToPx(12, context);
        int dpIntToPx2 = ViewExtensionsKt.dpToPx(8, context);
        int dpIntToPx3 = ViewExtensionsKt.dpToPx(12, context);
        // Items get 12 dp on the left and right and 8 dp above, with no bottom spacing.
        decoration.left = dpIntToPx;
        decoration.top = dpIntToPx2;
        decoration.right = dpIntToPx3;
        decoration.bottom = 0;
        ChatBinding chatBinding2 = (ChatBinding) getBinding();
        chatBinding2.recyclerView.addItemDecoration(decoration);
        ChatBinding chatBinding3 = (ChatBinding) getBinding();
        BaseEpoxyRecyclerView baseEpoxyRecyclerView = chatBinding3.recyclerView;
        MessageController controller = getController();
        // Once bound here, later submitList and showEmpty calls on the controller render into this
        // recycler view.
        baseEpoxyRecyclerView.setController(controller);
    }

    @Override
    public final void initData() {
        ChatBinding chatBinding = (ChatBinding) getBinding();
        // Wires pull-to-refresh, scroll-driven load-more through LoadMoreTask, the empty-state
        // text, the per-item buttons and the action button.
        DispatchCallback callback = new DispatchCallback(22, this);
        chatBinding.refreshLayout.setOnRefreshListener(callback);
        ChatBinding chatBinding2 = (ChatBinding) getBinding();
        chatBinding2.recyclerView.addOnScrollListener(new LoadMoreTask(this));
        ((ChatBinding) getBinding()).emptyState.text.setOnClickListener(new ClickHandler(11, this));
        MessageController controller = getController();
        // Type 0 makes each item button send a mark-read request for that message's id.
        controller.setOnButtonClickListener(new MessageActionHandler(this, 0));
        ChatBinding chatBinding3 = (ChatBinding) getBinding();
        // Clicks on the action button go through a ThrottledClickListener built around this
        // fragment.
        ThrottledClickListener listener = new ThrottledClickListener(this);
        chatBinding3.loadMoreButton.setOnClickListener(listener);
    }

    /**
     * Switches the action button between enabled and disabled from the unread count, changing the
     * title text colour and icon with it. Each branch runs only on a real state change, so
     * repeated calls do nothing. For example, a count of 3 on an already enabled button leaves it
     * as is.
     */
    public final void updateActionButtons(int unreadCount) {
        if (unreadCount <= 0 && ((ChatBinding) getBinding()).loadMoreButton.isEnabled()) {
            ((ChatBinding) getBinding()).loadMoreButton.setEnabled(false);
            ChatBinding chatBinding = (ChatBinding) getBinding();
            int disabledColor = ContextCompat.getColor(requireContext(), R.color.text_disabled);
            AppCompatTextView appCompatTextView = chatBinding.titleText;
            appCompatTextView.setTextColor(disabledColor);
            ChatBinding chatBinding2 = (ChatBinding) getBinding();
            Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_mark_read_enabled);
            AppCompatTextView appCompatTextView2 = chatBinding2.titleText;
            appCompatTextView2.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            return;
        }
        if (unreadCount > 0 && !((ChatBinding) getBinding()).loadMoreButton.isEnabled()) {
            ((ChatBinding) getBinding()).loadMoreButton.setEnabled(true);
            ChatBinding chatBinding3 = (ChatBinding) getBinding();
            int enabledColor = ContextCompat.getColor(requireContext(), R.color.text_highlight);
            AppCompatTextView appCompatTextView3 = chatBinding3.titleText;
            appCompatTextView3.setTextColor(enabledColor);
            ChatBinding chatBinding4 = (ChatBinding) getBinding();
            Drawable drawable2 = ContextCompat.getDrawable(requireContext(), R.drawable.ic_mark_read_disabled);
            AppCompatTextView appCompatTextView4 = chatBinding4.titleText;
            appCompatTextView4.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
        }
    }

    @Override
    public final void onClick(View view) {
        Integer num;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        // Only the view with id linear_layout_compat sends the mark-all-read request, with
        // argument 1; any other id, or a null view, only gets tracked.
        if (num != null && num.intValue() == R.id.linear_layout_compat) {
            DataPresenter presenter = new DataPresenter(this);
            BaseRequestLiveData<BaseModel<Object>> allRead = ((MessageApi) ServiceLocator.get(MessageApi.class)).markAllRead(1);
            MarkReadCallback callback = new MarkReadCallback(presenter, 0);
            allRead.observe((LayoutCallbacks) presenter.view, callback);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Runs on the main thread for each TabIndexEvent. It stores the new message type and reloads
     * from page 1, showing the spinner only when the fragment is resumed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageUpdate(TabIndexEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.messageType = event.index;
        if (isResumed()) {
            ((ChatBinding) getBinding()).refreshLayout.setRefreshing(true);
        }
        new DataPresenter(this).loadWorks(1, this.messageType);
    }

    /**
     * Every return to the foreground reloads page 1 with the spinner shown, which also ends any
     * pending load-more once that page arrives.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((ChatBinding) getBinding()).refreshLayout.setRefreshing(true);
        new DataPresenter(this).loadWorks(1, this.messageType);
    }

    public final MessageController getController() {
        return this.controllerHolder.getValue();
    }

    /**
     * Does nothing until a response with pagination exists. Otherwise the end-of-list flag is true
     * only when at least one item is loaded and the loaded count has reached the total: 30 of 30
     * gives true, while 0 of 0 and 20 of 30 give false. The MessageActionHandler of type 2 passed
     * here sets the controller's no-more footer.
     */
    public final void updateLoadMore() {
        PageResult pageResult = this.latestModels;
        if (pageResult != null) {
            PageResult.Pagination pagination = pageResult.getPagination();
            if (pagination != null) {
                int total = pagination.getTotal();
                PageResult pageResult1 = this.models;
                ArrayList list;
                int currentSize;
                if (pageResult1 != null && (list = pageResult1.getList()) != null) {
                    currentSize = list.size();
                } else {
                    currentSize = 0;
                }
                EpoxyVisibility.observeVisibility(((ChatBinding) getBinding()).recyclerView, currentSize > 0 && currentSize >= total, new MessageActionHandler(this, 2));
            }
        }
    }

    /**
     * Restarts from page 1 for the current message type with the spinner shown.
     */
    @Override
    public final void refresh() {
        ((ChatBinding) getBinding()).refreshLayout.setRefreshing(true);
        new DataPresenter(this).loadWorks(1, this.messageType);
    }

    /**
     * Returns a new presenter on each call; this fragment caches none.
     */
    @Override
    public final Presenter getBasePresenter() {
        return new DataPresenter(this);
    }
}
