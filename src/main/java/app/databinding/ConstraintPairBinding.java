package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import L0.a_2;

/**
 * Two ConstraintLayouts; a() returns the outer root, so innerLayout is never what it returns.
 */
public final class ConstraintPairBinding implements a_2 {
    public final ConstraintLayout root;
    public final ConstraintLayout innerLayout;

    public ConstraintPairBinding(ConstraintLayout root, ConstraintLayout innerLayout) {
        this.root = root;
        this.innerLayout = innerLayout;
    }

    @Override
    public final View a() {
        return root;
    }
}
