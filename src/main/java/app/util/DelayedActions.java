package app.util;

import app.dialog2.MemberWebFragment;

/**
 * Follow-up steps of the member web page that run a while after an event, on the fragment's own
 * scope (so they are dropped with the fragment).
 */
public final class DelayedActions {
    /** Closes the page's loading indicator (what the failed download does at once). */
    public static final int DISMISS_LOADING = 4;

    private DelayedActions() {
    }

    public static void schedule(final MemberWebFragment fragment, long delayMs, final int action) {
        fragment.runDelayed(new Runnable() {
            @Override
            public void run() {
                if (action == DISMISS_LOADING && fragment.isAdded()) {
                    fragment.refreshData();
                }
            }
        }, delayMs);
    }
}
