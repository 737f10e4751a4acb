/*
 * Stand-in for ByteDance ads conversion SDK (com.bytedance.ads.convert.BDConvert, not served by any
 * registry). Ads attribution is an outside service: init keeps the config and reports nothing.
 */
package com.bytedance.ads.convert;

import android.app.Application;

import com.bytedance.ads.convert.config.BDConvertConfig;

public class BDConvert {
    private static BDConvertConfig config;

    public static void init(Application application, BDConvertConfig convertConfig) {
        config = convertConfig;
    }
}
