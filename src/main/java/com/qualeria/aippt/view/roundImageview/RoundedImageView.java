package com.qualeria.aippt.view.roundImageview;

import android.content.Context;
import android.util.AttributeSet;

import com.qualeria.aippt.widget.round.NewRoundImageView;

/**
 * ImageView with rounded corners (the radius is set in code through setRadius).
 */
public class RoundedImageView extends NewRoundImageView {
    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
