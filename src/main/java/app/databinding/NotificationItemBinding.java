/*
 * Holds the views of one notification row: a constraint Group, a point image, a button, two text
 * views and a time text. The constructor only stores the views it is given, and getRoot returns
 * the ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (MessageNotificationItem.java) from the views they look up.
 */
public final class NotificationItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * A ConstraintLayout Group sets visibility for all the views it references together, so
     * showing or hiding it affects several views at once.
     */
    public final Group group;
    public final ImageView pointView;
    public final Button iconVideo;
    /**
     * ivClose is a TextView despite its prefix, so only TextView methods apply to it.
     */
    public final TextView ivClose;
    public final TextView tvTime;

    public NotificationItemBinding(ConstraintLayout root, Group group, ImageView pointView, Button iconVideo, TextView ivClose, TextView tvTime) {
        this.root = root;
        this.group = group;
        this.pointView = pointView;
        this.iconVideo = iconVideo;
        this.ivClose = ivClose;
        this.tvTime = tvTime;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
