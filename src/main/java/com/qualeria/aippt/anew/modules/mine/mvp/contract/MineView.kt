package com.qualeria.aippt.anew.modules.mine.mvp.contract

import com.qualeria.aippt.anew.base.BaseView

interface MineView : BaseView {

    /** The user's data is fresh in UserInfoControl. */
    fun onUserInfoSuccess()

    fun onMessageUnreadSuccess(count: Int)

    /** Shows the user's data (or the logged-out state) from UserInfoControl. */
    fun onChangeUserInfo()
}
