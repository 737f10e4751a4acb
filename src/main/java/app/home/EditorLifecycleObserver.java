package app.home;

import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Cleans up the editor's focus fallback when the fragment is destroyed: the posted tasks of its
 * main handler and the decor view's window-focus listener go, then the observer removes itself.
 */
public final class EditorLifecycleObserver implements LifecycleEventObserver {
    public final EditorFragment fragment;
    public final View decorView;

    public EditorLifecycleObserver(EditorFragment fragment, View decorView) {
        this.fragment = fragment;
        this.decorView = decorView;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            ((Handler) this.fragment.mainHandler.getValue()).removeCallbacksAndMessages(null);
            if (this.decorView.getViewTreeObserver().isAlive()) {
                this.decorView.getViewTreeObserver().removeOnWindowFocusChangeListener(this.fragment.pendingFocusListener);
            }
            this.fragment.getLifecycle().removeObserver(this);
        }
    }
}
