/*
 * Keeps the login state as one shared LoginRepsBean, read from MMKV under LOGIN_KEY when the
 * singleton is built and held in memory afterwards. updateData writes the bean to memory and
 * storage, refreshes the network headers, and announces the login through MessageHelper, EventBus
 * and ReportHelper. clear removes the stored state and refreshes the headers again. isLogin,
 * getAccessToken and getUserId read only the in-memory copy and fall back to false or an empty
 * string.
 */
package com.qualeria.aippt.auth

import android.text.TextUtils
import com.qualeria.aippt.model.events.LoginEvent
import com.qualeria.aippt.bean.LoginRepsBean
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.basemodule.database.mmkv.MMKVHelper
import com.qualeria.basemodule.message.MessageHelper
import org.greenrobot.eventbus.EventBus

/** ---APP权限的控制---
 *
 * token存储：登录返回的LoginRepsBean对象直接用MMKV存储。
 */
class AuthControl private constructor() {

    companion object {
        @JvmField
        val instance: AuthControl = Holder.instance

        @JvmStatic
        fun getInstance(): AuthControl = instance
    }

    private object Holder {
        val instance = AuthControl()
    }

    var LOGIN_KEY: String = "login_key"

    /**
     * Restored once at construction. It is null when nothing was saved, which makes isLogin false.
     */
    var data: LoginRepsBean? = MMKVHelper.getInstance().decodeParcelable(LOGIN_KEY,LoginRepsBean::class.java)

    fun updateData(data: LoginRepsBean, loginWay: String = "") {
        this.data = data
        NetHeader.initHeader() // 刷新头部
        MMKVHelper.getInstance().save(LOGIN_KEY, data)

        // An empty loginWay leaves any previously saved login_way untouched.
        if (!TextUtils.isEmpty(loginWay)) {
            MMKVHelper.getInstance().save("login_way", loginWay)
        }

        MessageHelper.instance.sendMessageOnce(MessageHelper.ISJEvent.obtain("login_success",data))
        EventBus.getDefault().post(LoginEvent(true))

        MessageHelper.instance.sendMessageOnce(MessageHelper.ISJEvent.obtain("login_success",data))
        ReportHelper.loginSucc(loginWay)
    }

    fun isLogin(): Boolean {
        return data != null && data?.token != null && !TextUtils.isEmpty(data?.token!!.access_token)
    }

    fun getAccessToken(): String{
        return if (data!=null && data?.token!=null){
            data?.token!!.access_token
        }else{
            ""
        }
    }

    /**
     * Reports the logout before the data is dropped.
     */
    fun clear() {
        ReportHelper.loggedOutApp()
        data = null
        MMKVHelper.getInstance().removeKey(LOGIN_KEY)
        NetHeader.initHeader()
        MMKVHelper.getInstance().removeKey("login_way")
    }


    fun getUserId():String {
        return if (data!=null && data?.userinfo !=null){
            data?.userinfo?.id.toString()
        }else{
            ""
        }
    }

}
