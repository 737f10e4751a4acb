/*
 * Keeps one process-wide copy of the user profile, loaded at class initialisation from the MMKV
 * key "user_info". setUserInfo replaces that copy, tags crash reports with the user id, persists
 * the copy, and notifies the registered observers. fetchUserInfo, which runs only while logged in,
 * pulls the profile from the server, routes it through setUserInfo, sends report events and then
 * runs the caller's runnables.
 */
package com.qualeria.aippt.auth

import com.google.gson.Gson
import com.qualeria.aippt.anew.net.ISJError
import com.qualeria.aippt.bean.UserInfo
import com.qualeria.aippt.constant.Url
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.basemodule.database.mmkv.MMKVHelper
import com.qualeria.basemodule.log.ISJLog
import com.qualeria.basemodule.network.httpprocessor.HttpCallback
import com.qualeria.basemodule.network.httpprocessor.HttpHelper
import com.qualeria.basemodule.tools.GsonUtils
import com.tencent.bugly.crashreport.CrashReport

//查询用户信息统一管理

class UserInfoControl {
    companion object {
        @JvmField val instance: UserInfoControl = Holder.instance

        /**
         * This is read once when the companion initialises. A missing key or unparseable JSON
         * leaves it null.
         */
        private var mUserInfo: UserInfo? = getCacheUserInfo()
        fun getInstance(): UserInfoControl {
            return instance
        }

        private fun getCacheUserInfo(): UserInfo? {
            val json: String = MMKVHelper.getInstance().getString("user_info", "")
            if (json.isNotEmpty()) {
                return try {
                    Gson().fromJson(json, UserInfo::class.java)
                } catch (e: Exception) {
                    null
                }
            }
            return null
        }
    }
    private val TAG = "UserInfoControl"

    private constructor()

    private object Holder {
        val instance: UserInfoControl = UserInfoControl()
    }

    /**
     * 获取会员信息
     */
    val userInfo: UserInfo?
        @JvmName("userInfoValue") get() = mUserInfo

    /**
     * This returns the same value as the userInfo property. Both read the shared companion field.
     */
    fun getUserInfo(): UserInfo? = mUserInfo

    /**
     * The set is created lazily as a LinkedHashSet, so observers are notified in the order they
     * were added, and adding one twice has no effect.
     */
    var set: MutableSet<OnInfoChangeListener>? = null


    /**
     * 设置会员信息
     */
    fun setUserInfo(userInfo: UserInfo?) {
        // Any exception is logged. A listener that throws does not stop later listeners from being
        // notified.
        try {
            mUserInfo = userInfo
            // When userInfo is null, the safe call yields null, and toString turns it into the
            // text "null", which becomes the crash-report id.
            CrashReport.setUserId(userInfo?.user_id.toString())
            //save user info
            saveUserInfo()
            val set = this.set
            if (set != null && set.size > 0) {
                // Iterating a toList snapshot lets a listener add or remove observers during
                // onChange without breaking the loop.
                for (listener in set.toList()) {
                    try {
                        listener.onChange(userInfo)
                    } catch (e: Exception) {
                        ISJLog.d(TAG, "listener onChange error $e")
                    }
                }
            }
        } catch (e: Exception) {
            ISJLog.d(TAG, "setUserInfo error $e")
        }
    }


    fun addObserver(listener: OnInfoChangeListener) {
        if (set == null) {
            set = LinkedHashSet<OnInfoChangeListener>()
        }
        set?.add(listener)
    }

    fun removeObserve(listener: OnInfoChangeListener) {
        set?.remove(listener)
    }

    fun removeAllObserve() {
        set = null
    }

    interface OnInfoChangeListener {
        fun onChange(userInfo: UserInfo?)
    }

    /**
     * This yields "0" when no profile is held. Otherwise it yields vip_level as text.
     */
    val vipLevel: String
        get() {
            if (mUserInfo == null) {
                return "0"
            }
            return mUserInfo!!.vip_level.toString()
        }



    /**
     * When not logged in, or when HttpHelper.obtain() returns null, no request is made and neither
     * runnable runs.
     */
    fun fetchUserInfo(from: String? = "",runnable: Runnable? = null,failRunnable: Runnable? = null){
        if(AuthControl.getInstance().isLogin()){
            HttpHelper.obtain()?.get(Url.URL_FETCH_USER_INFO,null,object : HttpCallback<UserInfo>() {
                override fun onSuccess(obj: UserInfo) {
                    ISJLog.d(TAG, "获取用户信息成功 $obj")
                    setUserInfo(obj)
                    if (obj.isIs_new_user) {
                        //登录成功
                        ReportHelper.registerSuccessFullyApp()
                    }
                    // userInfo now returns obj. A max count of 0 is checked first, so when both
                    // counts are 0 only the non-member report fires.
                    if("create" == from){
                        val cachedUserInfo = userInfo
                        if(cachedUserInfo != null){
                            when {
                                cachedUserInfo.ai_create_max_count == 0 -> {
                                    //累积非会员
                                    ReportHelper.mobileOutlineCountVipApp()
                                }
                                cachedUserInfo.ai_create_last_count == 0 -> {
                                    //累积本月次数用尽
                                    ReportHelper.mobileOutlineExhaustedVipApp()
                                }
                            }
                        }
                    }
                    runnable?.run()
                }

                override fun onFailure(e: String?) {
                    ISJLog.d(TAG, "获取用户信息失败 $e")
                    if(e != null){
                        ISJError.handlerError(e)
                    }
                    failRunnable?.run()
                }
            })
        }
    }

    /**
     * A null profile writes nothing, so the previously stored JSON stays under "user_info".
     */
    private fun saveUserInfo() {
        mUserInfo?.let {
            MMKVHelper.getInstance().save("user_info", GsonUtils.toJson(it))
        }
    }
}
