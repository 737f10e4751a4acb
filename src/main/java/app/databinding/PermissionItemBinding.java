/*
 * Holds the views of one permission message card: two buttons, a rounded icon, a point image, a
 * card view and text views for the description, name, nickname, status and tips. The constructor
 * only stores the views, and getRoot returns the CardView root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.round.NewRoundImageView;

/**
 * View binding built by its callers (MessagePermissionItem.java) from the views they look up.
 */
public final class PermissionItemBinding implements ViewBinding {
    public final CardView root;
    public final Button avatar;
    public final Button bottom;
    public final NewRoundImageView icon;
    /**
     * root and cardView share the CardView type but are separate constructor arguments, so they
     * are the same view only if the caller passes the same one twice.
     */
    public final CardView cardView;
    public final ImageView pointView;
    public final TextView tvDesc;
    public final TextView tvName;
    public final TextView tvNickName;
    public final TextView tvStatus;
    public final TextView tvTips;

    /**
     * Five TextViews follow in a fixed order (desc, name, nickname, status, tips). A swap compiles
     * silently, so callers must match this order.
     */
    public PermissionItemBinding(CardView root, Button avatar, Button bottom, NewRoundImageView icon, CardView cardView, ImageView pointView, TextView tvDesc, TextView tvName, TextView tvNickName, TextView tvStatus, TextView tvTips) {
        this.root = root;
        this.avatar = avatar;
        this.bottom = bottom;
        this.icon = icon;
        this.cardView = cardView;
        this.pointView = pointView;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvNickName = tvNickName;
        this.tvStatus = tvStatus;
        this.tvTips = tvTips;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
