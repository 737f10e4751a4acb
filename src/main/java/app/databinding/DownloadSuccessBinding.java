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
    public final Button button;
    public final ImageView closeView;
    public final TextView messageView;

    public DownloadSuccessBinding(ConstraintLayout root, Button button, ImageView closeView, TextView messageView) {
        this.root = root;
        this.button = button;
        this.closeView = closeView;
        this.messageView = messageView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
