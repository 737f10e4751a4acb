/*
 * Keeps one shared stack of live activities, the same Stack object that TrackedActivities exposes,
 * which StatisticActivityLifecycleCallback fills on create and empties on destroy. On top of it
 * sit navigation helpers: the top activity, a return to the main screen that finishes everything
 * else, and exit or restart by finishing all. The background flag is only read and written through
 * StatisticActivityLifecycleCallback's companion.
 */
package com.qualeria.aippt.anew.app

import android.app.Activity
import com.qualeria.aippt.anew.manager.RouterManager
import com.qualeria.aippt.anew.modules.MainV2Activity
import java.util.Stack
import app.activity2.ActivityStack as TrackedActivities

//activity 管理
object ActivityStack {
    /**
     * Unchecked cast of a shared object, so every push, remove or clear here is also seen through
     * TrackedActivities.activities.
     */
    @Suppress("UNCHECKED_CAST") val stack= TrackedActivities.activities as Stack<Activity>

    fun isAppBackground():Boolean{
        return StatisticActivityLifecycleCallback.isBackground
    }

    fun setAppBackground(backGround:Boolean){
        StatisticActivityLifecycleCallback.isBackground=backGround
    }

    fun pushActivity(activity: Activity?) {
        activity?.let {
            stack.push(it)
        }
    }

    fun removeActivity(activity: Activity){
        stack.remove(activity)
    }

    fun currentActivity():Activity?{
        // peek() throws on an empty Stack, so an empty stack yields null here instead.
        return if(stack.isNullOrEmpty()){
             null
        }else{
             stack.peek()
        }
    }

    /**
     * 返回主页，将其他页面全部关闭
     */
    fun toMainActivity(@MainV2Activity.Type selectType:Int? = null){
        // Finished activities are collected first and removed after the loop, because removing
        // from the Stack while forEach iterates it would throw a ConcurrentModificationException;
        // every MainV2Activity instance stays.
        val stackTemp = Stack<Activity>()
        stack.forEach {
            if(it !is MainV2Activity){
                it.finish()
                stackTemp.push(it)
            }
        }

        stackTemp.forEach {
            stack.remove(it)
        }

        if(selectType != null){
            getMainActivity()?.selectItem(selectType)
        }
    }

    fun getMainActivity():MainV2Activity?{
        // Stack iterates from bottom to top, so the bottom-most MainV2Activity is returned.
        stack.forEach {
            if(it is MainV2Activity){
                return it
            }
        }
        return null
    }

    fun restartApp(){
        RouterManager.toSplash()
        exitApp()
    }

    fun exitApp(){
        stack.forEach {
            it.finish()
        }
        // Cleared at once because finish() only schedules destruction; the later
        // onActivityDestroyed remove then finds nothing and is a no-op.
        stack.clear()
    }


}
