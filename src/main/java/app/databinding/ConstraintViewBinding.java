/*
 * Keeps a ConstraintLayout root and a child typed only as View, so callers must cast contentView
 * when they need a narrower type. getRoot returns the root.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View contentView;

    public ConstraintViewBinding(ConstraintLayout root, View contentView) {
        this.root = root;
        this.contentView = contentView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
