/*
 * Holds a dialog layout's root, an image, a count text and a button in public final fields that
 * the constructor assigns once. getRoot returns the root ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (GuideWorkDialog.java) from the views they look up.
 */
public final class GuideWorkDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * AppCompatImageView extends ImageView, so any ImageView call works on this field.
     */
    public final AppCompatImageView image;
    public final TextView countText;
    public final Button button;

    public GuideWorkDialogBinding(ConstraintLayout root, AppCompatImageView image, TextView countText, Button button) {
        this.root = root;
        this.image = image;
        this.countText = countText;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
