/*
 * Stand-in for ByteDance WsChannel (the in-house long-connection SDK, com.bytedance.common.wschannel; not published to any registry).
 * Builds a FrameHeader.
 */
package com.bytedance.common.wschannel.model;

public final class HeaderBuilder {
    public String key;
    public String value;

    public FrameHeader build() {
        return new FrameHeader(key, value);
    }
}
