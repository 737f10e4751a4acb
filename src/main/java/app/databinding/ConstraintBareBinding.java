/*
 * Wraps one ConstraintLayout with no named children; getRoot simply returns the layout passed to
 * the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintBareBinding implements ViewBinding {
    public final ConstraintLayout root;

    public ConstraintBareBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
