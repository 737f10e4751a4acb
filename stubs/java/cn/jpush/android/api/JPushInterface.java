/*
 * Stand-in for JPush (Jiguang push SDK, cn.jpush.android.api.JPushInterface), which no registry
 * serves. Push is an outside service: nothing registers with a push server, no alias is bound and
 * no registration id is issued. The two members that only ask the device about its own
 * notification setting do that for real, through Android's NotificationManagerCompat and the
 * system's app-notification settings screen.
 */
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import cn.jpush.android.data.JPushLocalNotification;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setBadgeNumber(Context context, int number) {
    }

    /** 1 when the user lets this app post notifications, 0 when not. */
    public static int isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }

    /** Opens the system screen with this app's notification settings. */
    public static void goToAppNotificationSettings(Context context) {
        String packageName = context.getPackageName();
        Intent intent;
        if (Build.VERSION.SDK_INT >= 26) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Local notifications are scheduled by the push service; without it nothing is shown. */
    public static void addLocalNotification(Context context, JPushLocalNotification notification) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }

    /** No push registration exists, so the id is empty (as JPush answers before registering). */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
