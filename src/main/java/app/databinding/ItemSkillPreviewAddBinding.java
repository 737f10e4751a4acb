package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (SkillPreviewAddItem.java) from the views they look up.
 */
public final class ItemSkillPreviewAddBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View contentView;

    public ItemSkillPreviewAddBinding(ConstraintLayout root, View contentView) {
        this.root = root;
        this.contentView = contentView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
