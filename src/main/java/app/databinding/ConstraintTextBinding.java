package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import L0.a_2;

/**
 * ConstraintLayout root holding one TextView; a() always returns the root layout, not the text.
 */
public final class ConstraintTextBinding implements a_2 {
    public final ConstraintLayout root;
    public final TextView textView;

    public ConstraintTextBinding(ConstraintLayout root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    public final View a() {
        return root;
    }
}
