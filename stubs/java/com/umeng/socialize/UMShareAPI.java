/*
 * Stand-in for Umeng U-Share (com.umeng.umsdk:share-core, not served by any registry).
 * Sharing and WeChat/QQ sign-in are outside services: getPlatformInfo never signs anyone in, it
 * calls back onError (on the main thread, as the SDK does). isInstall asks the device's package
 * manager whether the platform's app is installed. getHandler gives the WeChat handler, whose API
 * object comes from the served WeChat OpenSDK.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMWXHandler;

public class UMShareAPI {
    /** UMAuthListener action code of getPlatformInfo (the SDK's ACTION_GET_PROFILE). */
    static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private final Context context;
    private UMShareConfig shareConfig;
    private UMWXHandler wxHandler;

    private UMShareAPI(Context context) {
        this.context = context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** The SDK finishes WeChat/QQ flows from here; no such flow is ever started. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void setShareConfig(UMShareConfig config) {
        this.shareConfig = config;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(platform, ACTION_GET_PROFILE,
                new UnsupportedOperationException("Sign-in through " + platform + " is not available")));
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        String packageName;
        switch (platform) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                packageName = "com.tencent.mm";
                break;
            case QQ:
                packageName = "com.tencent.mobileqq";
                break;
            default:
                return false;
        }
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The WeChat handler for WEIXIN and WEIXIN_CIRCLE; null for other platforms. */
    public synchronized UMWXHandler getHandler(SHARE_MEDIA platform) {
        if (platform != SHARE_MEDIA.WEIXIN && platform != SHARE_MEDIA.WEIXIN_CIRCLE) {
            return null;
        }
        if (wxHandler == null) {
            wxHandler = new UMWXHandler(context);
        }
        return wxHandler;
    }
}
