/*
 * Login view contract whose default success handler announces the login over two channels.
 */
package com.qualeria.aippt.modules.account.mvp.contract

import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.model.events.LoginEvent
import com.qualeria.basemodule.message.MessageHelper
import org.greenrobot.eventbus.EventBus

interface BaseLoginView : BaseView {

    /**
     * Overrides should call the super method to keep both broadcasts.
     */
    fun onLoginSuccess() {
        EventBus.getDefault().post(LoginEvent(true))
        MessageHelper.getInstance()
            .sendMessageOnce(MessageHelper.ISJEvent.obtain("login_success", null))
    }
}
