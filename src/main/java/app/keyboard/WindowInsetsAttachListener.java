package app.keyboard;

import android.view.View;

import e0.H_2;
import e0.W_2;

import java.util.WeakHashMap;

/**
 * Requests window insets once the view is attached, then removes itself.
 */
public final class WindowInsetsAttachListener
        implements View.OnAttachStateChangeListener {

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Removed before the request, so the insets request runs on the first attach only.
        view.removeOnAttachStateChangeListener(this);


        WeakHashMap tagMaps = W_2.a;
        H_2.c(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // No-op
    }
}
