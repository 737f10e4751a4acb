/*
 * Stand-in for ByteDance WsChannel (the in-house long-connection SDK, com.bytedance.common.wschannel; not published to any registry).
 * The long connection goes to ByteDance's frontier servers: an outside service. No channel is ever
 * registered, so getChannel answers null and unregister has nothing to drop.
 */
package com.bytedance.common.wschannel;

public class WsChannelSdk2 {
    public static WsChannelImpl getChannel(int channelId) {
        return null;
    }

    public static void unregister(int channelId) {
    }
}
