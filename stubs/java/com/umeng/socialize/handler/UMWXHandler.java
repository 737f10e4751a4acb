/*
 * Stand-in for Umeng U-Share (com.umeng.umsdk:share-core, not served by any registry).
 * The WeChat platform handler; it hands out an API object of the served WeChat OpenSDK (no app id
 * is registered, so WeChat itself is never reached).
 */
package com.umeng.socialize.handler;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class UMWXHandler {
    private final Context context;
    private IWXAPI wxApi;

    public UMWXHandler(Context context) {
        this.context = context;
    }

    public synchronized IWXAPI getWXApi() {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context, null);
        }
        return wxApi;
    }
}
