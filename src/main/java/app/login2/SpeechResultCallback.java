/*
 * Receives speech outcomes: an error code, completion, or recognized text.
 */
package app.login2;

public interface SpeechResultCallback {
    void onError(int i);

    void onFinished();

    void onTextResult(java.lang.String str);
}
