/*
 * Keeps a fixed set of a dialog's views in final, typed fields so callers can reach them without
 * repeated id lookups. Nothing here finds or inflates views: the caller looks each one up, passes
 * it to the constructor, and getRoot later returns the top-level layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (ReferenceFileDialogFragment.java) from the views they look up.
 */
public final class ReferenceFileDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView moreButton;
    public final AppCompatImageView typeIcon;
    public final TextView renameButton;
    public final TextView deleteButton;
    public final AppCompatTextView timeText;
    public final AppCompatTextView nameText;
    public final TextView pendingHint;

    /**
     * Stores every argument as given, with no null or type check, so each field holds exactly the
     * view the caller found.
     */
    public ReferenceFileDialogBinding(ConstraintLayout root, ImageView moreButton, AppCompatImageView typeIcon, TextView renameButton, TextView deleteButton, AppCompatTextView timeText, AppCompatTextView nameText, TextView pendingHint) {
        this.root = root;
        this.moreButton = moreButton;
        this.typeIcon = typeIcon;
        this.renameButton = renameButton;
        this.deleteButton = deleteButton;
        this.timeText = timeText;
        this.nameText = nameText;
        this.pendingHint = pendingHint;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
