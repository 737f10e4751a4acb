package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (LoadingItem.java) from the views they look up.
 */
public final class LoadingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View viewJ;
    public final View viewJ2;
    public final View viewJ3;

    public LoadingBinding(ConstraintLayout root, View viewJ, View viewJ2, View viewJ3) {
        this.root = root;
        this.viewJ = viewJ;
        this.viewJ2 = viewJ2;
        this.viewJ3 = viewJ3;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
