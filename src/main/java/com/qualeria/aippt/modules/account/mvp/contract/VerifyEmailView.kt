/*
 * View callbacks that report whether an email already has an account.
 */
package com.qualeria.aippt.modules.account.mvp.contract

interface VerifyEmailView : LoginView {
        fun emailHasRegistered()

    fun emailNotRegister()
}
