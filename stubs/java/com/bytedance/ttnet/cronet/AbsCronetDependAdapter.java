/*
 * Stand-in for ByteDance TTNet (the in-house network SDK, com.bytedance.ttnet; not published to any registry).
 * What the app tells TTNet's Cronet stack about itself; the app overrides each member.
 */
package com.bytedance.ttnet.cronet;

public abstract class AbsCronetDependAdapter {
    public abstract String getDeviceId();

    public abstract String getAppId();

    public abstract String getAppName();

    public abstract String getStoreIdc();

    public abstract String getGetDomainDefaultJSON();

    public boolean loggerDebug() {
        return false;
    }

    public void sendAppMonitorEvent(String serviceName, String logType) {
    }
}
