package bridge;

import android.view.ViewTreeObserver;

import com.qualeria.aippt.widget.MarqueeLayout;

/**
 * Global-layout listener of a view, by kind. Kind 1: a MarqueeLayout's start, run once its two
 * texts are laid out: the second text is parked one height below the first and the first round
 * of scrolling is started (message 0 on the marquee's handler).
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public LayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        if (kind == 1) {
            MarqueeLayout marquee = (MarqueeLayout) target;
            // Runs once per start: later layout passes must not restart the round.
            if (marquee.getViewTreeObserver().isAlive()) {
                marquee.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
            if (marquee.getLayoutListener() == this) {
                marquee.setLayoutListener(null);
            }
            if (marquee.stopped) {
                return;
            }
            marquee.view2.setTranslationY(marquee.view1.getHeight());
            marquee.handler.sendEmptyMessage(0);
        }
    }
}
