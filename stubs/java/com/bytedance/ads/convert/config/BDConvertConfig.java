/*
 * Stand-in for ByteDance (Ocean Engine) ads conversion SDK (com.bytedance.ads.convert, not served by
 * any registry): its settings. Getters are there because Kotlin callers set these as properties.
 */
package com.bytedance.ads.convert.config;

import com.bytedance.ads.convert.depend.CustomOaidCallback;

public class BDConvertConfig {
    private boolean enableLog;
    private CustomOaidCallback customOaidCallback;

    public boolean getEnableLog() {
        return enableLog;
    }

    public void setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
    }

    public CustomOaidCallback getCustomOaidCallback() {
        return customOaidCallback;
    }

    public void setCustomOaidCallback(CustomOaidCallback customOaidCallback) {
        this.customOaidCallback = customOaidCallback;
    }
}
