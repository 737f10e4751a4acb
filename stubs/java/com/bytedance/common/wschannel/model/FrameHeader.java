/*
 * Stand-in for ByteDance WsChannel (the in-house long-connection SDK, com.bytedance.common.wschannel; not published to any registry).
 * A key/value header of a Frame (protobuf: key = 1, value = 2, both strings), encoded with Wire.
 */
package com.bytedance.common.wschannel.model;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class FrameHeader {
    public static final ProtoAdapter<FrameHeader> ADAPTER = new ProtoAdapter<FrameHeader>(FieldEncoding.LENGTH_DELIMITED, FrameHeader.class) {
        @Override
        public int encodedSize(FrameHeader value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.value);
        }

        @Override
        public void encode(ProtoWriter writer, FrameHeader value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
        }

        @Override
        public FrameHeader decode(ProtoReader reader) throws IOException {
            HeaderBuilder builder = new HeaderBuilder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.key = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 2:
                        builder.value = ProtoAdapter.STRING.decode(reader);
                        break;
                    default:
                        reader.skip();
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }
    };

    public final String key;
    public final String value;

    FrameHeader(String key, String value) {
        if (key == null || value == null) {
            throw Internal.missingRequiredFields(key, "key", value, "value");
        }
        this.key = key;
        this.value = value;
    }
}
