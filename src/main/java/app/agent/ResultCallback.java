/*
 * Receives a request outcome: a failure message or a success payload.
 */
package app.agent;

public interface ResultCallback {
    void onFailure(String message);
    void onSuccess(Object data);
}
