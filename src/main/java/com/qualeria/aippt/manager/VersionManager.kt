/*
 * Asks the server for version data and may show an update dialog on the current activity.
 * checkVersion skips the Google flavor and allows one request per 30 minutes, timed by
 * lastCheckTime. A successful response body goes to popupUpdateDialog. The dialog is shown only if
 * the server state allows it and the version is newer than a fixed one. A non-forced update must
 * also pass a time string stored in MMKV, which is updated each time such a dialog is shown.
 */
package com.qualeria.aippt.manager

import android.os.SystemClock
import com.qualeria.aippt.Channel
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.base.BaseActivity
import com.qualeria.aippt.dialog.AppVersionDialog
import com.qualeria.aippt.model.VersionModel
import com.qualeria.aippt.modules.common.mvp.VersionServer
import com.qualeria.aippt.net.NetTask
import com.qualeria.aippt.utils.DateTimeUtils
import com.qualeria.aippt.utils.VersionNameComparator
import com.qualeria.basemodule.database.mmkv.MMKVHelper
import com.qualeria.basemodule.log.Log
import com.qualeria.basemodule.log.LogUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VersionManager {
    companion object {
        /**
         * Kept in the companion, so the throttle is shared by every instance and resets only with
         * the process.
         */
        private var lastCheckTime = 0L
        private const val INTERVAL = 30 * 60 * 1000L // 30分钟

        val INSTANCE:VersionManager = VersionManager()

        private fun isInterceptCheck(): Boolean {
            // elapsedRealtime ignores wall-clock changes. The time is saved before the request, so
            // a failed request still blocks checks: with a check at 0 min, one at 10 min returns
            // early and one at 31 min proceeds.
            val currentTime = SystemClock.elapsedRealtime()
            if (lastCheckTime != 0L && currentTime - lastCheckTime < INTERVAL) {
                return true
            }
            lastCheckTime = currentTime
            return false
        }
    }

    private val log: Log by lazy {
        Log(this::class.java.simpleName)
    }
    private val key = "app_version_popup_time"


    fun checkVersion() {
        if (Channel.isGoogleFlavor()) return
        if (isInterceptCheck()) return

        NetTask.request(VersionServer::class.java)
            .requestVersion()
            .enqueue(object : Callback<VersionModel> {
                override fun onResponse(
                    call: Call<VersionModel>,
                    response: Response<VersionModel>
                ) {
                    if (response.isSuccessful) {
                        response.body()?.let {
                            popupUpdateDialog(it)
                        }
                    }
                }

                // A network failure shows nothing and logs nothing, and the throttle window has
                // already started.
                override fun onFailure(
                    call: Call<VersionModel>,
                    t: Throwable
                ) {

                }
            })
    }

    private fun popupUpdateDialog(model: VersionModel) {
        LogUtils.d(model.getContent ?: "")
        val context = ActivityStack.currentActivity()
        // Only a BaseActivity supplies the supportFragmentManager used to show the dialog; any
        // other current activity gets nothing.
        if (context is BaseActivity<*, *>) {
            if (model.getState == 2) {
                log.d("更新框配置：关闭")
                return
            }
            // The check passes only when compareVersion returns exactly 1, and a null server
            // version is compared as "".
            if (VersionNameComparator.compareVersion(model.getAppVersion ?: "", "V3.3.0") != 1) {
                log.d("无新版本")
                return
            }
            if (model.getForcedUpdate != 1) {
                log.d("非强制更新")
                val time: String = MMKVHelper.getInstance().getString(key, "")
                // A plain string comparison: the dialog is skipped unless the current time string
                // sorts after the one saved at the last showing.
                if (DateTimeUtils.getCurrentTime().compareTo(time) <= 0) {
                    log.d("已展示过弹框，屏蔽此次弹框")
                    return
                } else {
                    MMKVHelper.getInstance()
                        .save(key, DateTimeUtils.getCurrentTime())
                }
            }
            // Forced updates skip the MMKV check and are shown after every successful check that
            // passes the earlier filters.
            AppVersionDialog.newInstance(model)
                .show(context.supportFragmentManager, "app_version_dialog")
        }
    }
}
