package com.qualeria.aippt.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Pads the text left and right by half the leftover width each so the left compound drawable and
 * the text are drawn as one centred block.
 */
public class DrawableCenterTextView extends AppCompatTextView {
    @Override // android.widget.TextView, android.view.View
    public final void onDraw(Canvas canvas) {
        float left;
        int width = getWidth();
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        float viewWidth = width;
        float padLeft = paddingLeft;
        float padRight = paddingRight;
        float widthLessLeft = viewWidth - padLeft;
        float contentWidth = widthLessLeft - padRight;
        Layout layout = getLayout();
        if (layout != null) {
            int lineCount = layout.getLineCount();
            float fMax = 0.0f;
            for (int i = 0; i < lineCount; i++) {
                // The rightmost line end is used as the text's width.
                fMax = Math.max(fMax, layout.getLineRight(i));
            }
            left = fMax;
        } else {
            left = 0.0f;
        }
        Drawable drawable = getCompoundDrawables()[0];
        int intrinsicWidth = drawable != null ? drawable.getIntrinsicWidth() : 0;
        // The drawable gap counts only when there is both text and a left drawable.
        int drawablePadding = (left > 0.0f && drawable != null) ? getCompoundDrawablePadding() : 0;
        int padding = (int) ((viewWidth - (left + intrinsicWidth + drawablePadding)) / 2);
        // Padding is set only when it differs from the current padding. setPadding here affects later layout
        // passes as well as this draw.
        if (padding != paddingLeft || padding != paddingRight) {
            setPadding(padding, 0, padding, 0);
        }
        super.onDraw(canvas);
    }

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
