package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import L0.a_2;

/**
 * Same shape as ConstraintWrappedContentBinding: outer root plus nested
 * ConstraintImageSwitchBinding; a() returns the outer root.
 */
public final class ConstraintWrappedBinding implements a_2 {
    public final ConstraintLayout root;
    public final ConstraintImageSwitchBinding contentBinding;

    public ConstraintWrappedBinding(ConstraintLayout root, ConstraintImageSwitchBinding contentBinding) {
        this.root = root;
        this.contentBinding = contentBinding;
    }

    @Override
    public final View a() {
        return root;
    }
}
