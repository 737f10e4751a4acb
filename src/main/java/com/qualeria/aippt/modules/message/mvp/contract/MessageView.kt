package com.qualeria.aippt.modules.message.mvp.contract

import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.model.base.PageModel

/**
 * View of a message list (notification or permission messages) of type T: a page of messages,
 * the read state of one or all of them, and the answer to a work permission request.
 */
interface MessageView<T> : BaseView {

    fun onMessageListSuccess(models: PageModel<T>)

    fun onAllMessageReadSuccess() {}

    fun onSingleMessageReadSuccess(msgId: Int) {}

    fun onWorksProveSuccess(workId: Int, msgId: Int, userId: Int, authType: Int) {}
}
