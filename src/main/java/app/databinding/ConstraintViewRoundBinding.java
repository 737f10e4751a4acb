/*
 * Holds a ConstraintLayout root, a child typed only as View and a NewRoundImageView. The general
 * contentView offers no widget methods without a cast, and getRoot always returns the root layout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualeria.aippt.widget.round.NewRoundImageView;

import androidx.viewbinding.ViewBinding;

public final class ConstraintViewRoundBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View contentView;
    public final NewRoundImageView roundImage;

    public ConstraintViewRoundBinding(ConstraintLayout root, View contentView, NewRoundImageView roundImage) {
        this.root = root;
        this.contentView = contentView;
        this.roundImage = roundImage;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
