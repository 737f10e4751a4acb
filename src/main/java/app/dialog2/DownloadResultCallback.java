/*
 * Takes the outcome of a member page file download and reports it to the user, to analytics, to
 * the server and to the page's script. Both outcomes first check that the fragment is still added,
 * then refresh its data and send an analytics event. Success also raises a result event, schedules
 * a delayed action and reports the download id through downloadDesign. Each outcome ends by
 * calling the page's onDownloadResult function with a success flag and a message, but only while
 * the WebView exists and the fragment is not destroyed; script errors are logged, not thrown.
 */
package app.dialog2;

import android.content.Context;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.qualeria.aippt.model.base.BaseModel;

import java.util.Arrays;

import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.api3.OperationApi;
import app.dispatch.ServiceLocator;
import app.event.DownloadComplete;
import app.event.ShowMarketingActivityDialog;
import app.json.GsonUtils;
import app.livedata.BaseRequestLiveData;
import app.logging.AppLogger;
import app.net.download.DownloadCallback;
import app.net.download.NetworkClients;
import app.presenter.ResponseCallback;
import app.presenter.ViewPresenter;
import app.util.DelayedActions;
import kotlin.jvm.internal.Intrinsics;
import com.qualeria.aippt.R;

public final class DownloadResultCallback implements DownloadCallback {
    public final MemberWebFragment host;
    /**
     * Id of the downloaded design, sent to the server on success.
     */
    public final int downloadId;


    public DownloadResultCallback(MemberWebFragment memberWebFragment, int i) {
        this.host = memberWebFragment;
        this.downloadId = i;
    }

    /**
     * Progress is ignored; only the final result is reported.
     */
    @Override
    public final void onProgress(int i) {
    }

    @Override
    public final void onFailure(String str) {
        MemberWebFragment memberWebFragment = this.host;
        // Once the fragment is detached the callback returns at once, which also skips the
        // analytics event and the script call.
        if (!memberWebFragment.isAdded()) {
            return;
        }
        memberWebFragment.refreshData();
        Context context = memberWebFragment.getContext();
        // With no context the toast is skipped, but the analytics event and the script call still
        // run.
        if (context != null) {
            String string = context.getString(R.string.image_download_failed);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            memberWebFragment.showToastMessage(string, null);
        }
        AnalyticsTracker.sendCommonEvent(AppGlobals.analytics, kotlin.collections.MapsKt.linkedMapOf(new kotlin.Pair("event_name", "works_download_lose_app")), null, 6);
        WebView webView = memberWebFragment.webView;
        if (webView == null || memberWebFragment.destroyed) {
            return;
        }
        try {
            kotlin.Pair successPair = new kotlin.Pair("success", Boolean.FALSE);
            kotlin.Pair messagePair = new kotlin.Pair("message", "failure");
            String json = GsonUtils.toJson(GsonUtils.toJson(kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair[]{successPair, messagePair})));
            Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
            // A mask of 8 has bit 4 clear, so evaluateScript keeps this JSON instead of replacing
            // it with an empty value.
            WebViewScripts.evaluateScript(webView, 8, "onDownloadResult", json);
        } catch (Exception e2) {
            AppLogger logger = memberWebFragment.getLogger();
            AppLogger.logError("onFailure evaluateJavascript error: " + e2.getMessage());
        }
    }

    @Override
    public final void onSuccess(String str) {
        MemberWebFragment memberWebFragment = this.host;
        if (!memberWebFragment.isAdded()) {
            return;
        }
        memberWebFragment.refreshData();
        // This compares two fixed literals, and "yingyongbao" does not start with "google", so the
        // DownloadComplete branch is the one that runs.
        if (kotlin.text.StringsKt.startsWith("yingyongbao", "google", false)) {
            Context context = memberWebFragment.getContext();
            if (context != null) {
                String string = context.getString(R.string.downloaded_result);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                memberWebFragment.showToastMessage(String.format(string, Arrays.copyOf(new Object[]{str}, 1)), ContextCompat.getDrawable(memberWebFragment.getHostActivity(), R.drawable.ic_toast_done));
            }
            FragmentManager childFragmentManager = memberWebFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            ShowMarketingActivityDialog dialogEvent = new ShowMarketingActivityDialog(1, childFragmentManager);
            app.event.EventRouter.getRouter().handleAction(dialogEvent);
        } else {
            FragmentManager childFragmentManager = memberWebFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            // The event carries the string the downloader passed in, together with the child
            // fragment manager.
            DownloadComplete downloadComplete = new DownloadComplete(childFragmentManager, str);
            app.event.EventRouter.getRouter().handleAction(downloadComplete);
        }
        // A follow-up action on the fragment is scheduled with a delay of 2000.
        DelayedActions.schedule(memberWebFragment, 2000L, 4);
        AnalyticsTracker.sendCommonEvent(AppGlobals.analytics, kotlin.collections.MapsKt.linkedMapOf(new kotlin.Pair("event_name", "works_download_finish_app")), null, 6);
        ViewPresenter presenter = new ViewPresenter(memberWebFragment);
        // The server is told of the download by its id; ResponseCallback kind 4 handles the reply,
        // which is observed against the presenter's pickerView.
        BaseRequestLiveData<BaseModel<Object>> request = ((OperationApi) ServiceLocator.create(OperationApi.class)).downloadDesign(this.downloadId);
        ResponseCallback responseCallback = new ResponseCallback(presenter, 4);
        request.observe(presenter.pickerView, responseCallback);
        // The script call comes last, after the server report, so a missing or destroyed WebView
        // skips only this call.
        WebView webView = memberWebFragment.webView;
        if (webView == null || memberWebFragment.destroyed) {
            return;
        }
        try {
            kotlin.Pair successPair = new kotlin.Pair("success", Boolean.TRUE);
            kotlin.Pair messagePair = new kotlin.Pair("message", "success");
            String json = GsonUtils.toJson(GsonUtils.toJson(kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair[]{successPair, messagePair})));
            Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
            WebViewScripts.evaluateScript(webView, 8, "onDownloadResult", json);
        } catch (Exception e2) {
            AppLogger logger = memberWebFragment.getLogger();
            AppLogger.logError("onSuccess evaluateJavascript error: " + e2.getMessage());
        }
    }
}
