package com.qualeria.aippt.modules.account.mvp.contract

//绑定邮箱
interface AccountBindMailView : VerifyCodeView {

}
