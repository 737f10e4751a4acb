package com.qualeria.aippt.anew.modules.message.mvp.contract

import com.qualeria.aippt.anew.base.BaseView
import com.qualeria.aippt.anew.model.MessageModel
import com.qualeria.aippt.model.base.PageModel

interface MessageView : BaseView {

    fun onMessageListSuccess(models: PageModel<MessageModel>) {}

    /** The arguments of the workProve call, returned unchanged once the server accepted it. */
    fun onWorksProveSuccess(workId: Int, msgId: Int, userId: Int, authType: Int)
}
