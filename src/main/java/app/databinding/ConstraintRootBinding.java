/*
 * Holds only a ConstraintLayout root, for a layout whose children are not accessed by name.
 * getRoot returns that stored root.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintRootBinding implements ViewBinding {
    public final ConstraintLayout root;

    public ConstraintRootBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
