/*
 * Shows the user's works in a swipe-to-refresh recycler backed by a WorksController, with loading,
 * paging, deleting, opening and downloading driven through a lazily created ExportPresenter2.
 * refresh resets paging and requests page 1 in the sort mode read from the fragment arguments.
 * onModelsLoaded replaces the list for the first page and queues later pages on a load-more
 * helper, while a bottom-reached listener asks for the next page. Downloads run through
 * showDownloadProgress, onDownload and startDownloads, which keep the live OkHttp calls in
 * pendingCalls. A successful download ends in showDownloadPath and a failed one in onItemAction;
 * both track the result and clear currentWork.
 */
package app.ui.agentworks;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.attach.BaseFragment;
import app.bridge.BridgeTask;
import app.bridge.DispatchCallback;
import app.controller.UiActionSupplier;
import app.databinding.ConstraintSwipeRecyclerBinding;
import app.dialog2.DownloadCallback;
import app.export.ExportPresenter2;
import app.login2.AccountManager;
import app.login2.AppRouter;
import app.net.download.FileDownloader;
import app.network.NetworkLiveData;
import app.network.NetworkState;
import app.session.UserSession;
import app.ui.dialog.DownloadSuccessFragment;
import app.ui.dialog.WorksDownloadDialogFragment;
import app.ui3.UiTask;
import app.view.ViewExtensionsKt;
import app.view.binding.DeleteWorkListener;

import app.works.WorksActionCallback;
import app.works.WorksView;

import app.config.UrlConfig;

import okhttp3.Call;

import app.text.StringUtils;

import toast.ToastTask;

import ui.BottomReachedListener;
import ui.EpoxyVisibility;
import ui.LoadMoreController;
import ui.NavigationAction;
import ui.ThrottledClickListener;

import com.qualeria.aippt.R;
import com.qualeria.aippt.model.WorkGenInfoModel;
import com.qualeria.aippt.model.WorksModel;
import com.qualeria.aippt.model.base.PageResult;
import com.qualeria.aippt.modules.works.controller.WorksController;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

public final class WorksFragment extends BaseFragment<ExportPresenter2, ConstraintSwipeRecyclerBinding> implements View.OnClickListener, WorksActionCallback, WorksView {
    /**
     * Each lazy field runs the WorksLazyFactory branch with the same number on first read: 3
     * resolves the sort mode from the arguments, 4 builds the load-more helper over the recycler,
     * 5 builds the controller with its click handlers, and 6 builds the presenter.
     */
    public final kotlin.Lazy sortMode = kotlin.LazyKt.lazy(new WorksLazyFactory(this, 3));
    public final kotlin.Lazy loadMoreHelper = kotlin.LazyKt.lazy(new WorksLazyFactory(this, 4));
    /**
     * Holds the OkHttp calls of the current download batch. The list is cleared when a batch
     * starts, and its calls are cancelled in onDestroyView or when the progress dialog's result
     * callback runs.
     */
    public final ArrayList pendingCalls = new ArrayList<>();
    public final kotlin.Lazy controllerLazy = kotlin.LazyKt.lazy(new WorksLazyFactory(this, 5));
    public final kotlin.Lazy presenterLazy3 = kotlin.LazyKt.lazy(new WorksLazyFactory(this, 6));
    /**
     * Last page received. Its pagination supplies the current page number that the next load-more
     * request adds one to.
     */
    public PageResult pagedModels;
    /**
     * Prevents overlapping next-page requests. It is set when one starts and cleared by refresh,
     * by a first page and by errors.
     */
    public boolean isLoadingMore;
    /**
     * Serves as the file-name stem in startDownloads, and is reset to null when a download
     * succeeds or the dialog callback runs.
     */
    public String workTitle;
    /**
     * Holds the work whose download result is still to be reported. trackDownloadResult does
     * nothing while it is null, and both result paths clear it right after tracking.
     */
    public WorksModel currentWork;
    /**
     * Set by the progress dialog's result callback, after which onDownload and showDownloadPath
     * return early. No code in this class resets it to false.
     */
    public boolean released;
    /**
     * Non-null while a download progress dialog is open. onItemAction uses its presence to
     * classify an error as a download failure.
     */
    public WorksDownloadDialogFragment downloadDialog;
    /**
     * Network-state observer, registered in initData and removed in onDestroyView.
     */
    public final DeleteWorkListener deleteListener = new DeleteWorkListener(7, this);

    public WorksFragment() {
    }

    public final WorksController getController() {
        return (WorksController) this.controllerLazy.getValue();
    }

    @Override
    public final ExportPresenter2 getBasePresenter() {
        return (ExportPresenter2) this.presenterLazy3.getValue();
    }

    /**
     * Sends one PPTDownloadResult event for the current work, with null name and outline id sent
     * as empty strings. generation_mode is only drawing or classic, while mode splits non-drawing
     * works further: creative-or-upload works report marketing and the rest report standard.
     */
    public final void trackDownloadResult(String failedCause, boolean isSuccess) {
        WorksModel currentWork = this.currentWork;
        // With no current work there is nothing to report, for example after an earlier result has
        // already cleared it.
        if (currentWork == null) {
            return;
        }
        AnalyticsTracker analytics = AppGlobals.analytics;
        String sourcePage = AnalyticsTracker.getCurrentPageName();
        kotlin.Pair pair1 = new kotlin.Pair("source_page", sourcePage);
        Boolean success = isSuccess;
        kotlin.Pair pair2 = new kotlin.Pair("is_success", success);
        boolean oldDrawing = currentWork.isOldDrawing();
        String generationMode = "drawing"; // "drawing" or "classic"
        if (!oldDrawing) {
            generationMode = "classic";
        }

        kotlin.Pair pair3 = new kotlin.Pair("generation_mode", generationMode);
        kotlin.Pair pair4 = new kotlin.Pair("failed_cause", failedCause);

        String designId = String.valueOf(currentWork.getId());
        kotlin.Pair pair5 = new kotlin.Pair("design_id", designId);
        String name = currentWork.getName();
        String pptTheme = name == null ? "" : name;
        kotlin.Pair pair6 = new kotlin.Pair("ppt_theme", pptTheme);
        String outlineIdValue = currentWork.getOutlineId();
        String outlineID = outlineIdValue == null ? "" : outlineIdValue;
        kotlin.Pair pair7 = new kotlin.Pair("outline_id", outlineID);
        String stack = "";
        kotlin.Pair pair8 = new kotlin.Pair("stack", stack);
        String mode = "drawing";

        if (!currentWork.isOldDrawing()) {
            mode = currentWork.isCreativeOrUpload() ? "marketing" : "standard";
        }
        kotlin.Pair pair9 = new kotlin.Pair("mode", mode);
        AnalyticsTracker.track("PPTDownloadResult", kotlin.collections.MapsKt.mutableMapOf(pair1, pair2, pair3, pair4, pair5, pair6, pair7, pair8, pair9));
    }

    /**
     * Reloads from page 1. The load-more flag and footer are reset first so that a pending next
     * page cannot block or append to the fresh list. The spinner shown here is stopped by
     * onItemAction on error.
     */
    public final void refresh() {
        this.isLoadingMore = false;
        this.getController().hideLoadingMore();
        ((ConstraintSwipeRecyclerBinding) this.getBinding()).swipeRefresh.setRefreshing(true);
        ExportPresenter2.loadUserDesigns(getBasePresenter(), 1, (SortMode) sortMode.getValue());
    }

    @Override
    public final String getTitle() {
        return "works";
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflater argument is only null-checked; the fragment's own getLayoutInflater does
        // the inflation.
        return ConstraintSwipeRecyclerBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public final void onModelShared(WorkGenInfoModel model, int isShared) {
        this.refreshData();
        AppRouter appRouter = AppRouter.instance;
        String baseUrl = UrlConfig.baseUrl;
        AppRouter.openUrl(appRouter, com.qualeria.aippt.constant.Url.getH5Url("/web-view/generate/index.html?gen_id=" + model.getGenId()), null, 0, false, 14);
    }

    @Override
    public final void onItemShared(int isShared) {
        this.refreshData();
        AppRouter appRouter = AppRouter.instance;
        AnalyticsTracker analytics = AppGlobals.analytics;
        appRouter.openDesignPage(isShared, AnalyticsTracker.getCurrentPageName(), false);
    }

    @Override
    public final void onItemDeleted(int isShared) {
        this.getController().deleteData(isShared);

        updateNoMore();

        final Context context = this.getContext();
        if (null != context) {
            String cancel = getString(R.string.deleted);
            Intrinsics.checkNotNullExpressionValue(cancel, "getString(...)");
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_toast_done);
            ((Activity) context).runOnUiThread(new ToastTask(context, 48, context, drawable, cancel));
        }
        AnalyticsTracker.sendCommonEvent(AppGlobals.analytics, kotlin.collections.MapsKt.linkedMapOf(new kotlin.Pair("event_name", "delete_work_complete_app")), null, 6);
        kotlin.Pair pair1 = new kotlin.Pair("design_id", String.valueOf(isShared));
        AnalyticsTracker.track("WorkDeleteComplete", kotlin.collections.MapsKt.mutableMapOf(pair1));
        kotlin.Pair pair2 = new kotlin.Pair("work_id", String.valueOf(isShared));
        // work_type is creativity only under the CREATIVE sort mode; every other mode reports
        // classic.
        kotlin.Pair pair3 = (SortMode) sortMode.getValue() == SortMode.CREATIVE ? new kotlin.Pair("work_type", "creativity") : new kotlin.Pair("work_type", "classic");
        AnalyticsTracker.track("delete_work_complete_app", kotlin.collections.MapsKt.mutableMapOf(pair2, pair3));

    }

    @Override
    public final void initViews() {
        // Without a context nothing is configured, so the recycler is left without its controller.
        if (this.getContext() != null) {
            ConstraintSwipeRecyclerBinding binding = (ConstraintSwipeRecyclerBinding) this.getBinding();
            // A single colour is given to the refresh spinner.
            int[] schemeColors = new int[]{ContextCompat.getColor(this.requireContext(), R.color.refresh_scheme)};
            binding.swipeRefresh.setColorSchemeColors(schemeColors);
            ((ConstraintSwipeRecyclerBinding) this.getBinding()).recyclerView.setItemAnimator(null);
            ((ConstraintSwipeRecyclerBinding) this.getBinding()).recyclerView.setController(getController());
        }
    }

    @Override
    public final void initData() {
        // Registered with this fragment as owner; onDestroyView also removes the observer
        // explicitly.
        NetworkLiveData.getInstance(this.getContext()).observe(this, this.deleteListener);
        ((ConstraintSwipeRecyclerBinding) this.getBinding()).headerBinding.text.setOnClickListener(new ThrottledClickListener(this));
        ConstraintSwipeRecyclerBinding binding = (ConstraintSwipeRecyclerBinding) this.getBinding();
        DispatchCallback refreshListener = new DispatchCallback(17, this);
        binding.swipeRefresh.setOnRefreshListener(refreshListener);
        // One listener watches both scrolling and touches. On reaching the bottom it runs
        // WorksLazyFactory branch 1, which requests the next page.
        BottomReachedListener bottomListener = new BottomReachedListener(new WorksLazyFactory(this, 1));
        RecyclerView recyclerView = ((ConstraintSwipeRecyclerBinding) this.getBinding()).recyclerView;
        recyclerView.addOnScrollListener(bottomListener);
        recyclerView.addOnItemTouchListener(bottomListener);
    }

    @Override
    public final void onClick(View it) {
        // A null view gives a null id. Only a click on tv_network_alert refreshes, but every click
        // is still passed to the tracking helper.
        Integer viewId = it != null ? it.getId() : null;
        if (viewId != null && viewId.intValue() == R.id.tv_network_alert) {
            this.refresh();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    @Override
    public final void onDestroyView() {
        // All calls of the current download batch are cancelled and the list emptied before the
        // observer is removed and the view torn down.
        ArrayList calls = this.pendingCalls;

        for (Call c : (ArrayList<Call>) calls) {
            c.cancel();
        }

        calls.clear();
        NetworkLiveData.getInstance(this.getContext()).removeObserver(this.deleteListener);
        super.onDestroyView();
    }

    @Override
    public final void onLoginEvent(UserSession event) {
        Intrinsics.checkNotNullParameter(event, "event");
        super.onLoginEvent(event);
        // Only a login event reloads the list; a logout leaves it as it is.
        if (event.isLogin) {
            this.refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AccountManager.instance.getClass();
        AccountManager.accountState.getClass();
        // Each resume of a logged-in user reloads page 1 and logs a list_works_app event on the
        // root view.
        if (AccountManager.isLoggedIn()) {
            this.refresh();
            ConstraintLayout root = ((ConstraintSwipeRecyclerBinding) this.getBinding()).root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewExtensionsKt.trackEvent(root, "list_works_app", null);
        }
    }

    @Override
    public final void onModelsLoaded(PageResult models) {
        Intrinsics.checkNotNullParameter(models, "models");
        // A UI task is scheduled 500 ms later, and the network header is hidden because data has
        // arrived.
        this.runDelayed(new UiTask(5, this), 500L);
        ViewExtensionsKt.setGone(((ConstraintSwipeRecyclerBinding) this.getBinding()).headerBinding.rootView);
        this.pagedModels = models;
        // Without pagination the page is stored in pagedModels but never handed to the controller.
        PageResult.Pagination pagination = models.getPagination();
        if (pagination != null) {
            // The first page replaces the list, later pages are appended through the load-more helper
            if (pagination.getCurrentPage() <= 1) {
                this.isLoadingMore = false;
                WorksController controller = this.getController();
                // Branch 7, a scroll to the top, is registered for the controller's next build;
                // the list is then reset with work type 1.
                app.works.ModelBuildActions.afterNextBuild(controller, new NavigationAction(0), new WorksLazyFactory(this, 7));
                controller = this.getController();
                models.setWorkType(1);
                controller.setData(models);
                this.updateNoMore();
            } else {
                // The page to append travels inside UiActionSupplier mode 15 and is applied when
                // the load-more helper runs it.
                UiActionSupplier action = new UiActionSupplier(this, 15, models);
                LoadMoreController loadMore = (LoadMoreController) this.loadMoreHelper.getValue();
                loadMore.scheduleAction(action);
            }

        }
    }

    @Override
    public final void onItemAction(Object item, String actionId) {
        Intrinsics.checkNotNullParameter(actionId, "e");

        this.isLoadingMore = false;
        this.getController().hideLoadingMore();

        // downloadDialog 存在时按下载错误处理
        boolean isDownloadError = this.downloadDialog != null;

        if (isDownloadError) {
            // 下载相关错误：埋点并显示下载失败提示
            trackDownloadResult(actionId, false);
            // Cleared after tracking so that a later result for the same work is not reported
            // again.
            currentWork = null;

            // 关闭下载进度对话框
            if (downloadDialog != null) {
                downloadDialog.dismissDialog();
            }
            downloadDialog = null;

            // 显示下载失败提示
            String downloadErrorMessage = getString(R.string.export_error);
            Intrinsics.checkNotNullExpressionValue(downloadErrorMessage, "getString(...)");
            this.showToastMessage(downloadErrorMessage, null);
        } else {
            // 非下载相关错误：交给 super 类处理
            super.onItemAction(item, actionId);
        }

        // 停止刷新指示器
        ((ConstraintSwipeRecyclerBinding) this.getBinding()).swipeRefresh.setRefreshing(false);

        // Only with an empty list does refreshNetworkType decide the header: true hides it and
        // false shows it.
        if (getController().getAdapter().getItemCount() == 0) {
            if (NetworkState.getInstance().refreshNetworkType()) {
                ViewExtensionsKt.setGone(((ConstraintSwipeRecyclerBinding) this.getBinding()).headerBinding.rootView);
            } else {
                ViewExtensionsKt.setVisible(((ConstraintSwipeRecyclerBinding) this.getBinding()).headerBinding.rootView);
            }
        }

    }

    /**
     * Feeds the controller's pagination-ended state to a visibility observer on the recycler, and
     * that observer's Boolean decides whether the no-more footer is shown.
     */
    public final void updateNoMore() {
        com.qualeria.aippt.widget.BaseEpoxyRecyclerView recyclerView = ((ConstraintSwipeRecyclerBinding) this.getBinding()).recyclerView;
        boolean paginationEnded = getController().isPaginationEnded();
        WorksController controller = this.getController();
        EpoxyVisibility.observeVisibility(recyclerView, paginationEnded, visible -> {
            controller.setNoMoreVisible((Boolean) visible);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public final void onDownload(String ext, ArrayList urls) {
        Intrinsics.checkNotNullParameter(urls, "urls");
        Intrinsics.checkNotNullParameter(ext, "ext");
        // Once released is set, download URLs are ignored, and an empty URL list also does
        // nothing.
        if (this.released) return;
        if (!urls.isEmpty()) {
            WorksDownloadDialogFragment dialog = this.downloadDialog;
            if (dialog != null) {
                // The progress dialog, if still open, switches to its saving state before the
                // files are written.
                dialog.onSaving();

            }

            // Below Android 10 the storage permission is needed before saving
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                this.startDownloads(ext, urls);
            } else {
                ArrayList permissions = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
                String rationale = this.getString(R.string.storage_permission_is_needed_0348);
                Intrinsics.checkNotNullExpressionValue(rationale, "getString(...)");
                // BridgeTask receives urls and ext for the permission callback, with this fragment
                // as its owner.
                this.requestPermissions(permissions, rationale, new BridgeTask(this, urls, ext, 14), null);
            }

        }
    }

    /**
     * Starts one download per URL and records every call so it can be cancelled. Each
     * DownloadCallback gets its index and the whole list.
     */
    public final void startDownloads(String ext, ArrayList urls) {
        ArrayList calls = this.pendingCalls;
        // Clearing drops references to the previous batch without cancelling its calls.
        calls.clear();
        int position = 0;

        Iterator iterator = urls.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int nextPosition = position + 1;
            // The position can only turn negative after more than Integer.MAX_VALUE elements, and
            // in that case the loop throws.
            if (position < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String str = (String) element;
            kotlin.Lazy clientLazy = FileDownloader.defaultLazy;
            FileDownloader downloader = FileDownloader.getInstance();
            // Every URL gets the same file name; for example, title Deck and ext pdf give
            // Deck.pdf.
            String fileName = StringUtils.concat(workTitle, ".", ext);
            calls.add(downloader.downloadFile(str, fileName, new DownloadCallback(this, position, urls, 2)));
            position = nextPosition;
        }

    }

    /**
     * Maps the chosen format to the file that is produced: ppt becomes pptx, png becomes zip, and
     * anything else is kept. Example: a work named Report exported as png shows Report.zip, and a
     * null name gives .zip.
     */
    public final void showDownloadProgress(WorksModel work, String format) {
        if (Intrinsics.areEqual(format, "ppt")) {
            format = "pptx";
        } else if (Intrinsics.areEqual(format, "png")) {
            format = "zip";
        }
        String tmp = work.getName();

        String fileName = StringUtils.concat(tmp == null ? "" : tmp, ".", format);
        String coverUrl = work.getCoverUrl();
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        WorksDownloadDialogFragment dialog = new WorksDownloadDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("file_name", fileName);
        bundle.putString("cover_url", coverUrl);
        // Each dialog gets a fresh random token.
        bundle.putString("download_token", UUID.randomUUID().toString());
        dialog.setArguments(bundle);
        // Branch 2 of WorksLazyFactory runs as the dialog's result callback. It sets released,
        // cancels pending calls and clears the download fields.
        dialog.resultCallback = new WorksLazyFactory(this, 2);
        this.downloadDialog = dialog;
        FragmentManager fragmentManager = this.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getParentFragmentManager(...)");
        dialog.show(fragmentManager, "works_download_progress_dialog");
    }

    /**
     * Final step of a successful download, skipped once released is set. It clears the download
     * state and shows the saved path in a child dialog. It then tracks success with an empty
     * failed cause. currentWork is cleared only after tracking, because trackDownloadResult drops
     * the event when it is null.
     */
    public static final void showDownloadPath(WorksFragment owner, final String path) {
        if (!owner.released) {
            owner.workTitle = null;
            owner.pendingCalls.clear();
            owner.downloadDialog = null;
            DownloadSuccessFragment successDialog = new DownloadSuccessFragment();
            Bundle bundle = new Bundle();
            bundle.putString("key_download_path", path);
            successDialog.setArguments(bundle);
            FragmentManager fragmentManager = owner.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
            successDialog.show(fragmentManager, "download_path_dialog");
            owner.trackDownloadResult("", true);
            owner.currentWork = null;
        }

    }
}
