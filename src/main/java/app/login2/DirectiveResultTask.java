package app.login2;

import kotlin.jvm.internal.Ref;

public final class DirectiveResultTask implements Runnable {
    public final int index;
    public final SpeechResultCallback target;
    public final Ref.IntRef result;

    public DirectiveResultTask(SpeechResultCallback target, Ref.IntRef result, int index) {
        this.index = index;
        this.target = target;
        this.result = result;
    }

    @Override
    public final void run() {
        // Both branches forward result.element. It is read when the task runs, so it sees the latest
        // value written to the shared holder.
        switch (this.index) {
            case 0:
                int code = result.element;
                target.onError(code);
                return;
            default:
                int code2 = result.element;
                target.onError(code2);
                return;
        }
    }
}
