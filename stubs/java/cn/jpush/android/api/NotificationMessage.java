/*
 * Stand-in for JPush's cn.jpush.android.api.NotificationMessage (push SDK, not served by any
 * registry): the notification bean handed to JPushMessageReceiver's notification callbacks.
 */
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
    public String notificationTitle;
    public String notificationContent;

    @Override
    public String toString() {
        return "NotificationMessage{notificationTitle='" + notificationTitle + "', notificationContent='"
                + notificationContent + "', notificationExtras='" + notificationExtras + "'}";
    }
}
