/*
 * Groups a ConstraintLayout root with one plain ImageView and one TextView, unlike the
 * AppCompat-typed bindings beside it. All three come from the constructor, and getRoot returns the
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintImageTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final TextView text;

    public ConstraintImageTextBinding(ConstraintLayout root, ImageView image, TextView text) {
        this.root = root;
        this.image = image;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
