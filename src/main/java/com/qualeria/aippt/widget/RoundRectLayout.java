package com.qualeria.aippt.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The rounded-corner layout under the widget package, as newer callers name it.
 */
public class RoundRectLayout extends com.qualeria.aippt.view.RoundRectLayout {
    public RoundRectLayout(Context context) {
        super(context);
    }

    public RoundRectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundRectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
