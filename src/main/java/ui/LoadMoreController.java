/*
 * Keeps a load-more footer visible for at least delayMs (1000 ms) once shown. showFooter and
 * runAfterReset cancel any pending delayed runnable and reset state, and scheduleAction runs or
 * delays an action by how long the footer has been shown. token rises on each reset, so a task
 * queued by postWithToken before a reset carries an older value. Delayed work runs on the main
 * looper.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.analytics.DispatchRunnable;
import app.ui.ActionDispatcher;
import app.ui2.DeferredTask;
import app.ui3.UiTask;

import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

public final class LoadMoreController {
    public final Function1 onHide;
    public final Function1 onShow;

    public final Function0 cancelAction;
    public final Function0 firstAction;
    public final BaseEpoxyRecyclerView recyclerView;
    public final long delayMs;
    public final Handler handler;

    public int token;
    /**
     * Zero means no show time is recorded; scheduleAction then parks its action in pendingAction
     * instead of running it.
     */
    public long lastShownTime;
    public DispatchRunnable hideRunnable;
    public Function0 pendingAction;

    public LoadMoreController(BaseEpoxyRecyclerView baseEpoxyRecyclerView, Function0 firstAction, Function0 cancelAction, Function1 onShow, Function1 onHide, int mask) {
        // Bits 2, 4, 8 and 16 of mask mark arguments left at their null default.
        firstAction = (mask & 2) != 0 ? null : firstAction;
        cancelAction = (mask & 4) != 0 ? null : cancelAction;
        onShow = (mask & 8) != 0 ? null : onShow;
        onHide = (mask & 16) != 0 ? null : onHide;
        this.recyclerView = baseEpoxyRecyclerView;
        this.firstAction = firstAction;
        this.cancelAction = cancelAction;
        this.onShow = onShow;
        this.onHide = onHide;
        this.delayMs = 1000L;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final void showFooter(Function0 provider) {
        Intrinsics.checkNotNullParameter(provider, "showFooter");
        // Resetting first stops an action delayed for the previous footer from firing after this
        // one appears.
        cancelPending();
        provider.invoke();
        // The controller, wrapped in an ActionDispatcher, goes to onHide when given; otherwise the
        // wrapper runs through a task posted on the list.
        ActionDispatcher actionDispatcher = new ActionDispatcher(27, this);
        Function1 action1 = this.onHide;
        if (action1 != null) {
            action1.invoke(actionDispatcher);
        } else {
            this.recyclerView.post(new UiTask(17, actionDispatcher));
        }
    }

    public final void cancelPending() {
        this.token++;
        DispatchRunnable dispatchRunnable = this.hideRunnable;
        if (dispatchRunnable != null) {
            this.handler.removeCallbacks(dispatchRunnable);
        }
        this.hideRunnable = null;
        this.lastShownTime = 0L;
        this.pendingAction = null;
    }

    /**
     * Performs the same reset as cancelPending, then runs cancelAction when set and finally the
     * given action, in that order.
     */
    public final void runAfterReset(Function0 provider) {
        Intrinsics.checkNotNullParameter(provider, "action");
        this.token++;
        DispatchRunnable dispatchRunnable = this.hideRunnable;
        if (dispatchRunnable != null) {
            this.handler.removeCallbacks(dispatchRunnable);
        }
        this.hideRunnable = null;
        this.pendingAction = null;
        this.lastShownTime = 0L;
        Function0 provider2 = this.cancelAction;
        if (provider2 != null) {
            provider2.invoke();
        }
        provider.invoke();
    }

    public static void showImmediately(LoadMoreController controller) {
        // NavigationAction kind 1 only returns Unit, so the net effect is the reset plus
        // cancelAction.
        controller.runAfterReset(new NavigationAction(1));
    }

    public static void showCurrentAction(LoadMoreController controller) {
        Function0 provider = controller.firstAction;
        if (provider == null) {
            // firstAction is required; a controller built with bit 2 set in the mask fails here
            // with IllegalArgumentException.
            throw new IllegalArgumentException("Required value was null.");
        }
        controller.showFooter(provider);
    }

    // Runs the action once the minimum display time has passed since the footer was shown.
    public final void scheduleAction(Function0 provider) {
        long shownTime = this.lastShownTime;
        if (shownTime == 0) {
            this.pendingAction = provider;
            return;
        }
        // Example with delayMs 1000: shown at 10000 ms, a call at 10300 leaves 700 ms, so the
        // action is posted with that delay. A call at 11500 gives -500, clamped to 0, and the
        // action runs at once.
        long elapsed = SystemClock.elapsedRealtime() - shownTime;
        long remainingDelay = this.delayMs - elapsed;
        if (remainingDelay < 0) {
            remainingDelay = 0;
        }
        if (remainingDelay == 0) {
            provider.invoke();
            return;
        }
        DispatchRunnable dispatchRunnable = new DispatchRunnable(this, 21, provider);
        // Kept in hideRunnable so cancelPending and runAfterReset can remove it before it fires.
        this.hideRunnable = dispatchRunnable;
        this.handler.postDelayed(dispatchRunnable, remainingDelay);
    }

    public final void postWithToken() {
        this.recyclerView.post(new DeferredTask(this.token, this));
    }
}
