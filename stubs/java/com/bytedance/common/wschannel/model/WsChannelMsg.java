/*
 * Stand-in for ByteDance WsChannel (the in-house long-connection SDK, com.bytedance.common.wschannel; not published to any registry).
 * One message of a channel: ids, service/method, headers and payload; it travels between
 * processes as a Parcelable and over the wire as a Frame (see the project's FrameCodec).
 */
package com.bytedance.common.wschannel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WsChannelMsg implements Parcelable {
    private long seqId;
    private long logId;
    private int service;
    private int method;
    private List<MsgHeader> msgHeaders = new ArrayList<>();
    private String payloadEncoding;
    private String payloadType;
    private byte[] payload;
    private int channelId;

    public WsChannelMsg() {
    }

    public WsChannelMsg(Parcel in) {
        seqId = in.readLong();
        logId = in.readLong();
        service = in.readInt();
        method = in.readInt();
        int headerCount = in.readInt();
        msgHeaders = new ArrayList<>(Math.max(headerCount, 0));
        for (int i = 0; i < headerCount; i++) {
            MsgHeader header = new MsgHeader();
            header.setKey(in.readString());
            header.setValue(in.readString());
            msgHeaders.add(header);
        }
        payloadEncoding = in.readString();
        payloadType = in.readString();
        payload = in.createByteArray();
        channelId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(seqId);
        dest.writeLong(logId);
        dest.writeInt(service);
        dest.writeInt(method);
        List<MsgHeader> headers = msgHeaders != null ? msgHeaders : new ArrayList<>();
        dest.writeInt(headers.size());
        for (MsgHeader header : headers) {
            dest.writeString(header.getKey());
            dest.writeString(header.getValue());
        }
        dest.writeString(payloadEncoding);
        dest.writeString(payloadType);
        dest.writeByteArray(payload);
        dest.writeInt(channelId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WsChannelMsg> CREATOR = new Creator<WsChannelMsg>() {
        @Override
        public WsChannelMsg createFromParcel(Parcel source) {
            return new WsChannelMsg(source);
        }

        @Override
        public WsChannelMsg[] newArray(int size) {
            return new WsChannelMsg[size];
        }
    };

    public long getSeqId() {
        return seqId;
    }

    public void setSeqId(long seqId) {
        this.seqId = seqId;
    }

    public long getLogId() {
        return logId;
    }

    public void setLogId(long logId) {
        this.logId = logId;
    }

    public int getService() {
        return service;
    }

    public void setService(int service) {
        this.service = service;
    }

    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public List<MsgHeader> getMsgHeaders() {
        return msgHeaders;
    }

    public void setMsgHeaders(List<MsgHeader> msgHeaders) {
        this.msgHeaders = msgHeaders;
    }

    public String getPayloadEncoding() {
        return payloadEncoding;
    }

    public void setPayloadEncoding(String payloadEncoding) {
        this.payloadEncoding = payloadEncoding;
    }

    public String getPayloadType() {
        return payloadType;
    }

    public void setPayloadType(String payloadType) {
        this.payloadType = payloadType;
    }

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public int getChannelId() {
        return channelId;
    }

    @Override
    public String toString() {
        return "WsChannelMsg{channelId=" + channelId + ", logId=" + logId + ", service=" + service + ", method=" + method
                + ", msgHeaders=" + msgHeaders + ", payloadEncoding='" + payloadEncoding + "', payloadType='" + payloadType
                + "', payload=" + Arrays.toString(payload) + ", seqId=" + seqId + "}";
    }

    /** One key/value header of a message. */
    public static class MsgHeader {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }
}
