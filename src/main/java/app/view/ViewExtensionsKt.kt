/*
 * Extension helpers for views used across the app: visibility setters, image loading through
 * ViewFinder and Glide, analytics tracking, dp conversion, confirm dialogs, focus clearing and
 * smooth scrolling. The visibility setters write only when the state differs. The forced-offline
 * flow shares the public forcedOfflineShowing flag and a private last-trigger time, so at most one
 * offline dialog is on screen at a time. Each early exit taken after the flag is raised lowers it
 * again, and a shown dialog lowers it on dismiss or destroy.
 */
@file:JvmName("ViewExtensionsKt")

package app.view

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import androidx.recyclerview.widget.LinearSmoothScroller
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseActivity
import com.qualeria.aippt.model.events.ClickEvent
import app.activity2.ActivityStack
import app.analytics.AnalyticsTracker
import app.login2.AccountManager
import app.attach.DismissCallback
import app.ui.dialog.ConfirmDialog
import org.greenrobot.eventbus.EventBus
import image.ViewFinder
import app.ui.OssImageUrl
import app.ppt.load.SlideLoadCoroutine
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.qualeria.aippt.toLogin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 设置视图的可见状态
 * @param show Boolean 是否显示视图
 */
internal fun View.setVisibleFlag(show: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes up no layout space.
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * 设置视图为可见状态
 * 仅在视图当前不可见时更改为 VISIBLE，避免不必要的属性变更触发重绘
 */
internal fun View.setVisible() {
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

/**
 * 设置视图为隐形状态
 * 仅在视图当前不是 INVISIBLE 时更改为 INVISIBLE，避免不必要的属性变更触发重绘。
 */
internal fun View.setInvisible() {
    if (visibility != View.INVISIBLE) {
        visibility = View.INVISIBLE
    }
}

/**
 * 设置视图为消失状态
 * 仅在视图当前不是 GONE 时更改为 GONE，避免不必要的属性变更触发重绘。
 */
internal fun View.setGone() {
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}

internal fun ImageView.loadImage(model: Any?) {
    ViewFinder.load(context, model, 0, this)
}

internal fun ImageView.loadImageUrl(url: String?, resId: Int = 0, size: Int = 360) {
    // The URL is first rewritten for the requested size, 360 by default, and ViewFinder loads that
    // rewritten URL.
    val resizedUrl = OssImageUrl.buildResizeUrl(size, null, url.toString(), null)
    ViewFinder.load(context, resizedUrl, resId, this)
}

internal fun ImageView.loadRoundedImage(url: String?, radius: Int) {
    val context = context
    // Returns before Glide.with is reached, because Glide rejects a destroyed activity context.
    if (ViewFinder.isContextDestroyed(context)) {
        return
    }
    val requestOptions = ViewFinder.defaultOptions()
    val transitionOptions = DrawableTransitionOptions()
    // Cross-fade is turned off, so the image replaces the placeholder without blending the two.
    transitionOptions.transition(DrawableCrossFadeFactory.Builder(1).setCrossFadeEnabled(false).build())
    val request = Glide.with(context)
        .asDrawable()
        .load(ViewFinder.toModel(url))
        .placeholder(R.drawable.img_placeholder)
        .error(R.drawable.img_placeholder)
        .transition(transitionOptions)
        .transform(RoundedCorners(radius))
        .apply(requestOptions)

    request.into(this)
}

/**
 * 点击事件埋点
 * @param eventName String 事件名称
 * @param params Map<String, Any>? 事件参数
 */
internal fun View.trackEvent(eventName: String?, params: Map<String, Any>? = null) {
    // event_name is put first and the caller's params after it, so a params entry named event_name
    // replaces it; the linked map keeps this order.
    val paramMap = linkedMapOf<String, Any?>("event_name" to eventName)
    if (params != null) {
        paramMap.putAll(params)
    }
    AnalyticsTracker.sendCommonEvent(AnalyticsTracker.instance, paramMap, null, 6)
}

/**
 * 按钮点击埋点
 * @param eventName String 事件名称
 * @param params HashMap<String, Any> 事件参数
 */
internal fun View.trackButtonClick(
    eventName: String?,
    params: HashMap<String, Any> = LinkedHashMap<String, Any>()
) {
    // The view's tag takes priority over its text for button_name because it is written second.
    if (this is TextView) {
        params["button_name"] = text
    }
    if (tag != null) {
        params["button_name"] = tag.toString()
    }
    // page_name is added only when the top activity is a BaseActivity and the caller did not
    // supply one; the caller's map is changed in place.
    val topActivity = ActivityStack.getTopActivity()
    if (topActivity is BaseActivity<*, *>) {
        val currentPageName = AnalyticsTracker.getCurrentPageName()
        params.putIfAbsent("page_name", currentPageName)
    }
    AnalyticsTracker.track(eventName, params)
}

/**
 * 通过 EventBus 发送点击事件
 * @param type Type 事件类型
 */
internal fun EventBus.postClickEvent(type: ClickEvent.Type, isVip: Boolean? = null) {
    // Posts on the default bus, whatever instance this is called on.
    EventBus.getDefault().post(ClickEvent(type, null, isVip))
}

internal fun Int.dpToPx(context: Context): Int {
    // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
    // 0.5 = 28.0, so 28 px.
    return (this * context.resources.displayMetrics.density + 0.5f).toInt()
}

internal fun dpToPx(context: Context, dp: Float): Int {
    return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}

@JvmField
val forcedOfflineShowing = AtomicBoolean(false)
private var lastOfflineTime = 0L

internal fun FragmentActivity.setOffline(onRetry: () -> Unit, onExit: () -> Unit) {
    // When called off the main thread, the work is reposted to the UI thread and this call ends,
    // so the flag and the timestamp are only touched on that thread.
    if (Looper.myLooper() != Looper.getMainLooper()) {
        runOnUiThread { setOffline(onRetry, onExit) }
        return
    }

    // 已在显示中则忽略
    if (forcedOfflineShowing.get()) return

    // 600ms 内重复触发则忽略
    val now = SystemClock.elapsedRealtime()
    // Each ignored call also moves lastOfflineTime forward, so calls that arrive less than 600 ms
    // apart keep being ignored until a gap of at least 600 ms occurs.
    if (now - lastOfflineTime < 600L) {
        lastOfflineTime = now
        return
    }
    lastOfflineTime = now
    // The flag is raised before the remaining checks, so each early return below has to lower it
    // again.
    forcedOfflineShowing.set(true)

    // fragment已存在
    if (supportFragmentManager.findFragmentByTag("forced_offline_dialog") != null) {
        forcedOfflineShowing.set(false)
        return
    }

    // Logged-out users are sent to login with the same callbacks instead of seeing the dialog.
    val isLoggedIn = AccountManager.isLoggedIn()
    // 未登录
    if (!isLoggedIn) {
        forcedOfflineShowing.set(false)
        toLogin(onRetry, onExit)
        return
    }

    val dialog = ConfirmDialog(
        getString(R.string.offline_dialog_title),
        getString(R.string.offline_dialog_content_retry),
        getString(R.string.offline_dialog_cancel_text),
        getString(R.string.offline_dialog_confirm_text_retry),
        Runnable { onRetry() },
        Runnable { onExit() },
        true
    ).apply {
        // Neither the back press nor a touch outside the dialog can close it.
        setCancelable(false)
        setCancelableOnTouchOutside(false)
        dismissCallback = DismissCallback {
            forcedOfflineShowing.set(false)
        }
    }
    // 对话框销毁时重置显示标记
    dialog.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            forcedOfflineShowing.set(false)
        }
    })
    // dialog show
    dialog.show(supportFragmentManager, "forced_offline_dialog")
}

fun Fragment.showOfflineDialogDelayed(delayMillis: Long, logLabel: Int) {
    if ("yingyongbao".equals("google", ignoreCase = false)) return
    if (activity is BaseActivity<*, *>) {
        val baseActivity = activity as BaseActivity<*, *>
        // The delay runs in the starting activity's scope. After the delay, the login state is
        // checked again and the load is launched in whichever BaseActivity is on top at that
        // moment.
        baseActivity.scope.launch {
            delay(delayMillis)
            if (!AccountManager.isLoggedIn()) return@launch
            val top = ActivityStack.getTopActivity()
            if (top is BaseActivity<*, *>) {
                top.scope.launch { SlideLoadCoroutine(logLabel).load() }
            }
        }
    }
}

/**
 * 递归清除 View 及其所有子视图的焦点
 * - 如果 View 是 ViewGroup，递归遍历所有子视图
 * - 如果 View 是 EditText，清除焦点
 * - 其他类型 View 不做处理
 */
internal fun View.clearFocusRecursively() {
    when (this) {
        is ViewGroup -> {
            for (i in 0 until childCount) {
                getChildAt(i).clearFocusRecursively()
            }
        }

        is EditText -> this.clearFocus()
    }
}

fun FragmentActivity.showHintDialogInActivity(
    title: String?,
    content: String?,
    cancelText: String?,
    confirmText: String?,
    runnable: Runnable?,
    runnable2: Runnable?
) {
    // Shown on the activity's fragment manager; the fragment variant below uses
    // childFragmentManager, so its dialog is tied to that fragment.
    ConfirmDialog(
        title,
        content,
        cancelText,
        confirmText,
        runnable,
        runnable2,
        true
    ).show(supportFragmentManager, "hint_dialog")
}

fun Fragment.showHintDialogInFragment(
    title: String?,
    content: String?,
    cancelText: String?,
    confirmText: String?,
    runnable: Runnable?,
    runnable2: Runnable?
) {
    ConfirmDialog(
        title,
        content,
        cancelText,
        confirmText,
        runnable,
        runnable2,
        true
    ).show(childFragmentManager, "hint_dialog")
}

internal fun RecyclerView.smoothScrollToPosition(position: Int) {
    val smoothScroller = LinearSmoothScroller(
        context
    ).also {
        it.targetPosition = position
    }
    // With no layout manager attached, nothing scrolls.
    layoutManager?.startSmoothScroll(smoothScroller)
}
