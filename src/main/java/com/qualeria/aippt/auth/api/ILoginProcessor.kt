/*
 * Defines the steps of a login method: setup, requesting an access code, registering a callback,
 * and optional result handling, which is a no-op by default.
 */
package com.qualeria.aippt.auth.api

import android.content.Context
import android.content.Intent

interface ILoginProcessor {

    fun initLogin(cx: Context)

    fun getAccessCode()

    fun addCallBack(callBack: LoginCallBack?)

    fun handleLoginData(data: Intent?) {

    }
}
