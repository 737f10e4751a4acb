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
    public final AttachmentUploadProgressbar progressBar;
    public final TextView nameView;
    public final TextView infoView;

    public ItemInputPreviewFileBinding(ConstraintLayout root, ImageView actionButton, ImageView fileIcon, AttachmentUploadProgressbar progressBar, TextView nameView, TextView infoView) {
        this.root = root;
        this.actionButton = actionButton;
        this.fileIcon = fileIcon;
        this.progressBar = progressBar;
        this.nameView = nameView;
        this.infoView = infoView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
