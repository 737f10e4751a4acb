/*
 * Stand-in for ByteDance WsChannel (the in-house long-connection SDK, com.bytedance.common.wschannel; not published to any registry).
 * The connection state of one channel as the SDK's service broadcasts it ("connection" extra of
 * com.bytedance.article.wschannel.receive.connection / .syncconnectstate): channel id, state
 * (0 unknown, 1 connecting, 2 connect failed, 3 closed, 4 connected) and channel type.
 */
package com.bytedance.common.wschannel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class SocketState implements Parcelable {
    public final int channelId;
    public final int connectionState;
    public final int channelType;

    public SocketState(int channelId, int connectionState, int channelType) {
        this.channelId = channelId;
        this.connectionState = connectionState;
        this.channelType = channelType;
    }

    protected SocketState(Parcel in) {
        this(in.readInt(), in.readInt(), in.readInt());
    }

    /** The state as the listeners' extra JSON. */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("channel_id", channelId);
            json.put("state", connectionState);
            json.put("channel_type", channelType);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(channelId);
        dest.writeInt(connectionState);
        dest.writeInt(channelType);
    }

    public static final Creator<SocketState> CREATOR = new Creator<SocketState>() {
        @Override
        public SocketState createFromParcel(Parcel source) {
            return new SocketState(source);
        }

        @Override
        public SocketState[] newArray(int size) {
            return new SocketState[size];
        }
    };
}
