/*
 * Stand-in for ByteDance TTNet (the in-house network SDK, com.bytedance.ttnet; not published to any registry).
 * An ITTNetDepend with the optional switches at their defaults.
 */
package com.bytedance.ttnet;

public abstract class AbsOptionalTTNetDepend implements ITTNetDepend {
    public boolean getRefineAppDelayEnable() {
        return true;
    }
}
