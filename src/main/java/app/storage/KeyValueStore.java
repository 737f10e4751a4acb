/*
 * Thin wrapper over one MMKV instance, which StorageHolder assigns before INSTANCE is published.
 * Reads turn absent values into the empty string, and writes are skipped while mmkv is null.
 */
package app.storage;

import com.tencent.mmkv.MMKV;

/**
 * 键值存储工具类
 */
public final class KeyValueStore {

    /** 单例 */
    public static final KeyValueStore INSTANCE = StorageHolder.store;

    public MMKV mmkv;

    /** 读取字符串，未命中返回空串而非null */
    public final String getString(String key) {
        String value = mmkv.getString(key, "");
        return value != null ? value : "";
    }

    /** 写入字符串 */
    public final void putString(String key, String value) {
        MMKV mmkv = this.mmkv;
        if (mmkv != null) {
            mmkv.encode(key, value);
        }
    }
}
