/*
 * Loads the user's own page: the profile through UserInfoControl and the message centre's unread
 * count through MessageServer, each answer reported on the view.
 */
package com.qualeria.aippt.anew.modules.mine.mvp.presenter

import com.qualeria.aippt.anew.base.BasePresenterV2
import com.qualeria.aippt.anew.modules.message.mvp.MessageServer
import com.qualeria.aippt.anew.modules.mine.mvp.contract.MineView
import com.qualeria.aippt.auth.AuthControl
import com.qualeria.aippt.auth.UserInfoControl
import com.qualeria.aippt.model.MessageModel
import com.qualeria.aippt.net.livedata.LiveDataCallback

class MinePresenter<V : MineView>(val view: V) : BasePresenterV2<V>(view) {

    /** Refreshes the user's data (logged in only); on success the view shows it and hears of it. */
    fun requestUserInfo() {
        // When logged out, nothing is fetched and the view gets no callback.
        if (!AuthControl.getInstance().isLogin()) return
        UserInfoControl.getInstance().fetchUserInfo("mine", Runnable {
            // This runs before onUserInfoSuccess, so the view already shows the fresh data when it
            // hears of it.
            view.onChangeUserInfo()
            view.onUserInfoSuccess()
        })
    }

    fun requestMessageUnread() {
        request(MessageServer::class.java).queryUnreadCount()
            .enqueue(view, object : LiveDataCallback<MessageModel>() {
                override fun onSuccess(result: MessageModel?) {
                    // A missing body or totalNum shows as 0 unread.
                    view.onMessageUnreadSuccess(result?.totalNum ?: 0)
                }

                override fun onFailure(error: String) {
                    view.onFailure(error)
                }
            })
    }
}
