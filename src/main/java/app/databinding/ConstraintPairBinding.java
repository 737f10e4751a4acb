/*
 * Holds two ConstraintLayouts, an outer root and an inner layout inside it. getRoot always returns
 * the outer one, so code that needs the inner layout reads innerLayout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintPairBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout innerLayout;

    public ConstraintPairBinding(ConstraintLayout root, ConstraintLayout innerLayout) {
        this.root = root;
        this.innerLayout = innerLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
