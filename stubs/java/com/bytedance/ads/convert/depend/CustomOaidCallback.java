/*
 * Stand-in for ByteDance ads conversion SDK (com.bytedance.ads.convert, not served by any
 * registry): lets the app hand its own OAID to the SDK.
 */
package com.bytedance.ads.convert.depend;

public interface CustomOaidCallback {
    String get();
}
