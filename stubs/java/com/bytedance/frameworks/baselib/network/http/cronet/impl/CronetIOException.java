/*
 * Stand-in for ByteDance baselib network (com.bytedance.frameworks.baselib.network, in-house; not published to any registry).
 * A request failure in the Cronet stack, with Cronet's own error code and the HTTP status if any.
 */
package com.bytedance.frameworks.baselib.network.http.cronet.impl;

import java.io.IOException;

public class CronetIOException extends IOException {
    private final int cronetInternalErrorCode;
    private final int statusCode;

    public CronetIOException(String message, int cronetInternalErrorCode, int statusCode) {
        super(message);
        this.cronetInternalErrorCode = cronetInternalErrorCode;
        this.statusCode = statusCode;
    }

    public int getCronetInternalErrorCode() {
        return cronetInternalErrorCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
