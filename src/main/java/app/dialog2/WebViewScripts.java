/*
 * Helpers for talking to page scripts in a WebView. One builds the keyboard event JSON; the others
 * call a named page function with a string value on the main thread.
 */
package app.dialog2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import com.qualeria.aippt.model.base.JsBridgeMessage;

import java.util.LinkedHashMap;
import java.util.Map;

import app.home.TaskRunnable;
import app.json.GsonUtils;
import app.logging.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewScripts {

    /**
     * Height is included only when status is exactly "open"; any other status sends the status
     * alone.
     */
    public static String buildKeyboardEvent(int height, String status) {
        Map map = (Map) new LinkedHashMap();
        map.put("status", status);
        if (status.equals("open")) {
            map.put("height", Integer.valueOf(height));
        }
        JsBridgeMessage jsBridgeMessage = new JsBridgeMessage("KeyBoard", map, null);
        String strD = GsonUtils.toJson(jsBridgeMessage);
        Intrinsics.checkNotNullExpressionValue(strD, "toJson(...)");
        return strD;
    }

    // Bit 4 of the mask means no value was passed; an empty one is used then
    public static void evaluateScript(WebView webView, int mask, String functionName, String value) {
        if ((mask & 4) != 0) {
            value = "";
        }
        Intrinsics.checkNotNullParameter(value, "value");
        // Nothing runs for a null view, an empty function name, or a view that has no parent.
        if (webView == null || TextUtils.isEmpty(functionName)) {
            return;
        }
        Object parent = webView.getParent();
        if (parent == null) {
            return;
        }
        // The call is posted to the main looper so it works from any calling thread, since WebView
        // must be used on the UI thread.
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(webView, functionName, value, null, 6));
    }

    /** Calls the page's function name with value; the Kotlin callers always pass a value. */
    public static void evaluateScript(WebView webView, String functionName, String value) {
        evaluateScript(webView, 0, functionName, value);
    }
}
