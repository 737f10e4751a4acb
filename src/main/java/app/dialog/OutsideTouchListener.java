/*
 * Forwards touches that land outside a dialog's content area to Dialog.onTouchEvent, so the dialog
 * reacts as if touched outside. The content bounds are the android.R.id.content view's frame,
 * shifted by the rect's left and top given at construction. A touch inside those bounds returns
 * false and is not consumed.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;

    public final int offsetLeft;

    public final int offsetTop;

    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.offsetLeft = rect.left;
        this.offsetTop = rect.top;
        // The scaled window touch slop is read once and used below API 28 to move the synthetic
        // event past that slop.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View contentView = view.findViewById(android.R.id.content);
        // With left 10, content left 0 and width 300, the box spans x from 10 to 310.
        int left = contentView.getLeft() + this.offsetLeft;
        int width = contentView.getWidth() + left;
        int top = contentView.getTop() + this.offsetTop;
        int height = contentView.getHeight() + top;
        if (new RectF(left, top, width, height).contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        // A copy is changed so the caller's event stays untouched.
        MotionEvent outsideEvent = MotionEvent.obtain(motionEvent);
        // ACTION_UP (1) is rewritten as ACTION_OUTSIDE (4).
        if (motionEvent.getAction() == 1) {
            outsideEvent.setAction(4);
        }
        // Below API 28 the copy becomes ACTION_DOWN (0) one pixel past the slop above and left of
        // the origin; a slop of 16 gives (-17, -17).
        if (Build.VERSION.SDK_INT < 28) {
            outsideEvent.setAction(0);
            int slop = this.touchSlop;
            outsideEvent.setLocation(-slop - 1, -slop - 1);
        }
        view.performClick();
        return this.dialog.onTouchEvent(outsideEvent);
    }
}
