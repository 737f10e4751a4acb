/*
 * Keeps every URL load inside the WebView, because shouldOverrideUrlLoading always returns false.
 */
package app.webclient;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class DefaultWebViewClient extends WebViewClient {
    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        return false;
    }
}
