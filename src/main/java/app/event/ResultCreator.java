package app.event;

/**
 * Base of the actions handed to the channel router (EventRouter.getRouter().handleAction(...)): log-in/log-out,
 * member page, payment, download-complete dialog, deep link, ... Each action is its own subclass; the router
 * matches them by type.
 */
public abstract class ResultCreator {
}
