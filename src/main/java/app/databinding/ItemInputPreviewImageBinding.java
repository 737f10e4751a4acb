/*
 * Holds the views of one image preview in the input area: an action button, a rounded preview
 * image and an upload progress bar. The constructor only stores the views it is given, and getRoot
 * returns the ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.AttachmentUploadProgressbar;
import com.qualeria.aippt.widget.round.NewRoundImageView;

/**
 * View binding built by its callers (InputPreviewImageItem.java) from the views they look up.
 */
public final class ItemInputPreviewImageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView actionButton;
    /**
     * The preview is typed as NewRoundImageView rather than ImageView, so callers get that
     * widget's own API without casting.
     */
    public final NewRoundImageView previewImage;
    public final AttachmentUploadProgressbar progressBar;

    public ItemInputPreviewImageBinding(ConstraintLayout root, ImageView actionButton, NewRoundImageView previewImage, AttachmentUploadProgressbar progressBar) {
        this.root = root;
        this.actionButton = actionButton;
        this.previewImage = previewImage;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
