/*
 * Holds a ConstraintLayout root and one AppCompatImageView child, both handed in ready-made
 * through the constructor. getRoot returns the root so callers can attach the whole tree.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintAppImageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView appImage;

    public ConstraintAppImageBinding(ConstraintLayout root, AppCompatImageView appImage) {
        this.root = root;
        this.appImage = appImage;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
