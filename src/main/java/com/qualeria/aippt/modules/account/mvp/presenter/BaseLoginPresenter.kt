/*
 * Completes login once a session has been obtained. The session is stored, then the user profile
 * is fetched and cached, and register or login is reported depending on isNewUser. The cached
 * bannedDetail.status then decides what follows. Status 3 or 4 routes to the main screen and shows
 * a WarningDialog there without calling onLoginSuccess. Any other status calls onLoginSuccess, and
 * status 2 also shows the dialog 500 ms later. The class is open, so subclasses reuse realLogin
 * and baseLoginView.
 */
package com.qualeria.aippt.modules.account.mvp.presenter

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.dialog.WarningDialog
import com.qualeria.aippt.enums.ReportPoints
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.manager.RouterManager
import app.account.LoginSession as AccountModel
import com.qualeria.aippt.model.account.UserModel
import com.qualeria.aippt.modules.account.mvp.contract.BaseLoginView
import com.qualeria.aippt.modules.mine.mvp.MindServer
import com.qualeria.aippt.net.livedata.LiveDataCallback
import com.qualeria.aippt.report.ReportHelper

open class BaseLoginPresenter<T>(baseLoginView: BaseLoginView) : BasePresenter<BaseLoginView>(baseLoginView) {

    val baseLoginView: BaseLoginView = baseLoginView

    /**
     * 真正登录
     */
    fun realLogin(
        accountModel: AccountModel?,
        @ReportPoints.LoginWay loginWay: String,
    ) {
        // This only stops loading, so the caller is expected to have started it before fetching
        // the session.
        if (accountModel == null) {
            baseLoginView.stopLoading()
            baseLoginView.onFailure("Service error")
            return
        }
        // The session is stored before the profile query is sent, and a later query failure does
        // not undo it here.
        AccountManager.INSTANCE.login(accountModel, loginWay)

        request(MindServer::class.java).queryUserInfo().enqueue(
            baseLoginView,
            object : LiveDataCallback<UserModel>() {
                override fun onSuccess(result: UserModel?) {
                    // A null profile skips saving and reporting, but the status check below still
                    // runs.
                    result?.let {
                        AccountManager.INSTANCE.saveLoginWay(loginWay, it)
                        AccountManager.INSTANCE.updateUserInfo(it, false)

                        if (it.isNewUser) {
                            ReportHelper.registerSuccessFullyApp(loginWay)
                        } else {
                            ReportHelper.loginSucc(loginWay)
                        }
                    }
                    // Status is read from AccountManager, not from result, so after a null result
                    // it comes from whatever user was already cached.
                    val userInfo = AccountManager.INSTANCE.getUserInfo()
                    val status = userInfo?.bannedDetail?.status
                    // For status 3 or 4 onLoginSuccess is never called, and the user is left on
                    // the main screen with the dialog.
                    if (status == 3 || status == 4) {
                        RouterManager.toMain()
                        val mainActivity = ActivityStack.getMainActivity()
                        // If the main activity is not a FragmentActivity, the dialog cannot be
                        // shown, so loading just stops.
                        if (mainActivity !is FragmentActivity) {
                            baseLoginView.stopLoading()
                            return
                        }
                        // 显示提示信息
                        val dialog = WarningDialog.newInstance(status)
                        val fragmentManager = mainActivity.supportFragmentManager
                        dialog.show(fragmentManager, "warning_dialog") // 显示对话框
                        baseLoginView.stopLoading()
                        return
                    }else{
                        baseLoginView.onLoginSuccess()
                        if (status==2){
                            // The dialog is posted 500 ms after onLoginSuccess and shown on
                            // whatever activity is current then. It is skipped if that activity is
                            // not a FragmentActivity.
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                val activity = ActivityStack.currentActivity()
                                if (activity !is FragmentActivity) return@postDelayed
                                // 显示提示信息
                                val dialog = WarningDialog.newInstance(status)
                                val fragmentManager = activity.supportFragmentManager
                                dialog.show(fragmentManager, "warning_dialog") // 显示对话框
                            }, 500)
                        }
                        baseLoginView.stopLoading()
                    }


                }

                // The error is reported before loading stops, the reverse of the success path's
                // order.
                override fun onFailure(error: String) {
                    baseLoginView.onFailure(error)
                    baseLoginView.stopLoading()
                }
            },
        )

    }

}
