/*
 * Stand-in for JPush's cn.jpush.android.api.CustomMessage (push SDK, not served by any registry):
 * the custom (pass-through) message bean handed to JPushMessageReceiver.onMessage.
 */
package cn.jpush.android.api;

public class CustomMessage {
    public String title;
    public String message;

    @Override
    public String toString() {
        return "CustomMessage{title='" + title + "', message='" + message + "'}";
    }
}
