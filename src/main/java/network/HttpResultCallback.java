package network;

/**
 * Answer of the operator one-tap login token request: the reply body to parse, or a timeout.
 */
public interface HttpResultCallback {
    void onTimedOut();

    void parseTokenResponse(String response);
}
