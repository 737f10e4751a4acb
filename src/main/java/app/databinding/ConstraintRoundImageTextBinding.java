/*
 * Keeps a ConstraintLayout root, a NewRoundImageView and a TextView, stored as passed to the
 * constructor without checks. getRoot returns the root, so attaching the binding attaches both
 * children with it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualeria.aippt.widget.round.NewRoundImageView;

import androidx.viewbinding.ViewBinding;

public final class ConstraintRoundImageTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final NewRoundImageView roundImage;
    public final TextView textView;

    public ConstraintRoundImageTextBinding(ConstraintLayout root, NewRoundImageView roundImage, TextView textView) {
        this.root = root;
        this.roundImage = roundImage;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
