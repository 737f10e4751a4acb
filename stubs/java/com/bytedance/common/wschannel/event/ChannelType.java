/*
 * Stand-in for ByteDance WsChannel (the in-house long-connection SDK, com.bytedance.common.wschannel; not published to any registry).
 * The kind of connection a channel uses, by its numeric id.
 */
package com.bytedance.common.wschannel.event;

public final class ChannelType {
    private final int typeId;

    private ChannelType(int typeId) {
        this.typeId = typeId;
    }

    public static ChannelType of(int typeId) {
        return new ChannelType(typeId);
    }
}
