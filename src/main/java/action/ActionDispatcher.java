package action;

import source.SubscriptionHandle;

/** The cancel hook of a subscription (kind 27): running it cancels the wrapped handle. */
public final class ActionDispatcher implements Runnable {
    public final int kind;
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (target instanceof SubscriptionHandle) {
            ((SubscriptionHandle) target).cancel();
        }
    }
}
