/*
 * Adds one required success callback with no default to the verify-code contract.
 */
package com.qualeria.aippt.modules.account.mvp.contract

interface AccountLogoutView : VerifyCodeView {
    /**
     * 注销账户成功
     */
    fun onLogoutSuccess()

}
