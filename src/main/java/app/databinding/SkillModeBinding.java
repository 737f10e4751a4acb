/*
 * Holds a panel's views: a close icon, three numbered LinearLayouts, a title and a description.
 * The caller looks them up and passes them to the constructor, which keeps them in final fields;
 * getRoot returns the outer layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (SkillModeFragment.java) from the views they look up.
 */
public final class SkillModeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivClose;
    /**
     * The three layouts share one type and differ only by number, so constructor order alone
     * decides which view each field holds.
     */
    public final LinearLayout layoutType1;
    public final LinearLayout layoutType2;
    public final LinearLayout layoutType3;
    public final TextView tvDescription;
    public final TextView tvTitle;

    public SkillModeBinding(ConstraintLayout root, ImageView ivClose, LinearLayout layoutType1, LinearLayout layoutType2, LinearLayout layoutType3, TextView tvDescription, TextView tvTitle) {
        this.root = root;
        this.ivClose = ivClose;
        this.layoutType1 = layoutType1;
        this.layoutType2 = layoutType2;
        this.layoutType3 = layoutType3;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
