package com.qualeria.aippt.modules.account.mvp.contract

import com.qualeria.aippt.base.BaseView

interface SmsCodeView : BaseView {
    /**
     * Empty default, so screens showing no send feedback need not override it.
     */
    fun onSendCodeSuccess() {}

    /**
     * Sending failed; lets the screen offer a resend.
     */
    fun onSendCodeFailure() {}
}
