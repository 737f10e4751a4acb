/*
 * Runs a third-party login through the Umeng SDK and reports the result to one static
 * AuthCallback. login stores the callback and asks the SDK, through the top activity, for platform
 * info, with the shared instance as listener. The SDK then calls onStart, which shows a shared
 * loading dialog, and one of onComplete, onCancel or onError, each of which closes that dialog
 * first. onComplete passes the token and open id on for QQ results; onError can instead hand over
 * a stored WEIXIN token once. Every other outcome shows a toast on the top activity.
 */
package app.share;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.activity2.ActivityStack;
import app.databinding.ProgressTextBinding;
import com.qualeria.basemodule.hint.ISJToast;
import app.ui.dialog.TextTipFragment;

import com.qualeria.aippt.R;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import java.util.Stack;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class ShareAuthHelper implements UMAuthListener {

    /**
     * Set by each login call and read by the listener methods; nothing in this class resets it to
     * null.
     */
    public static AuthCallback callback;

    /**
     * Nothing in this class sets this to a non-null value. When onError sees a WEIXIN failure
     * while it is set, it is passed to the callback and then reset to null.
     */
    public static String pendingToken;

    /**
     * The single listener object handed to the SDK for every login.
     */
    public static final ShareAuthHelper instance = new ShareAuthHelper();

    // Loading dialog, created on first use
    public static final Lazy dialogLazy = LazyKt.lazy(() -> new TextTipFragment());

    /**
     * If no activity is on the stack the callback is stored but no login starts, so that callback
     * is not called for this attempt.
     */
    public static void login(SHARE_MEDIA media, AuthCallback authCallback) {
        Intrinsics.checkNotNullParameter(media, "media");
        callback = authCallback;
        Stack<Activity> stack = ActivityStack.activities;
        Activity topActivity = ActivityStack.getTopActivity();
        if (topActivity != null) {
            UMShareAPI shareApi = UMShareAPI.get(topActivity);
            UMShareConfig shareConfig = new UMShareConfig();
            shareConfig.isNeedAuthOnGetUserInfo(true);
            shareApi.setShareConfig(shareConfig);
            UMShareAPI.get(topActivity).getPlatformInfo(topActivity, media, instance);
        }
    }

    /**
     * Each outcome callback calls this first, so the dialog from onStart closes on success,
     * failure and cancel alike.
     */
    public static void dismissLoading() {
        ((TextTipFragment) dialogLazy.getValue()).dismissDialog();
    }

    @Override // com.umeng.socialize.UMAuthListener
    public void onCancel(SHARE_MEDIA platform, int action) {
        Intrinsics.checkNotNullParameter(platform, "platform");
        dismissLoading();
    }

    @Override // com.umeng.socialize.UMAuthListener
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(data, "data");
        dismissLoading();
        // Table value 1 marks QQ, so only QQ results that contain both openid and access_token
        // count as success. WEIXIN, which maps to 2, and every other platform go to the failure
        // toast.
        if (ShareMediaMapping.$SwitchMap$com$umeng$socialize$bean$SHARE_MEDIA[platform.ordinal()] == 1 && data.containsKey("openid") && data.containsKey("access_token")) {
            String accessToken = data.get("access_token");
            // A key can be present with a null value; an empty string is sent instead, so this
            // path always passes non-null strings.
            if (accessToken == null) {
                accessToken = "";
            }
            String openId = data.get("openid");
            if (openId == null) {
                openId = "";
            }
            AuthCallback authCallback = callback;
            // With no callback set, a successful result is dropped and no toast is shown.
            if (authCallback == null) {
                return;
            }
            authCallback.onAuthResult(accessToken, openId);
            return;
        }
        Stack<Activity> stack = ActivityStack.activities;
        Activity topActivity = ActivityStack.getTopActivity();
        if (topActivity == null) {
            return;
        }
        String string = topActivity.getString(R.string.authorize_failed);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ISJToast.Companion.showToast(topActivity, string);
    }

    @Override // com.umeng.socialize.UMAuthListener
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(t, "t");
        dismissLoading();
        // Only a WEIXIN error with a stored token is handled without a toast. Every other error
        // shows the throwable's message, and String.valueOf turns a null message into the text
        // "null".
        if (platform != SHARE_MEDIA.WEIXIN || pendingToken == null) {
            Stack<Activity> stack = ActivityStack.activities;
            Activity topActivity = ActivityStack.getTopActivity();
            if (topActivity == null) {
                return;
            }
            ISJToast.Companion.showToast(topActivity, String.valueOf(t.getMessage()));
            return;
        }
        String str = pendingToken;
        if (str != null) {
            AuthCallback authCallback = callback;
            if (authCallback != null) {
                // The open id is null on this path, unlike the success path in onComplete.
                authCallback.onAuthResult(str, null);
            }
            // The token is cleared even when no callback is set, so it is handed over at most
            // once.
            pendingToken = null;
        }
    }

    @Override // com.umeng.socialize.UMAuthListener
    public void onStart(SHARE_MEDIA platform) {
        Intrinsics.checkNotNullParameter(platform, "platform");
        Stack<Activity> stack = ActivityStack.activities;
        Context context = ActivityStack.getTopActivity();
        // The dialog needs a FragmentActivity's FragmentManager, so other activity types get no
        // loading dialog.
        if (context != null && context instanceof FragmentActivity) {
            TextTipFragment textTipFragment = (TextTipFragment) dialogLazy.getValue();
            FragmentManager supportFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            // The text is stored on the fragment before it is shown. If the fragment is already
            // resumed, the text is also pushed into its bound view, which would otherwise keep the
            // old text.
            textTipFragment.text = context.getString(R.string.in_the_authorization);
            if (textTipFragment.isResumed()) {
                ((ProgressTextBinding) textTipFragment.getViewBinding()).text.setText(textTipFragment.text);
            }
            // The isAdded check stops the shared fragment from being shown twice if onStart fires
            // again while it is open.
            if (!textTipFragment.isAdded()) {
                textTipFragment.showDialog(supportFragmentManager, "loading_dialog");
            }
        }
    }
}
