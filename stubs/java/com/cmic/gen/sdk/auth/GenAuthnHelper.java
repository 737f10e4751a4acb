/*
 * Stand-in for the China Mobile authentication SDK (com.cmic.gen.sdk.auth.GenAuthnHelper, not
 * served by any registry). Phone-number authentication goes to the carrier: an outside service.
 * Every request answers its listener with a failure result (resultCode other than the SDK's
 * success code "103000"), on the main thread as the SDK does; no login page is ever opened.
 */
package com.cmic.gen.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GenAuthnHelper {
    static final String RESULT_NOT_AVAILABLE = "-1";

    private static GenAuthnHelper instance;

    private long overTime;
    private GenLoginPageInListener pageInListener;

    public static synchronized GenAuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new GenAuthnHelper();
        }
        return instance;
    }

    public void setOverTime(long overTimeMillis) {
        this.overTime = overTimeMillis;
    }

    public void setPageInListener(GenLoginPageInListener listener) {
        this.pageInListener = listener;
    }

    public void getPhoneInfo(String appId, String appKey, GenTokenListener listener) {
        fail(listener);
    }

    public void mobileAuth(String appId, String appKey, GenTokenListener listener) {
        fail(listener);
    }

    public void loginAuth(String appId, String appKey, GenTokenListener listener) {
        fail(listener);
    }

    private static void fail(final GenTokenListener listener) {
        if (listener == null) {
            return;
        }
        final JSONObject result = new JSONObject();
        try {
            result.put("resultCode", RESULT_NOT_AVAILABLE);
            result.put("desc", "China Mobile authentication is not available");
        } catch (JSONException ignored) {
            // put with a non-null key and a string value does not throw
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetTokenComplete(0, result));
    }
}
