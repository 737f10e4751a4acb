/*
 * Stand-in for ByteDance WsChannel (the in-house long-connection SDK, com.bytedance.common.wschannel; not published to any registry).
 * One registered channel: its info, the app's listener, its last connection state and whether it
 * is to be unregistered once closed. (The project's decompiled SDK copies read these as the
 * obfuscated fields a, b, f and g.)
 */
package com.bytedance.common.wschannel;

import com.bytedance.common.wschannel.app.OnMessageReceiveListener;
import com.bytedance.common.wschannel.event.ConnectionState;

import java.util.concurrent.atomic.AtomicBoolean;

public class WsChannelImpl {
    public final ChannelInfo channelInfo;
    public final OnMessageReceiveListener listener;
    public ConnectionState connectionState = ConnectionState.CONNECTION_UNKNOWN;
    public final AtomicBoolean unregisterOnClose = new AtomicBoolean(false);

    WsChannelImpl(ChannelInfo channelInfo, OnMessageReceiveListener listener) {
        this.channelInfo = channelInfo;
        this.listener = listener;
    }
}
