/*
 * Collects extension helpers for views, dialogs, images, scrolling, app scoring and event
 * reporting used across screens. The forced-offline prompt keeps a file-level AtomicBoolean that
 * is set before the dialog is shown and cleared on every path that ends it, so at most one prompt
 * exists at a time. The image helpers all forward to GlideUtils with the ImageView's own context.
 * The reporting helpers build a parameter map and hand it to ReportHelper.
 */
package com.qualeria.aippt

import android.content.Context
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.base.BaseActivity
import com.qualeria.aippt.base.BaseDialogFragment
import com.qualeria.aippt.dialog.HintDialog
import com.qualeria.aippt.enums.ReportPoints
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.model.events.ClickEvent
import com.qualeria.aippt.modules.appscore.AppScoreController
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.tools.DoubleUtils
import com.qualeria.aippt.anew.utils.RequestUtil
import com.qualeria.aippt.utils.glide.GlideUtils

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

//region 强制离线
//展示强制离线弹框，标记
private val isOfflineDialogShowing = AtomicBoolean(false)

/**
 * Calls from a background thread are re-posted to the UI thread and re-enter this function, so all
 * the checks below run on the main thread.
 */
fun FragmentActivity.setOffline(success: (() -> Unit)? = null, cancel: (() -> Unit)? = null) {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        this.runOnUiThread {
            setOffline(success, cancel)
        }
        return
    }
    // 检查是否正在展示
    if (isOfflineDialogShowing.get()) {
        return
    }
    // 防止快速点击
    if (DoubleUtils.isFastDoubleClick()) {
        return
    }

    // 设置标记为true，防止重复展示
    isOfflineDialogShowing.set(true)

    // 检查是否已有弹窗存在
    if (supportFragmentManager.findFragmentByTag("forced_offline_dialog") != null) {
        // The flag was set just before this check, so it must be cleared here or every later call
        // would return early.
        isOfflineDialogShowing.set(false)
        return
    }


    // Without a login there is no session to drop, so the dialog is skipped and the login flow
    // opens directly with the same callbacks.
    if (!AccountManager.INSTANCE.isLogin()) {
        isOfflineDialogShowing.set(false)
        toLogin(success, cancel)
        return
    }

    val offlineDialog = HintDialog(
        getString(R.string.offline_title),
        getString(R.string.offline_desc),
        getString(R.string.offline_relogin),
        getString(R.string.offline_close),
        {
            // The confirm action does not clear the flag itself; the dismiss listener and destroy
            // observer below do.
            toLogin(success, cancel)
        }, {
            // Close ends the session locally before reporting the cancellation to the caller.
            AccountManager.INSTANCE.logout()
            cancel?.invoke()
            //如果直接点击了关闭，也需要重置状态
            isOfflineDialogShowing.set(false)
        }
    )

    // Neither the back key nor an outside touch closes it, so the user has to pick one of the two
    // buttons.
    offlineDialog.setCanceledOnTouchOutside(false)
    offlineDialog.setCancelable(false)
    //设置关闭监听
    offlineDialog.onDismissListener = object : BaseDialogFragment.OnDismissListener{
        override fun onDialogDismiss() {
            isOfflineDialogShowing.set(false)
        }

    }
    // 添加生命周期监听
    offlineDialog.lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDialogDestroy() {
            isOfflineDialogShowing.set(false)
        }
    })
    // This tag matches the findFragmentByTag lookup above, which is what lets that check see an
    // existing prompt.
    offlineDialog.show(supportFragmentManager, "forced_offline_dialog")
}
//endregion

fun Float.dip2px(context: Context): Int {
    // Adding 0.5 before truncation rounds to the nearest pixel: 10f at density 2.75 gives 27.5 +
    // 0.5 = 28.0, so 28.
    val scale: Float = context.resources.displayMetrics.density
    return (this * scale + 0.5f).toInt()
}

fun Float.px2dip(context: Context): Float {
    val scale: Float = context.resources.displayMetrics.density
    // There is no rounding here, so the result keeps fractional dp: 28 px at density 2.75 is about
    // 10.18 dp.
    return (this / scale)
}

fun Int.px2dip(context: Context): Float = toFloat().px2dip(context)

fun Int.dip2px(context: Context): Int = toFloat().dip2px(context)

/**
 * 设置 View 的可见状态为 VISIBLE
 */
fun View.visible() {
    // Visibility is written only when it differs, so a repeated call makes no assignment.
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

/**
 * 设置 View 的可见状态为 GONE
 */
fun View.gone() {
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}

/**
 * 设置 View 的可见状态为 INVISIBLE
 */
fun View.invisible(){
    if (visibility != View.INVISIBLE){
        visibility = View.INVISIBLE
    }
}

fun ImageView.loadImage(any: Any?, placeResId: Int = 0) {
    GlideUtils.loadImage(context,any,placeResId,this)
}

fun ImageView.loadOSSImage(url: String?, placeResId: Int = 0, resizeWidth: Int = 360) {
    // The URL goes through RequestUtil.imageResize with resizeWidth, 360 by default, before Glide
    // loads it.
    GlideUtils.loadImage(context,RequestUtil.imageResize(url.toString(), resizeWidth),placeResId,this)
}

fun ImageView.loadRadius(any: Any?,placeResId: Int = 0,radius:Int){
    GlideUtils.loadRoundedCornersImg(context,any,placeResId,this,radius)
}

fun ImageView.loadRound(url: String, placeResId: Int = 0) {
    GlideUtils.loadRoundImg(context,url,placeResId,this)
}

fun ImageView.loadShade(any: Any?,placeResId: Int = 0){
    GlideUtils.loadImageShade(context,any,placeResId,this)
}

fun RecyclerView.smoothScrollTo(position: Int) {
    val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(context) {
        // The time per pixel shrinks as density grows: at 480 dpi each pixel takes 6 / 480 =
        // 0.0125 ms.
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // 返回滚动一个像素需要的时间（毫秒）
            return 6f / displayMetrics.densityDpi
        }
    }
    smoothScroller.targetPosition = position
    // With no layout manager attached, the call does nothing.
    layoutManager?.startSmoothScroll(smoothScroller)
}

fun FragmentActivity.showHintDialog(
    title: String? = null,
    content: String? = null,
    confirmText: String? = null,
    cancelText: String? = null,
    confirmRun: Runnable? = null,
    cancelRun: Runnable? = null
) {
    // Both overloads use the tag hint_dialog. The activity version uses the activity's fragment
    // manager, and the fragment version uses its child fragment manager and takes an extra
    // cancelable flag.
    HintDialog(
        title, content, confirmText, cancelText,
        confirmRun, cancelRun
    ).show(supportFragmentManager,"hint_dialog")
}

fun Fragment.showHintDialog(
    title: String? = null,
    content: String? = null,
    confirmText: String? = null,
    cancelText: String? = null,
    confirmRun: Runnable? = null,
    cancelRun: Runnable? = null,
    cancelable: Boolean = true
) {
    HintDialog(
        title, content, confirmText, cancelText,
        confirmRun, cancelRun,
        cancelable
    ).show(childFragmentManager,"hint_dialog")
}

fun Fragment.checkAppScore(delay: Long = 0, @AppScoreController.SourceType sourceType: Int) {
    // Google builds never check for the rating popup.
    if (Channel.isGoogleFlavor()) return
    // Only a BaseActivity host supplies the coroutine scope; any other host makes this a no-op.
    // The delay is in milliseconds, and 0 checks at once.
    if (activity is BaseActivity<*, *>)
        (activity as BaseActivity<*, *>).scope.launch {
            delay(delay)
            AppScoreController.INSTANCE.checkPopup(sourceType)
        }
}

fun EventBus.clickEvent(type: ClickEvent.Type, view: View? = null, data: Any? = null) {
    // Posts a ClickEvent built from the arguments on the default EventBus.
    EventBus.getDefault().post(ClickEvent(type, view, data))
}

fun View.booleanToVisible(boolean: Boolean) {
    // Unlike visible() and gone(), this assigns every time, and false maps to GONE rather than
    // INVISIBLE.
    visibility = if (boolean) View.VISIBLE else View.GONE
}

fun View.clearEditFocus() {
    when (this) {
        is ViewGroup -> {
            // Walks every descendant depth-first; only EditText views lose focus, and other leaf
            // views are left alone.
            for (index in 0..<childCount) {
                getChildAt(index).clearEditFocus()
            }
        }
        is EditText -> {
            clearFocus()
        }
    }
}

fun View.reportPoint(@ReportPoints.EventName eventName: String, params: Map<String, Any>? = null) {
    // event_name goes in first, so a params entry with the same key replaces it.
    val point = mutableMapOf<String, Any>("event_name" to eventName)
    if (params != null)
        point.putAll(params)
    ReportHelper.reportData(point)
}

/**
 * The map is changed in place, so a map the caller passes in gains these keys; the default
 * argument is a new map on each call.
 */
fun View.trackEvent(eventName: String, params: MutableMap<String, Any> = mutableMapOf(), hasCommon: Boolean = true) {
    if (hasCommon) {
        if (this is TextView) params["button_name"] = this.text
        // When both apply, the tag wins because it is written after the text; either one
        // overwrites a button_name the caller supplied.
        if (tag != null) params["button_name"] = tag.toString()
        // page_name is added only when the current activity is a BaseActivity.
        ActivityStack.currentActivity()?.let {
            if (it is BaseActivity<*, *>) {
                params["page_name"] = ReportHelper.getPageName()
            }
        }
    }
    ReportHelper.trackEvent(eventName, params)
}
