/*
 * Kotlin extension helpers that turn common view, image, dialog, report and event calls into
 * one-liners. Each helper keeps no state of its own and forwards straight to another class:
 * GlideUtils for images, a LinearSmoothScroller for scrolling, HintDialog for prompts,
 * AppScoreController for rating pop-ups, ReportHelper for report events and EventBus for click
 * events. The visibility setters compare before writing, so calling them again is harmless.
 */
package com.qualeria.aippt.anew

import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.qualeria.aippt.anew.base.BaseActivityV2
import com.qualeria.aippt.anew.dialog.HintDialog
import com.qualeria.aippt.anew.enums.ReportPoints
import com.qualeria.aippt.model.events.ClickEvent
import com.qualeria.aippt.anew.modules.appscore.AppScoreController
import com.qualeria.aippt.anew.utils.RequestUtil
import com.qualeria.aippt.utils.glide.GlideUtils
import com.qualeria.aippt.report.ReportHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 设置View显示
 */
fun View.visible() {
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

/**
 * 设置View隐藏不占位
 */
fun View.gone() {
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}

/**
 * 设置View隐藏占位
 */
fun View.invisible() {
    if (visibility != View.INVISIBLE) {
        visibility = View.INVISIBLE
    }
}

/**
 * 加载图片
 */
fun ImageView.loadImage(any: Any?, placeResId: Int = 0) {
    GlideUtils.loadImage(context, any, placeResId, this)
}

/**
 * 加载OSS图片
 */
fun ImageView.loadOSSImage(url: String?, placeResId: Int = 0, resizeWidth: Int = 360) {
    // A null url becomes the text "null" through toString before RequestUtil.imageResize is
    // applied; the width defaults to 360.
    GlideUtils.loadImage(context, RequestUtil.imageResize(url.toString(), resizeWidth), placeResId, this)
}

/**
 * 加载圆角图片
 */
fun ImageView.loadRadius(any: String?, placeResId: Int = 0, radius: Int) {
    GlideUtils.loadRoundedCornersImg(context, any, placeResId, this, radius)
}

/**
 * 加载圆形图片
 */
fun ImageView.loadRound(url: String, placeResId: Int = 0) {
    GlideUtils.loadRoundImg(context, url, placeResId, this)
}

/**
 * 加载阴影图片
 */
fun ImageView.loadShade(any: Any?, placeResId: Int = 0) {
    GlideUtils.loadImageShade(context, any, placeResId, this)
}

fun RecyclerView.smoothScrollTo(position: Int) {
    val scroller = object : LinearSmoothScroller(context) {
        // 滚动速度，默认25f
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // This returns milliseconds per pixel, which works out to 6 ms per inch. At 480 dpi
            // that is 0.0125 ms per pixel, so a 1000 px scroll takes about 12.5 ms.
            return 6f / displayMetrics.densityDpi
        }
    }
    scroller.targetPosition = position
    // If no layout manager is attached, the call does nothing.
    layoutManager?.startSmoothScroll(scroller)
}

/**
 * 显示提示框
 * @param title 标题
 * @param content 详细内容
 * @param confirmText 确认文案
 * @param cancelText 取消文案
 * @param confirmRun 确认事件
 * @param cancelRun 取消事件
 */
@Deprecated(message = "Deprecated in Java", replaceWith = ReplaceWith("showHintDialog(title, content, confirmText, cancelText, confirmRun, cancelRun)"))
fun FragmentActivity.showHintDialog(
    title: String? = null,
    content: String? = null,
    confirmText: String? = null,
    cancelText: String? = null,
    confirmRun: Runnable? = null,
    cancelRun: Runnable? = null
) {
    // Both dialog helpers show the dialog under the tag "hint_dialog". The Fragment version below
    // uses childFragmentManager, so its dialog belongs to the fragment rather than to the
    // activity.
    HintDialog(title, content, confirmText, cancelText, confirmRun, cancelRun).show(supportFragmentManager, "hint_dialog")
}

/**
 * 显示提示框
 * @param title 标题
 * @param content 详细内容
 * @param confirmText 确认文案
 * @param cancelText 取消文案
 * @param confirmRun 确认事件
 * @param cancelRun 取消事件
 */
fun Fragment.showHintDialog(
    title: String? = null,
    content: String? = null,
    confirmText: String? = null,
    cancelText: String? = null,
    confirmRun: Runnable? = null,
    cancelRun: Runnable? = null
) {
    HintDialog(title, content, confirmText, cancelText, confirmRun, cancelRun).show(childFragmentManager, "hint_dialog")
}

/**
 * 检查显示App好评弹窗
 * @param sourceType
 * @param delay
 */
fun Fragment.checkAppScore(delay: Long = 0L, @AppScoreController.SourceType sourceType: Int) {
    val act = activity
    // The check only runs when the host activity is a BaseActivityV2; in any other activity, or
    // when the fragment is detached, nothing happens.
    if (act is BaseActivityV2<*, *>) {
        act.mMainScope.launch {
            // The Long parameter cannot be called, so delay(delay) resolves to the coroutine delay
            // function and suspends for that many milliseconds inside the activity's mMainScope.
            delay(delay)
            AppScoreController.INSTANCE.checkPopup(sourceType)
        }
    }
}

/**
 * 上报某个对象埋点
 */
fun View.reportPoint(@ReportPoints.EventName eventName: String, params: Map<String, String>? = null) {
    // event_name is put in first, so an "event_name" key inside params overwrites it; for example,
    // params of {"event_name" to "b"} send "b" instead of eventName.
    val map = mutableMapOf("event_name" to eventName)
    if (params != null) {
        map.putAll(params)
    }
    ReportHelper.reportData(map)
}

fun EventBus.clickEvent(type: ClickEvent.Type, view: View? = null, data: Any? = null) {
    // The event is posted to EventBus.getDefault() rather than to the receiver, so subscribers of
    // the default bus get it whichever bus the helper is called on.
    EventBus.getDefault().post(ClickEvent(type, view, data))
}
