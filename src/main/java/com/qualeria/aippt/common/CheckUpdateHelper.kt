/*
 * Checks a server for a newer app version and shows an update dialog when one exists. checkVersion
 * throttles requests to one per 30 minutes, skips when the network is not valid, and posts to the
 * version endpoint. On success it passes the returned VersionBean to checkUpdate. checkUpdate
 * compares a fixed local version with the server's, applies the state and display-frequency rules,
 * records each non-forced showing in MMKV, and builds the dialog, kept in the shared mDialog until
 * it is dismissed. The install action opens the app market, and downloadApk downloads the package
 * to a file name that does not clash with existing files.
 */
package com.qualeria.aippt.common

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.qualeria.aippt.R
import com.qualeria.aippt.bean.VersionBean
import com.qualeria.aippt.constant.Url
import com.qualeria.aippt.dialog.BaseDialog
import com.qualeria.aippt.dialog.DialogBuilder
import com.qualeria.aippt.dialog.OnDialogEventListener
import com.qualeria.aippt.tools.checkPermission
import com.qualeria.aippt.utils.VersionNameComparator
import com.qualeria.basemodule.database.mmkv.MMKVHelper
import com.qualeria.basemodule.hint.ISJToast
import com.qualeria.basemodule.log.ISJLog
import com.qualeria.basemodule.network.httpprocessor.HttpCallback
import com.qualeria.basemodule.network.httpprocessor.HttpHelper
import com.qualeria.basemodule.network.httpprocessor.ICallback
import com.qualeria.basemodule.tools.FileUtil
import com.qualeria.basemodule.tools.Utils
import java.io.File

class CheckUpdateHelper {
    companion object {
        private const val TAG: String = "CheckUpdateHelper"
        /**
         * Shared handle to the dialog on screen. It is set in checkUpdate and cleared in
         * onDismiss, and downloadApk and the cancel action dismiss the dialog through it.
         */
        var mDialog: BaseDialog? = null

        /**
         * Zero means no check has been accepted yet. elapsedRealtime is used, so changing the wall
         * clock does not affect the throttle.
         */
        private var lastCheckTime: Long = 0
        /**
         * 30 minutes in milliseconds, which is 1,800,000.
         */
        private const val INTERVAL: Long = 30 * 60 * 1000

        /**
         * Accepted checks at 10 and 25 minutes of uptime: the second is blocked because 15 is
         * under 30. A check at 41 minutes passes (31 minutes elapsed) and becomes the new
         * reference time.
         */
        private fun isInterceptCheck(): Boolean {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (lastCheckTime != 0L && elapsedRealtime - lastCheckTime < INTERVAL) {
                return true
            }
            lastCheckTime = elapsedRealtime
            return false
        }

        fun checkVersion(cx: Activity) {
            if (isInterceptCheck()) return
            // The throttle time is already recorded at this point, so a check dropped here for no
            // network still blocks further checks for 30 minutes.
            if (!Utils.checkNetValid(cx, false)) {
                return
            }
            val url = Url.VERSION_UPDATE
            val map: MutableMap<String, String> = mutableMapOf()
            map["platform"] = "1"

            // If obtain() returns null, no request is sent and nothing is reported.
            HttpHelper.obtain()?.post(
                url, map,
                object : HttpCallback<VersionBean>() {
                    override fun onSuccess(objResult: VersionBean) {
                        ISJLog.d(TAG, "成功获取更新版本数据 $objResult")
                        checkUpdate(cx, objResult)
                    }

                    // A failed request only gets the base callback handling, and no dialog
                    // appears.
                    override fun onFailure(e: String?) {
                        super.onFailure(e)
                    }
                }
            )
        }

        fun checkUpdate(cx: Activity, bean: VersionBean?) {
            if (bean == null) return

            val version = "V2.1.2"

            val compareTo = VersionNameComparator.compareVersion(version, bean.app_version ?: "")

            // A result of zero or more means the local version is equal to or newer than the
            // server's app_version.
            if (compareTo >= 0) {
                ISJLog.d(TAG, "当前版本大于等于服务器版本")
                return
            }

            // A state of 2 from the server suppresses the dialog.
            if (bean!!.state == 2) {
                ISJLog.d(TAG, "更新框配置为关闭")
                return
            }
            // Forced updates skip the frequency limit. Non-forced ones are shown only when
            // checkShowNum allows it.
            if (bean!!.forced_update == 1 || checkShowNum(bean)) {

            } else {
                ISJLog.d(TAG, "不是强制更新，之前展示过弹框，屏蔽此次弹框")
                return
            }
            // Stored as "<current millis>,1", the two-part format that checkShowNum splits on the
            // comma.
            if (bean!!.forced_update != 1) {
                //记录展示次数
                MMKVHelper.getInstance()
                    .save("key_update_display_num", "${System.currentTimeMillis()},1")
            }

            val rootView = View.inflate(cx, R.layout.layout_dialog_version_update, null)
            var btn = rootView.findViewById<TextView>(R.id.bt_action1)
            if (btn != null) {
                // For a forced update the bt_action1 button is hidden, so the dialog offers no way
                // to cancel from that button.
                btn.visibility = if (bean!!.forced_update == 1) View.GONE else View.VISIBLE
            }

            mDialog = DialogBuilder(cx).setTheme(R.style.dialog_default)
                .setRootView(rootView)
                .setOnEventListener(object : OnDialogEventListener {
                    override fun onClickAction() {
                        ISJLog.d(TAG, "onClickAction: ")
                        try {
                            // The dialog stays open after the market is launched.
                            jumpMarket(cx)
                        } catch (e: Exception) {
                        }
                    }

                    override fun onClickAction1() {
                        mDialog?.dismiss()
                    }

                    override fun onClickAction2() {
                        ISJLog.d(TAG, "onClickAction2: ")
                    }

                    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?):
                            Boolean {
                        ISJLog.d(TAG, "onKey: ")
                        // Returning false leaves every key event to the dialog's default handling.
                        return false
                    }

                    override fun onCancel(dialog: DialogInterface?) {
                        ISJLog.d(TAG, "onCancel: ")
                    }

                    override fun onDismiss(dialog: DialogInterface?) {
                        ISJLog.d(TAG, "onDismiss: ")
                        // Clearing the reference means later mDialog?.dismiss() calls do nothing
                        // once the dialog is gone.
                        mDialog = null
                    }
                })
                .setTitle("发现新版本")
                .setContent(bean!!.content)
                .setSubContent(bean!!.app_version)
                .setGravity(Gravity.CENTER)
                .setOffsetY(-120)
                .setActionName("立即安装")
                .setActionName1("取消")
                .create()
            mDialog?.show()
        }

        /**
         * 检查一下否展示过这个更新，避免是那种根本就不会下载更新的人，老是弹弹弹
         */
        private fun checkShowNum(bean: VersionBean): Boolean {
            // Returns true, allowing the dialog, when there is no record, the record is not two
            // parts, the window has passed, or the count is zero or below. With day = 3 the window
            // is 4 × 86,400,000 = 345,600,000 ms after the recorded time.
            val str =
                MMKVHelper.getInstance().getString("key_update_display_num") ?: return true
            val duration: Int = bean.day
            if (TextUtils.isEmpty(str)) {
                return true
            }

            val currTime = System.currentTimeMillis()
            val split = str!!.split(",")
            if (split.size != 2) {
                return true
            }
            // A non-numeric part throws NumberFormatException, which propagates out of
            // checkUpdate.
            val time = split[0].toLong()
            val num = split[1].toInt()
            val durationTime = (duration + 1) * 24L * 60 * 60 * 1000
            if (currTime > time + durationTime) {//已经不在展示间隔内
                return true
            }
            if (num <= 0) {//没有次数
                return true
            }
            return false
        }

        fun downloadApk(cx: Activity, bean: VersionBean) {
            // The lambda given to checkPermission starts the download. It dismisses the dialog
            // only for a non-forced update, so a forced dialog stays on screen.
            checkPermission(cx, cx, Manifest.permission.WRITE_EXTERNAL_STORAGE, 1014) {
                downloadFile(cx, bean.download_url, "aippt.apk")
                if (bean.forced_update != 1) {//如果是强制，不能关闭弹框
                    mDialog?.dismiss()
                }
            }
        }

        private fun downloadFile(cx: Activity, url: String?, name: String?) {
            if (url == null || name == null) {
                // The toast is posted to the UI thread so that this method can also be called from
                // a background thread.
                cx.runOnUiThread {
                    ISJToast.showCenterToast(
                        cx,
                        "下载地址或者下载文件名为空"
                    )
                }
                return
            }

            // 判断文件是否存在，存在则在扩展名前加序号
            var saveName = FileUtil.getFilePath(name)
            val filePath = saveName
            var index = 1
            while (File(saveName).exists()) {
                val it = filePath.lastIndexOf('.')
                if (it > 0 && it < filePath.length - 1) {
                    val start = filePath.substring(0, it)
                    val end = filePath.substring(it + 1)
                    saveName = start + index++ + "." + end
                } else {
                    break
                }
            }

            // The ICallback methods wrap their toasts in runOnUiThread, so they work even if the
            // download callbacks arrive on another thread.
            DownLoadHelper.instance
                .downloadFile(url, saveName, object : ICallback {
                    override fun onStreamData(data: String?) {
                        super.onStreamData(data)
                    }

                    override fun onSuccess(result: String?) {
                        ISJLog.d(TAG, "下载文件成功 $result")
                        cx.runOnUiThread {
                            ISJToast.showCenterToast(cx, "安装包下载已完成")
                        }
                    }

                    override fun onFailure(e: String?) {
                        ISJLog.d(TAG, "下载文件失败 $e")
                        cx.runOnUiThread {
                            ISJToast.showCenterToast(cx, "安装包下载失败")
                        }
                    }
                })
        }

        fun jumpMarket(cx: Activity) {
            try {
                val intent = Intent()
                // This is a market: URI for the app's store page. Any installed app store that
                // handles ACTION_VIEW for it can open it.
                val uri = Uri.parse("market://details?id=aippt.com.mm")
                intent.action = Intent.ACTION_VIEW
                intent.data = uri
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                cx.startActivity(intent)
            } catch (e: java.lang.Exception) {
                ISJLog.d(TAG, "打开应用市场失败 $e")
                ISJToast.showCenterToast(cx, "未找到可用的应用市场")
            }
        }
    }

}
