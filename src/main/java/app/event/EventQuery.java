package app.event;

/**
 * Base of the questions asked of the channel router (EventRouter.getRouter().handleQuery(...)), each answered
 * with a value (push registration id, selected language, ...) or null when the channel has none.
 */
public abstract class EventQuery {
}
