/*
 * Pairs a ConstraintLayout root with one NewRoundImageView child, both given by the caller.
 * getRoot returns the root, and roundImage gives code the image view without a lookup.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualeria.aippt.widget.round.NewRoundImageView;

import androidx.viewbinding.ViewBinding;

public final class ConstraintRoundImageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final NewRoundImageView roundImage;

    public ConstraintRoundImageBinding(ConstraintLayout root, NewRoundImageView roundImage) {
        this.root = root;
        this.roundImage = roundImage;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
