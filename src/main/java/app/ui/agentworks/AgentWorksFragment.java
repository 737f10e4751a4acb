/*
 * Shows the user's agent works as a paged list with pull-to-refresh, and handles share, multi-file
 * download and delete for each item. Paging is cursor-based: loadFirstPage bumps requestId and
 * fetches with a null cursor, and the bottom-scroll handler fetches the stored next cursor.
 * onPageLoaded and onLoadMoreError apply a result only if its id still matches requestId.
 * Downloads start one OkHttp call per URL and keep them in calls, which is cancelled and cleared
 * on error and when the view is destroyed. On resume and on login events, login state decides
 * whether to load or show the empty state.
 */
package app.ui.agentworks;

import com.qualeria.aippt.R;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;


import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import mirora.MiroRaFunction;
import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.analytics.DispatchRunnable;
import app.attach.BaseFragment;
import app.bridge.BridgeTask;
import app.bridge.DispatchCallback;
import app.dialog2.DownloadCallback;
import app.databinding.ConstraintSwipeRecyclerBinding;
import app.di.ProviderFactory;
import app.ui.dialog.DownloadSuccessFragment;
import app.ui.dialog.WorksDownloadDialogFragment;
import app.net.download.FileDownloader;
import app.export.ErrorPresenter;
import app.export.ExportPresenter;
import app.export.FetchListTask;
import app.home.SkillsLoadedAction;
import app.works.ActionListener;
import app.works.WorkspaceListener;
import app.login2.AccountManager;
import app.network.NetworkLiveData;
import app.network.NetworkState;
import app.view.binding.DeleteWorkListener;
import app.presenter.Presenter;
import app.session.UserSession;
import app.sheet.Dismissable;
import app.text.StringUtils;
import app.view.ViewExtensionsKt;

import com.qualeria.aippt.model.AgentShareModel;
import com.qualeria.aippt.model.ShareAgentHistoryPageModel;
import com.qualeria.aippt.model.ShareInfoModel;
import com.qualeria.aippt.model.WorkGenInfoModel;
import com.qualeria.aippt.model.base.PageResult;
import com.qualeria.aippt.modules.works.controller.WorkspaceController;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

import ui.BottomReachedListener;
import ui.EpoxyVisibility;
import ui.LoadMoreController;
import ui.NavigationAction;
import ui.ThrottledClickListener;

public final class AgentWorksFragment extends BaseFragment<ErrorPresenter, ConstraintSwipeRecyclerBinding> implements WorkspaceListener, ActionListener, View.OnClickListener {
    /**
     * Cursor for the next page, taken from the last loaded page and read by the bottom-scroll
     * handler.
     */
    public String nextCursor;
    public boolean hasNextPage;
    /**
     * True while a next-page fetch runs. It is cleared by a first-page load, by a loaded first
     * page and by a load-more error.
     */
    public boolean loadingMore;
    /**
     * The progress dialog during a download, or null. Whether it is set decides how errors and
     * finished downloads are handled.
     */
    public WorksDownloadDialogFragment progressDialog;
    public final kotlin.Lazy controller;
    public final kotlin.Lazy dataSource;
    public final kotlin.Lazy downloadManager;
    public boolean downloading;
    /**
     * OkHttp calls of the current download, one per URL. The list is cleared at the start of each
     * download.
     */
    public final ArrayList calls = new ArrayList();
    /**
     * Base name for downloaded files; each file is saved as this name plus a dot and the
     * extension.
     */
    public String savePath = "";
    public final kotlin.Lazy pagingHelper = kotlin.LazyKt.lazy(new AgentWorksAction(this, 6));
    /**
     * Incremented on each online first-page load. Results carrying an older id are dropped.
     */
    public long requestId;
    public String pendingWorkId = "";
    /**
     * Network-state observer, registered in initData and removed in onDestroyView.
     */
    public final DeleteWorkListener loginListener = new DeleteWorkListener(6, this);

    public AgentWorksFragment() {
        // The data source, controller and download manager are lazy, so none is built until first
        // used.
        AgentWorksAction agentWorksAction = new AgentWorksAction(this, 5);
        this.dataSource = kotlin.LazyKt.lazy(agentWorksAction);
        this.controller = kotlin.LazyKt.lazy(new ProviderFactory(23));
        this.downloadManager = kotlin.LazyKt.lazy(new AgentWorksAction(this, 7));
    }

    @Override
    public final void showHistoryDialog(ShareAgentHistoryPageModel historyList, ShareInfoModel.PointsTotal rewardsTable) {
        Intrinsics.checkNotNullParameter(historyList, "historyList");
        Intrinsics.checkNotNullParameter(rewardsTable, "rewardsTable");
    }

    @Override
    public final void onItemAction(Object obj, String e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // An error while a download dialog is open counts as a download failure: the dialog is
        // closed, running calls are cancelled, a toast is shown and the base handler is skipped.
        Dismissable dismissable = this.progressDialog;
        if (dismissable != null) {
            dismissable.dismiss();
            this.progressDialog = null;
            for (Object call : this.calls) {
                ((Call) call).cancel();
            }
            this.calls.clear();
            String string = getString(R.string.export_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            showToastMessage(string, null);
            return;
        }
        super.onItemAction(obj, e);
    }

    @Override
    public final void onModelsLoaded(PageResult models) {
        Intrinsics.checkNotNullParameter(models, "models");
    }

    @Override
    public final String getTitle() {
        return "works_agent";
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return ConstraintSwipeRecyclerBinding.inflate(inflater);
    }

    @Override
    public final void onItemDeleted(int count) {
    }

    @Override
    public final void onHistoryLoaded(ShareAgentHistoryPageModel shareAgentHistoryPageModel) {
    }

    @Override
    public final void onItemShared(int position) {
    }

    @Override
    public final void onEmpty() {
    }

    @Override
    public final void initViews() {
        int[] colors = {ContextCompat.getColor(requireContext(), R.color.refresh_scheme)};
        ConstraintSwipeRecyclerBinding constraintSwipeRecyclerBinding = (ConstraintSwipeRecyclerBinding) getBinding();
        constraintSwipeRecyclerBinding.swipeRefresh.setColorSchemeColors(colors);
        ((ConstraintSwipeRecyclerBinding) getBinding()).recyclerView.setItemAnimator(null);
        ((ConstraintSwipeRecyclerBinding) getBinding()).recyclerView.setController(getController());
    }

    @Override
    public final void onDownload(String ext, ArrayList urls) {
        Intrinsics.checkNotNullParameter(urls, "urls");
        Intrinsics.checkNotNullParameter(ext, "ext");
        // A running download or an empty URL list is ignored.
        if (this.downloading || urls.isEmpty()) {
            return;
        }
        WorksDownloadDialogFragment worksDownloadDialogFragment = this.progressDialog;
        if (worksDownloadDialogFragment != null) {
            worksDownloadDialogFragment.onSaving();
        }
        // Below Android 10 the legacy storage write permission is requested first, with a
        // BridgeTask holding the URLs and extension. From Android 10 on, the download starts
        // directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ArrayList permissions = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
            String string = getString(R.string.storage_permission_is_needed_0348);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            requestPermissions(permissions, string, new BridgeTask(this, urls, ext, 13), null);
            return;
        }
        downloadUrls(ext, urls);
    }

    @Override
    public final void initData() {
        // Observed with this fragment as lifecycle owner; the matching removal is in
        // onDestroyView.
        NetworkLiveData.getInstance(getContext()).observe(this, this.loginListener);
        ((ConstraintSwipeRecyclerBinding) getBinding()).headerBinding.text.setOnClickListener(new ThrottledClickListener(this));
        ConstraintSwipeRecyclerBinding constraintSwipeRecyclerBinding = (ConstraintSwipeRecyclerBinding) getBinding();
        constraintSwipeRecyclerBinding.swipeRefresh.setOnRefreshListener(new DispatchCallback(15, this));
        // One listener takes both scroll and touch events and runs AgentWorksAction kind 4 when
        // the bottom is reached.
        BottomReachedListener bottomReachedListener = new BottomReachedListener(new AgentWorksAction(this, 4));
        RecyclerView recyclerView = ((ConstraintSwipeRecyclerBinding) getBinding()).recyclerView;
        recyclerView.addOnScrollListener(bottomReachedListener);
        recyclerView.addOnItemTouchListener(bottomReachedListener);
        getController().setOnItemClickListener(new MiroRaFunction(7));
        // AgentWorksCallback kinds 2, 3 and 4 handle share, download and delete.
        getController().setOnShareClickListener(new AgentWorksCallback(this, 2));
        getController().setOnDownloadClickListener(new AgentWorksCallback(this, 3));
        getController().setOnDeleteClickListener(new AgentWorksCallback(this, 4));
    }

    /**
     * Starts one download per URL at once and stores each returned call so it can be cancelled.
     * Each DownloadCallback gets its index and the whole URL list.
     */
    public final void downloadUrls(String ext, ArrayList urls) {
        ArrayList arrayList = this.calls;
        arrayList.clear();
        Iterator it = urls.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // The index only goes negative after int overflow, and the Kotlin helper throws in
            // that case.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String url = (String) next;
            kotlin.Lazy lazy = FileDownloader.defaultLazy;
            arrayList.add(FileDownloader.getInstance().downloadFile(url, StringUtils.concat(this.savePath, ".", ext), new DownloadCallback(this, index, urls, 1)));
            index = nextIndex;
        }
    }

    @Override
    public final void onClick(View view) {
        // Only the network alert view triggers a reload; other clicks are just tracked.
        if (view != null && view.getId() == R.id.tv_network_alert) {
            loadFirstPage();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onDestroyView() {
        // getValue builds the export presenter if it was never used. Its coroutine scope is then
        // cancelled and its view detached, so late results have nowhere to go.
        ExportPresenter exportPresenter = (ExportPresenter) this.downloadManager.getValue();
        kotlinx.coroutines.CoroutineScopeKt.cancel(exportPresenter.scope, null);
        ((app.presenter.Presenter) exportPresenter).view = null;
        ArrayList arrayList = this.calls;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((Call) it.next()).cancel();
        }
        arrayList.clear();
        NetworkLiveData.getInstance(getContext()).removeObserver(this.loginListener);
        super.onDestroyView();
    }

    @Override
    public final void onLoginEvent(UserSession event) {
        Intrinsics.checkNotNullParameter(event, "event");
        super.onLoginEvent(event);
        // When logged in, both login events and onResume reload the first page, so each resume
        // refetches the list.
        if (event.isLogin) {
            loadFirstPage();
        } else {
            getController().showEmptyState();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AccountManager.accountStore.getClass();
        AccountManager.instance.getClass();
        if (AccountManager.isLoggedIn()) {
            loadFirstPage();
        } else {
            getController().showEmptyState();
        }
    }

    public final WorkspaceController getController() {
        return (WorkspaceController) this.controller.getValue();
    }

    /**
     * Removes the item, rechecks the no-more footer, reports completion with the remembered work
     * id and clears that id. The final post is skipped when the fragment has no activity.
     */
    public final void onWorkDeleted(String workId) {
        getController().deleteData(workId);
        updateNoMoreState();
        AnalyticsTracker analyticsTracker = AppGlobals.analytics;
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        pairs[0] = new kotlin.Pair("work_id", this.pendingWorkId);
        pairs[1] = new kotlin.Pair("work_type", "agent");
        AnalyticsTracker.track("delete_work_complete_app", kotlin.collections.MapsKt.mutableMapOf(pairs));
        this.pendingWorkId = "";
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        ((ConstraintSwipeRecyclerBinding) getBinding()).root.post(new DispatchRunnable(this, 17, activity));
    }

    public final void onLoadMoreError(long id, String msg) {
        // Results of an outdated request are ignored.
        if (id != this.requestId) {
            return;
        }
        ((ConstraintSwipeRecyclerBinding) getBinding()).swipeRefresh.setRefreshing(false);
        this.loadingMore = false;
        getController().hideLoadingMore();
        // Reports the error through the base handler directly, bypassing this class's
        // download-failure branch.
        super.onItemAction(null, msg);
    }

    public final void onPageLoaded(String requestCursor, String nextCursor, long id, boolean hasMore, List newModels) {
        // The same stale-id check as in onLoadMoreError.
        if (id != this.requestId) {
            return;
        }
        ((ConstraintSwipeRecyclerBinding) getBinding()).swipeRefresh.setRefreshing(false);
        // A successful load hides the network alert header.
        ViewExtensionsKt.setGone(((ConstraintSwipeRecyclerBinding) getBinding()).headerBinding.rootView);
        this.nextCursor = nextCursor;
        this.hasNextPage = hasMore;
        // A null request cursor means the first page: replace the data instead of appending.
        if (requestCursor == null) {
            this.loadingMore = false;
            WorkspaceController controller = getController();
            AgentWorksAction callback = new AgentWorksAction(this, 1);
            // The scroll to the top (AgentWorksAction kind 1) is queued to run after the
            // controller builds the new models.
            app.works.ModelBuildActions.afterNextBuild(controller, new NavigationAction(0), callback);
            getController().setData(newModels, hasMore);
            updateNoMoreState();
            return;
        }
        // Appended pages are passed to the paging helper's scheduler rather than applied directly.
        SkillsLoadedAction skillsLoadedAction = new SkillsLoadedAction(this, newModels, hasMore, 2);
        ((LoadMoreController) this.pagingHelper.getValue()).scheduleAction(skillsLoadedAction);
    }

    public final void loadFirstPage() {
        // When offline, the spinner stops and the alert header appears only if the list is empty.
        // requestId is not bumped, so a fetch already in flight still counts.
        if (!NetworkState.getInstance().refreshNetworkType()) {
            ((ConstraintSwipeRecyclerBinding) getBinding()).swipeRefresh.setRefreshing(false);
            if (getController().isContentEmpty()) {
                ViewExtensionsKt.setVisible(((ConstraintSwipeRecyclerBinding) getBinding()).headerBinding.rootView);
                return;
            }
            return;
        }
        ViewExtensionsKt.setGone(((ConstraintSwipeRecyclerBinding) getBinding()).headerBinding.rootView);
        // Bumping the id before the fetch makes any page request still in flight, first or next,
        // stale.
        this.requestId++;
        // Clearing the flag lets the bottom handler run again even if an earlier next-page fetch
        // never returned.
        this.loadingMore = false;
        ((ConstraintSwipeRecyclerBinding) getBinding()).swipeRefresh.setRefreshing(true);
        ErrorPresenter errorPresenter = (ErrorPresenter) this.dataSource.getValue();
        kotlinx.coroutines.CoroutineScope scope = getScope();
        long id = this.requestId;
        errorPresenter.getClass();
        Intrinsics.checkNotNullParameter(scope, "scope");
        // A null cursor requests the first page.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchListTask(errorPresenter, null, id, null));
    }

    @Override
    public final void onModelShared(WorkGenInfoModel workGenInfo, int position) {
    }

    /**
     * Resets the download state (the dialog reference, the calls and the base name) before showing
     * the saved path.
     */
    public final void showDownloadPathDialog(String path) {
        this.progressDialog = null;
        this.calls.clear();
        this.savePath = "";
        Intrinsics.checkNotNullParameter(path, "path");
        DownloadSuccessFragment downloadSuccessFragment = new DownloadSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_download_path", path);
        downloadSuccessFragment.setArguments(bundle);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        downloadSuccessFragment.showDialog(childFragmentManager, "download_path_dialog");
    }

    public final void updateNoMoreState() {
        // The no-more footer follows the controller's pagination-ended flag through a visibility
        // observer on the list.
        EpoxyVisibility.observeVisibility(((ConstraintSwipeRecyclerBinding) getBinding()).recyclerView, getController().isPaginationEnded(), visible -> {
            getController().setNoMoreVisible((Boolean) visible);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public final Presenter getBasePresenter() {
        return (ErrorPresenter) this.dataSource.getValue();
    }

    @Override
    public final void onLinkShared(AgentShareModel shareModel) {
    }
}
