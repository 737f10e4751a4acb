package app.login2;

import N7.n_2;

public final class DirectiveResultTask implements Runnable {
    public final int index;
    public final SpeechResultCallback target;
    public final n_2 result;

    public DirectiveResultTask(SpeechResultCallback target, n_2 result, int index) {
        this.index = index;
        this.target = target;
        this.result = result;
    }

    @Override
    public final void run() {
        // Both branches forward result.a. It is read when the task runs, so it sees the latest
        // value written to the shared holder.
        switch (this.index) {
            case 0:
                int code = result.a;
                target.onError(code);
                return;
            default:
                int code2 = result.a;
                target.onError(code2);
                return;
        }
    }
}
