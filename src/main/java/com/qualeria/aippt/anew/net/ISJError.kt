/*
 * Turns a server error string into user feedback on the activity at the top of ActivityStack, and
 * returns silently when there is none. With no network it shows only a no-network toast. Otherwise
 * it parses the string as JSON into BaseModel and lets the code pick a reaction: 12112 and 12113
 * branch on is_vip and refresh user info, 14006 opens a login dialog, and any other code shows the
 * model's msg. Text that cannot be parsed is shown as the toast itself.
 */
package com.qualeria.aippt.anew.net

import android.app.Activity
import com.google.gson.Gson
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.app.ActivityStack
import com.qualeria.aippt.anew.manager.RouterManager
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.receiver.network.NetWork
import com.qualeria.aippt.auth.UserInfoControl
import com.qualeria.aippt.tools.showLoginDialog
import com.qualeria.basemodule.hint.ISJToast

object ISJError {

    const val CODE_10301 = 10301
    const val CODE_12112 = 12112
    const val CODE_12113 = 12113
    const val CODE_12109 = 12109
    const val CODE_14006 = 14006

    fun handlerError(error: String) {
        val activity: Activity = ActivityStack.currentActivity() ?: return
        // The network check comes before parsing, so offline failures never reach the
        // code-specific handling.
        if (NetWork.getInstance().isConnection() == false) {
            val msg = activity.getString(R.string.hint_no_network)
            ISJToast.showToast(activity, msg)
            return
        }

        try {
            // Malformed JSON makes Gson throw, and the catch below then shows the raw error
            // string.
            val model = Gson().fromJson(error, BaseModel::class.java)
            val code = model.code
            when (code) {
                // 12112 and 12113 differ only in the non-VIP message and the number passed to
                // toVipWeb; VIP users with is_vip equal to 1 get a toast only.
                CODE_12112 -> {
                    val userInfo = UserInfoControl.instance.userInfo
                    if (userInfo != null && userInfo.is_vip == 1) {
                        val msg = activity.getString(R.string.generate_over_all_num)
                        ISJToast.showToast(activity, msg)
                    } else {
                        val msg = activity.getString(R.string.generate_over_ppt_num)
                        ISJToast.showToast(activity, msg)
                        RouterManager.toVipWeb(true, 182)
                    }
                    UserInfoControl.instance.fetchUserInfo("create")
                }
                CODE_12113 -> {
                    val userInfo = UserInfoControl.instance.userInfo
                    if (userInfo != null && userInfo.is_vip == 1) {
                        val msg = activity.getString(R.string.generate_over_all_num)
                        ISJToast.showToast(activity, msg)
                    } else {
                        val msg = activity.getString(R.string.generate_over_num)
                        ISJToast.showToast(activity, msg)
                        RouterManager.toVipWeb(true, 181)
                    }
                    UserInfoControl.instance.fetchUserInfo("create")
                }
                CODE_14006 -> {
                    // The lambda given to showLoginDialog returns to the main activity and calls
                    // setLogicTypeAndJump on it, and skips that call when getMainActivity gives
                    // null.
                    activity.showLoginDialog {
                        ActivityStack.toMainActivity()
                        val mainActivity = ActivityStack.getMainActivity()
                        mainActivity?.setLogicTypeAndJump()
                    }
                }
                else -> {
                    // A null msg produces an empty toast.
                    ISJToast.showToast(activity, model.msg ?: "")
                }
            }
        } catch (e: Exception) {
            ISJToast.showToast(activity, error)
        }
    }
}
