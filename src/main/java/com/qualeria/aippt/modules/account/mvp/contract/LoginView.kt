/*
 * Merges the login and verify-code contracts, adding optional one-click consent and failure hooks.
 */
package com.qualeria.aippt.modules.account.mvp.contract

interface LoginView : BaseLoginView, VerifyCodeView {

    /**
     * 切换 一键登录 隐私协议勾选状态
     */
    fun onLoginSwitchStatus(isDefaultAgreePrivacy: Boolean) {}

    /**
     * 一键登录 失败
     */
    fun onLoginByOneClickFailure() {}
}
