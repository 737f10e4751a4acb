/*
 * Stand-in for ByteDance WsChannel (the in-house long-connection SDK, com.bytedance.common.wschannel; not published to any registry).
 * Holds the listener for link-progress reports; none is set.
 */
package com.bytedance.common.wschannel;

import org.json.JSONObject;

public class WsConstants {
    public interface OnLinkProgressChangeListener {
        void onLinkProgressChange(String progress, JSONObject data);
    }

    private static OnLinkProgressChangeListener linkProgressChangeListener;

    public static OnLinkProgressChangeListener getLinkProgressChangeListener() {
        return linkProgressChangeListener;
    }
}
