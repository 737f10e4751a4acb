package com.qualeria.aippt.modules.account.mvp.contract

/**
 * Adds the check step to code sending; onCheckSuccess does nothing by default.
 */
interface VerifyCodeView : SmsCodeView {

    /**
     * 验证成功
     */
    fun onCheckSuccess() {}

    /**
     * The forgot-password check passed; the checked code goes on to the set-password step.
     */
    fun onCheckSuccess(code: String) {}
}
