/*
 * Routes WebView browser-chrome callbacks to per-screen behaviour chosen by an integer kind fixed
 * at construction, with owner holding the screen object a branch casts to. Kind 1 takes over file
 * chooser requests for a MemberWebFragment. It stores the upload callback on that fragment and
 * then runs a picker task, asks for image permission first, or answers null. Kind 0 opens new
 * windows in a fresh WebView wired to a kind-0 DelegatingWebViewClient, and it silently confirms
 * alerts that mention copy. Every other callback and kind falls through to the platform default.
 */
package app.webclient;

import kotlin.text.StringsKt;
import app.dialog2.FragmentTask;
import app.dialog2.MemberWebFragment;
import app.dialog2.WebViewCleanupTask;
import app.loader2.FlipAction;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.PickVisualMedia;
import app.analytics.DispatchRunnable;

import android.app.Activity;
import android.os.Build;
import android.os.Message;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bytedance.common.wschannel.utils.WsChannelUtils;
import com.qualeria.aippt.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.NoSuchElementException;

public final class DelegatingWebChromeClient extends WebChromeClient {
    // Selects the owner this client serves: 0 protocol page, 1 member web page, 2 pay web view.
    public final int kind;
    /**
     * Screen object for the kind. Only the kind 1 branch reads it, casting it to
     * MemberWebFragment, so a kind 1 client built with any other owner fails with
     * ClassCastException when a chooser opens.
     */
    public final Object owner;

    @Override // android.webkit.WebChromeClient
    public boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Only kind 1 handles the chooser. Returning true tells WebView the callback will be
        // answered here, so each path below either stores it for a later answer or calls it with
        // null at once.
        switch (this.kind) {
            case 1:
                LinkedHashMap linkedHashMap = MemberWebFragment.SCHEME_LABELS;
                MemberWebFragment memberWebFragment = (MemberWebFragment) this.owner;
                String[] strArr = null;
                // A null params object is treated like a request with no accept types.
                if (fileChooserParams != null) {
                    strArr = fileChooserParams.getAcceptTypes();
                }
                // With no accept types there is nothing to choose, so the request is closed with a
                // null result and still reported as handled.
                if (strArr == null) {
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(null);
                    }
                    return true;
                } else if (strArr.length == 0) {
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(null);
                    }
                    return true;
                } else {
                    // Stored before any picker or permission prompt so the later result, or a
                    // cleanup task, can deliver the chosen files through the fragment.
                    memberWebFragment.uploadCallback = valueCallback;
                    if (strArr.length == 0) {
                        throw new NoSuchElementException("Array is empty.");
                    }
                    // Only the first accept type decides the path: for accept types image/png and
                    // video/mp4 the value is image/png.
                    String str = strArr[0];
                    // The photo-picker branch below needs API 33 or higher and an image type.
                    // Anything else, such as application/pdf on any level or image/jpeg on API 30,
                    // takes this branch with a runnable built from the fragment, 15 and the type.
                    if (Build.VERSION.SDK_INT < 33 || str == null || !StringsKt.startsWith(str, "image/", false)) {
                        DispatchRunnable taskRunnable = new DispatchRunnable(memberWebFragment, 15, str);
                        // Image picking needs a permission request first.
                        if (!StringsKt.startsWith("yingyongbao", "google", false) && str != null && StringsKt.startsWith(str, "image/", false)) {
                            // The literal prefix test above is false, so image types on this path
                            // go through the permission request, with the runnable as the granted
                            // action and a cleanup task as the alternative.
                            Activity activity2 = memberWebFragment.getHostActivity();
                            BaseActivity baseActivity;
                            if (activity2 instanceof BaseActivity) {
                                baseActivity = (BaseActivity) activity2;
                            } else {
                                baseActivity = null;
                            }
                            if (baseActivity != null) {
                                WsChannelUtils.requestImagePermission(baseActivity, taskRunnable, new WebViewCleanupTask(memberWebFragment, 1));
                            } else {
                                // Without a BaseActivity host no permission can be requested, so
                                // the stored callback is answered with null to end the chooser.
                                ValueCallback valueCallback2 = memberWebFragment.uploadCallback;
                                if (valueCallback2 != null) {
                                    valueCallback2.onReceiveValue(null);
                                }
                            }
                        } else {
                            // Non-image types need no permission and run the task at once.
                            taskRunnable.run();
                        }
                    } else {
                        // On API 33 and up, image requests use the system photo picker limited to
                        // images.
                        PickVisualMedia.VisualMediaType imageType = PickVisualMedia.ImageOnly.INSTANCE;
                        PickVisualMediaRequest chooserRequest = new PickVisualMediaRequest();
                        chooserRequest.mediaType = imageType;
                        // Same literal test as above, so the permission request runs, with a
                        // FragmentTask carrying the picker request as the granted action.
                        if (!StringsKt.startsWith("yingyongbao", "google", false)) {
                            Activity activity3 = memberWebFragment.getHostActivity();
                            BaseActivity baseActivity;
                            if (activity3 instanceof BaseActivity) {
                                baseActivity = (BaseActivity) activity3;
                            } else {
                                baseActivity = null;
                            }
                            if (baseActivity != null) {
                                WsChannelUtils.requestImagePermission(baseActivity, new FragmentTask(memberWebFragment, chooserRequest, 0), new WebViewCleanupTask(memberWebFragment, 0));
                            } else {
                                // Same null answer when the host is not a BaseActivity.
                                ValueCallback valueCallback3 = memberWebFragment.uploadCallback;
                                if (valueCallback3 != null) {
                                    valueCallback3.onReceiveValue(null);
                                }
                            }
                        } else {
                            memberWebFragment.galleryLauncher.launch(chooserRequest);
                        }
                    }
                    return true;
                }
            default:
                // Other kinds keep the platform default, which declines the chooser.
                return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
        }
    }

    /**
     * No kind changes progress handling; every value goes to the platform default.
     */
    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView webView, int newProgress) {
        switch (this.kind) {
            default:
                super.onProgressChanged(webView, newProgress);
                return;
        }
    }

    /**
     * Titles get only the default handling for every kind.
     */
    @Override // android.webkit.WebChromeClient
    public void onReceivedTitle(WebView webView, String title) {
        switch (this.kind) {
            default:
                super.onReceivedTitle(webView, title);
                return;
        }
    }

    /**
     * Prompts get only the default handling for every kind.
     */
    @Override // android.webkit.WebChromeClient
    public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult result) {
        switch (this.kind) {
            default:
                return super.onJsPrompt(webView, url, message, defaultValue, result);
        }
    }

    @Override // android.webkit.WebChromeClient
    public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        switch (this.kind) {
            case 0:
                // Kind 0 serves popup windows in a new WebView sharing the parent's context. Its
                // client is a kind-0 DelegatingWebViewClient whose owner is this chrome client.
                WebView webView2 = new WebView(webView.getContext());
                webView2.setWebViewClient(new DelegatingWebViewClient(0, this));
                ((WebView.WebViewTransport) resultMsg.obj).setWebView(webView2);
                // The new WebView is set on the transport before the message is sent, since
                // sending it is what attaches that WebView as the popup. Returning true reports
                // the window as created.
                resultMsg.sendToTarget();
                return true;
            default:
                // Other kinds refuse new windows through the default.
                return super.onCreateWindow(webView, isDialog, isUserGesture, resultMsg);
        }
    }

    @Override // android.webkit.WebChromeClient
    public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        switch (this.kind) {
            case 0:
                // For kind 0, an alert whose text contains copy is confirmed at once, so no dialog
                // shows and the page script continues. Other text gets the default dialog.
                if (message.contains("copy")) {
                    jsResult.confirm();
                    return true;
                }
                return super.onJsAlert(webView, url, message, jsResult);
            default:
                return super.onJsAlert(webView, url, message, jsResult);
        }
    }

    /**
     * Kind and owner are final, so each branch sees the same owner type for the client's lifetime.
     */
    public DelegatingWebChromeClient(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
