/*
 * Provides static helpers for WeChat login: one checks an incoming Intent for a token-like extra,
 * and two build the SDK's IWXAPI from the key that AuthorHelper.platformKey returns for "weixin".
 * registerWx also registers that same key with the app.
 */
package com.qualeria.aippt.auth

import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXHelper {
    companion object {

        @JvmStatic
        fun checkIntentValid(intent: Intent?): Boolean {
            if (intent == null) {
                return false;
            }
            val extras = intent.extras
            if (extras == null || extras.size() == 0) {
                return false;
            }
            // Only keys are checked, not values, using a case-insensitive substring match; for
            // example, the key "accessToken" lowers to "accesstoken" and passes, while a null
            // Intent or missing or empty extras return false.
            for (key in extras.keySet()) {
                if (key.lowercase().contains("token")) {
                    return true;
                }
            }
            return false
        }

        fun registerWx(cx: Context): IWXAPI {
            val api = createIWXAPI(cx)

            // 将应用的appId注册到微信
            api.registerApp(AuthorHelper.platformKey(cx, "weixin"));
            return api
        }

        fun createIWXAPI(cx: Context): IWXAPI {
            return WXAPIFactory.createWXAPI(cx, AuthorHelper.platformKey(cx, "weixin"))
        }
    }
}
