/*
 * Holds the views of one model entry in a picker: a selected-state image, an icon, a badge, a VIP
 * marker and the name text. The constructor only stores the views it is given, and getRoot returns
 * the ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (SmartImageModelItem.java) from the views they look up.
 */
public final class ItemSmartImageModelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView selectedImageView;
    public final ImageView iconImageView;
    public final ImageView badgeImageView;
    public final ImageView vipImageView;
    public final TextView nameTextView;

    /**
     * Four of these parameters are ImageViews passed by position. Swapping two of them still
     * compiles but wires the wrong view, so callers must keep this order.
     */
    public ItemSmartImageModelBinding(ConstraintLayout root, ImageView selectedImageView, ImageView iconImageView, ImageView badgeImageView, ImageView vipImageView, TextView nameTextView) {
        this.root = root;
        this.selectedImageView = selectedImageView;
        this.iconImageView = iconImageView;
        this.badgeImageView = badgeImageView;
        this.vipImageView = vipImageView;
        this.nameTextView = nameTextView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
