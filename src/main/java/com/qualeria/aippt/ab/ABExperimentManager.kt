/*
 * Holds A/B experiment values as a key-to-value map in memory and can mirror the whole map as JSON
 * in MMKV under "ab_experiment_config". loadLocalExperimentConfig fills the map from storage, and
 * getExperiment only reads the map. singleExperimentSync fetches one key through
 * ABServer.abResult, while multipleExperimentSync replaces the map with ABServer.abResults data.
 * globalLock guards whole-map and storage work, and per-key locks serialize work on one key. Every
 * ReentrantLock here is reentrant, so nesting these methods on one thread does not deadlock.
 */
package com.qualeria.aippt.ab

import androidx.lifecycle.LifecycleOwner
import com.google.gson.reflect.TypeToken
import com.qualeria.aippt.ab.model.ABModel
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.net.NetTask
import com.qualeria.aippt.net.livedata.LiveDataCallback
import com.qualeria.basemodule.database.mmkv.MMKVHelper
import com.qualeria.basemodule.tools.GsonUtils
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * A/B実験管理クラス
 * 主に机能：加载实验配置、获取实验、同步实验、清除实验
 */
object ABExperimentManager {

    // 全局实验配置缓存（线程安全）
    private val experimentCache = ConcurrentHashMap<String, String>()
    
    /** 每个key独立锁，用于细粒度控制实验获取 */
    private val keyLockMap = ConcurrentHashMap<String, ReentrantLock>()
    /** 全局锁，用于保护整个缓存操作 */
    private val globalLock = ReentrantLock()
    /** 正在请求中的实验key，防止重复请求 */
    private val requestingKeys = ConcurrentHashMap<String, Boolean>()
    
    /** 选题AB实验是否已触发
     */
    private var isABTriggered = false

    /**
     * 清空选题AB实验
     */
    fun clearABTriggered() {
        // Lets the next singleExperimentSync for "import_doc_priority_choice_template" send a
        // request again.
        isABTriggered = false
    }

    /**
     * 获取指定实验key的锁
     */
    private fun getKeyLock(experimentKey: String): ReentrantLock {
        // Kotlin's getOrPut on a ConcurrentMap uses putIfAbsent, so racing callers for one key get
        // the same lock instance.
        return keyLockMap.getOrPut(experimentKey) { ReentrantLock() }
    }

    /**
     * ✅ 加载多个实验配置（批量存储）
     */
    fun loadExperimentConfig(experimentMap: Map<String, String>, isPersist : Boolean = true) {
        // putAll merges the entries: incoming keys overwrite cached ones and other keys stay. When
        // persisting, the whole merged cache is written, not just experimentMap.
        globalLock.withLock {
            // 更新内存缓存
            experimentCache.putAll(experimentMap)
            if(isPersist) {
                val json = GsonUtils.toJson(experimentCache)
                MMKVHelper.getInstance().save("ab_experiment_config", json)
            }
        }
    }

    /**
     * ✅ 初始化时加载本地持久化的实验配置
     */
    fun loadLocalExperimentConfig() {
        globalLock.withLock {
            // 从本地加载配置（JSON字符串）
            val json = MMKVHelper.getInstance().getString("ab_experiment_config", "")
            // clearExperimentConfig saves an empty string, which this check skips, so a cleared
            // config loads nothing.
            if (json.isNotEmpty()) {
                val type = object : TypeToken<Map<String, String>>() {}.type
                // Stored entries are merged into the cache, and keys that are only in memory are
                // kept.
                val localConfig: Map<String, String> = GsonUtils.fromJson(json, type)
                experimentCache.putAll(localConfig)
            }
        }
    }

    /**
     * ✅ 同步获取单个实验值（直接从内存缓存读取，无锁）
     */
    fun getExperiment(experimentKey: String, defaultValue: String = "B", callback: (Boolean) -> Unit) {
        try {
            val experimentResult = experimentCache[experimentKey]
            // 检查实验结果
            var result = if (experimentResult == defaultValue) {
                true
            } else {
                false
            }
        
            callback.invoke(result)
        } catch (e: Exception) {
            callback.invoke(false)
        }
    }

    /**
     * ✅ 清空内存缓存
     */
    fun clearExperimentConfig() {
        globalLock.withLock {
            experimentCache.clear()
            MMKVHelper.getInstance().save("ab_experiment_config","")
            // Requests already in flight keep their captured lock, so a later call for the same
            // key may get a new, separate lock.
            keyLockMap.clear()
        }
    }

    /**
     * ✅ 单个获取实验值 - 请求接口获取单个实验结果并合并到缓存
     *
     */
     fun singleExperimentSync(experimentKey: String, defaultValue: String = "B", isPersist: Boolean = true, callback: (Boolean) -> Unit) {
        // 获取该experimentKey的专属锁
        val keyLock = getKeyLock(experimentKey)
        // loadLocalExperimentConfig takes globalLock while this key lock is held, so the order
        // here is keyLock then globalLock.
        keyLock.withLock {
            try {
                // ✅ 1️⃣ 加载本地持久化的实验配置
                loadLocalExperimentConfig()
                // ✅ 2️⃣ 调用接口请求最新值合并到现有实验结果中 - LiveDataCallback使用
                val context = ActivityStack.currentActivity()
                // Without a lifecycle-aware current activity, no request is made and the caller
                // gets false.
                if(context is LifecycleOwner) {
                    // This return leaves singleExperimentSync from inside the inline withLock, and
                    // the callback is never invoked. Once this key has succeeded, it is not
                    // requested again until clearABTriggered runs.
                    if (experimentKey == "import_doc_priority_choice_template" && isABTriggered) {
                        return
                    }
                    // enqueue returns before the response arrives, so keyLock is released when
                    // this block ends. onSuccess takes the lock again for its own update.
                    NetTask.request(ABServer::class.java).abResult(experimentKey)
                        .enqueue(context, object : LiveDataCallback<String>() {
                            override fun onSuccess(result: String?) {
                                keyLock.withLock {
                                    try {
                                        // A null or empty response leaves the cached value
                                        // untouched and reports false.
                                        if (result != null && result.isNotEmpty()) {
                                            if (experimentKey == "import_doc_priority_choice_template") {
                                                isABTriggered = true
                                            }
                                            // 替换该key的缓存值
                                            experimentCache.remove(experimentKey)
                                            experimentCache[experimentKey] = result

                                            if (isPersist) {
                                                // The lock order is keyLock then globalLock, the
                                                // same as in loadLocalExperimentConfig.
                                                globalLock.withLock {
                                                    // 转换为 JSON 并存入本地
                                                    val json = GsonUtils.toJson(experimentCache)
                                                    MMKVHelper.getInstance().save("ab_experiment_config", json)
                                                }
                                            }
                                            // 比较结果与defaultValue
                                            val finalResult = defaultValue == result
                                            callback(finalResult)
                                        } else {
                                            callback(false)
                                        }
                                    } finally {
                                        // 无论成功失败，都要移除请求标记，允许后续请求
                                        requestingKeys.remove(experimentKey)
                                    }
                                }
                            }

                            // Failure runs without keyLock and leaves the cache and storage
                            // unchanged.
                            override fun onFailure(error: String) {
                                // 无论成功失败，都要移除请求标记，允许后续请求
                                requestingKeys.remove(experimentKey)
                                // 失败返回false
                                callback(false)
                            }
                        })
                } else {
                    // 无论成功失败，都要移除请求标记，允许后续请求
                    requestingKeys.remove(experimentKey)
                    // 失败返回false
                    callback(false)
                }
            } catch (e: Exception) {
                // 无论成功失败，都要移除请求标记，允许后续请求
                requestingKeys.remove(experimentKey)
                // 异常返回false
                callback(false)
            }
        }
    }

    /**
     * ✅ 多个获取实验值
     */
    fun multipleExperimentSync(experimentKey: String, defaultValue: String = "B", isPersist: Boolean = true) {
        // The lock covers only sending the request. onSuccess later runs under its own globalLock
        // acquisition.
        globalLock.withLock {
            try {
                val context = ActivityStack.currentActivity()
                if(context is LifecycleOwner) {
                    NetTask.request(ABServer::class.java)
                        .abResults(experimentKey)
                        .enqueue(
                            context,
                            object : LiveDataCallback<ABModel>() {
                                override fun onSuccess(result: ABModel?) {
                                    globalLock.withLock {
                                        // A null result or null data leaves the cache as it was.
                                        // Otherwise, keys missing from the response are dropped,
                                        // because the cache is cleared before the new data is put
                                        // in.
                                        if (result?.data != null) {
                                            // 清空现有缓存，使用新返回的数据
                                            experimentCache.clear()
                                            experimentCache.putAll(result.data)
                                            if (isPersist) {
                                                // 转换为 JSON 并存入本地
                                                val json = GsonUtils.toJson(experimentCache)
                                                MMKVHelper.getInstance().save("ab_experiment_config", json)
                                            }
                                        }
                                    }
                                }

                                // A failed batch request changes nothing and tells no one, since
                                // this method has no callback.
                                override fun onFailure(error: String) {
                                }
                            }
                        )
                }
            } catch (e: Exception) {
                // Errors while building or sending the request are only printed, and the cache is
                // unchanged.
                e.printStackTrace()
            }
        }
    }
}
