/*
 * Stand-in for ByteDance TTNet (the in-house network SDK, com.bytedance.ttnet; not published to any registry).
 * What the app provides to TTNet.
 */
package com.bytedance.ttnet;

import android.content.Context;

public interface ITTNetDepend {
    Context getContext();

    String getHostSuffix();
}
