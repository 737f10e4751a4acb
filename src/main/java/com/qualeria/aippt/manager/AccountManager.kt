package com.qualeria.aippt.manager

import androidx.lifecycle.LifecycleOwner
import app.account.LoginSession
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.config.CommonKey
import com.qualeria.aippt.model.LoginModel
import com.qualeria.aippt.model.account.UserModel
import com.qualeria.aippt.model.events.ClickEvent
import com.qualeria.aippt.model.events.LoginEvent
import com.qualeria.aippt.modules.mine.mvp.MindServer
import com.qualeria.aippt.net.NetTask
import com.qualeria.aippt.net.livedata.LiveDataCallback
import com.qualeria.basemodule.database.mmkv.MMKVHelper
import com.qualeria.basemodule.tools.GsonUtils
import org.greenrobot.eventbus.EventBus

/**
 * The signed-in account of the old screens: the session (token, login way) is the log-in screen's,
 * app.login2.AccountManager, and the user's profile is kept under "user_info" across restarts.
 */
class AccountManager private constructor() {

    /** The kept profile, while it is the session's user (a log-out or log-in through app.login2 leaves it behind). */
    private var user: UserModel? =
        GsonUtils.fromJson(MMKVHelper.getInstance().getString(USER_INFO, ""), UserModel::class.java)
        get() = field?.takeIf { it.userId == app.login2.AccountManager.getUser()?.userId }

    /** The access token of the session, null when logged out. */
    val accessToken: String?
        get() = app.login2.AccountManager.getToken()

    val userInfo: UserModel?
        get() = user

    /** The kept profile, else the profile of the session the app's log-in saved (app.login2.AccountManager). */
    @JvmName("currentUserInfo")
    fun getUserInfo(): UserModel? =
        user ?: app.login2.AccountManager.getUser()?.let { GsonUtils.fromJson(GsonUtils.toJson(it), UserModel::class.java) }

    /** Logged in only with a non-empty access token. */
    fun isLogin(): Boolean = !accessToken.isNullOrEmpty()

    fun isGuestLogin(): Boolean = isLogin() && user?.isGuest == true

    /** The way of the current login ("mobile", "wechat", …), null when none was saved. */
    fun getLoginWay(): String? = app.login2.CacheStore.getSession(app.login2.AccountManager.accountStore)?.loginWay

    fun login(accountModel: LoginSession, loginWay: String) {
        app.login2.AccountManager.saveAccount(accountModel, loginWay)
        EventBus.getDefault().post(LoginEvent(true))
    }

    /** Remembers the way and account of this login, so the login page can offer it next time. */
    fun saveLoginWay(loginWay: String, userModel: UserModel) {
        MMKVHelper.getInstance().save(CommonKey.LOGIN_WAY, GsonUtils.toJson(LoginModel(loginWay, userModel.number)))
    }

    /** The way and account of the last login (saveLoginWay), an empty LoginModel when none was saved. */
    fun getLoginModel(): LoginModel =
        GsonUtils.fromJson(MMKVHelper.getInstance().getString(CommonKey.LOGIN_WAY, ""), LoginModel::class.java) ?: LoginModel()

    @JvmOverloads
    fun updateUserInfo(userModel: UserModel, isReload: Boolean = true) {
        user = userModel
        MMKVHelper.getInstance().save(USER_INFO, GsonUtils.toJson(userModel))
        if (isReload) {
            EventBus.getDefault().post(ClickEvent(ClickEvent.Type.UPDATE_USER_INFO))
        }
    }

    /**
     * Fetches the user's profile again; success runs after it is stored, failed when the request
     * fails. Nothing runs while logged out or without a screen to tie the request to.
     */
    @JvmOverloads
    fun refreshUserInfo(success: Runnable? = null, failed: Runnable? = null) {
        val owner = ActivityStack.currentActivity() as? LifecycleOwner
        if (!isLogin() || owner == null) {
            failed?.run()
            return
        }
        NetTask.request(MindServer::class.java).queryUserInfo().enqueue(owner, object : LiveDataCallback<UserModel>() {
            override fun onSuccess(result: UserModel?) {
                result?.let { updateUserInfo(it) }
                success?.run()
            }

            override fun onFailure(msg: String) {
                failed?.run()
            }
        })
    }

    fun logout() {
        if (isLogin()) {
            app.login2.AccountManager.instance.logout()
            user = null
            MMKVHelper.getInstance().removeKey(USER_INFO)
            EventBus.getDefault().post(LoginEvent(false))
        }
    }

    companion object {
        private const val USER_INFO = "user_info"

        @JvmField
        val INSTANCE = AccountManager()
    }
}
