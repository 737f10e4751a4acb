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
    public final ImageView imageView;
    public final ImageView imageView2;
    public final ProgressBar progressBar;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;

    public WorksDownloadBinding(ConstraintLayout root, ImageView imageView, ImageView imageView2, ProgressBar progressBar, TextView textView, TextView textView2, TextView textView3) {
        this.root = root;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.progressBar = progressBar;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
