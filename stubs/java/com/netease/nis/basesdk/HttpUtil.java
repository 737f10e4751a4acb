/*
 * Stand-in for NetEase's base SDK HTTP helper (com.netease.nis.basesdk.HttpUtil, not served by any
 * registry). Its one called member requests the carrier's gateway over the mobile network: an
 * outside service, so it answers with the error callback.
 */
package com.netease.nis.basesdk;

import android.content.Context;

public class HttpUtil {
    public interface ResponseCallBack {
        void onSuccess(String response);

        void onError(int code, String msg);
    }

    public static void doGetRequestByMobileNet(Context context, String url, ResponseCallBack callBack) {
        if (callBack != null) {
            callBack.onError(-1, "Requests over the mobile carrier's network are not available");
        }
    }
}
