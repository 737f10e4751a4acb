package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import L0.a_2;

/**
 * Only the root ConstraintLayout is kept; a() returns that same instance.
 */
public final class ConstraintRootBinding implements a_2 {
    public final ConstraintLayout root;

    public ConstraintRootBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final View a() {
        return root;
    }
}
