/*
 * Stand-in for NetEase Yidun one-tap login (com.netease.nis.quicklogin, not served by any registry).
 * Result of the one-tap login (the carrier's token).
 */
package com.netease.nis.quicklogin.listener;

public interface QuickLoginTokenListener extends QuickLoginListener {
    @Override
    void onGetTokenSuccess(String ydToken, String accessCode);

    @Override
    void onGetTokenError(String ydToken, int code, String msg);
}
