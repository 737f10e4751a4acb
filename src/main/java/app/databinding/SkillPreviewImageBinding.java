/*
 * Holds three views (an action icon, a NewRoundImageView and an upload progress bar) that the
 * caller passes to the constructor; they are kept in final fields and getRoot returns the outer
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.AttachmentUploadProgressbar;
import com.qualeria.aippt.widget.round.NewRoundImageView;

/**
 * View binding built by its callers (SkillPreviewImageItem.java) from the views they look up.
 */
public final class SkillPreviewImageBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * actionView and progressView have the same names and types as in SkillPreviewFileBinding, so
     * code that handles both bindings can treat these two views alike.
     */
    public final ImageView actionView;
    public final NewRoundImageView imageView;
    public final AttachmentUploadProgressbar progressView;

    public SkillPreviewImageBinding(ConstraintLayout root, ImageView actionView, NewRoundImageView imageView, AttachmentUploadProgressbar progressView) {
        this.root = root;
        this.actionView = actionView;
        this.imageView = imageView;
        this.progressView = progressView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
