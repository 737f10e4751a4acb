package layoutlisteners;

import android.view.View;

/**
 * One-shot layout listener. Kind 1 (OutlineFocusListener, an outline field collapsed back to two
 * lines): after the next layout pass it removes itself and scrolls the field back to its start,
 * so the ellipsized text shows its beginning.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final View target;

    public LayoutChangeListener(int kind, View target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        v.removeOnLayoutChangeListener(this);
        target.scrollTo(0, 0);
    }
}
