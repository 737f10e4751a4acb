/*
 * Holds the views of one file preview in the input area: an action button, a file icon, an upload
 * progress bar, and two text lines for the file name and file info. The constructor only stores
 * the views it is given, and getRoot returns the ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.AttachmentUploadProgressbar;

/**
 * View binding built by its callers (InputPreviewFileItem.java) from the views they look up.
 */
public final class ItemInputPreviewFileBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView actionButton;
    public final ImageView fileIcon;
    /**
     * The progress bar is typed as the app's own AttachmentUploadProgressbar, so callers can use
     * that widget's methods without a cast.
     */
    public final AttachmentUploadProgressbar progressBar;
    public final TextView fileNameText;
    public final TextView fileInfoText;

    public ItemInputPreviewFileBinding(ConstraintLayout root, ImageView actionButton, ImageView fileIcon, AttachmentUploadProgressbar progressBar, TextView fileNameText, TextView fileInfoText) {
        this.root = root;
        this.actionButton = actionButton;
        this.fileIcon = fileIcon;
        this.progressBar = progressBar;
        this.fileNameText = fileNameText;
        this.fileInfoText = fileInfoText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
