/*
 * Stand-in for ByteDance WsChannel (the in-house long-connection SDK, com.bytedance.common.wschannel; not published to any registry).
 * What a registered channel was opened with; the app reads its id.
 */
package com.bytedance.common.wschannel;

public class ChannelInfo {
    public final int channelId;

    ChannelInfo(int channelId) {
        this.channelId = channelId;
    }
}
