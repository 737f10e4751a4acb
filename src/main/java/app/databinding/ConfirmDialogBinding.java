/*
 * Holds the views given to its constructor in final fields and returns the ConstraintLayout root
 * from getRoot, with no further logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (ConfirmDialogFragment.java) from the views they look up.
 */
public final class ConfirmDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView closeButton;
    public final TextView confirmButton;
    public final TextView messageView;
    public final TextView titleView;

    /**
     * closeButton is an AppCompatImageView, while confirmButton, messageView and titleView all
     * share the TextView type. A swap among those three compiles but binds the wrong view. Null is
     * stored unchecked.
     */
    public ConfirmDialogBinding(ConstraintLayout root, AppCompatImageView closeButton, TextView confirmButton, TextView messageView, TextView titleView) {
        this.root = root;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
