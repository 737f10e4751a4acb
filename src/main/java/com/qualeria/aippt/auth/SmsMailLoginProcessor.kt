/*
 * Meets the login processor contract with no behaviour of its own: every method is empty except
 * handleLoginData, which only calls the interface default.
 */
package com.qualeria.aippt.auth

import android.content.Context
import android.content.Intent
import com.qualeria.aippt.auth.api.ILoginProcessor
import com.qualeria.aippt.auth.api.LoginCallBack

class SmsMailLoginProcessor(var cx: Context) : ILoginProcessor {
    override fun handleLoginData(intent: Intent?) {
        super.handleLoginData(intent)
    }

    override fun initLogin(cx: Context) {

    }

    override fun getAccessCode() {

    }

    override fun addCallBack(callBack: LoginCallBack?) {
    }
}
