/*
 * Routes ISJEvent posts on the default EventBus to callbacks registered under string keys, through
 * one shared instance. The instance subscribes itself to EventBus when the first key is registered
 * and unsubscribes when the last key is removed. OnEvent runs on the posting thread and calls each
 * callback whose key equals the event's key. EventBus replays sticky events only when a subscriber
 * registers, so a sticky post reaches only the keys present when the map went from empty to
 * non-empty.
 */
package com.qualeria.basemodule.message

import java.util.LinkedHashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 功能：消息事件中枢
 *
 */
class MessageHelper private constructor() {
    /**
     * Insertion-ordered map from key to callback, with one callback per key.
     */
    var map: MutableMap<String, EventCallBack> = LinkedHashMap()
    
    fun register(key: String, callBack: MessageHelper.EventCallBack) {
        if (map.isEmpty()) {
            EventBus.getDefault().register(this)
        }
        // Registering a key that is already present keeps the first callback and drops the new
        // one.
        if (!map.containsKey(key)) {
            map[key] = callBack
        }
    }
    
    fun unRegister(key: String) {
        if (map.containsKey(key)) {
            map.remove(key)
        }
        if (map.isEmpty()) {
            EventBus.getDefault().unregister(this)
        }
    }
    
    /**
     * 非粘性事件
     */
    fun sendMessage(event: ISJEvent) {
        EventBus.getDefault().post(event)
    }
    
    /**
     * 粘性事件
     */
    fun sendMessageSticky(event: ISJEvent) {
        EventBus.getDefault().postSticky(event)
    }
    
    
    /**
     * 重复事件只发生一次，实体传值作为标志位使用
     */
    fun sendMessageOnce(event: ISJEvent) {
        // Posts exactly like sendMessage; delivery stops after this receiver only if the caller
        // has set event.once.
        EventBus.getDefault().post(event)
    }
    
    fun sendMessageStickyOnce(event: ISJEvent) {
        EventBus.getDefault().postSticky(event)
    }
    
    //事件的类型定义
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Type {
        companion object {
            const val LOGIN_SUCCESS: String = "login_success"
            const val LOGIN_CANCEL: String = "login_cancel"
        }
    }
    
    /**
     * ISJEvent 消息传输实体
     * @param key 接收事件的标识，key相同才会接收到事件
     * @param data 接收到事件需要进一步传输的数据
     */
    class ISJEvent(
        var key: String = "",
        var data: Any? = null
    ) {
        /**
         * When true, OnEvent cancels further delivery after running the callbacks, so subscribers
         * later in EventBus's order do not receive the event.
         */
        var once = false
        
        companion object {
            fun obtain(): ISJEvent {
                return ISJEvent()
            }

            fun obtain(key: String = "", data: Any? = null): ISJEvent {
                return ISJEvent(key, data)
            }
        }
    }
    
    fun interface EventCallBack {
        fun onEvent(event: ISJEvent)
    }
    
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun OnEvent(event: ISJEvent) {
        // Iterates over a copy, so a callback may register or unregister keys without disturbing
        // the loop.
        for ((key, value) in map.toList()) {
            if (key == event.key) {
                value.onEvent(event)
            }
        }
        if (event.once) {
            // EventBus allows cancelling only from a POSTING subscriber, which this method is.
            EventBus.getDefault().cancelEventDelivery(event)
        }
    }
    
    companion object {
        @JvmField
        val instance: MessageHelper = Holder.INSTANCE

        @JvmStatic
        fun getInstance() = instance
    }
    
    private object Holder {
        val INSTANCE = MessageHelper()
    }
}
