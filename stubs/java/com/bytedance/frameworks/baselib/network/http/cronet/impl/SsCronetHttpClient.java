/*
 * Stand-in for ByteDance baselib network (com.bytedance.frameworks.baselib.network, in-house; not
 * published to any registry): the Cronet-based HTTP client. There is no Cronet stack here, so a
 * store-region update meant for it is only kept. (The project's code calls this as the obfuscated
 * static b(String x10).)
 */
package com.bytedance.frameworks.baselib.network.http.cronet.impl;

public class SsCronetHttpClient {
    private static volatile String[] storeRegion;

    public static void notifyStoreRegionUpdated(String storeIdc, String storeRegion, String storeRegionSrc,
                                                String sysRegion, String userRegion, String storeIdcSrc,
                                                String storeRegionTime, String sysRegionSrc, String userRegionSrc,
                                                String extra) {
        SsCronetHttpClient.storeRegion = new String[]{storeIdc, storeRegion, storeRegionSrc, sysRegion, userRegion,
                storeIdcSrc, storeRegionTime, sysRegionSrc, userRegionSrc, extra};
    }
}
