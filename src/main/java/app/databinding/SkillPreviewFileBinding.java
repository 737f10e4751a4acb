/*
 * Holds a set of views for a file entry: an action icon, an icon, an upload progress bar, and name
 * and detail texts. The caller passes them to the constructor, which stores them unchanged, and
 * getRoot returns the outer layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.AttachmentUploadProgressbar;

/**
 * View binding built by its callers (SkillPreviewFileItem.java) from the views they look up.
 */
public final class SkillPreviewFileBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView actionView;
    public final ImageView iconView;
    /**
     * Kept as the app's AttachmentUploadProgressbar type so callers can use its own methods
     * without a cast.
     */
    public final AttachmentUploadProgressbar progressView;
    public final TextView nameView;
    public final TextView detailView;

    public SkillPreviewFileBinding(ConstraintLayout root, ImageView actionView, ImageView iconView, AttachmentUploadProgressbar progressView, TextView nameView, TextView detailView) {
        this.root = root;
        this.actionView = actionView;
        this.iconView = iconView;
        this.progressView = progressView;
        this.nameView = nameView;
        this.detailView = detailView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
