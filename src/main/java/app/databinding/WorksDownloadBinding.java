/*
 * Holds the views of the download panel in final fields set once by the constructor, so the caller
 * can update cover, progress bar and the three texts by name; getRoot returns the outer container.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (WorksDownloadDialogFragment.java) from the views they look up.
 */
public final class WorksDownloadBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView closeButton;
    public final ImageView coverImage;
    public final ProgressBar progressBar;
    public final TextView fileNameText;
    public final TextView percentText;
    public final TextView statusText;

    /**
     * Two image views and three text views share types, so only the parameter order (close before
     * cover; file name, percent, status) keeps each in its field, and a swap still compiles.
     */
    public WorksDownloadBinding(ConstraintLayout root, ImageView closeButton, ImageView coverImage, ProgressBar progressBar, TextView fileNameText, TextView percentText, TextView statusText) {
        this.root = root;
        this.closeButton = closeButton;
        this.coverImage = coverImage;
        this.progressBar = progressBar;
        this.fileNameText = fileNameText;
        this.percentText = percentText;
        this.statusText = statusText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
