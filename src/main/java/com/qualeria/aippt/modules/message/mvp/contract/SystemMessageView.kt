/*
 * Callbacks a system-message screen implements to receive a message page and read confirmations.
 */
package com.qualeria.aippt.modules.message.mvp.contract

import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.model.SystemMessageModel
import com.qualeria.aippt.model.base.PageModel

interface SystemMessageView : BaseView {
    fun onMessageListSuccess(models: PageModel<SystemMessageModel>)

    fun onReadMessageSuccess()
}
