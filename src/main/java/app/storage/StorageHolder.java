/*
 * Builds the single KeyValueStore on class initialisation and binds it to the default MMKV
 * instance before exposing it.
 */
package app.storage;

import com.tencent.mmkv.MMKV;

/**
 * 单例持有者：创建 KeyValueStore 并绑定默认 MMKV 实例
 */
public abstract class StorageHolder {
    public static final KeyValueStore store;

    static {
        KeyValueStore keyValueStore = new KeyValueStore();
        keyValueStore.mmkv = MMKV.defaultMMKV();
        store = keyValueStore;
    }
}
