/*
 * Keeps a process-wide stack of live activities, with bulk operations to finish them, restart or
 * foreground the app. StatisticActivityLifecycleCallback fills it, pushing each activity when it
 * is created and removing it when it is destroyed. Queries read the top, or the entry below the
 * top, either of any type or only of BaseActivity. The background flag is not stored here:
 * isAppBackground and setAppBackground read and write the companion field of
 * StatisticActivityLifecycleCallback.
 */
package com.qualeria.aippt.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.qualeria.aippt.App
import com.qualeria.aippt.base.BaseActivity
import com.qualeria.aippt.clickEvent
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.model.events.ClickEvent
import com.qualeria.aippt.modules.MainActivity
import org.greenrobot.eventbus.EventBus
import java.util.Stack

/**
 * Activity栈管理
 */
object ActivityStack {

    /**
     * The list from app.activity2.ActivityStack is cast, not copied, so pushes and removals made
     * here are seen through that object as well.
     */
    @Suppress("UNCHECKED_CAST")
    private val stack = app.activity2.ActivityStack.activities as Stack<Activity>

    fun preActivity(): Activity? {
        // The top is the last element, so with [A, B, C] this returns B, and null when fewer than
        // two activities exist.
        return if (stack.size >= 2) stack[stack.size - 2] else null
    }

    fun isAppBackground()= StatisticActivityLifecycleCallback.isBackground

    fun setAppBackground(backGround: Boolean) {
        StatisticActivityLifecycleCallback.isBackground = backGround
    }

    fun pushActivity(activity: Activity?) {
        if (activity != null) {
            stack.push(activity)
        }
    }

    fun removeActivity(activity: Activity) {
        stack.remove(activity)
    }

    fun getStack(): Stack<Activity> {
        return stack
    }

    fun currentActivity(): Activity? {
        return if (stack.isEmpty()) null else stack.peek()
    }

    fun currentAppActivity(): BaseActivity<*, *>? {
        // Activities that are not a BaseActivity are skipped, so the result can lie below a top
        // activity of another type.
        val list = stack.filterIsInstance<BaseActivity<*, *>>()
        return if (list.isEmpty()) null else list.last()
    }

    fun preAppActivity(): BaseActivity<*, *>? {
        val list = stack.filterIsInstance<BaseActivity<*, *>>()
        // Uses the same filtering: with BaseActivity entries [X, Y, Z] it returns Y, and null when
        // fewer than two.
        return if (list.size >= 2) list[list.size - 2] else null
    }

    /**
     * 除去MainActivity之外，其余页面全部回收
     */
    fun toMainActivity(@MainActivity.Type selectType: Int? = null) {
        EventBus.getDefault().clickEvent(ClickEvent.Type.WEB_DIALOG_CLOSE)
        // Finished activities are collected first and removed after the loop, because removing
        // from the Stack while iterating it would make its fail-fast iterator throw.
        val set = Stack<Activity>()
        for (value in stack) {
            if (value is MainActivity) continue
            value.finish()
            set.push(value)
        }
        for (value in set) {
            stack.remove(value)
        }

        // A tab is selected only when a type is passed and a MainActivity is still in the stack.
        if (selectType != null) {
            val type = selectType.toInt()
            getMainActivity()?.selectItem(type)
        }
    }

    fun getMainActivity(): MainActivity? {
        for (value in stack) {
            if (value is MainActivity) return value
        }
        return null
    }

    /**
     * 脱离 app，重新启动到 MainActivity
     */
    fun restartAppToMain() {
        // Every activity is finished before MainActivity starts. NEW_TASK is needed because the
        // application context is not an activity.
        exitApp()
        App.context.apply {
            val i = Intent(this, MainActivity::class.java)
            i.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(i)
        }
    }

    /**
     * 销毁 app，重启到启动页
     */
    fun restartApp() {
        // The splash route is started before the existing activities are finished and the stack
        // cleared.
        RouterManager.toSplash()
        exitApp()
    }

    /**
     * 退出app,finish所有activity并清理栈
     */
    fun exitApp() {
        stack.forEach {
            it.finish()
        }
        // finish() does not destroy at once, so the later onActivityDestroyed calls to
        // removeActivity find an already empty stack and do nothing.
        stack.clear()
    }

    fun bringAppToFront(
        context: Context = App.context,
        packageName: String = App.context.packageName) {
        val intent: Intent? = context.packageManager.getLaunchIntentForPackage(packageName)
        // getLaunchIntentForPackage returns null when the package has no launcher entry, and then
        // nothing is started.
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            context.startActivity(intent)
        }
    }
}
