/*
 * Stops the enclosing scroll container from taking a drag while this field's text can scroll, by
 * asking the parent not to intercept on each touch event.
 */
package com.qualeria.aippt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Multi-line EditText inside a scrolling page: while its own text can scroll, a touch scrolls the
 * text instead of the page around it.
 */
public class NoScrollEditText extends AppCompatEditText {
    public NoScrollEditText(Context context) {
        super(context);
    }

    public NoScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This is checked on every event, so once the text fits the field, the parent may scroll
        // the page again.
        boolean canScroll = canScrollVertically(1) || canScrollVertically(-1);
        if (getParent() != null) {
            int action = event.getActionMasked();
            // Lifting or cancelling releases the request, so the next gesture starts with normal
            // interception.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                getParent().requestDisallowInterceptTouchEvent(false);
            } else if (canScroll) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onTouchEvent(event);
    }
}
