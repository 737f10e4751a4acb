/*
 * Has the same shape as the other round-image bindings: a ConstraintLayout root and one
 * NewRoundImageView, set once in the constructor and final afterwards. getRoot returns the root
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualeria.aippt.widget.round.NewRoundImageView;

import androidx.viewbinding.ViewBinding;

public final class ConstraintRoundPhotoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final NewRoundImageView roundImage;

    public ConstraintRoundPhotoBinding(ConstraintLayout root, NewRoundImageView roundImage) {
        this.root = root;
        this.roundImage = roundImage;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
