/*
 * Replacement for a class of material-components 1.12 (com.google.android.material) that the build can not link: it pins material 1.4.0, which lacks it.
 * The drag handle on top of a bottom sheet: an image view holding its sheet's behavior, whether it
 * reacts to accessibility clicks, and whether such a click expands (rather than collapses) the
 * sheet. Where the project's copy of its click action reads obfuscated names: d =
 * bottomSheetBehavior, f = interactable, g = clickToExpand.
 */
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class BottomSheetDragHandleView extends AppCompatImageView {
    public BottomSheetBehavior<?> bottomSheetBehavior;
    public boolean interactable;
    public boolean clickToExpand;

    public BottomSheetDragHandleView(Context context) {
        super(context);
    }

    public BottomSheetDragHandleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
