/*
 * Stand-in for ByteDance baselib network (com.bytedance.frameworks.baselib.network, in-house; not published to any registry).
 * ByteDance's HTTP DNS service (an outside service); the stand-in only keeps the last config.
 */
package com.bytedance.frameworks.baselib.network.http.ok3.impl.httpdns;

import org.json.JSONObject;

public class HttpDns {
    private static final HttpDns SERVICE = new HttpDns();

    private volatile JSONObject serverConfig;

    public static HttpDns getService() {
        return SERVICE;
    }

    public void onServerConfigChanged(JSONObject config) {
        this.serverConfig = config;
    }
}
