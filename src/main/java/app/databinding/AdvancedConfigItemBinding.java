/*
 * Keeps the root FrameLayout and three child views in final fields set once by the constructor,
 * and returns that root from getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (AdvancedConfigItemModel.java) from the views they look up.
 */
public final class AdvancedConfigItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView betaIcon;
    public final ImageView vipIcon;
    public final TextView nameText;

    /**
     * betaIcon and vipIcon are both ImageViews passed by position, so swapping them compiles but
     * shows each icon's state on the other view.
     */
    public AdvancedConfigItemBinding(FrameLayout root, ImageView betaIcon, ImageView vipIcon, TextView nameText) {
        this.root = root;
        this.betaIcon = betaIcon;
        this.vipIcon = vipIcon;
        this.nameText = nameText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
