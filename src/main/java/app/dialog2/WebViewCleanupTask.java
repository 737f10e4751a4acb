/*
 * Runs one deferred cleanup step on a MemberWebFragment, chosen by kind. Kinds 0 and 1 cancel a
 * pending WebView file chooser by sending null to uploadCallback. Kind 2 destroys the WebView, and
 * any other kind does the same and then drops the fragment's handler and delayed-task references.
 * The WebView is destroyed only once the fragment's destroyed flag is set, and errors from
 * destroying it are logged rather than thrown.
 */
package app.dialog2;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.LinkedHashMap;

import app.logging.AppLogger;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewCleanupTask implements Runnable {

    /**
     * Selects the step; kinds 0 and 1 do the same thing.
     */
    public final int kind;
    public final MemberWebFragment fragment;


    public WebViewCleanupTask(MemberWebFragment memberWebFragment, int i) {
        this.kind = i;
        this.fragment = memberWebFragment;
    }

    @Override
    public final void run() {
        MemberWebFragment memberWebFragment = this.fragment;
        switch (this.kind) {
            case 0:
                LinkedHashMap linkedHashMap = MemberWebFragment.SCHEME_LABELS;
                Intrinsics.checkNotNullParameter(memberWebFragment, "this$0");
                ValueCallback<Uri[]> valueCallback = memberWebFragment.uploadCallback;
                if (valueCallback != null) {
                    // The field keeps its value after the null is sent.
                    valueCallback.onReceiveValue(null);
                    return;
                }
                return;
            case 1:
                LinkedHashMap linkedHashMap2 = MemberWebFragment.SCHEME_LABELS;
                Intrinsics.checkNotNullParameter(memberWebFragment, "this$0");
                ValueCallback<Uri[]> valueCallback2 = memberWebFragment.uploadCallback;
                if (valueCallback2 != null) {
                    valueCallback2.onReceiveValue(null);
                    return;
                }
                return;
            case 2:
                LinkedHashMap linkedHashMap3 = MemberWebFragment.SCHEME_LABELS;
                Intrinsics.checkNotNullParameter(memberWebFragment, "this$0");
                try {
                    WebView webView = memberWebFragment.webView;
                    // A WebView still in use is left alone; destroy runs only after the fragment
                    // has marked itself destroyed.
                    if (webView != null && memberWebFragment.destroyed) {
                        webView.destroy();
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    AppLogger logger = memberWebFragment.getLogger();
                    AppLogger.logError("WebView destroy error: " + e2.getMessage());
                    return;
                }
            default:
                LinkedHashMap linkedHashMap4 = MemberWebFragment.SCHEME_LABELS;
                Intrinsics.checkNotNullParameter(memberWebFragment, "this$0");
                try {
                    WebView webView2 = memberWebFragment.webView;
                    if (webView2 != null && memberWebFragment.destroyed) {
                        webView2.destroy();
                    }
                } catch (Exception e3) {
                    AppLogger logger2 = memberWebFragment.getLogger();
                    StringBuilder sb = new StringBuilder("WebView destroy error: ");
                    sb.append(e3.getMessage());
                    logger2.getClass();
                    AppLogger.error(sb.toString());
                } finally {
                    // These run in the finally block, so the references are dropped even when
                    // destroy throws or there is no WebView.
                    memberWebFragment.handler = null;
                    memberWebFragment.delayedTask = null;
                }
                return;
        }
    }
}
