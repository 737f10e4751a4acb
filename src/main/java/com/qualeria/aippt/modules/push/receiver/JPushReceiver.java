/*
 * Handles JPush SDK callbacks, most of which only log. Custom messages become local notifications
 * with ids from a shared counter, opened notifications are reported to the analytics SDK's push
 * tracking helper, and results of command 10000 log a token together with a label for the push
 * platform code. The counter is a static field behind a class-level lock, so ids stay distinct
 * across receiver instances and threads.
 */
package com.qualeria.aippt.modules.push.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.data.JPushLocalNotification;
import cn.jpush.android.service.JPushMessageReceiver;


import com.qualeria.aippt.App;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public final class JPushReceiver extends JPushMessageReceiver {
    /**
     * Last notification id handed out, on a seconds-since-epoch scale; zero until the first
     * message.
     */
    private static long sLastNotificationId;

    /**
     * static synchronized locks on the class, so concurrent onMessage calls cannot read the same
     * last id.
     */
    private static synchronized long nextNotificationId() {
        // Ids never repeat or go down: three messages in the same second T get T, T+1 and T+2, and
        // one arriving at T+1 then gets T+3, since the max keeps the larger value.
        sLastNotificationId = Math.max(System.currentTimeMillis() / 1000, sLastNotificationId + 1);
        return sLastNotificationId;
    }

    @Override // cn.jpush.android.service.JPushMessageReceiver
    public final void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        Log.e("JPush", "[AliasOperatorResult] " + jPushMessage);
    }

    @Override // cn.jpush.android.service.JPushMessageReceiver
    public final void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Only defers to the SDK's default handling; the mobile number and tag result callbacks
        // below do the same.
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override // cn.jpush.android.service.JPushMessageReceiver
    public final void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e("JPush", "[onCommandResult] " + cmdMessage);
        // Only command code 10000 is handled; every command is logged above either way.
        if (cmdMessage.cmd == 10000) {
            BaseBundle bundle = cmdMessage.extra;
            if (bundle != null) {
                String string = bundle.getString("token");
                // Bundle.getInt gives 0 for a missing key, which matches no case, so the label
                // stays "unknown"; codes 9 to 15 and above 16 do the same.
                int i = cmdMessage.extra.getInt("platform");
                String str = "unknown";
                switch (i) {
                    case 1:
                        str = "小米";
                        break;
                    case 2:
                        str = "华为";
                        break;
                    case 3:
                        str = "魅族";
                        break;
                    case 4:
                        str = "OPPO";
                        break;
                    case 5:
                        str = "VIVO";
                        break;
                    case 6:
                        str = "ASUS";
                        break;
                    case 7:
                        str = "荣耀";
                        break;
                    case 8:
                        str = "FCM";
                        break;
                    case 16:
                        str = "NIO";
                        break;
                }
                Log.e("JPush", "获取到" + str + "的token: " + string);
            }
        }
    }

    @Override // cn.jpush.android.service.JPushMessageReceiver
    public final void onConnected(Context context, boolean z) {
        Log.e("JPush", "[onConnected] " + z);
    }

    @Override // cn.jpush.android.service.JPushMessageReceiver
    public final void onInAppMessageShow(Context context, NotificationMessage notificationMessage) {
        super.onInAppMessageShow(context, notificationMessage);
        Log.e("JPush", "[onNotificationSettingsCheck] " + notificationMessage);
    }

    @Override // cn.jpush.android.service.JPushMessageReceiver
    public final void onMessage(Context context, CustomMessage customMessage) {
        Log.e("JPush", "[onMessage] " + customMessage);
        // The notification is added through the application instance, not the passed context.
        App app = App.instance;
        String title = customMessage.title;
        String message = customMessage.message;
        // Custom messages are shown as local notifications
        JPushLocalNotification jPushLocalNotification = new JPushLocalNotification();
        // Builder id 0, with the message text as content and the message title as title.
        jPushLocalNotification.setBuilderId(0L);
        jPushLocalNotification.setContent(message);
        jPushLocalNotification.setTitle(title);
        // The id is the current time in whole seconds, e.g. 1700000000123 ms gives 1700000000,
        // moved past the last id handed out so that messages within the same second stay apart.
        jPushLocalNotification.setNotificationId(nextNotificationId());
        // The broadcast time is now, so the notification is due at once.
        jPushLocalNotification.setBroadcastTime(System.currentTimeMillis());
        JPushInterface.addLocalNotification(app, jPushLocalNotification);
    }

    @Override // cn.jpush.android.service.JPushMessageReceiver
    public final void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override // cn.jpush.android.service.JPushMessageReceiver
    public final void onMultiActionClicked(Context context, Intent intent) {
        Log.e("JPush", "[onMultiActionClicked] 用户点击了通知栏按钮");
    }

    @Override // cn.jpush.android.service.JPushMessageReceiver
    public final void onNotificationSettingsCheck(Context context, boolean z, int i) {
        super.onNotificationSettingsCheck(context, z, i);
        Log.e("JPush", "[onNotificationSettingsCheck] isOn:" + z + ",source:" + i);
    }

    @Override // cn.jpush.android.service.JPushMessageReceiver
    public final void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e("JPush", "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override // cn.jpush.android.service.JPushMessageReceiver
    public final void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // Tracking runs only when both context and message are present; the log line below runs
        // regardless and may print null.
        if (!(context == null || notificationMessage == null)) {
            // Passes the notification's extras, title and content; the last argument is left null.
            PushAutoTrackHelper.trackJPushAppOpenNotification(notificationMessage.notificationExtras, notificationMessage.notificationTitle, notificationMessage.notificationContent, null);
        }
        Log.e("JPush", "[onNotifyMessageOpened] " + notificationMessage);
    }

    @Override // cn.jpush.android.service.JPushMessageReceiver
    public final void onRegister(Context context, String registrationId) {
        // Logs the registration id the SDK assigned.
        Log.e("JPush", "[onRegister] ".concat(registrationId));
    }

    @Override // cn.jpush.android.service.JPushMessageReceiver
    public final void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }
}
