/*
 * Bundles a ConstraintLayout root, an ImageView and a nested ConstraintLayout panel. The panel is
 * a separate view from the root, and getRoot returns only the outer root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintImagePanelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final ConstraintLayout panel;

    public ConstraintImagePanelBinding(ConstraintLayout root, ImageView imageView, ConstraintLayout panel) {
        this.root = root;
        this.imageView = imageView;
        this.panel = panel;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
