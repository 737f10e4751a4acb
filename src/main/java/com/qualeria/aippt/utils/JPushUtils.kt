/*
 * Builds and registers an immediate JPush local notification. Separately, it produces random
 * non-negative int sequence numbers.
 */
package com.qualeria.aippt.utils

import android.content.Context
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.data.JPushLocalNotification
import java.util.UUID

/**
 * <pre>
 *     desc  :极光推送相关
 * </pre>
 */
object JPushUtils {

    fun buildLocalNotification(context: Context, notificationTitle:String?, notificationContent:String?) {
        val localNotification = JPushLocalNotification()
        localNotification.builderId = 0
        localNotification.content = notificationContent
        localNotification.title = notificationTitle
        // The id is in whole seconds, so two calls within the same second get the same
        // notificationId.
        localNotification.notificationId = System.currentTimeMillis() / 1000
        localNotification.broadcastTime = System.currentTimeMillis()
        JPushInterface.addLocalNotification(context, localNotification)
    }

    fun generateSequence(): Int {
        // The mask clears the sign bit, so a hash of -5 becomes 2147483643 and every result lies
        // in 0..Int.MAX_VALUE.
        return UUID.randomUUID().hashCode() and 0x7FFFFFFF
    }
}
