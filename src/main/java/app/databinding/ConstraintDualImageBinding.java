/*
 * Holds a ConstraintLayout root and two ImageView children, left and right, as given by the
 * caller. getRoot returns the root, and the image fields let code set each picture directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintDualImageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView leftImage;
    public final ImageView rightImage;

    public ConstraintDualImageBinding(ConstraintLayout root, ImageView leftImage, ImageView rightImage) {
        this.root = root;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
