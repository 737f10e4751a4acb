/*
 * Caches switch states in memory. On class initialisation every key of the default MMKV instance
 * is read as an int and stored, and isSwitchOn then answers from that map only.
 */
package app.switches;

import app.logging.ErrorLogger;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 开关管理器
 *
 * 类加载时预加载所有开关状态到内存缓存，
 * 同步读取有缓存直接返回，无缓存返回默认值(关闭)。
 */
public final class SwitchManager {

    /**
     * The lazy holder defers MMKV.defaultMMKV() until preloadAll first calls getValue.
     */
    public static final Lazy mmkvLazy = LazyKt.lazy(() -> MMKV.defaultMMKV());

    /** 内存缓存：开关key -> switchStatus(0关/1开) */
    public static final ConcurrentHashMap cacheMap = new ConcurrentHashMap<>();

    static {
        preloadAll();
    }

    /**
     * 预加载所有开关状态
     */
    private static void preloadAll() {
        try {
            String[] keys = ((MMKV) mmkvLazy.getValue()).allKeys();
            if (keys != null) {
                for (String key : keys) {
                    Integer status = ((MMKV) mmkvLazy.getValue()).decodeInt(key, 0);
                    cacheMap.put(key, status);
                }
            }
            ErrorLogger.log("SwitchManager: Preload success, total keys: " + (keys != null ? keys.length : 0));
        } catch (Exception e) {
            // A failure is logged and leaves the map with whatever keys were stored before the
            // exception; class initialisation still completes.
            ErrorLogger.logError("SwitchManager: Preload failed: " + e.getMessage());
        }
    }

    /**
     * 同步判断开关是否开启
     *
     * 直接读内存缓存，无需重复IO。
     * 兜底：缓存为空返回 false。
     */
    public static boolean isSwitchOn(String key) {
        Integer status = (Integer) cacheMap.get(key);
        // Only a cached value of exactly 1 counts as on; a missing key, 0 or any other number
        // returns false.
        return (status != null ? status : 0) == 1;
    }
}
