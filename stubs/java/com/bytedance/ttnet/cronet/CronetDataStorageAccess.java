/*
 * Stand-in for ByteDance TTNet (the in-house network SDK, com.bytedance.ttnet; not published to any registry).
 * Hands the store/IDC region to the Cronet stack; there is none here, so the last values are
 * only kept.
 */
package com.bytedance.ttnet.cronet;

public class CronetDataStorageAccess {
    private static final CronetDataStorageAccess INSTANCE = new CronetDataStorageAccess();

    private volatile String[] storeIdc;

    public static CronetDataStorageAccess inst() {
        return INSTANCE;
    }

    public void onStoreIdcChanged(String storeIdc, String storeRegion, String storeRegionSrc, String sysRegion, String userRegion) {
        this.storeIdc = new String[]{storeIdc, storeRegion, storeRegionSrc, sysRegion, userRegion};
    }
}
