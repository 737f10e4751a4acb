package app.message.ui;

/**
 * Posted by a message list after each load or read change: the tab it belongs to (1
 * notifications, 2 permission requests) and how many of its messages are unread, for the tab's
 * badge in the message screen.
 */
public final class MessageCountEvent {
    public final int tabIndex;
    public final int unreadCount;

    public MessageCountEvent(int tabIndex, int unreadCount) {
        this.tabIndex = tabIndex;
        this.unreadCount = unreadCount;
    }
}
