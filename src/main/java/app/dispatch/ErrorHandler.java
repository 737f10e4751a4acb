package app.dispatch;

import com.qualeria.aippt.net.ISJError;

/**
 * Reacts to a failed request's error body: no network, expired login, bans and quota codes are
 * handled the way ISJError does for the old screens. source is the business parameter of the
 * request, if any.
 */
public final class ErrorHandler {
    /** A flag the merged MiroRaFunction (kind 13) clears. */
    public static boolean active;

    private ErrorHandler() {
    }

    public static void handle(Object source, String error) {
        ISJError.INSTANCE.handlerError(error == null ? "" : error, source);
    }

    public static void handleError(Object source, String error) {
        handle(source, error);
    }

    /** HTTP 401 / an UNAUTHORIZED error code: the session is over, so log out and ask for log-in. */
    public static void handleUnauthorized() {
        com.qualeria.aippt.manager.AccountManager.INSTANCE.logout();
        com.qualeria.aippt.manager.RouterManager.INSTANCE.toLogin();
    }
}
