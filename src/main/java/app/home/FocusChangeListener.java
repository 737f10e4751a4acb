/*
 * Waits for the window to regain focus, runs the supplied OwnerRunnable when focus arrives, and
 * then unregisters itself from the tab indicator's view tree observer.
 */
package app.home;

import android.view.View;
import android.view.ViewTreeObserver;

public final class FocusChangeListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final OwnerRunnable runnable;
    public final EditorFragment owner;
    public final View tabIndicator;

    public FocusChangeListener(OwnerRunnable runnable, EditorFragment homeFragment, View view) {
        this.runnable = runnable;
        this.owner = homeFragment;
        this.tabIndicator = view;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // Losing focus does nothing and leaves the listener registered, so the next gain of focus
        // still triggers it.
        if (hasFocus) {
            runnable.run();
            View tabIndicator = this.tabIndicator;
            owner.getClass();
            // Removing a listener from an observer that is no longer alive throws
            // IllegalStateException, hence the check.
            if (tabIndicator.getViewTreeObserver().isAlive()) {
                tabIndicator.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
            }
        }
    }
}
