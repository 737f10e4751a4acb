/*
 * View contract for password screens, with a default empty success callback.
 */
package com.qualeria.aippt.modules.account.mvp.contract

interface PassWordView : BaseLoginView {
    fun onSetPasswordSuccess() {}
}
