/*
 * Wraps a single ConstraintLayout and nothing else. The field is final, so the root cannot change
 * after construction, and getRoot returns it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintSimpleBinding implements ViewBinding {
    public final ConstraintLayout root;

    public ConstraintSimpleBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
