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
     * Builds the KeyBoard bridge message. The height is included only when the status is "open".
     */
    public static String buildKeyboardEvent(int i, String str) {
        Map map = (Map) new LinkedHashMap();
        map.put("status", str);
        if (str.equals("open")) {
            map.put("height", Integer.valueOf(i));
        }
        JsBridgeMessage jsBridgeMessage = new JsBridgeMessage("KeyBoard", map, null);
        String strD = GsonUtils.toJson(jsBridgeMessage);
        Intrinsics.checkNotNullExpressionValue(strD, "toJson(...)");
        return strD;
    }

    // Bit 4 of the mask means no value was passed; an empty one is used then
    public static void evaluateScript(WebView webView, int i, String str, String str2) {
        if ((i & 4) != 0) {
            str2 = "";
        }
        Intrinsics.checkNotNullParameter(str2, "value");
        // A null WebView or an empty function name is ignored.
        if (webView == null || TextUtils.isEmpty(str)) {
            return;
        }
        Object parent = webView.getParent();
        // A WebView with no parent is skipped and no script runs.
        if (parent == null) {
            return;
        }
        // The script is posted to the main looper, so callers may be on any thread.
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(webView, str, str2, null, 6));
    }

    /** Calls the page's function name with value; the Kotlin callers always pass a value. */
    public static void evaluateScript(WebView webView, String str, String str2) {
        evaluateScript(webView, 0, str, str2);
    }
}
