/*
 * Stand-in for JPush's cn.jpush.android.api.CmdMessage (push SDK, not served by any registry):
 * the command message bean handed to JPushMessageReceiver.onCommandResult.
 */
package cn.jpush.android.api;

import android.os.Bundle;

public class CmdMessage {
    public int cmd;
    public Bundle extra;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", extra=" + extra + "}";
    }
}
