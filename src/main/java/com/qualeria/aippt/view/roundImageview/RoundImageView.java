/*
 * Keeps the image clipped to a circle in a square view, or to fully rounded ends otherwise, by
 * resetting the radius on each size change.
 */
package com.qualeria.aippt.view.roundImageview;

import android.content.Context;
import android.util.AttributeSet;

import com.qualeria.aippt.widget.round.NewRoundImageView;

/**
 * Circular ImageView (avatars): the corner radius follows half of the smaller side.
 */
public class RoundImageView extends NewRoundImageView {
    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A 120x80 view gets radius 40. setRadius also resets all four corners, replacing any
        // per-corner values.
        setRadius(Math.min(w, h) / 2f);
    }
}
