/*
 * Stand-in for NetEase Yidun one-tap login (com.netease.nis.quicklogin, not served by any registry).
 * Result of prefetching the (masked) phone number.
 */
package com.netease.nis.quicklogin.listener;

public interface QuickLoginPreMobileListener extends QuickLoginListener {
    @Override
    void onGetMobileNumberSuccess(String ydToken, String mobileNumber);

    @Override
    void onGetMobileNumberError(String ydToken, String msg);
}
