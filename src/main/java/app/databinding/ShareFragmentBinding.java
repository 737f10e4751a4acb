/*
 * Holds the many views of a screen: a nested GuidedFormBinding, two constraint Groups, avatar and
 * icon views, a share-methods list, four option texts, three AppCompat buttons and several labels.
 * The caller looks every view up and passes it in constructor order; the constructor stores each
 * unchanged and getRoot returns the outer layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.anew.widget.PileLayout;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;
import com.qualeria.aippt.widget.round.NewRoundImageView;

/**
 * View binding built by its callers (ShareFragment.java) from the views they look up.
 */
public final class ShareFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * A nested binding whose views are reached through it rather than through fields of this
     * class.
     */
    public final GuidedFormBinding pointsBinding;
    /**
     * Changing a Group's visibility applies it to every view the Group references, so showing or
     * hiding these two can override visibility set directly on their member views.
     */
    public final Group optionGroup;
    public final Group marketingGroup;
    public final ImageView closeButton;
    public final ImageView userAvatar;
    public final NewRoundImageView avatarView;
    public final LinearLayout collaboratorLayout;
    public final PileLayout unreadIcon;
    public final BaseEpoxyRecyclerView shareMethodsList;
    /**
     * The four option texts differ only by letter and nothing here groups them, so callers handle
     * each one separately.
     */
    public final TextView optionA;
    public final TextView optionB;
    public final TextView optionC;
    public final TextView optionD;
    public final TextView shareTypeText;
    public final TextView rewardDescText;
    public final TextView pointsButton;
    /**
     * These three are AppCompatTextView while the other texts are plain TextView; both are
     * TextView subtypes, so text and click handling work the same way.
     */
    public final AppCompatTextView zipButton;
    public final AppCompatTextView pdfButton;
    public final AppCompatTextView pptButton;
    public final TextView copyTitleText;
    public final TextView copyTitleDescText;
    public final TextView subtitleText;
    public final TextView nameText;
    public final View unreadBadge;

    /**
     * Twenty-five arguments, many of the same type: an argument out of order still compiles but
     * binds the wrong view, so keep the call in step with the field list.
     */
    public ShareFragmentBinding(ConstraintLayout root, GuidedFormBinding pointsBinding, Group optionGroup, Group marketingGroup, ImageView closeButton, ImageView userAvatar, NewRoundImageView avatarView, LinearLayout collaboratorLayout, PileLayout unreadIcon, BaseEpoxyRecyclerView shareMethodsList, TextView optionA, TextView optionB, TextView optionC, TextView optionD, TextView shareTypeText, TextView rewardDescText, TextView pointsButton, AppCompatTextView zipButton, AppCompatTextView pdfButton, AppCompatTextView pptButton, TextView copyTitleText, TextView copyTitleDescText, TextView subtitleText, TextView nameText, View unreadBadge) {
        this.root = root;
        this.pointsBinding = pointsBinding;
        this.optionGroup = optionGroup;
        this.marketingGroup = marketingGroup;
        this.closeButton = closeButton;
        this.userAvatar = userAvatar;
        this.avatarView = avatarView;
        this.collaboratorLayout = collaboratorLayout;
        this.unreadIcon = unreadIcon;
        this.shareMethodsList = shareMethodsList;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.shareTypeText = shareTypeText;
        this.rewardDescText = rewardDescText;
        this.pointsButton = pointsButton;
        this.zipButton = zipButton;
        this.pdfButton = pdfButton;
        this.pptButton = pptButton;
        this.copyTitleText = copyTitleText;
        this.copyTitleDescText = copyTitleDescText;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.unreadBadge = unreadBadge;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
