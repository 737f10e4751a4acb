package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a row of the share-history list (layout share_history_item, 0x7f0c00d0), built by app.works.ShareHistoryItem: the invited user's name, the time and the rewards.
 */
public final class ShareHistoryItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView userNameText;
    public final TextView createTimeText;
    public final TextView rewardsText;

    public ShareHistoryItemBinding(ConstraintLayout root, TextView userNameText, TextView createTimeText, TextView rewardsText) {
        this.root = root;
        this.userNameText = userNameText;
        this.createTimeText = createTimeText;
        this.rewardsText = rewardsText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
