package source;

/** The handle of one subscription: it keeps its emitter and whether it was cancelled. */
public class SubscriptionHandle {
    public final Emitter emitter;
    public volatile boolean cancelled;

    public SubscriptionHandle(Emitter emitter) {
        this.emitter = emitter;
    }

    public void cancel() {
        cancelled = true;
    }
}
