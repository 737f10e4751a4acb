/*
 * Password-recovery contract with required callbacks for a rejected password and a successful
 * save.
 */
package com.qualeria.aippt.modules.account.mvp.contract

import androidx.annotation.StringRes

interface FindPassWordView : VerifyCodeView {

    fun onPassWordError(@StringRes strId: Int)

    /**
     * 保存成功
     */
    fun onSaveSuccess()
}
