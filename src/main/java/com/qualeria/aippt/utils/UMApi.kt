package com.qualeria.aippt.utils

import android.content.Context
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig

/**
 * Sets up the Umeng share/sign-in service once the user has agreed to the privacy terms.
 */
object UMApi {

    @JvmStatic
    fun init(context: Context) {
        val config = UMShareConfig()
        // Sign-in with a third-party account also fetches that account's profile.
        config.isNeedAuthOnGetUserInfo(true)
        UMShareAPI.get(context).setShareConfig(config)
    }
}
