/*
 * Outcome pair for a login, where success carries the parsed LoginRepsBean.
 */
package com.qualeria.aippt.auth.api

import com.qualeria.aippt.bean.LoginRepsBean

interface ILoginResp {
    fun onFail(type: Int, msg: String)
    fun onSuccess(type: Int, obj: LoginRepsBean)
}
