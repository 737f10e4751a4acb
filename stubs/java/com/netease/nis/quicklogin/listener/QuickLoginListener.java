/*
 * Stand-in for NetEase Yidun one-tap login (com.netease.nis.quicklogin, not served by any registry).
 * The common base of the one-tap login callbacks; each sub-interface makes its own pair required.
 */
package com.netease.nis.quicklogin.listener;

public interface QuickLoginListener {
    default void onGetMobileNumberSuccess(String ydToken, String mobileNumber) {
    }

    default void onGetMobileNumberError(String ydToken, String msg) {
    }

    default void onGetTokenSuccess(String ydToken, String accessCode) {
    }

    default void onGetTokenError(String ydToken, int code, String msg) {
    }

    default void onCancelGetToken() {
    }
}
