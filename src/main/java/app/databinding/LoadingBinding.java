package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (LoadingItem.java) from the views they look up.
 */
public final class LoadingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View dot1;
    public final View dot2;
    public final View dot3;

    public LoadingBinding(ConstraintLayout root, View dot1, View dot2, View dot3) {
        this.root = root;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
