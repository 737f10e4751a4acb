/*
 * Lets JsBridge pass five different actions to lazy initializers and dialog callbacks through one
 * Function0 type. Each invoke switches on kind and acts on the same owning bridge. Kind 0, kind 3
 * and any other value build objects (the fragment, a DownloadController, a VoiceRecorder). Kinds 1
 * and 2 run side effects and return Unit.
 */
package app.dialog2;

import android.webkit.WebView;

import app.storage.KeyValueStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lazy initializers and callbacks of {@link JsBridge}; {@code kind} selects which one
 * this instance runs.
 */
public final class BridgeSupplier implements Function0 {
    /**
     * JsBridge uses 0, 3 and 4 for its lazies. It uses 1 as the retention dialog's close callback
     * and 2 as the close action handed to ExportResultCallback.
     */
    public final int kind;

    /** Bridge the action runs against. */
    public final JsBridge owner;

    public BridgeSupplier(JsBridge owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                JsBridge jsBridge = this.owner;
                Intrinsics.checkNotNullParameter(jsBridge, "this$0");
                return jsBridge.fragment;
            case 1:
                JsBridge jsBridge2 = this.owner;
                Intrinsics.checkNotNullParameter(jsBridge2, "this$0");
                KeyValueStore keyValueStore = KeyValueStore.INSTANCE;
                long now = System.currentTimeMillis();
                // Stores the close time under last_popup_time. JsBridge.handleCloseRequest reads
                // this key and offers the retention dialog again only once more than 360000 ms
                // have passed.
                keyValueStore.mmkv.encode("last_popup_time", now);
                JSONObject payload = new JSONObject();
                try {
                    payload.put("vip_level", 0);
                    payload.put("is_close_retain", true);
                } catch (JSONException e) {
                    // invoke cannot declare the checked JSONException, so it is rethrown
                    // unchecked.
                    throw new IllegalStateException(e);
                }
                WebView view = jsBridge2.fragment.getWebView();
                String script = payload.toString();
                Intrinsics.checkNotNullExpressionValue(script, "toString(...)");
                // Calls the page's orderCreate function with the payload, which serializes as
                // {"vip_level":0,"is_close_retain":true}.
                WebViewScripts.evaluateScript(view, 8, "orderCreate", script);
                return Unit.INSTANCE;
            case 2:
                JsBridge jsBridge3 = this.owner;
                Intrinsics.checkNotNullParameter(jsBridge3, "this$0");
                jsBridge3.fragment.closeDialog();
                return Unit.INSTANCE;
            case 3:
                JsBridge jsBridge4 = this.owner;
                Intrinsics.checkNotNullParameter(jsBridge4, "this$0");
                // Goes through getFragment(), the kind-0 lazy, which yields the same object that
                // kinds 1 and 2 read directly from the field.
                return new DownloadController(jsBridge4.getFragment());
            default:
                JsBridge jsBridge5 = this.owner;
                Intrinsics.checkNotNullParameter(jsBridge5, "this$0");
                return new VoiceRecorder(jsBridge5.getFragment());
        }
    }
}
