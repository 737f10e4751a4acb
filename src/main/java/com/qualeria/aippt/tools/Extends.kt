/*
 * Kotlin extension helpers for activities and web views: dp and pixel conversion, toasts, runtime
 * permission checks, status-bar styling, login handling and web view pixel sampling. Login runs
 * from checkLogin, which reads a server reply, into showLoginDialog, which either calls goLogin at
 * once or asks the user first. goLogin starts quick login and attaches the caller's callbacks to
 * the "login_success" and "login_cancel" messages of MessageHelper. fetchColor draws the page with
 * getWebViewBitmap and answers in the same Action/Data JSON envelope that JsonTemp builds.
 * showPricacyDialog shows the agreement dialog and reports consent through the presenter callback.
 */
package com.qualeria.aippt.tools

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Picture
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.Toast

import androidx.core.app.ActivityCompat

import com.qualeria.aippt.R
import com.qualeria.aippt.ac.BaseActivity
import com.qualeria.aippt.anew.base.BaseActivityV2
import com.qualeria.aippt.anew.manager.RouterManager
import com.qualeria.aippt.model.events.LoginEvent
import com.qualeria.aippt.auth.AuthControl
import com.qualeria.aippt.auth.LoginControl
import com.qualeria.aippt.constant.Url
import com.qualeria.aippt.dialog.BaseDialog
import com.qualeria.aippt.dialog.DialogBuilder
import com.qualeria.aippt.dialog.OnDialogEventListener
import com.qualeria.aippt.presenter.VerfyNoAndPwPresenter
import com.qualeria.basemodule.hint.ISJToast
import com.qualeria.basemodule.message.MessageHelper
import com.qualeria.basemodule.tools.Utils

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

fun String.showToast(context: Context, duration: Int = Toast.LENGTH_LONG) {
    val toast = Toast.makeText(context, this, duration)
    toast.show()
}

/**
 * Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at density 2.75
 * gives 27.5 + 0.5 = 28px.
 */
fun Float.dip2px(context: Context): Int {
    val scale = context.resources.displayMetrics.density
    return (this * scale + 0.5f).toInt()
}


/**
 * No rounding is done here, so the result keeps its fraction. For example, 28px at density 2.75
 * gives about 10.18dp.
 */
fun Float.px2dip(context: Context): Float {
    val scale = context.resources.displayMetrics.density
    return this / scale
}


fun Int.px2dip(context: Context): Float {
    val scale = context.resources.displayMetrics.density
    return this / scale
}


fun Int.dip2px(context: Context): Int {
    val scale = context.resources.displayMetrics.density
    return (this * scale + 0.5f).toInt()
}

/**
 * Below API 23 permissions are granted at install, so the runnable runs at once. Otherwise, if the
 * permission is missing, only a request is made and the runnable does not run; the activity must
 * handle the result for requestCode itself.
 */
fun Context.checkPermission(ac: Activity, permission: String, requestCode: Int, runnable: Runnable) {
    if (Build.VERSION.SDK_INT < 23 || this.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
        runnable.run()
    } else {
        ActivityCompat.requestPermissions(ac, arrayOf(permission), requestCode)
    }
}

fun Activity.immersionTheme() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val decorView = window.decorView
        val option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decorView.systemUiVisibility = option
        // This assignment replaces the one above, giving dark status-bar icons with content laid
        // out under the status bar.
        decorView.systemUiVisibility = option or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    } else if (Build.VERSION.SDK_INT >= 19) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        val localLayoutParams = window.attributes
        localLayoutParams.flags =
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or localLayoutParams.flags
    }
}


/**
 * Everything runs on the UI thread because it may show a toast or a dialog. Text containing "code"
 * is parsed as JSON, and only code 14006 leads to the login dialog; other codes do nothing. Text
 * without "code" is shown as a toast, and a parse failure is swallowed.
 */
fun Activity.checkLogin(str: String?, succ: Runnable? = null, cancel: Runnable? = null) {
    runOnUiThread {
        if (str != null) {
            try {
                if (str.contains("code")) {
                    val json = JSONObject(str)
                    if (json.has("code")) {
                        val code = json.optInt("code")
                        if (code == 14006) {
                            showLoginDialog(succ, cancel)
                        }
                    }
                } else {
                    ISJToast.showToast(this, str)
                }
            } catch (e: Exception) {
            }
        }
    }
}

/**
 * The activity must be a BaseActivity or a BaseActivityV2, or the cast below throws. A user who is
 * not logged in goes straight to login; a logged-in user first gets a notice that the token
 * failed.
 */
fun Activity.showLoginDialog(succ: Runnable? = null, cancel: Runnable? = null) {
    if (!AuthControl.getInstance().isLogin()) {
        goLogin(succ, cancel)
    } else {
        EventBus.getDefault().post(LoginEvent(false))
        val dialogHelper = if (this is BaseActivity) {
            this.dialogHelper
        } else (this as BaseActivityV2<*, *>).dialogHelper
        val title = this.getString(R.string.token_fail_inform)
        val content = this.getString(R.string.token_fail_desc)
        val actionName = this.getString(R.string.close)
        val actionName1 = this.getString(R.string.relogin)
        dialogHelper.showConformDialog(
            this,
            title,
            content,
            Gravity.CENTER,
            actionName,
            actionName1,
            object : OnDialogEventListener {
                // Closing the dialog clears the stored login and runs the cancel callback.
                override fun onClickAction() {
                    AuthControl.getInstance().clear()
                    cancel?.run()
                    dialogHelper.dismiss()

                }

                // Every key is reported as handled.
                override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                    return true
                }

                // Choosing to log in again hands both callbacks to goLogin.
                override fun onClickAction1() {
                    goLogin(succ, cancel)
                    dialogHelper.dismiss()
                }

                override fun onClickAction2() {
                }

                override fun onCancel(dialog: DialogInterface?) {
                }

                override fun onDismiss(dialog: DialogInterface?) {
                }


            })
    }
}

fun Activity.goLogin(succ: Runnable? = null, cancel: Runnable? = null) {
    // The old credentials are cleared before quick login starts.
    AuthControl.getInstance().clear()
    LoginControl.getInstance().requestQuickLogin(this)
    succ?.apply {
        // Unregistering first leaves only the latest success callback. The callback removes itself
        // after it runs, so it fires once.
        MessageHelper.getInstance().unRegister("login_success")
        MessageHelper.getInstance()
            .register("login_success", object : MessageHelper.EventCallBack {
                override fun onEvent(event: MessageHelper.ISJEvent) {
                    this@apply.run()
                    MessageHelper.getInstance().unRegister("login_success")
                }
            })
    }
    cancel?.apply {
        // The cancel callback is attached in the same one-shot way.
        MessageHelper.getInstance().unRegister("login_cancel")
        MessageHelper.getInstance()
            .register("login_cancel", object : MessageHelper.EventCallBack {
                override fun onEvent(event: MessageHelper.ISJEvent) {
                    this@apply.run()
                    MessageHelper.getInstance().unRegister("login_cancel")
                }
            })
    }

}


fun WebView.isISJUrl(httpUri: Uri?): Boolean {
    // A null URI is false. Otherwise only the hosts are compared, so scheme, port and path do not
    // matter, and any exception while parsing gives false.
    return if (httpUri == null) {
        false
    } else {
        try {
            val result = httpUri.host.equals(
                Uri.parse(Url.getBaseUrl()).host
            )
            result
        } catch (e: Exception) {
            false
        }
    }
}

fun WebView.fetchColor(x: Int, y: Int): String {
    // x and y must lie inside the full page bitmap, or getPixel throws.
    val image = getWebViewBitmap()
    val pixel = image.getPixel(x, y)
    val result = JSONObject()
    result.put("Action", "onReceiveColor")
    val color = JSONObject()
    // Masking with 0xFF is needed because pixel is a signed ARGB int. For example, 0x80FF4020
    // gives red 255, green 64 and blue 32, and its alpha shr 24 is 0xFFFFFF80, which the mask
    // turns into 128.
    color.put("red", pixel shr 16 and 0xFF) // 提取红色分量
    color.put("green", pixel shr 8 and 0xFF) // 提取绿色分量
    color.put("blue", pixel and 0xFF) // 提取蓝色分量
    color.put("alpha", pixel shr 24 and 0xFF) // 提取透明度分量
    result.put("Data", color)
    return result.toString()

}

/**
 * 获取webview 的bitmap
 */
fun WebView.getWebViewBitmap(): Bitmap {
    // capturePicture records the whole page content, so the bitmap matches the content size, not
    // only the visible area.
    val picture: Picture = this.capturePicture()
    val b: Bitmap = Bitmap.createBitmap(
        picture.width,
        picture.height, Bitmap.Config.ARGB_8888
    )
    val c = Canvas(b)
    picture.draw(c)
    return b
}

fun Activity.showPricacyDialog(cx: Activity, callback: VerfyNoAndPwPresenter.ICallBack) {
    // Declared before the builder so the listeners below can dismiss the dialog that create()
    // returns.
    var mDialog: BaseDialog? = null
    val title = cx.getString(R.string.user_and_privacy)
    val content = cx.getString(R.string.login_user_privacy_content)
    val contentStyle = Utils.getStyle(
        content,
        cx.getString(R.string.user_agreement),
        Color.parseColor("#FF7733F8"),
        cx.getString(R.string.privacy_policy),
        Color.parseColor("#FF7733F8"),
        object : Utils.ISpannableClick {
            override fun click(part: String) {
                // A tapped phrase that is not the user agreement text opens the privacy policy.
                if (part == cx.getString(R.string.user_agreement)) {
                    RouterManager.toUserAgreementWeb()
                } else RouterManager.toPrivacyPolicyWeb()
            }
        })
    mDialog = DialogBuilder(cx).setTheme(R.style.dialog_default)
        .setOnEventListener(object : OnDialogEventListener {
            override fun onClickAction() {
                mDialog?.dismiss()
            }

            override fun onKey(
                dialog: DialogInterface?,
                keyCode: Int,
                event: KeyEvent?
            ): Boolean {
                return false
            }

            // Only this button reports consent; the other only dismisses the dialog.
            override fun onClickAction1() {
                mDialog?.dismiss()
                callback.agree()
            }

            override fun onClickAction2() {
            }

            override fun onCancel(dialog: DialogInterface?) {
            }

            override fun onDismiss(dialog: DialogInterface?) {
            }
        })
        .setTitle(title)
        .setContent(contentStyle)
        .setGravity(Gravity.CENTER)
        .setActionName("不同意")
        .setActionName1("同意并继续")
        .setWindowWidth(
            Utils.getScreenWidth(cx) - Utils.dipToPixel(
                cx,
                33
            )
        )
        .setContent(contentStyle)
        .create()
    // A dialog shown for a finishing activity can fail to attach its window.
    if (!cx.isFinishing) {
        mDialog?.show()
    }
}
