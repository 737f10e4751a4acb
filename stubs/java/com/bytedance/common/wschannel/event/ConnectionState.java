/*
 * Stand-in for ByteDance WsChannel (the in-house long-connection SDK, com.bytedance.common.wschannel; not published to any registry).
 * Connection states, in the SDK's order (the app maps ordinals).
 */
package com.bytedance.common.wschannel.event;

public enum ConnectionState {
    CONNECTION_UNKNOWN,
    CONNECTING,
    CONNECT_FAILED,
    CONNECT_CLOSED,
    CONNECTED
}
