package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import L0.a_2;

/**
 * Binding with no child references; a() returns the root ConstraintLayout.
 */
public final class ConstraintSimpleBinding implements a_2 {
    public final ConstraintLayout root;

    public ConstraintSimpleBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final View a() {
        return root;
    }
}
