/*
 * Holds two buttons and an image from a dialog layout in final fields supplied by the caller
 * through the constructor, with getRoot returning the outer layout; no lookup or inflation happens
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (ScoreDialogFragment.java) from the views they look up.
 */
public final class ScoreDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The two buttons share a type, so swapping the constructor arguments swaps their roles
     * without any error.
     */
    public final Button button;
    public final Button secondButton;
    public final ImageView imageView;

    public ScoreDialogBinding(ConstraintLayout root, Button button, Button secondButton, ImageView imageView) {
        this.root = root;
        this.button = button;
        this.secondButton = secondButton;
        this.imageView = imageView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
