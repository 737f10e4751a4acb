/*
 * Holds the views of one skill card: a selected-state icon, a rounded cover image, and text views
 * for the action and the name. The constructor only stores the views it is given, and getRoot
 * returns the LinearLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.round.NewRoundImageView;

/**
 * View binding built by its callers (SkillCardItem.java) from the views they look up.
 */
public final class ItemSkillCardBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView selectedIcon;
    /**
     * The cover is typed as NewRoundImageView, so callers can use its own methods without a cast.
     */
    public final NewRoundImageView coverImage;
    public final TextView actionText;
    public final TextView nameText;

    public ItemSkillCardBinding(LinearLayout root, ImageView selectedIcon, NewRoundImageView coverImage, TextView actionText, TextView nameText) {
        this.root = root;
        this.selectedIcon = selectedIcon;
        this.coverImage = coverImage;
        this.actionText = actionText;
        this.nameText = nameText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
