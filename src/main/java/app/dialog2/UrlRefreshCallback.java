/*
 * A Function4 callback with two unrelated behaviours, chosen by kind, and an untyped owner that is
 * cast to match. Kind 0, owned by a JsBridge, rebuilds the WebView's current URL with new order
 * parameters and passes it to the page's refreshWeb function. Other kinds, owned by a
 * MessageCenterFragment, hand four ints to a new MessagePresenter's handleAuth. invoke always
 * forwards to h, and both branches require the third argument to be an Integer.
 */
package app.dialog2;

import android.net.Uri;

import app.message2.MessageCenterFragment;
import app.presenter.MessagePresenter;

import java.util.Set;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class UrlRefreshCallback implements kotlin.jvm.functions.Function4 {
    /**
     * Also fixes the owner's type: kind 0 needs a JsBridge and any other kind a
     * MessageCenterFragment. A mismatch fails with ClassCastException in h.
     */
    public final int kind;

    /** Object the callback runs against. */
    public final Object owner;

    /**
     * @param kind  which callback this instance performs
     * @param owner object the callback runs against
     */
    public UrlRefreshCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 0 reloads the page with updated order parameters; any other kind passes
     * the four values to a {@link MessageCenterPresenter}.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        // Casting arg3 to Integer throws ClassCastException for any other type before kind is
        // checked.
        h(arg1, arg2, (Integer) arg3, arg4);
        return kotlin.Unit.INSTANCE;
    }

    public final void h(Object arg1, Object arg2, Integer arg3, Object arg4) {
        switch (this.kind) {
            case 0:
                String tab = (String) arg1;
                String couponId = (String) arg2;
                JsBridge jsBridge = (JsBridge) this.owner;
                // intValue unboxes, so a null order type throws NullPointerException.
                int orderType = arg3.intValue();
                String location = (String) arg4;
                Intrinsics.checkNotNullParameter(jsBridge, "this$0");
                Intrinsics.checkNotNullParameter(location, "sourceLocation");
                MemberWebFragment fragment = jsBridge.fragment;
                String currentUrl = fragment.getWebView().getUrl();
                if (currentUrl == null) {
                    currentUrl = "";
                }
                // An empty or missing URL skips rewriting, so refreshWeb receives an empty string.
                if (currentUrl.length() != 0) {
                    Object resultUrl;
                    Object parsed;
                    try {
                        parsed = Uri.parse(currentUrl);
                    } catch (Throwable e) {
                        parsed = kotlin.ResultKt.createFailure(e);
                    }
                    // If parsing fails, the original URL string is sent unchanged.
                    Uri uri = (Uri) (parsed instanceof Result.Failure ? null : parsed);
                    if (uri != null) {
                        Uri.Builder builderBuildUpon = uri.buildUpon();
                        // The query is cleared and rebuilt in the original name order, so replaced
                        // values keep their positions. A repeated name is kept once, with its
                        // first value, because names come from a set and getQueryParameter returns
                        // the first.
                        builderBuildUpon.clearQuery();
                        Set<String> originalNames = uri.getQueryParameterNames();
                        // Drops vip_type, overrides the tracked parameters and keeps all others.
                        for (String name : originalNames) {
                            if (!Intrinsics.areEqual(name, "vip_type")) {
                                String value;
                                // Both source_location and sl receive the location. Any other name
                                // keeps its first value, or an empty string.
                                switch (name != null ? name : "") {
                                    case "order_type":
                                        value = String.valueOf(orderType);
                                        break;
                                    case "source_location":
                                        value = location;
                                        break;
                                    case "sl":
                                        value = location;
                                        break;
                                    case "select_tab":
                                        value = tab;
                                        break;
                                    case "coupon_id":
                                        value = couponId;
                                        break;
                                    default:
                                        value = uri.getQueryParameter(name);
                                        if (value == null) {
                                            value = "";
                                        }
                                        break;
                                }
                                builderBuildUpon.appendQueryParameter(name, value);
                            }
                        }

                        // Tracked names missing from the query are appended after the kept ones;
                        // sl is never added. For example, ?a=1&vip_type=2&coupon_id=x with tab t,
                        // coupon c, order 5 and location home becomes
                        // ?a=1&coupon_id=c&order_type=5&source_location=home&select_tab=t.
                        if (!originalNames.contains("order_type")) {
                            builderBuildUpon.appendQueryParameter("order_type", String.valueOf(orderType));
                        }
                        if (!originalNames.contains("source_location")) {
                            builderBuildUpon.appendQueryParameter("source_location", location);
                        }
                        if (!originalNames.contains("select_tab")) {
                            builderBuildUpon.appendQueryParameter("select_tab", tab);
                        }
                        // coupon_id is replaced in place, or appended last when absent.
                        if (!originalNames.contains("coupon_id")) {
                            builderBuildUpon.appendQueryParameter("coupon_id", couponId);
                        }
                        resultUrl = builderBuildUpon.build().toString();
                        Intrinsics.checkNotNullExpressionValue(resultUrl, "toString(...)");
                    } else {
                        resultUrl = currentUrl;
                    }
                    currentUrl = (String) resultUrl;
                }
                // Calls the page's refreshWeb function with the URL, rewritten or not.
                WebViewScripts.evaluateScript(fragment.getWebView(), 8, "refreshWeb", currentUrl);
                return;
            default:
                // All four arguments must be non-null Integers here; they are passed to handleAuth
                // in the same order.
                int first = ((Integer) arg1).intValue();
                int second = ((Integer) arg2).intValue();
                int third = arg3.intValue();
                int fourth = ((Integer) arg4).intValue();
                MessageCenterFragment messageCenterFragment = (MessageCenterFragment) this.owner;
                Intrinsics.checkNotNullParameter(messageCenterFragment, "this$0");
                // A new MessagePresenter is built for every call.
                new MessagePresenter(messageCenterFragment).handleAuth(first, second, third, fourth);
                return;
        }
    }
}
