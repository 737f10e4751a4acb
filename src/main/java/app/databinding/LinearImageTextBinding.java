/*
 * Groups a LinearLayout root with an ImageView and a TextView, stored as passed without checks.
 * getRoot returns the layout that contains both.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearImageTextBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView image;
    public final TextView text;

    public LinearImageTextBinding(LinearLayout root, ImageView image, TextView text) {
        this.root = root;
        this.image = image;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
