package app.ui3;

import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.qualeria.aippt.utils.MarkdownUtils;

/**
 * The think text of the generate page (the Java twin of
 * com.qualeria.aippt.modules.generate.feature.ThinkFeature): a typewriter render of the text that
 * keeps arriving, throttled to one render per 24 ms, an auto-scroll that follows the end while the
 * user stays at the bottom, and the collapse/expand of the text. One instance per
 * GenerateV3Controller; ThinkTextBinder attaches the row's views.
 */
public final class ThinkFeature {
    private static final long RENDER_INTERVAL_MS = 24L;

    public EditText editText;
    public ImageView arrowView;
    /** The row's views are attached. */
    public boolean bound;
    /** The newest text waiting to be rendered; null once rendered. */
    public String pendingText;
    /** An auto-scroll is already posted. */
    public boolean scrollPending;
    /** The text sits at its end, so new text scrolls along. */
    public boolean atBottom = true;
    /** Collapsed by the user or by the page. */
    public boolean collapsed;
    /** Collapsed when thinking ended; cleared together with collapsed. */
    public boolean collapseLocked;

    private long lastRenderTime;
    private final UiTask renderTask = new UiTask(0, this);

    /** Renders the pending text now, or after the rest of the 24 ms interval. */
    public void render() {
        EditText et = editText;
        if (et == null) {
            return;
        }
        long delay = RENDER_INTERVAL_MS - (SystemClock.uptimeMillis() - lastRenderTime);
        et.removeCallbacks(renderTask);
        if (delay <= 0) {
            refresh();
        } else {
            et.postDelayed(renderTask, delay);
        }
    }

    /** Replays text that arrived before the views were attached. */
    public void applyPendingText() {
        render();
    }

    /** Renders the pending text, if any, and applies the collapse state. */
    public void refresh() {
        EditText et = editText;
        String content = pendingText;
        if (et != null && content != null) {
            pendingText = null;
            lastRenderTime = SystemClock.uptimeMillis();
            MarkdownUtils.INSTANCE.getMarkwon().setMarkdown(et, content);
            if (atBottom && !scrollPending) {
                scrollPending = true;
                et.postOnAnimation(new ScrollRunnable(this, et, 0));
            }
        }
        updateExpandState();
    }

    /** Hides the text and turns the arrow while collapsed; shows it otherwise. */
    public void updateExpandState() {
        EditText et = editText;
        ImageView arrow = arrowView;
        if (et == null || arrow == null) {
            return;
        }
        boolean hidden = collapsed || collapseLocked;
        et.setVisibility(hidden ? View.GONE : View.VISIBLE);
        arrow.animate().rotation(hidden ? -90f : 0f).setDuration(200).start();
    }

    /** How far the text can scroll: content height with padding minus the view height, never negative. */
    public static int maxScrollY(EditText et) {
        if (et.getLayout() == null) {
            return 0;
        }
        int contentHeight = et.getLayout().getHeight() + et.getTotalPaddingTop() + et.getTotalPaddingBottom();
        return Math.max(contentHeight - et.getHeight(), 0);
    }
}
