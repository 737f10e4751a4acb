package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualeria.aippt.widget.round.NewRoundImageView;

import L0.a_2;

/**
 * ConstraintLayout root with one NewRoundImageView; a() returns the root, not the image.
 */
public final class ConstraintRoundImageBinding implements a_2 {
    public final ConstraintLayout root;
    public final NewRoundImageView roundImage;

    public ConstraintRoundImageBinding(ConstraintLayout root, NewRoundImageView roundImage) {
        this.root = root;
        this.roundImage = roundImage;
    }

    @Override
    public final View a() {
        return root;
    }
}
