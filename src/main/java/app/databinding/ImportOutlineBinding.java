/*
 * Holds a root, two ConstraintLayout sections and a close image in public final fields that the
 * constructor fills. getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (ImportOutlineFragment.java) from the views they look up.
 */
public final class ImportOutlineBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout layoutSecond;
    public final ConstraintLayout layoutFirst;
    public final ImageView ivClose;

    /**
     * layoutSecond comes before layoutFirst in the parameter list, and both share ConstraintLayout
     * with root, so calls must follow this order rather than the numbering in the names.
     */
    public ImportOutlineBinding(ConstraintLayout root, ConstraintLayout layoutSecond, ConstraintLayout layoutFirst, ImageView ivClose) {
        this.root = root;
        this.layoutSecond = layoutSecond;
        this.layoutFirst = layoutFirst;
        this.ivClose = ivClose;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
