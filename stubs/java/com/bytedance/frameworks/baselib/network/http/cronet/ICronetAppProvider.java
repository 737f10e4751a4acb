/*
 * Stand-in for ByteDance baselib network (com.bytedance.frameworks.baselib.network, in-house; not published to any registry).
 * What the Cronet stack asks of the app: it sends monitoring events through it.
 */
package com.bytedance.frameworks.baselib.network.http.cronet;

public interface ICronetAppProvider {
    void sendAppMonitorEvent(String logContent, String logType);
}
