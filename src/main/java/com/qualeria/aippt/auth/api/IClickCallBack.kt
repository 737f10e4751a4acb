package com.qualeria.aippt.auth.api

import android.app.Activity
import android.view.View

/**
 * The mode values match the LoginType constants 0 to 5.
 */
interface IClickCallBack {
    /**
     * @param mode 0:快速登录 1:微信登录 2:QQ登录 3:短信登录; 4:邮箱登录 5:切换账号
     */
    fun loginMode(cx: Activity, mode: Int)

    /**
     * The runnable is optional and defaults to null.
     */
    fun showPricacyDialog(cx: Activity, bt: View,runnable: Runnable ?= null)
}
