/*
 * View callbacks for permission messages. The list and unread-count callbacks have empty default
 * bodies, so implementers must supply only the works-prove callback.
 */
package com.qualeria.aippt.modules.message.mvp.contract

import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.model.PermissionMessageModel
import com.qualeria.aippt.model.base.PageModel

interface PermissionMessageView : BaseView {

    fun onMessageListSuccess(models: PageModel<PermissionMessageModel>) {}

    fun onWorksProveSuccess(workId: Int, msgId: Int, userId: Int, authType: Int)

    fun onMessageUnreadSuccess(count: Int) {}
}
