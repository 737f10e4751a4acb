package app.event;

/**
 * The channel router: runs the actions and answers the queries that depend on the channel's SDKs
 * (com.qualeria.aippt.router.ChinaRouter, app.event.EmptyRouter).
 */
public interface EventHandler {
    void handleAction(ResultCreator action);

    Object handleQuery(EventQuery query);
}
