/*
 * Groups references to an inflated ConstraintLayout and its image and text children, all supplied
 * by the caller. Nothing here looks views up or checks them for null, and getRoot returns the
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintAppImageTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView image;
    public final TextView text;

    public ConstraintAppImageTextBinding(ConstraintLayout root, AppCompatImageView image, TextView text) {
        this.root = root;
        this.image = image;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
