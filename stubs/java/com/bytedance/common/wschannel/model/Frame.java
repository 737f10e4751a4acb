/*
 * Stand-in for ByteDance WsChannel (the in-house long-connection SDK, com.bytedance.common.wschannel; not published to any registry).
 * The protobuf frame a channel message travels in, encoded and decoded with Wire 2.x:
 *   seqid = 1 (uint64), logid = 2 (uint64), service = 3 (int32), method = 4 (int32),
 *   headers = 5 (repeated FrameHeader), payload_encoding = 6, payload_type = 7 (strings),
 *   payload = 8 (bytes).
 */
package com.bytedance.common.wschannel.model;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okio.ByteString;

public final class Frame {
    public static final Long DEFAULT_SEQID = 0L;
    public static final Long DEFAULT_LOGID = 0L;
    public static final Integer DEFAULT_SERVICE = 0;
    public static final Integer DEFAULT_METHOD = 0;
    public static final ByteString DEFAULT_PAYLOAD = ByteString.EMPTY;

    public static final ProtoAdapter<Frame> ADAPTER = new ProtoAdapter<Frame>(FieldEncoding.LENGTH_DELIMITED, Frame.class) {
        @Override
        public int encodedSize(Frame value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.seqid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.logid)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.service)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.method)
                    + FrameHeader.ADAPTER.asRepeated().encodedSizeWithTag(5, value.headers)
                    + (value.payload_encoding != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.payload_encoding) : 0)
                    + (value.payload_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.payload_type) : 0)
                    + (value.payload != null ? ProtoAdapter.BYTES.encodedSizeWithTag(8, value.payload) : 0);
        }

        @Override
        public void encode(ProtoWriter writer, Frame value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.seqid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.logid);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.service);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.method);
            FrameHeader.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.headers);
            if (value.payload_encoding != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.payload_encoding);
            }
            if (value.payload_type != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.payload_type);
            }
            if (value.payload != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.payload);
            }
        }

        @Override
        public Frame decode(ProtoReader reader) throws IOException {
            FrameBuilder builder = new FrameBuilder();
            List<FrameHeader> headers = new ArrayList<>();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.seqId = ProtoAdapter.UINT64.decode(reader);
                        break;
                    case 2:
                        builder.logId = ProtoAdapter.UINT64.decode(reader);
                        break;
                    case 3:
                        builder.service = ProtoAdapter.INT32.decode(reader);
                        break;
                    case 4:
                        builder.method = ProtoAdapter.INT32.decode(reader);
                        break;
                    case 5:
                        headers.add(FrameHeader.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.payloadEncoding = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 7:
                        builder.payloadType = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 8:
                        builder.payload = ProtoAdapter.BYTES.decode(reader);
                        break;
                    default:
                        // Unknown tags are read past and dropped, so a decoded frame written out
                        // again loses them. Wire-generated messages instead keep such fields as
                        // unknown fields and write them back when encoded.
                        reader.skip();
                        break;
                }
            }
            reader.endMessage(token);
            builder.headers = headers;
            return builder.build();
        }
    };

    public final Long seqid;
    public final Long logid;
    public final Integer service;
    public final Integer method;
    public final List<FrameHeader> headers;
    public final String payload_encoding;
    public final String payload_type;
    public final ByteString payload;

    Frame(Long seqid, Long logid, Integer service, Integer method, List<FrameHeader> headers,
          String payloadEncoding, String payloadType, ByteString payload) {
        if (seqid == null || logid == null || service == null || method == null) {
            throw Internal.missingRequiredFields(seqid, "seqid", logid, "logid", service, "service", method, "method");
        }
        this.seqid = seqid;
        this.logid = logid;
        this.service = service;
        this.method = method;
        this.headers = headers != null ? Collections.unmodifiableList(new ArrayList<>(headers)) : Collections.<FrameHeader>emptyList();
        this.payload_encoding = payloadEncoding;
        this.payload_type = payloadType;
        this.payload = payload;
    }
}
