/*
 * Stand-in for JPush's cn.jpush.android.data.JPushLocalNotification (push SDK, not served by any
 * registry): the description of a local notification. Getters are there because Kotlin callers
 * set these as properties.
 */
package cn.jpush.android.data;

public class JPushLocalNotification {
    private long builderId;
    private String content;
    private String title;
    private long notificationId;
    private long broadcastTime;

    public long getBuilderId() {
        return builderId;
    }

    public void setBuilderId(long builderId) {
        this.builderId = builderId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    public long getBroadcastTime() {
        return broadcastTime;
    }

    public void setBroadcastTime(long broadcastTime) {
        this.broadcastTime = broadcastTime;
    }
}
