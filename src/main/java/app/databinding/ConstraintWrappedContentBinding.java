/*
 * Has the same structure as the wrapped binding: an outer ConstraintLayout plus a nested
 * ConstraintImageSwitchBinding passed in by the caller. getRoot returns the outer layout, not the
 * nested one.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintWrappedContentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintImageSwitchBinding contentBinding;

    public ConstraintWrappedContentBinding(ConstraintLayout root, ConstraintImageSwitchBinding contentBinding) {
        this.root = root;
        this.contentBinding = contentBinding;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
