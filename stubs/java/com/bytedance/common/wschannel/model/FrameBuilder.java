/*
 * Stand-in for ByteDance WsChannel (the in-house long-connection SDK, com.bytedance.common.wschannel; not published to any registry).
 * Builds a Frame; seqId, logId, service and method are required.
 */
package com.bytedance.common.wschannel.model;

import java.util.List;

import okio.ByteString;

public final class FrameBuilder {
    public Long seqId;
    public Long logId;
    public Integer service;
    public Integer method;
    public List<FrameHeader> headers;
    public String payloadEncoding;
    public String payloadType;
    public ByteString payload;

    public Frame build() {
        return new Frame(seqId, logId, service, method, headers, payloadEncoding, payloadType, payload);
    }
}
