/*
 * Holds a card item's views: an inner card layout, status and vip icons, and amount, badge, label
 * and unit texts. The caller finds them and passes them to the constructor; getRoot returns the
 * outer layout, not cardLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (ExchangeVipCardItem.java) from the views they look up.
 */
public final class VipCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Same type as root but its own argument, so the two can be different views; getRoot never
     * returns this one.
     */
    public final ConstraintLayout cardLayout;
    public final ImageView statusIcon;
    public final ImageView vipIcon;
    public final TextView amountText;
    public final TextView badgeText;
    public final TextView labelText;
    public final TextView unitText;

    public VipCardBinding(ConstraintLayout root, ConstraintLayout cardLayout, ImageView statusIcon, ImageView vipIcon, TextView amountText, TextView badgeText, TextView labelText, TextView unitText) {
        this.root = root;
        this.cardLayout = cardLayout;
        this.statusIcon = statusIcon;
        this.vipIcon = vipIcon;
        this.amountText = amountText;
        this.badgeText = badgeText;
        this.labelText = labelText;
        this.unitText = unitText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
