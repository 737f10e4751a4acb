/*
 * Stand-in for ByteDance baselib network (com.bytedance.frameworks.baselib.network, in-house; not published to any registry).
 * Base of the request context; AuthCredentials is the proxy/server credential slot.
 */
package com.bytedance.frameworks.baselib.network.http;

public class BaseRequestContext {
    public static class AuthCredentials {
    }
}
