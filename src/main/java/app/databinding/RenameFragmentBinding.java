package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (RenameFragment.java) from the views they look up.
 */
public final class RenameFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View button;
    public final View editText;
    public final AppCompatImageView clearView;
    public final AppCompatImageView closeView;

    public RenameFragmentBinding(ConstraintLayout root, View button, View editText, AppCompatImageView clearView, AppCompatImageView closeView) {
        this.root = root;
        this.button = button;
        this.editText = editText;
        this.clearView = clearView;
        this.closeView = closeView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
