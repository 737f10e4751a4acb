/*
 * Presenter for MineFragment that keeps the shown account data in step with login events and
 * offers the page's actions. On view creation it subscribes to MessageHelper events: login_success
 * and update_userinfo lead to fetchUserInfo, and exit_login clears the stored user. fetchUserInfo
 * runs only while AuthControl reports a login; it stores the profile in UserInfoControl through
 * saveData and then asks the fragment to redraw. The other methods switch the host to its member
 * page, start quick login, copy text and open settings.
 */
package com.qualeria.aippt.presenter

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.qualeria.aippt.R
import com.qualeria.aippt.ac.MainActivity
import com.qualeria.aippt.ac.SettingActivity
import com.qualeria.aippt.anew.modules.MainV2Activity
import com.qualeria.aippt.auth.AuthControl
import com.qualeria.aippt.auth.LoginControl
import com.qualeria.aippt.auth.UserInfoControl
import com.qualeria.aippt.bean.LoginRepsBean
import com.qualeria.aippt.bean.UserInfo
import com.qualeria.aippt.constant.Url
import com.qualeria.aippt.fg.MineFragment
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.tools.checkLogin
import com.qualeria.aippt.tools.PageUtil
import com.qualeria.basemodule.hint.ISJToast
import com.qualeria.basemodule.log.ISJLog
import com.qualeria.basemodule.message.MessageHelper
import com.qualeria.basemodule.network.httpprocessor.HttpCallback
import com.qualeria.basemodule.network.httpprocessor.HttpHelper

import java.util.Objects

class MinePresenter(view: MineFragment) : FragmentPresenter<MineFragment>(view) {
    private val TAG = "MainPresenter"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEvent()
    }

    fun registerEvent() {
        // Only login_success is unregistered before registering; update_userinfo and exit_login
        // are registered again on each call.
        MessageHelper.getInstance().unRegister("login_success")
        MessageHelper.getInstance().register("login_success") { enent ->
            ISJLog.d(TAG, "initMethod")
            // A null payload skips the fetch, and a payload that is not a LoginRepsBean makes the
            // cast throw before fetchUserInfo runs.
            enent.data?.let {
                // the event payload is expected to be the login response
                it as LoginRepsBean
                fetchUserInfo()
            }
        }

        MessageHelper.getInstance().register("update_userinfo") {
            ISJLog.d(TAG, "update_userinfo")
            fetchUserInfo()
        }

        MessageHelper.getInstance().register("exit_login") {
            // Passing null clears the stored user before the fragment redraws.
            saveData(null)
            view.updateUserInfo()
        }
    }

    fun fetchUserInfo() {
        // When logged out, nothing is requested and nothing is redrawn.
        if (!AuthControl.getInstance()
                .isLogin()
        ) {
            return
        }
        HttpHelper.obtain()?.get(Url.URL_FETCH_USER_INFO, null, object : HttpCallback<UserInfo>() {
            override fun onSuccess(obj: UserInfo) {
                ISJLog.d(TAG, "获取用户信息成功 $obj")
                // A new-user flag from the server triggers the registration report before the
                // profile is stored and shown.
                if (obj.isIs_new_user) {
                    ReportHelper.registerSuccessFullyApp()
                }
                saveData(obj)
                view.updateUserInfo()
            }

            override fun onFailure(error: String?) {
                ISJLog.d(TAG, "获取用户信息失败 $error")
                view.activity?.let {
                    // checkLogin receives the error and two actions: one repeats fetchUserInfo,
                    // the other only redraws the current view.
                    checkLogin(it as Activity, error, {
                        fetchUserInfo()
                    }, {
                        view.updateUserInfo()
                    })
                }
            }
        })
    }

    fun openVip() {
        view.activity?.let {
            // Hosts other than these two activities are left unchanged.
            if (it is MainActivity) {
                it.setSelectedItemId(1)
            } else if (it is MainV2Activity) {
                it.selectItem(MainV2Activity.Type.MEMBER)
            }
        }
    }

    fun goLogin() {
        // Quick login starts only when logged out and the fragment has a host activity.
        if (!AuthControl.getInstance().isLogin()) {
            view.activity?.let {
                LoginControl.getInstance().requestQuickLogin(it as Activity)
            }
        }
    }


    fun copyToClipboard(text: String) {
        // Without a host activity, nothing is copied and no toast is shown; requireNonNull below
        // throws with its message if the clipboard service is null.
        if (view?.activity != null) {
            //系统为剪贴板提供了ClipboardManager
            val clipboardManager = Objects.requireNonNull(
                view?.activity?.getSystemService(Context.CLIPBOARD_SERVICE),
                "null cannot be cast to non-null type android.content.ClipboardManager"
            ) as ClipboardManager
            //将文本内容放到系统剪贴板里。
            clipboardManager.setPrimaryClip(ClipData.newPlainText("label", text))

            ISJToast.showCenterToast(view?.activity, "复制成功",
                view?.context?.let { ContextCompat.getDrawable(it, R.drawable.ic_toast_success) })
        }
    }

    fun goSettingPage(ac: Activity?) {
        ac?.let {
            // Started for a result with request code 1003, so the reply can be told apart by that
            // code.
            PageUtil.launchPageForResult(it, SettingActivity::class.java, 1003)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun saveData(data: UserInfo?) {
        // Null clears the user held by UserInfoControl, as exit_login does.
        UserInfoControl.getInstance().setUserInfo(data)
    }


}
