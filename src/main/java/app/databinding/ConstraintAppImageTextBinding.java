package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import L0.a_2;

/**
 * ConstraintLayout root with an AppCompatImageView and a TextView; a() returns the root, not the
 * image or text.
 */
public final class ConstraintAppImageTextBinding implements a_2 {
    public final ConstraintLayout root;
    public final AppCompatImageView image;
    public final TextView text;

    public ConstraintAppImageTextBinding(ConstraintLayout root, AppCompatImageView image, TextView text) {
        this.root = root;
        this.image = image;
        this.text = text;
    }

    @Override
    public final View a() {
        return root;
    }
}
