/*
 * Runnable, posted to the main thread, that delivers one fixed outcome to a SpeechResultCallback,
 * chosen by index. Indexes 0 to 2 report error 4090, index 4 calls onFinished, and 3, 5, 6 and
 * every other index report -700.
 */
package app.login2;

public final class EngineCallTask implements Runnable {
    public final int index;
    public final SpeechResultCallback target;

    public EngineCallTask(SpeechResultCallback target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        // The index is fixed at construction, so the outcome cannot change between posting and
        // running.
        switch (index) {
            case 0:
                target.onError(4090);
                return;
            case 1:
                target.onError(4090);
                return;
            case 2:
                target.onError(4090);
                return;
            case 3:
                target.onError(-700);
                return;
            case 4:
                target.onFinished();
                return;
            case 5:
                target.onError(-700);
                return;
            case 6:
                target.onError(-700);
                return;
            default:
                target.onError(-700);
                return;
        }
    }
}
