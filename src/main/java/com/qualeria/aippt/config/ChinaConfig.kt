/*
 * Holds compile-time app IDs, secrets and keys for WeChat, QQ, quick login, Bugly and Umeng
 * integrations in one object.
 */
package com.qualeria.aippt.config

object ChinaConfig{
    const val QUICK_LOGIN_BUSINESS_ID = "YOUR_QUICK_LOGIN_BUSINESS_ID"

    const val WECHAT_ID = "YOUR_WECHAT_APP_ID"
    const val WECHAT_SECRET = "YOUR_WECHAT_SECRET"
    const val WECHAT_MINI_ORIGIN_ID = "YOUR_WECHAT_MINI_ORIGIN_ID"
    const val WECHAT_MINI_ORIGIN_ID_DEV = "YOUR_WECHAT_MINI_ORIGIN_ID_DEV"
    const val QQ_APP_ID = "YOUR_QQ_APP_ID"
    const val QQ_APP_KEY = "YOUR_QQ_APP_KEY"

    const val BUGLY_APP_ID = "YOUR_BUGLY_APP_ID"
    const val UMENG_KEY = "YOUR_UMENG_KEY"
}
