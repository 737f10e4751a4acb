/*
 * Stand-in for Jiguang's cn.jiguang.api.utils.JCollectionAuth (JPush/Jiguang SDK, not served by
 * any registry): the switch that lets the SDK collect device data. The stand-in collects nothing.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    public static void setAuth(Context context, boolean auth) {
    }
}
