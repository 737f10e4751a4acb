/*
 * Stand-in for ByteDance baselib network (com.bytedance.frameworks.baselib.network, in-house; not published to any registry).
 * Query-parameter filter rules from the server's TNC config; the stand-in keeps the last config.
 */
package com.bytedance.frameworks.baselib.network.queryfilter;

import org.json.JSONObject;

public class QueryFilterStateListener {
    private static final QueryFilterStateListener INSTANCE = new QueryFilterStateListener();

    private volatile JSONObject serverConfig;

    public static QueryFilterStateListener getInstance() {
        return INSTANCE;
    }

    public void onServerConfigChanged(JSONObject config) {
        this.serverConfig = config;
    }
}
