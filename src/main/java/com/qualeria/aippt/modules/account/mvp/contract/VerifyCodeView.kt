package com.qualeria.aippt.modules.account.mvp.contract

/**
 * Adds the check step to code sending; onCheckSuccess does nothing by default.
 */
interface VerifyCodeView : SmsCodeView {

    /**
     * 验证成功
     */
    fun onCheckSuccess() {}
}
