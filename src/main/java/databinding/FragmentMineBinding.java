/*
 * Groups the mine page's views as public final fields set once in the constructor, so the fragment
 * reads them all from one object. The caller supplies every view, including includeVip, which is a
 * nested binding object rather than a view. getRoot hands back the root ConstraintLayout typed as
 * a View, and nothing here checks for null.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;
import com.qualeria.aippt.widget.round.NewRoundImageView;

/**
 * View binding of the mine page (layout mine_fragment, 0x7f0c0086), built by ui.mine.MineFragment from the views it looks up.
 */
public final class FragmentMineBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivTopBg;
    /**
     * This is a binding of its own rather than a view, so its views are reached through its
     * fields, not directly from this class.
     */
    public final IncludeMineVipBinding includeVip;
    public final NewRoundImageView ivAvatar;
    public final ImageView ivTag;
    public final ImageView ivCopyWebsite;
    public final ImageView ivMessage;
    public final ImageView ivScan;
    public final ImageView ivVipTag;
    public final LinearLayout llMemberIcons;
    /**
     * A ConstraintLayout Placeholder, which takes the place and position of whatever view is set
     * as its content.
     */
    public final Placeholder statusBarPlaceholder;
    public final BaseEpoxyRecyclerView rvWorks;
    public final TextView tvRate;
    public final TextView tvCoupon;
    public final TextView tvExchange;
    public final TextView tvFeedback;
    public final TextView tvNickname;
    public final TextView tvReport;
    public final TextView tvHelp;
    public final TextView tvSetting;
    public final TextView tvStudentCertification;
    public final TextView tvIdentity;
    public final TextView tvUserId;

    /**
     * Twenty-two views plus the root are stored unchanged, in field order, with no null checks.
     * The eleven TextView arguments in a row can be swapped without a compile error, so callers
     * must keep this order.
     */
    public FragmentMineBinding(ConstraintLayout root, ImageView ivTopBg, IncludeMineVipBinding includeVip, NewRoundImageView ivAvatar, ImageView ivTag, ImageView ivCopyWebsite, ImageView ivMessage, ImageView ivScan, ImageView ivVipTag, LinearLayout llMemberIcons, Placeholder statusBarPlaceholder, BaseEpoxyRecyclerView rvWorks, TextView tvRate, TextView tvCoupon, TextView tvExchange, TextView tvFeedback, TextView tvNickname, TextView tvReport, TextView tvHelp, TextView tvSetting, TextView tvStudentCertification, TextView tvIdentity, TextView tvUserId) {
        this.root = root;
        this.ivTopBg = ivTopBg;
        this.includeVip = includeVip;
        this.ivAvatar = ivAvatar;
        this.ivTag = ivTag;
        this.ivCopyWebsite = ivCopyWebsite;
        this.ivMessage = ivMessage;
        this.ivScan = ivScan;
        this.ivVipTag = ivVipTag;
        this.llMemberIcons = llMemberIcons;
        this.statusBarPlaceholder = statusBarPlaceholder;
        this.rvWorks = rvWorks;
        this.tvRate = tvRate;
        this.tvCoupon = tvCoupon;
        this.tvExchange = tvExchange;
        this.tvFeedback = tvFeedback;
        this.tvNickname = tvNickname;
        this.tvReport = tvReport;
        this.tvHelp = tvHelp;
        this.tvSetting = tvSetting;
        this.tvStudentCertification = tvStudentCertification;
        this.tvIdentity = tvIdentity;
        this.tvUserId = tvUserId;
    }

    /**
     * Returns the same root field that callers can read directly; only the declared type differs.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
