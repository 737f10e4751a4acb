/*
 * Holds the views of a membership list panel: a close icon, a title and subtitle, and a
 * LinearLayout that holds the menu entries. The constructor only stores the views, and getRoot
 * returns the ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (MembershipListView.java) from the views they look up.
 */
public final class MembershipListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView close;
    /**
     * This is a LinearLayout rather than a list widget, so entries are child views that callers
     * add to it.
     */
    public final LinearLayout menuList;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    public MembershipListBinding(ConstraintLayout root, ImageView close, LinearLayout menuList, TextView tvSubtitle, TextView tvTitle) {
        this.root = root;
        this.close = close;
        this.menuList = menuList;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
