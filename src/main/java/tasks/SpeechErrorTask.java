package tasks;

import app.login2.SpeechResultCallback;

/** Reports a speech-recogniser error code to its callback; posted to run on the main thread. */
public final class SpeechErrorTask implements Runnable {
    public final int errorCode;
    public final int kind;
    public final SpeechResultCallback callback;

    public SpeechErrorTask(int errorCode, int kind, SpeechResultCallback callback) {
        this.errorCode = errorCode;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onError(errorCode);
    }
}
