/*
 * Callbacks a collaborator screen gets from CollaboratorPresenter, on top of BaseView's loading
 * and failure hooks.
 */
package com.qualeria.aippt.anew.modules.works.mvp.contract

import com.qualeria.aippt.anew.base.BaseView
import com.qualeria.aippt.anew.model.UserViewModel
import com.qualeria.aippt.model.base.PageModel

interface CollaboratorView : BaseView {

    fun onListSuccess(models: PageModel<UserViewModel>)

    fun onDeleteSuccess(delUserId: Int)

}
