/*
 * Holds a FrameLayout root, an ImageView and a second FrameLayout inside it. Both frames share a
 * type, so getRoot returning root rather than innerFrame is what tells them apart.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class FrameImageFrameBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView image;
    public final FrameLayout innerFrame;

    public FrameImageFrameBinding(FrameLayout root, ImageView image, FrameLayout innerFrame) {
        this.root = root;
        this.image = image;
        this.innerFrame = innerFrame;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
