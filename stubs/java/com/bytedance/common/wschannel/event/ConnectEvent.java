/*
 * Stand-in for ByteDance WsChannel (the in-house long-connection SDK, com.bytedance.common.wschannel; not published to any registry).
 * A change of a channel's connection.
 */
package com.bytedance.common.wschannel.event;

public class ConnectEvent {
    public final ConnectionState connectionState;
    public final ChannelType channelType;
    public final int mChannelId;

    public ConnectEvent(ConnectionState connectionState, ChannelType channelType, int channelId) {
        this.connectionState = connectionState;
        this.channelType = channelType;
        this.mChannelId = channelId;
    }
}
