/*
 * Holds a preview layout's root, a download button and two ImageViews in public final fields that
 * the constructor sets. getRoot returns the root ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (ImagePreviewFragment.java) from the views they look up.
 */
public final class ImagePreviewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button downloadButton;
    public final ImageView closeButton;
    public final ImageView imageView;

    /**
     * closeButton and imageView are adjacent ImageView arguments, so swapping them compiles but
     * puts the preview image on the close control's field.
     */
    public ImagePreviewBinding(ConstraintLayout root, Button downloadButton, ImageView closeButton, ImageView imageView) {
        this.root = root;
        this.downloadButton = downloadButton;
        this.closeButton = closeButton;
        this.imageView = imageView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
