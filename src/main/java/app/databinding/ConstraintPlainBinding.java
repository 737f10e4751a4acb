/*
 * Wraps one ConstraintLayout with no child references; the constructor stores it and getRoot
 * returns it unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintPlainBinding implements ViewBinding {
    public final ConstraintLayout root;

    public ConstraintPlainBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
