/*
 * Runs one step chosen by the integer type, using three captured objects (target, model and
 * argument) whose classes depend on that type. Types 0, 4 and 5 finish a paged load for the
 * template, message and message-center screens: they clear the screen's loading flag, hide the
 * load-more row, append the new page and tell the controller whether more pages remain. Types 1
 * and 2 forward to GenerateTaskPresenter, type 3 forwards to DownloadController, and any other
 * value re-arms a LoadMoreController. The casts in each branch throw ClassCastException if the
 * captured objects do not match the type.
 */
package app.action2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.net.Uri;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.agent.GenerateTaskPresenter;
import app.databinding.ChatBinding;
import app.databinding.ChatBindingAlt;
import app.dialog2.DownloadController;
import app.home.SkillsLoadedAction;
import app.message2.MessageCenterFragment;
import app.message2.MessageFragment;
import app.ui.dialog.NegatedBooleanProvider;
import app.view.ViewExtensionsKt;

import com.qualeria.aippt.model.MemberVipParams;
import com.qualeria.aippt.model.base.PageResult;
import com.qualeria.aippt.model.params.GenerateTaskConfig;
import com.qualeria.aippt.modules.message.epoxy.controller.MessageController;
import com.qualeria.aippt.modules.template.epoxy.controller.TemplateListController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ui.EpoxyVisibility;
import ui.LoadMoreController;

import kotlin.Unit;

public final class DeferredUpdateAction implements Function0 {
    public final int type;
    public final Object model;
    public final Object argument;
    public final Object target;

    /**
     * Every object is stored uncast and invoke casts it later, so the caller must pass the classes
     * the chosen branch expects.
     */
    public DeferredUpdateAction(Object target, Object model, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.model = model;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Cases 4 and 5 share the hasMore flag. Because it starts false, it stays false
        // unless the cached count is below the total.
        boolean hasMore = false;
        int i = this.type;
        Object obj = this.argument;
        Object obj2 = this.model;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                TemplateFragment templateFragment = (TemplateFragment) obj3;
                // These checks throw NullPointerException naming the captured parameter when a
                // required object is null.
                Intrinsics.checkNotNullParameter(templateFragment, "this$0");
                PageResult pageResult = (PageResult) obj2;
                Intrinsics.checkNotNullParameter(pageResult, "$model");
                PageResult.Pagination pagination = (PageResult.Pagination) obj;
                Intrinsics.checkNotNullParameter(pagination, "$page");
                templateFragment.loadingShown = false;
                templateFragment.getListController().hideLoadingMore();
                TemplateListController listController = templateFragment.getListController();
                List list = pageResult.getList();
                List list2 = CollectionsKt.emptyList();
                // A null page list is treated as empty, both for the items appended and for the
                // count.
                if (list == null) {
                    list = list2;
                }
                // The controller's size is read before addMore, so it counts only earlier pages
                // and the new page is counted once. Example: 20 shown and 10 arriving with a total
                // of 45 gives 30 < 45, so more pages remain; with a total of 30 it gives false.
                int size = templateFragment.getListController().contentSize();
                List list3 = pageResult.getList();
                if (list3 != null) {
                    list2 = list3;
                }
                listController.addMore(list, size + list2.size() < pagination.getTotal());
                // Receives the server total, not the number of items shown.
                templateFragment.updateEmptyState(pagination.getTotal());
                return Unit.INSTANCE;
            case 1:
                GenerateTaskPresenter generateTaskPresenter = (GenerateTaskPresenter) obj3;
                Intrinsics.checkNotNullParameter(generateTaskPresenter, "this$0");
                GenerateTaskConfig generateTaskConfig = (GenerateTaskConfig) obj2;
                Intrinsics.checkNotNullParameter(generateTaskConfig, "$config");
                MemberVipParams memberVipParams = (MemberVipParams) obj;
                // memberVipParams is passed on without a null check, unlike the config.
                generateTaskPresenter.checkMemberAndCreate(generateTaskConfig, memberVipParams);
                return Unit.INSTANCE;
            case 2:
                GenerateTaskPresenter generateTaskPresenter2 = (GenerateTaskPresenter) obj3;
                Intrinsics.checkNotNullParameter(generateTaskPresenter2, "this$0");
                Uri uri = (Uri) obj2;
                Intrinsics.checkNotNullParameter(uri, "$uri");
                GenerateTaskConfig generateTaskConfig2 = (GenerateTaskConfig) obj;
                Intrinsics.checkNotNullParameter(generateTaskConfig2, "$config");
                generateTaskPresenter2.handleMindMapUri(uri, generateTaskConfig2);
                return Unit.INSTANCE;
            case 3:
                DownloadController downloadController = (DownloadController) obj3;
                Intrinsics.checkNotNullParameter(downloadController, "this$0");
                ArrayList urls = (ArrayList) obj2;
                Intrinsics.checkNotNullParameter(urls, "$urls");
                String extension = (String) obj;
                Intrinsics.checkNotNullParameter(extension, "$extension");
                // downloadUrls takes the extension first and the url list second, the reverse of
                // the captured fields.
                downloadController.downloadUrls(extension, urls);
                return Unit.INSTANCE;
            case 4:
                MessageFragment messageFragment = (MessageFragment) obj3;
                Intrinsics.checkNotNullParameter(messageFragment, "this$0");
                PageResult pageResult2 = (PageResult) obj2;
                Intrinsics.checkNotNullParameter(pageResult2, "$models");
                PageResult.Pagination pagination2 = (PageResult.Pagination) obj;
                Intrinsics.checkNotNullParameter(pagination2, "$page");
                messageFragment.loading = false;
                messageFragment.getController().hideLoadingMore();
                // Each of the three merges is skipped when the fragment has no cached models, so a
                // page arriving with models unset updates only the controller.
                PageResult pageResult3 = messageFragment.models;
                if (pageResult3 != null) {
                    pageResult3.setUnreadCount(pageResult2.getUnreadCount());
                }
                PageResult pageResult4 = messageFragment.models;
                if (pageResult4 != null) {
                    pageResult4.setPagination(pageResult2.getPagination());
                }
                PageResult pageResult5 = messageFragment.models;
                if (pageResult5 != null) {
                    ArrayList list4 = pageResult5.getList();
                    if (list4 != null) {
                        ArrayList newList4 = pageResult2.getList();
                        // New items are appended to the cached list before counting, so the count
                        // below already includes this page.
                        list4.addAll(newList4 == null ? new ArrayList() : newList4);
                    }
                }
                MessageController controller = messageFragment.getController();
                List list5 = pageResult2.getList();
                if (list5 == null) {
                    list5 = CollectionsKt.emptyList();
                }
                int cachedCount = 0;
                PageResult pageResult6 = messageFragment.models;
                ArrayList currentList4;
                // Example: 30 cached after this append with a total of 30 means no more pages.
                // With models unset the count stays 0, so any positive total reports more pages.
                if (pageResult6 != null && (currentList4 = pageResult6.getList()) != null) {
                    cachedCount = currentList4.size();
                }
                if (cachedCount < pagination2.getTotal()) {
                    hasMore = true;
                }
                controller.addMore(list5, hasMore);
                Collection<?> list6 = pageResult2.getList();
                // The mark-all button is shown here only for a non-empty page; an empty page
                // leaves its visibility unchanged.
                if (list6 != null && !list6.isEmpty()) {
                    LinearLayoutCompat linearLayoutCompat = ((ChatBinding) messageFragment.getBinding()).loadMoreButton;
                    Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "llAllRead");
                    ViewExtensionsKt.setVisible(linearLayoutCompat);
                }
                // Called last, after the controller and the cache hold the merged page.
                messageFragment.updateLoadMore();
                return Unit.INSTANCE;
            case 5:
                MessageCenterFragment messageCenterFragment = (MessageCenterFragment) obj3;
                Intrinsics.checkNotNullParameter(messageCenterFragment, "this$0");
                PageResult pageResult7 = (PageResult) obj2;
                Intrinsics.checkNotNullParameter(pageResult7, "$models");
                PageResult.Pagination pagination3 = (PageResult.Pagination) obj;
                Intrinsics.checkNotNullParameter(pagination3, "$page");
                // Same merge as type 4, but against the message-center fragment, its
                // pendingRefresh flag and the markAllButton of its own binding.
                messageCenterFragment.pendingRefresh = false;
                messageCenterFragment.getController().hideLoadingMore();
                PageResult pageResult8 = messageCenterFragment.models;
                if (pageResult8 != null) {
                    pageResult8.setUnreadCount(pageResult7.getUnreadCount());
                }
                PageResult pageResult9 = messageCenterFragment.models;
                if (pageResult9 != null) {
                    pageResult9.setPagination(pageResult7.getPagination());
                }
                PageResult pageResult10 = messageCenterFragment.models;
                if (pageResult10 != null) {
                    ArrayList list7 = pageResult10.getList();
                    if (list7 != null) {
                        ArrayList newList7 = pageResult7.getList();
                        list7.addAll(newList7 == null ? new ArrayList() : newList7);
                    }
                }
                MessageController controller2 = messageCenterFragment.getController();
                List list8 = pageResult7.getList();
                if (list8 == null) {
                    list8 = CollectionsKt.emptyList();
                }
                int centerCachedCount = 0;
                PageResult pageResult11 = messageCenterFragment.models;
                ArrayList currentList7;
                // Counts the cached list after the append, as in type 4.
                if (pageResult11 != null && (currentList7 = pageResult11.getList()) != null) {
                    centerCachedCount = currentList7.size();
                }
                if (centerCachedCount < pagination3.getTotal()) {
                    hasMore = true;
                }
                controller2.addMore(list8, hasMore);
                Collection<?> list9 = pageResult7.getList();
                if (list9 != null && !list9.isEmpty()) {
                    LinearLayoutCompat linearLayoutCompat2 = ((ChatBindingAlt) messageCenterFragment.getBinding()).markAllButton;
                    Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "llAllRead");
                    ViewExtensionsKt.setVisible(linearLayoutCompat2);
                }
                messageCenterFragment.updateLoadMoreState();
                return Unit.INSTANCE;
            default:
                // Cancels any pending action stored on the load-more controller, runs the
                // SkillsLoadedAction, and then, only if an onShow callback is set, observes the
                // recycler view's visibility using the value the negated provider returns.
                LoadMoreController loadMoreController = (LoadMoreController) obj3;
                SkillsLoadedAction skillsLoadedAction = (SkillsLoadedAction) obj2;
                NegatedBooleanProvider negatedBooleanProvider = (NegatedBooleanProvider) obj;
                Function0 provider = loadMoreController.cancelAction;
                if (provider != null) {
                    provider.invoke();
                }
                skillsLoadedAction.invoke();
                Function1 action1 = loadMoreController.onShow;
                if (action1 != null) {
                    // The provider is invoked at this point, so it reports its value after the
                    // SkillsLoadedAction has run.
                    EpoxyVisibility.observeVisibility(loadMoreController.recyclerView, ((Boolean) negatedBooleanProvider.invoke()).booleanValue(), action1);
                }
                return Unit.INSTANCE;
        }
    }
}
