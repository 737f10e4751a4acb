/*
 * Replacement for a class of material-components 1.12 (com.google.android.material) that the build can not link: it pins material 1.4.0, which lacks it.
 * A FrameLayout that a carousel item is put in (in material it also clips its children to a mask;
 * nothing in the project sets one).
 */
package com.google.android.material.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaskableFrameLayout extends FrameLayout {
    public MaskableFrameLayout(Context context) {
        super(context);
    }

    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
