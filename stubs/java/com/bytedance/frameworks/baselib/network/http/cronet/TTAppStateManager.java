/*
 * Stand-in for ByteDance baselib network (com.bytedance.frameworks.baselib.network, in-house; not published to any registry).
 * The app's start state, which picks the request-delay rules; without the SDK's start tracking the
 * app counts as normally started.
 */
package com.bytedance.frameworks.baselib.network.http.cronet;

public class TTAppStateManager {
    public enum AppStartState {
        NormalStart,
        ColdStart,
        HotStart,
        WarmStart,
        WeakNet
    }

    public static AppStartState getAppDelayState() {
        return AppStartState.NormalStart;
    }
}
