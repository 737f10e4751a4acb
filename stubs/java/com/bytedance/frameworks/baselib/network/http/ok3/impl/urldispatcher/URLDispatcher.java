/*
 * Stand-in for ByteDance baselib network (com.bytedance.frameworks.baselib.network, in-house; not published to any registry).
 * Host rewriting from the server's TNC config: the host replacement map the app fills, plus the
 * last config and its AB-test mark.
 */
package com.bytedance.frameworks.baselib.network.http.ok3.impl.urldispatcher;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class URLDispatcher {
    private static final URLDispatcher INSTANCE = new URLDispatcher();

    private final Map<String, String> hostReplaceMap = new ConcurrentHashMap<>();
    private volatile JSONObject serverConfig;
    private volatile String tncAbTest = "";

    public static URLDispatcher inst() {
        return INSTANCE;
    }

    public Map<String, String> getHostReplaceMap() {
        return hostReplaceMap;
    }

    public void onServerConfigChanged(JSONObject config, int source, String etag, String abTest, long delta) {
        this.serverConfig = config;
        this.tncAbTest = abTest != null ? abTest : "";
    }

    public void setTncAbTest(String abTest) {
        this.tncAbTest = abTest != null ? abTest : "";
    }
}
