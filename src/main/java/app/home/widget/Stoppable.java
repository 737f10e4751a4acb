package app.home.widget;

/**
 * Something repeating (a scheduled task, a rotation) that can be stopped; stop() ends it and drops
 * what is still pending.
 */
public interface Stoppable {
    void stop();
}
