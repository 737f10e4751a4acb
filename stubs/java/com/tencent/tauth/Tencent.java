/*
 * Stand-in for the Tencent QQ open SDK (com.tencent.tauth, qqopensdk; not served by any registry).
 * QQ sign-in is an outside service: there is never a valid session, and login() calls back
 * onError (on the main thread) instead of opening QQ.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
    /** Error code of a login that can't be carried out (the SDK's "not supported" code). */
    static final int ERROR_NOT_AVAILABLE = -6;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public boolean isSessionValid() {
        return false;
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(
                    new UiError(ERROR_NOT_AVAILABLE, "QQ sign-in is not available", null)));
        }
        return ERROR_NOT_AVAILABLE;
    }

    public void logout(Context context) {
    }

    /** No QQ activity was started, so there is no result to hand on. */
    public boolean handleLoginData(Intent data, IUiListener listener) {
        return false;
    }
}
