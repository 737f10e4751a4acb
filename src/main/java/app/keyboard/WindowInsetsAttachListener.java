package app.keyboard;

import android.view.View;

import androidx.core.view.ViewCompat;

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


        ViewCompat.requestApplyInsets(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // No-op
    }
}
