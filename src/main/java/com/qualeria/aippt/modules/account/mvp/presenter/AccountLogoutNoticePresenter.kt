/*
 * Loads a DesignCountModel from LogoutServer and hands it to onDesignCountSuccess, showing loading
 * around the request. Failures go to view.onFailure.
 */
package com.qualeria.aippt.modules.account.mvp.presenter

import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.model.DesignCountModel
import com.qualeria.aippt.modules.account.mvp.LogoutServer
import com.qualeria.aippt.modules.account.mvp.contract.LoginOutView
import com.qualeria.aippt.net.livedata.LiveDataCallback

class AccountLogoutNoticePresenter<T>(val view: LoginOutView) : BasePresenter<LoginOutView>(view) {
    fun designCount() {
        view.startLoading()
        request(LogoutServer::class.java)
            .designCount()
            .enqueue(
                view,
                object : LiveDataCallback<DesignCountModel>() {
                    override fun onSuccess(result: DesignCountModel?) {
                        view.stopLoading()
                        // The result may be null, so the view receives it unchecked and must
                        // handle null.
                        view.onDesignCountSuccess(result)
                    }

                    override fun onFailure(error: String) {
                        view.stopLoading()
                        view.onFailure(error)
                    }
                },
            )
    }
}
