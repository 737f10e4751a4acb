/*
 * Keeps a touched view's gesture away from its parent: on ACTION_DOWN (0) it asks the parent not
 * to intercept, and on ACTION_UP (1) or ACTION_CANCEL (3) it allows interception again. It always
 * returns false, so the view's own touch handling still runs.
 */
package app.home;

import android.view.MotionEvent;
import android.view.View;

public final class ParentTouchInterceptListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == 0) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        }
        // Move and any other actions leave the parent's interception state as it was set on down.
        if (event.getAction() != 1 && event.getAction() != 3) {
            return false;
        }
        v.getParent().requestDisallowInterceptTouchEvent(false);
        return false;
    }
}
