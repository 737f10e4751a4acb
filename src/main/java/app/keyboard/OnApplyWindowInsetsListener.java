package app.keyboard;

import android.view.View;

import e0.C0_2;

public interface OnApplyWindowInsetsListener {
    /**
     * Returns the insets to pass on. The caller supplies initialPadding alongside the view.
     */
    C0_2 onApplyWindowInsets(View view, C0_2 insets, InitialPadding initialPadding);
}
