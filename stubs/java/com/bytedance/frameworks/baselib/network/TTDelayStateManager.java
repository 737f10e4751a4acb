/*
 * Stand-in for ByteDance baselib network (com.bytedance.frameworks.baselib.network, in-house; not published to any registry).
 * Request-delay policy from the server's TNC config; the stand-in keeps the last config.
 */
package com.bytedance.frameworks.baselib.network;

import org.json.JSONObject;

public class TTDelayStateManager {
    private static volatile JSONObject serverConfig;

    public static void onServerConfigChanged(JSONObject config) {
        serverConfig = config;
    }
}
