/*
 * Required callback receiving the VIP list model, which may be null.
 */
package com.qualeria.aippt.modules.account.mvp.contract

import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.model.VipListModel

interface VipView : BaseView {

    fun onVipListSuccess(list: VipListModel?)
}
