/*
 * Stand-in for ByteDance baselib network (com.bytedance.frameworks.baselib.network, in-house; not published to any registry).
 * Thrown when a CDN-cached response fails its verification.
 */
package com.bytedance.frameworks.baselib.network.http.exception;

import java.io.IOException;

public class CdnCacheVerifyException extends IOException {
    public CdnCacheVerifyException(String message) {
        super(message);
    }
}
