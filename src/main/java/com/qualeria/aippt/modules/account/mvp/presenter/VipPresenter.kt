/*
 * Loads the list of VIP offerings for the Android app and passes the result straight to the view.
 */
package com.qualeria.aippt.modules.account.mvp.presenter

import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.model.VipListModel
import com.qualeria.aippt.modules.account.mvp.VipServer
import com.qualeria.aippt.modules.account.mvp.contract.VipView
import com.qualeria.aippt.net.livedata.LiveDataCallback

class VipPresenter(val view: VipView) : BasePresenter<VipView>(view) {

    fun vipList() {
        // Sends the platform tag and the current time in whole seconds; for example, 1700000000123
        // ms becomes "1700000000". No loading state is shown, and a null result reaches
        // onVipListSuccess unchanged.
        request(VipServer::class.java).vipList("app-android", (System.currentTimeMillis() / 1000).toString()).enqueue(view,object :LiveDataCallback<VipListModel>(){
            override fun onFailure(error: String) {
                view.onFailure(error)
            }

            override fun onSuccess(result: VipListModel?) {
                view.onVipListSuccess(result)
            }


        })
    }


}
