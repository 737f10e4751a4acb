/*
 * Stand-in for ByteDance baselib network (com.bytedance.frameworks.baselib.network, in-house; not published to any registry).
 * What the store-region logic asks of the app: where to send a feedback log and whom to tell
 * about a new store/IDC region.
 */
package com.bytedance.frameworks.baselib.network.http.storeregion;

public interface StoreRegionBridge {
    void sendFeedbackLog(String logContent, String logType);

    void onStoreIdcChanged(String storeIdc, String storeRegion, String storeRegionSrc, String sysRegion, String userRegion);
}
