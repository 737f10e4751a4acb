/*
 * Reports login results by type; on failure, both the code and the message may be null.
 */
package com.qualeria.aippt.auth.api

/**
 * 回调接口
 */
interface LoginCallBack {
    fun onSuccess(type: Int, msg: String)
    fun onFail(type: Int, code: Int?, msg: String?)
}
