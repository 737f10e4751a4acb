/*
 * Stand-in for ByteDance WsChannel (the in-house long-connection SDK, com.bytedance.common.wschannel; not published to any registry).
 * The channel's server-pushed settings; with no channel service the channel is off, app states
 * aren't reported and failed sends aren't retried.
 */
package com.bytedance.common.wschannel;

import android.content.Context;

public class WsChannelSettings {
    private static WsChannelSettings instance;

    public static synchronized WsChannelSettings inst(Context context) {
        if (instance == null) {
            instance = new WsChannelSettings();
        }
        return instance;
    }

    public boolean isEnable() {
        return false;
    }

    public boolean isReportAppStateEnable() {
        return false;
    }

    public long getRetryDelay() {
        return 0L;
    }
}
