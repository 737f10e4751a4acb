package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import L0.a_2;

/**
 * LinearLayout root with an ImageView and a TextView; a() returns the root, never the image or
 * text.
 */
public final class LinearImageTextBinding implements a_2 {
    public final LinearLayout root;
    public final ImageView image;
    public final TextView text;

    public LinearImageTextBinding(LinearLayout root, ImageView image, TextView text) {
        this.root = root;
        this.image = image;
        this.text = text;
    }

    @Override
    public final View a() {
        return root;
    }
}
