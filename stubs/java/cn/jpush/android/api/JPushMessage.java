/*
 * Stand-in for JPush's cn.jpush.android.api.JPushMessage (push SDK, not served by any registry):
 * the result of an alias/tag operation, only printed by the app.
 */
package cn.jpush.android.api;

public class JPushMessage {
    @Override
    public String toString() {
        return "JPushMessage{}";
    }
}
