/*
 * Optional callback receiving a design-count model, which may be null.
 */
package com.qualeria.aippt.modules.account.mvp.contract

import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.model.DesignCountModel

interface LoginOutView : BaseView {

    fun onDesignCountSuccess(designCount: DesignCountModel?) {}

}
