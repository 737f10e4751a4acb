package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import L0.a_2;

/**
 * Wraps a nested ConstraintImageSwitchBinding; a() returns this outer root, not the nested
 * binding's view.
 */
public final class ConstraintWrappedContentBinding implements a_2 {
    public final ConstraintLayout root;
    public final ConstraintImageSwitchBinding contentBinding;

    public ConstraintWrappedContentBinding(ConstraintLayout root, ConstraintImageSwitchBinding contentBinding) {
        this.root = root;
        this.contentBinding = contentBinding;
    }

    @Override
    public final View a() {
        return root;
    }
}
