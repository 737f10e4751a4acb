package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (CollaboratorItem.java) from the views they look up.
 */
public final class CollaboratorItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView imageView;
    public final TextView textView;
    public final TextView containerView;

    public CollaboratorItemBinding(LinearLayout root, ImageView imageView, TextView textView, TextView containerView) {
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
        this.containerView = containerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
