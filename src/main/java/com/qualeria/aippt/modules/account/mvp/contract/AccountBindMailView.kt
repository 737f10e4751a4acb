package com.qualeria.aippt.modules.account.mvp.contract

//绑定邮箱
interface AccountBindMailView : VerifyCodeView {
    /**
     * The e-mail was bound or changed (sign-up flow's LinkEmailFragment).
     */
    fun onBindSuccess(email: String) {}

}
