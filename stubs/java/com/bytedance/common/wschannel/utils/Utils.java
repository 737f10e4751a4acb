/*
 * Stand-in for the WsChannel SDK's com.bytedance.common.wschannel.utils.Utils (in-house, not
 * published to any registry): only getCurProcessName, the name of the running process.
 */
package com.bytedance.common.wschannel.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import java.util.List;

public class Utils {
    public static String getCurProcessName(Context context) {
        String name = Application.getProcessName();
        if (name != null) {
            return name;
        }
        int pid = Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }
}
