/*
 * Stores the root LinearLayout and three child views in final fields set once by the constructor,
 * and getRoot returns that root.
 */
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
    public final ImageView avatar;
    public final TextView nickname;
    public final TextView container;

    /**
     * nickname and container are both TextViews passed by position, so a swap compiles but puts
     * each text in the other view. container is a TextView as typed, not a layout.
     */
    public CollaboratorItemBinding(LinearLayout root, ImageView avatar, TextView nickname, TextView container) {
        this.root = root;
        this.avatar = avatar;
        this.nickname = nickname;
        this.container = container;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
