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
    public final AppCompatImageView appCompatImageView;
    public final TextView textView;
    public final Button button;

    public GuideWorkDialogBinding(ConstraintLayout root, AppCompatImageView appCompatImageView, TextView textView, Button button) {
        this.root = root;
        this.appCompatImageView = appCompatImageView;
        this.textView = textView;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
