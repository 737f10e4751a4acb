/*
 * Translates between the serialised channel frame and the WsChannelMsg model. decodeMsg parses
 * bytes with the generated Frame adapter, substitutes defaults for absent fields, and copies each
 * field and header into a new WsChannelMsg. encodeMsg goes the other way through FrameBuilder and
 * HeaderBuilder, then serialises with the same adapter.
 */
package com.bytedance.common.wschannel.converter;

import com.bytedance.common.wschannel.model.Frame;
import com.bytedance.common.wschannel.model.FrameBuilder;
import com.bytedance.common.wschannel.model.FrameHeader;
import com.bytedance.common.wschannel.model.HeaderBuilder;
import com.bytedance.common.wschannel.model.WsChannelMsg;
import com.squareup.wire.Wire;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okio.ByteString;

public abstract class FrameCodec {
    public static WsChannelMsg decodeMsg(byte[] bytes) throws IOException {
        Frame frame = Frame.ADAPTER.decode(bytes);
        // Wire.get returns the given default when an optional field was absent, so every setter
        // below receives a concrete value rather than a null box.
        long sequenceId = Wire.get(frame.seqid, Frame.DEFAULT_SEQID).longValue();
        long logId = Wire.get(frame.logid, Frame.DEFAULT_LOGID).longValue();
        int service = Wire.get(frame.service, Frame.DEFAULT_SERVICE).intValue();
        int method = Wire.get(frame.method, Frame.DEFAULT_METHOD).intValue();
        List<FrameHeader> headers = Wire.get(frame.headers, Collections.emptyList());
        String payloadEncoding = Wire.get(frame.payload_encoding, "");
        String payloadType = Wire.get(frame.payload_type, "");
        byte[] payload = Wire.get(frame.payload, Frame.DEFAULT_PAYLOAD).toByteArray();
        WsChannelMsg wsChannelMsg = new WsChannelMsg();
        wsChannelMsg.setLogId(logId);
        wsChannelMsg.setSeqId(sequenceId);
        wsChannelMsg.setService(service);
        wsChannelMsg.setMethod(method);
        // Wire.get substitutes an empty list for absent headers, so headers is non-null here and
        // the message always receives a header list, empty when the frame carried none.
        if (null != headers && headers.size() >= 0) {
            ArrayList<WsChannelMsg.MsgHeader> ms = new ArrayList<>();
            for (FrameHeader msgHeader : headers) {
                WsChannelMsg.MsgHeader header1 = new WsChannelMsg.MsgHeader();
                // A missing header key or value becomes an empty string rather than null.
                header1.setKey(Wire.get(msgHeader.key, ""));
                header1.setValue(Wire.get(msgHeader.value, ""));
                ms.add(header1);
            }
            wsChannelMsg.setMsgHeaders(ms);
        }
        wsChannelMsg.setPayloadEncoding(payloadEncoding);
        wsChannelMsg.setPayloadType(payloadType);
        wsChannelMsg.setPayload(payload);
        return wsChannelMsg;
    }

    public static byte[] encodeMsg(WsChannelMsg msg) {
        // A null message yields null rather than the bytes of an empty frame.
        if (null == msg) {
            return null;
        }
        // A null payload is encoded as ByteString.d instead of leaving the field unset.
        ByteString payload = ByteString.EMPTY;
        if (null != msg.getPayload()) {
            payload = ByteString.of(msg.getPayload());
        }
        FrameBuilder frameBuilder = new FrameBuilder();
        frameBuilder.logId = msg.getLogId();
        frameBuilder.seqId = msg.getSeqId();
        frameBuilder.service = msg.getService();
        frameBuilder.payloadEncoding = msg.getPayloadEncoding();
        frameBuilder.payloadType = msg.getPayloadType();
        frameBuilder.payload = payload;
        frameBuilder.method = msg.getMethod();
        List<WsChannelMsg.MsgHeader> headers = msg.getMsgHeaders();
        List<FrameHeader> hs = new ArrayList<>();
        if (null != headers) {
            for (WsChannelMsg.MsgHeader header : headers) {
                HeaderBuilder headerBuilder = new HeaderBuilder();
                headerBuilder.key = header.getKey();
                headerBuilder.value = header.getValue();
                hs.add(headerBuilder.build());
            }
        }
        // The headers field is assigned only when at least one header exists, so a message with a
        // null or empty header list encodes without that field.
        if (!hs.isEmpty()) {
            Internal.checkElementsNotNull(hs);
            frameBuilder.headers = hs;
        }
        Frame frame = frameBuilder.build();
        return Frame.ADAPTER.encode(frame);
    }
}
