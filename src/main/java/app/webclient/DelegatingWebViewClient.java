/*
 * Routes WebView page-loading callbacks to per-screen behaviour picked by an integer kind set at
 * construction, with owner holding the object a branch casts to. Kind 1 drives a
 * MemberWebFragment, and most of its callbacks first check the fragment's destroyed flag and
 * attachment. It refreshes data, updates visibility, strips a coupon_id query parameter from the
 * stored URL, starts message requests on the editor page, and decides which links stay in the
 * WebView, open another app or go to the platform. A renderer loss marks the fragment destroyed,
 * which stops fragment work in later kind 1 callbacks. Kind 0 and other kinds use platform
 * defaults.
 */
package app.webclient;

import app.analytics.DispatchRunnable;
import app.api3.AiPptApi;
import app.attach.BaseFragment;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.config.UrlConfig;
import app.dialog2.MemberWebFragment;
import app.dialog2.PopupMessageApi;
import app.dispatch.ErrorHandler;
import app.livedata.BaseRequestLiveData;
import app.logging.AppLogger;
import app.net.download.NetworkClients;
import app.presenter.ResponseCallback;
import app.presenter.ViewPresenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.app.H5PayActivity;
import com.qualeria.aippt.model.MessageModel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.model.BenefitModel;
import com.qualeria.aippt.modules.web.WebActivity;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.qualeria.aippt.R;

public final class DelegatingWebViewClient extends WebViewClient {
    // Selects the owner this client serves: 0 protocol page popup, 1 member web page, 2 pay web view.
    public final int kind;
    /**
     * For kind 1 this must be a MemberWebFragment. Kind 0 clients are built with a
     * DelegatingWebChromeClient as owner, which no branch here reads.
     */
    public final Object owner;

    /**
     * Legacy error callback, left at the default for every kind.
     */
    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        switch (this.kind) {
            default:
                super.onReceivedError(webView, errorCode, description, failingUrl);
                return;
        }
    }

    /**
     * The string-URL overload is not customised; kind 1 routing lives in the WebResourceRequest
     * overload below.
     */
    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        switch (this.kind) {
            case 1:
            default:
                return super.shouldOverrideUrlLoading(webView, str);
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        switch (this.kind) {
            case 0:
            default:
                super.onPageFinished(webView, str);
                return;
            case 1:
                super.onPageFinished(webView, str);
                // The destroyed and isAdded guard keeps a crashed or detached fragment from
                // touching its data, arguments or views after the page finishes.
                MemberWebFragment memberWebFragment = (MemberWebFragment) this.owner;
                if (!memberWebFragment.destroyed && memberWebFragment.isAdded()) {
                    // A finished page refreshes the fragment's data, as the HTTP, load and
                    // certificate error callbacks also do.
                    memberWebFragment.refreshData();
                    String str2 = memberWebFragment.url;
                    if (str2 != null) {
                        // The replace_url entry is removed from the fragment arguments after a
                        // finished load that has a stored URL.
                        Bundle arguments = memberWebFragment.getArguments();
                        if (arguments != null) {
                            arguments.remove("replace_url");
                        }
                        // Strip the coupon_id parameter from the stored URL once the page has loaded.
                        if (StringsKt.contains(str2, "coupon_id", false)) {
                            // Splits the URL on literal question marks the way a Kotlin split with
                            // limit 0 does; a URL with no question mark yields a one-item list
                            // holding the whole string.
                            String[] strArr = {"coupon_id"};
                            Pattern compile2 = Pattern.compile("\\?");
                            StringsKt.requireNonNegativeLimit(0);
                            Matcher matcher = compile2.matcher(str2);
                            List parts;
                            if (!matcher.find()) {
                                parts = CollectionsKt.listOf(str2.toString());
                            } else {
                                ArrayList<String> pieces = new ArrayList<>(10);
                                int start = 0;
                                // Collects the text between matches: for a/p?x=1?y the parts are
                                // a/p, x=1 and y.
                                do {
                                    pieces.add(str2.subSequence(start, matcher.start()).toString());
                                    start = matcher.end();
                                } while (matcher.find());
                                pieces.add(str2.subSequence(start, str2.length()).toString());
                                parts = pieces;
                            }
                            // Drop trailing empty parts.
                            Iterable iterable = null;
                            if (!parts.isEmpty()) {
                                // Walks back from the end to the last non-empty part and keeps
                                // everything up to it, or nothing if every part is empty. For h/p?
                                // the parts h/p and an empty string shrink to just h/p.
                                ListIterator listIterator = parts.listIterator(parts.size());
                                while (listIterator.hasPrevious()) {
                                    if (((String) listIterator.previous()).length() != 0) {
                                        iterable = CollectionsKt.take((Iterable) parts, listIterator.nextIndex() + 1);
                                        break;
                                    }
                                }
                            }
                            if (iterable == null) {
                                iterable = CollectionsKt.emptyList();
                            }
                            String[] strArr2 = (String[]) ((Collection) iterable).toArray(new String[0]);
                            // Fewer than two parts means there is no query, so the URL is stored
                            // unchanged.
                            if (strArr2.length >= 2) {
                                // When the query holds other parameters, coupon_id is removed
                                // wherever it sits. h/p?coupon_id=5&a=1 becomes h/p?a=1 through
                                // the first pattern, and h/p?a=1&coupon_id=5 becomes h/p?a=1
                                // through the second.
                                if (StringsKt.contains(strArr2[1], "&", false)) {
                                    String str4 = "\\?" + strArr[0] + "=[^&]*&?";
                                    Pattern compile3 = Pattern.compile(str4);
                                    String replaceAll2 = compile3.matcher(str2).replaceAll("?");
                                    String str5 = "&" + strArr[0] + "=[^&]*";
                                    Pattern compile4 = Pattern.compile(str5);
                                    str2 = compile4.matcher(replaceAll2).replaceAll("");
                                } else {
                                    // With a single parameter the whole query goes, so
                                    // h/p?coupon_id=5 becomes h/p. If that lone parameter is some
                                    // other name containing coupon_id, the pattern finds nothing
                                    // and the URL is kept.
                                    String str6 = "\\?" + strArr[0] + "=[^&]*&?";
                                    Pattern compile5 = Pattern.compile(str6);
                                    str2 = compile5.matcher(str2).replaceAll("");
                                }
                            }
                            // Written back even when unchanged, since the contains test above only
                            // matched text anywhere in the URL.
                            memberWebFragment.url = str2;
                        }
                    }
                    // Visibility is reapplied on every finished load of a live fragment, whether
                    // or not a URL was stored.
                    MemberWebFragment.applyVisibility(memberWebFragment);
                    // The literal prefix test is false, so this block runs whenever the fragment
                    // is live.
                    if (!StringsKt.startsWith("yingyongbao", "google", false)) {
                        String str7 = memberWebFragment.url;
                        // Splitting the template on the question mark leaves
                        // /web-view/editor/index.html, so any stored URL containing that path,
                        // whatever its id, starts the requests below.
                        if (str7 != null && StringsKt.contains(str7, (CharSequence) StringsKt.split("/web-view/editor/index.html?id=%d", new String[]{"?"}, false, 0).get(0), false)) {
                            ViewPresenter viewPresenter = new ViewPresenter(memberWebFragment);
                            Object obj = NetworkClients.serializerLazy;
                            // The push-message request is observed against the presenter's
                            // pickerView, and its result goes to a ResponseCallback bound to the
                            // same presenter with 1.
                            BaseRequestLiveData<BaseModel<MessageModel>> pushMessage = ((AiPptApi) NetworkClients.create(AiPptApi.class)).getPushMessage();
                            ResponseCallback responseCallback = new ResponseCallback(viewPresenter, 1);
                            pushMessage.observe(viewPresenter.pickerView, responseCallback);
                            String str8 = memberWebFragment.sourcePage;
                            // Replacing the slash in generate/ gives generate, so the popup
                            // request runs only when the source page contains that word. It uses a
                            // second presenter and a ResponseCallback built with 2.
                            if (str8 != null && StringsKt.contains(str8, StringsKt.replace("generate/", "/", "", false), false)) {
                                ViewPresenter viewPresenter2 = new ViewPresenter(memberWebFragment);
                                BaseRequestLiveData<BaseModel<BenefitModel>> fetchPopupMessage = ((PopupMessageApi) NetworkClients.create(PopupMessageApi.class)).fetchPopupMessage();
                                ResponseCallback responseCallback2 = new ResponseCallback(viewPresenter2, 2);
                                fetchPopupMessage.observe(viewPresenter2.pickerView, responseCallback2);
                            }
                        }
                    }
                }
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        // Requests are never intercepted; every kind returns the default.
        switch (this.kind) {
            default:
                return super.shouldInterceptRequest(webView, str);
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        switch (this.kind) {
            case 0:
            default:
                super.onPageStarted(webView, str, bitmap);
                return;
            case 1:
                super.onPageStarted(webView, str, bitmap);
                MemberWebFragment memberWebFragment = (MemberWebFragment) this.owner;
                // A live fragment calls its default-argument toast helper with a null message and
                // 3 when a page starts.
                if (!memberWebFragment.destroyed && memberWebFragment.isAdded()) {
                    BaseFragment.showToast$default(memberWebFragment, null, 3);
                    return;
                }
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        switch (this.kind) {
            case 1:
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                MemberWebFragment memberWebFragment = (MemberWebFragment) this.owner;
                // An HTTP error on any resource of a live fragment triggers a data refresh, while
                // the error itself is left to the default.
                if (!memberWebFragment.destroyed && memberWebFragment.isAdded()) {
                    memberWebFragment.refreshData();
                    return;
                }
                return;
            default:
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (this.kind) {
            case 1:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                MemberWebFragment memberWebFragment = (MemberWebFragment) this.owner;
                // A load error both refreshes data and reapplies visibility, like a finished page,
                // but leaves the stored URL alone.
                if (!memberWebFragment.destroyed && memberWebFragment.isAdded()) {
                    memberWebFragment.refreshData();
                    MemberWebFragment.applyVisibility(memberWebFragment);
                    return;
                }
                return;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (this.kind) {
            case 1:
                MemberWebFragment memberWebFragment = (MemberWebFragment) this.owner;
                // A destroyed or detached fragment blocks every navigation by reporting it as
                // handled.
                if (memberWebFragment.destroyed || !memberWebFragment.isAdded()) {
                    return true;
                }
                // A null request skips all routing and falls to the default.
                if (request != null) {
                    Uri url = request.getUrl();
                    boolean z = false;
                    if (url != null) {
                        try {
                            // Hosts are compared case-sensitively against the host of
                            // UrlConfig.BASE_URL. Any exception during the comparison leaves the
                            // flag false, so the link is treated as external.
                            z = StringsKt.equals(url.getHost(), Uri.parse(UrlConfig.BASE_URL).getHost(), false);
                        } catch (Exception unused) {
                        }
                    }
                    // Links on the app's own host stay in this WebView.
                    if (z) {
                        try {
                            // Same-host links are loaded directly into the fragment's own WebView
                            // and reported as handled, so WebView does not also run its own
                            // navigation.
                            WebView webView2 = memberWebFragment.webView;
                            if (webView2 != null && !memberWebFragment.destroyed) {
                                String uri = request.getUrl().toString();
                                JSHookAop.loadUrl(webView2, uri);
                                webView2.loadUrl(uri);
                            }
                        } catch (Exception e) {
                            // A failed load is only logged; the link is still reported as handled,
                            // so nothing else opens it.
                            AppLogger logger = memberWebFragment.getLogger();
                            AppLogger.logError("shouldOverrideUrlLoading loadUrl error: " + e.getMessage());
                        }
                        return true;
                    }
                    Uri url2 = request.getUrl();
                    // A scheme the fragment can open itself ends here, and when the host is a
                    // WebActivity that activity is finished too.
                    if (memberWebFragment.tryOpenScheme(url2)) {
                        if (memberWebFragment.getHostActivity() instanceof WebActivity) {
                            memberWebFragment.getHostActivity().finish();
                        }
                        return true;
                    }
                    // Schemes other than http, https and file, such as tel or a custom app scheme,
                    // go to an ACTION_VIEW intent. If no app takes it, the toast fills the format
                    // string with the scheme and then the host.
                    if (!TextUtils.equals(request.getUrl().getScheme(), "https") && !TextUtils.equals(request.getUrl().getScheme(), "http") && !TextUtils.equals(request.getUrl().getScheme(), "file")) {
                        try {
                            memberWebFragment.startActivity(new Intent("android.intent.action.VIEW", request.getUrl()));
                        } catch (Exception unused2) {
                            String string = memberWebFragment.getString(R.string.could_not_open_check_app_installed);
                            memberWebFragment.showToastMessage(String.format(string, Arrays.copyOf(new Object[]{request.getUrl().getScheme(), request.getUrl().getHost()}, 2)), null);
                        }
                        return true;
                    }
                }
                // http, https and file links on other hosts fall through to the default, which
                // lets the WebView load them.
                return super.shouldOverrideUrlLoading(view, request);
            default:
                return super.shouldOverrideUrlLoading(view, request);
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        switch (this.kind) {
            case 1:
                // The default handler cancels the load on a certificate error; a live fragment
                // then refreshes its data.
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                MemberWebFragment memberWebFragment = (MemberWebFragment) this.owner;
                if (!memberWebFragment.destroyed && memberWebFragment.isAdded()) {
                    memberWebFragment.refreshData();
                    return;
                }
                return;
            default:
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                return;
        }
    }

    /**
     * Kind and owner are final, so a client's routing never changes after construction.
     */
    public DelegatingWebViewClient(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.webkit.WebViewClient
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        switch (this.kind) {
            case 1:
                // A null detail counts as not crashed; the flag is used only for the log line.
                boolean z = renderProcessGoneDetail != null && renderProcessGoneDetail.didCrash();
                LinkedHashMap linkedHashMap = MemberWebFragment.SCHEME_LABELS;
                MemberWebFragment memberWebFragment = (MemberWebFragment) this.owner;
                memberWebFragment.getLogger();
                AppLogger.log("WebView renderer process gone: didCrash=" + z);
                // Setting destroyed makes later kind 1 callbacks skip fragment work and makes link
                // routing return true.
                memberWebFragment.destroyed = true;
                // Returning true keeps the app process alive after the renderer is gone; other
                // kinds return the default, under which the app is terminated.
                return true;
            default:
                return super.onRenderProcessGone(webView, renderProcessGoneDetail);
        }
    }
}
