/*
 * Stand-in for ByteDance WsChannel (the in-house long-connection SDK, com.bytedance.common.wschannel; not published to any registry).
 * One connection of the channel service.
 */
package com.bytedance.common.wschannel.channel;

import org.json.JSONObject;

public interface IWsChannelClient {
    void onConnection(JSONObject connectJson);

    void onMessage(byte[] data);

    boolean sendMessage(byte[] data);

    void destroy();

    void onAppStateChanged(int state);

    void onNetworkStateChanged(int state);
}
