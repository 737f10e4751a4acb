/*
 * Stand-in for ByteDance baselib network (com.bytedance.frameworks.baselib.network, in-house; not published to any registry).
 * Tracks the user's store region; the stand-in only notes that a TNC region config arrived.
 */
package com.bytedance.frameworks.baselib.network.http.storeregion;

public class StoreRegionManager {
    /** Told when the store region changes, with the values for the Cronet stack. */
    public interface StoreRegionCallback {
        void notifyStoreRegionUpdatedForCronet(String storeIdc, String storeRegion, String storeRegionSrc,
                                               String sysRegion, String userRegion, String storeIdcSrc,
                                               String storeRegionTime, String sysRegionSrc, String userRegionSrc,
                                               String extra);
    }

    private static final StoreRegionManager INSTANCE = new StoreRegionManager();

    private volatile boolean receivedTNCRegionConfig;

    public static StoreRegionManager inst() {
        return INSTANCE;
    }

    public void setReceivedTNCRegionConfig() {
        receivedTNCRegionConfig = true;
    }
}
