/*
 * Wraps one of four actions on a MemberWebFragment as a Kotlin Function0, so it can be handed to
 * lazy initializers or callbacks. The int given at construction picks which action every invoke
 * runs.
 */
package app.dialog2;

import android.webkit.WebView;

import app.ui.dialog.DraftFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityAccessor implements Function0 {
    /**
     * Fixed at construction. Any value other than 0, 1 and 2 selects the closing action.
     */
    public final int kind;

    /** Fragment the action runs against. */
    public final MemberWebFragment fragment;

    /** @param kind which action this instance performs */
    public ActivityAccessor(MemberWebFragment memberWebFragment, int kind) {
        this.kind = kind;
        this.fragment = memberWebFragment;
    }

    // 0: load the page, 1: host activity, 2: the WebView, otherwise close the page.
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MemberWebFragment memberWebFragment = this.fragment;
        switch (this.kind) {
            case 0:
                memberWebFragment.loadUrl();
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(memberWebFragment, "this$0");
                return memberWebFragment.requireActivity();
            case 2:
                Intrinsics.checkNotNullParameter(memberWebFragment, "this$0");
                WebView webView = memberWebFragment.webView;
                if (webView != null) {
                    return webView;
                }
                // Reached when the fragment's webView field is still null. This raises Kotlin's
                // uninitialized-property exception naming mWebView, so the throw null below never
                // runs.
                Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(memberWebFragment, "this$0");
                memberWebFragment.getHostActivity().finish();
                ((DraftFragment) memberWebFragment.extraLazy.getValue()).dismissDialog();
                return unit;
        }
    }
}
