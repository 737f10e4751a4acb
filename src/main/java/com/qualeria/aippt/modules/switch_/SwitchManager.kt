/*
 * Keeps feature-switch statuses in an in-memory map mirrored to an MMKV store. The object's init
 * copies every stored key into the map, reads come only from the map, and syncSwitchStatus fetches
 * fresh values from the server, writing each into both the map and MMKV. initAndRefresh syncs a
 * fixed key list, and clearAll empties both stores.
 */
package com.qualeria.aippt.modules.switch_

import androidx.lifecycle.LifecycleOwner
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.modules.switch_.model.SwitchStatusModel
import com.qualeria.aippt.net.NetTask
import com.qualeria.aippt.net.livedata.LiveDataCallback
import com.qualeria.basemodule.log.LogUtils
import com.tencent.mmkv.MMKV
import java.util.concurrent.ConcurrentHashMap

object SwitchManager {

    private const val PLATFORM_ANDROID = "1"
    /**
     * Types never stored or synced are absent here, so reads fall back to the caller's default.
     */
    private val switchCache = ConcurrentHashMap<String, Int>()
    private val mmkv: MMKV by lazy { MMKV.mmkvWithID("switch_config_storage") }

    init {
        preloadFromLocal()
    }

    /**
     * Runs once, on first access to the object; an exception is only logged, leaving whatever keys
     * were copied before it.
     */
    private fun preloadFromLocal() {
        try {
            val allKeys = mmkv.allKeys()
            allKeys?.forEach { key ->
                switchCache[key] = mmkv.decodeInt(key, 0)
            }
            LogUtils.d("SwitchManager: Preload success, total keys: ${allKeys?.size ?: 0}")
        } catch (e: Exception) {
            LogUtils.e("SwitchManager: Preload failed: ${e.message}")
        }
    }

    /**
     * Only status 1 counts as open; a cached 2, or an unknown type with default 0, both give
     * false.
     */
    fun isSwitchOpen(type: String, defaultStatus: Int = 0): Boolean {
        return getSwitchStatus(type, defaultStatus) == 1
    }

    fun getSwitchStatus(type: String, defaultStatus: Int = 0): Int {
        return switchCache[type] ?: defaultStatus
    }

    /**
     * types is sent as one comma-joined string. The callback gets true for an empty string without
     * a request, and false when the current activity is not a LifecycleOwner, the result is null
     * or the request fails. Types the server leaves out keep their old values.
     */
    fun syncSwitchStatus(types: String, callback: ((Boolean) -> Unit)? = null) {
        if (types.isEmpty()) {
            callback?.invoke(true)
            return
        }

        val owner = ActivityStack.currentActivity()
        if (owner !is LifecycleOwner) {
            LogUtils.w("SwitchManager: Sync failed: current context is not a LifecycleOwner")
            callback?.invoke(false)
            return
        }

        NetTask.request(SwitchServer::class.java)
            .switchStatus(platform = PLATFORM_ANDROID, types = types)
            .enqueue(owner, object : LiveDataCallback<ArrayList<SwitchStatusModel>>() {
                override fun onSuccess(result: ArrayList<SwitchStatusModel>?) {
                    if (result != null) {
                        for (item in result) {
                            // Items without a type are skipped; each status is also persisted so
                            // the next launch preloads it.
                            val type = item.type ?: continue
                            switchCache[type] = item.status
                            mmkv.encode(type, item.status)
                        }
                        LogUtils.d("SwitchManager: Sync success: $types")
                        callback?.invoke(true)
                    } else {
                        LogUtils.w("SwitchManager: Sync result is null")
                        callback?.invoke(false)
                    }
                }

                override fun onFailure(message: String) {
                    LogUtils.e("SwitchManager: Sync network error: $message")
                    callback?.invoke(false)
                }
            })
    }

    fun initAndRefresh() {
        val keysToSync = listOf("payment_interception_pop-up")
        // Empty keys are dropped before joining, so a list of only empty keys makes no request.
        val joinedKeys =
            keysToSync.filter { value: String? -> value!!.isNotEmpty() }.joinToString(",")

        if (joinedKeys.isNotEmpty()) {
            syncSwitchStatus(joinedKeys)
        }
    }

    fun clearAll() {
        switchCache.clear()
        mmkv.clearAll()
        LogUtils.d("SwitchManager: All switch configurations cleared")
    }
}
