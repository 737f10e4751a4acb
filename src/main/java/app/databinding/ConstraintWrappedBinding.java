/*
 * Wraps a ConstraintLayout root and a nested ConstraintImageSwitchBinding for an included layout.
 * getRoot returns the outer root, and code reaches the included views through contentBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintWrappedBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintImageSwitchBinding contentBinding;

    public ConstraintWrappedBinding(ConstraintLayout root, ConstraintImageSwitchBinding contentBinding) {
        this.root = root;
        this.contentBinding = contentBinding;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
