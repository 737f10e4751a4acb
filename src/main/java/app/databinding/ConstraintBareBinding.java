package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import L0.a_2;

/**
 * Root-only binding; a() returns the ConstraintLayout given to the constructor.
 */
public final class ConstraintBareBinding implements a_2 {
    public final ConstraintLayout root;

    public ConstraintBareBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final View a() {
        return root;
    }
}
