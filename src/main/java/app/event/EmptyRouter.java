package app.event;

import app.event.ResultCreator;

/** Router that supports nothing and only reports what it was given. */
public final class EmptyRouter implements EventHandler {
    @Override
    public final void handleAction(ResultCreator action) {
        String message = "EmptyRouter: Unsupported action " + action;
        System.out.println(message);
    }

    @Override
    public final Object handleQuery(EventQuery query) {
        String message = "EmptyRouter: Unsupported query " + query;
        System.out.println(message);
        return null;
    }
}
