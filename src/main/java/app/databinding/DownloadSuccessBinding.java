/*
 * Holds a layout's root, a confirm button, a close image and a message text in public final fields
 * assigned by the constructor. getRoot returns the root ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (DownloadSuccessFragment.java) from the views they look up.
 */
public final class DownloadSuccessBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnConfirm;
    public final ImageView ivClose;
    public final TextView tvMessage;

    /**
     * Each argument goes straight into its field with no null check, so a missing view only
     * surfaces when a caller uses the field.
     */
    public DownloadSuccessBinding(ConstraintLayout root, Button btnConfirm, ImageView ivClose, TextView tvMessage) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.ivClose = ivClose;
        this.tvMessage = tvMessage;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
