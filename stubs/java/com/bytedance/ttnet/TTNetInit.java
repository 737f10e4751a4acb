/*
 * Stand-in for ByteDance TTNet (the in-house network SDK, com.bytedance.ttnet; not published to any registry).
 * Holds the app's ITTNetDepend; no call of the app sets one, so it is null.
 */
package com.bytedance.ttnet;

public class TTNetInit {
    private static volatile ITTNetDepend depend;

    public static ITTNetDepend getMelveRenDepend() {
        return depend;
    }
}
