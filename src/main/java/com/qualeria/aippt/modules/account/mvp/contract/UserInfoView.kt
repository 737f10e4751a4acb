/*
 * Optional callbacks for nickname and avatar updates; the avatar one receives a URL string.
 */
package com.qualeria.aippt.modules.account.mvp.contract

import com.qualeria.aippt.base.BaseView

interface UserInfoView : BaseView {

    /**
     * 修改昵称成功
     */
    fun onUpdateNickNameSuccess() {}

    /**
     * 修改头像
     */
    fun onUpdateAvatarSuccess(url: String) {}
}
