/*
 * Immutable holder pairing a request code with a callback id and the registry that tracks it; it
 * has no behavior of its own.
 */
package app.login2;

public final class PendingLoginRequest {
    public final int requestCode;
    public final LoginCallbackRegistry registry;
    public final String callbackId;

    public PendingLoginRequest(LoginCallbackRegistry registry, String callbackId, int requestCode) {
        this.requestCode = requestCode;
        this.registry = registry;
        this.callbackId = callbackId;
    }
}
