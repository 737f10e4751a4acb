/*
 * Stand-in for NetEase Yidun one-tap login (com.netease.nis.quicklogin, not served by any registry).
 * One-tap login asks the mobile carrier for the phone number: an outside service. The stand-in
 * keeps its settings and the privacy-checkbox state, and answers every prefetch and token request
 * with the error callback (on the main thread, as the SDK does), so callers fall back to their
 * normal login page. It never opens the carrier's login page, so quitActivity has nothing to close.
 */
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {
    /** Error code given to onGetTokenError: one-tap login can't be carried out here. */
    static final int ERROR_NOT_AVAILABLE = -1;
    static final String NOT_AVAILABLE = "One-tap login through the mobile carrier is not available";

    private static QuickLogin instance;

    private Context context;
    private String businessId;
    private boolean debugMode;
    private int prefetchNumberTimeout;
    private UnifyUiConfig unifyUiConfig;
    private boolean privacyState;

    public static synchronized QuickLogin getInstance() {
        if (instance == null) {
            instance = new QuickLogin();
        }
        return instance;
    }

    public void init(Context context, String businessId) {
        this.context = context;
        this.businessId = businessId;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setPrefetchNumberTimeout(int seconds) {
        this.prefetchNumberTimeout = seconds;
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
        this.unifyUiConfig = config;
    }

    public void prefetchMobileNumber(final QuickLoginPreMobileListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetMobileNumberError("", NOT_AVAILABLE));
    }

    public void onePass(final QuickLoginTokenListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetTokenError("", ERROR_NOT_AVAILABLE, NOT_AVAILABLE));
    }

    public void quitActivity() {
    }

    public boolean getPrivacyState() {
        return privacyState;
    }

    public void setPrivacyState(boolean privacyState) {
        this.privacyState = privacyState;
    }
}
