/*
 * Holds the login type numbers 0 to 5, in the same order as the modes documented for
 * IClickCallBack.loginMode, plus a marker annotation.
 */
package com.qualeria.aippt.auth.api

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * 登录类型
 */
class LoginType {
    companion object {
        //快速登录
        const val TYPE_QUICK_LOGIN = 0
        //微信登录
        const val TYPE_WECHAT_LOGIN = 1
        //QQ
        const val TYPE_QQ_LOGIN = 2
        //短信登录
        const val TYPE_SMS_LOGIN = 3
        //邮箱登录
        const val TYPE_MAIL_LOGIN = 4
        //切换登录
        const val TYPE_SWITCH_LOGIN = 5
    }

    /**
     * Because of source retention, this annotation is kept only in source and cannot be read
     * through reflection at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @MustBeDocumented
    @Target(AnnotationTarget.EXPRESSION,AnnotationTarget.TYPE_PARAMETER,AnnotationTarget.VALUE_PARAMETER,AnnotationTarget.CLASS,AnnotationTarget.FUNCTION)
    annotation class AnnotationLogin
}
