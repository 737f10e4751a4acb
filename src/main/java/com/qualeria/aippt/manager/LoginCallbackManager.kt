/*
 * Holds login callbacks keyed by ids tied to the registering activity and turns "login_success"
 * and "login_cancel" messages from MessageHelper into calls on them. registerCallback stores a
 * callback and rebinds both message listeners to its id. A message fires that callback and removes
 * it, and the listeners are dropped once the map is empty. As an activity lifecycle listener it
 * also removes the ids of a destroyed activity instance. A single instance is created lazily
 * through getInstance.
 */
package com.qualeria.aippt.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.qualeria.basemodule.message.MessageHelper

class LoginCallbackManager private constructor() : Application.ActivityLifecycleCallbacks {
    
    companion object {
        /**
         * Volatile plus the second null check inside synchronized make two threads that both see
         * null end up sharing one instance.
         */
        @Volatile
        private var instance: LoginCallbackManager? = null
        
        fun getInstance(): LoginCallbackManager {
            return instance ?: synchronized(this) {
                instance ?: LoginCallbackManager().also { instance = it }
            }
        }
    }
    
    interface LoginCallback {
        fun onSuccess()
        fun onCancel()
    }
    
    /**
     * An id stays here until its message fires, unregisterCallback or unregisterAllCallbacks runs,
     * or its activity instance is destroyed.
     */
    private val callbackMap = mutableMapOf<String, LoginCallback>()
    
    fun registerCallback(activity: Activity, callback: LoginCallback): String {
        // The id is the class simple name, the instance identity hash and current millis. A second
        // registration from the same instance in the same millisecond overwrites the first.
        val callbackId = generateCallbackId(activity)
        callbackMap[callbackId] = callback
        // Each call replaces the listeners, so message events reach only the callback registered
        // most recently.
        registerMessageCallbacks(callbackId)
        return callbackId
    }
    
    fun unregisterCallback(callbackId: String) {
        callbackMap.remove(callbackId)
        // The listeners are removed only when this leaves the map empty; otherwise the currently
        // bound ones stay.
        unregisterMessageCallbacks()
    }
    
    /**
     * Removes every id and both listeners, whichever activity registered them.
     */
    fun unregisterAllCallbacks() {
        callbackMap.clear()
        MessageHelper.getInstance().unRegister("login_success")
        MessageHelper.getInstance().unRegister("login_cancel")
    }
    
    private fun generateCallbackId(activity: Activity): String {
        // For example, MainActivity with identity hash 12345 at millis 1000 gives
        // "MainActivity_12345_1000"; onActivityDestroyed matches on this prefix shape.
        return "${activity.javaClass.simpleName}_${System.identityHashCode(activity)}_${System.currentTimeMillis()}"
    }
    
    private fun registerMessageCallbacks(callbackId: String) {
        // Unregistering first drops the listener that an earlier registration bound to another id.
        MessageHelper.getInstance().unRegister("login_success")
        MessageHelper.getInstance().register("login_success", object : MessageHelper.EventCallBack {
            override fun onEvent(event: MessageHelper.ISJEvent) {
                // The safe call does nothing if the id was already removed. unregisterCallback
                // then clears the id, so the callback fires at most once.
                callbackMap[callbackId]?.onSuccess()
                unregisterCallback(callbackId)
            }
        })
        
        MessageHelper.getInstance().unRegister("login_cancel")
        MessageHelper.getInstance().register("login_cancel", object : MessageHelper.EventCallBack {
            override fun onEvent(event: MessageHelper.ISJEvent) {
                callbackMap[callbackId]?.onCancel()
                unregisterCallback(callbackId)
            }
        })
    }
    
    private fun unregisterMessageCallbacks() {
        // 如果没有回调了，就取消注册
        if (callbackMap.isEmpty()) {
            MessageHelper.getInstance().unRegister("login_success")
            MessageHelper.getInstance().unRegister("login_cancel")
        }
    }
    
    override fun onActivityDestroyed(activity: Activity) {
        // 当Activity销毁时，清理该Activity相关的回调
        val callbacksToRemove = callbackMap.keys.filter { callbackId ->
            callbackId.startsWith("${activity.javaClass.simpleName}_${System.identityHashCode(activity)}_")
        }
        
        // The keys are first collected into a list, so the map is not changed while its key set is
        // being iterated.
        callbacksToRemove.forEach { callbackId ->
            callbackMap.remove(callbackId)
        }
        
        // 如果没有回调了，取消注册消息监听
        if (callbackMap.isEmpty()) {
            // At this point clear has nothing left to remove, so the effect is dropping both
            // message listeners.
            unregisterAllCallbacks()
        }
    }
    
    /**
     * The remaining lifecycle events are not used.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
