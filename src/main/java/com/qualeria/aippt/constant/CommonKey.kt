/*
 * Holds string key names shared across the app, such as those for user info, login method, host,
 * OAID, the update-prompt count and the activation state.
 */
package com.qualeria.aippt.constant

object CommonKey {

    const val USER_INFO = "user_info"

    const val LOGIN_WAY = "login_way"

    const val EVN_HOST = "evn_host"

    const val KEY_COME_BACK = "key_come_back"

    const val KEY_OAID = "key_oaid"

    //显示更新弹框记录
    const val KEY_UPDATE_DISPLAY_NUM = "key_update_display_num"

    //激活状态
    const val KEY_ACTIVATE = "key_activate"

}
