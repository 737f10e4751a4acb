/*
 * Immutable event with one int; the check handler posts the message filter value in it.
 */
package app.message.ui;

public final class TabIndexEvent {
    public final int index;

    public TabIndexEvent(int index) {
        this.index = index;
    }
}
