package app.export;

/**
 * The share reply outcome for a 401 or an expired login: the caller hides its loading state and
 * hands over to ErrorHandler.
 */
public enum PayChannel implements ShareResult {
    DEFAULT
}
