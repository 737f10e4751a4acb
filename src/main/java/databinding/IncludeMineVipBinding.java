package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.youth.banner.Banner;

/**
 * View binding of the VIP card included in the mine page (ui.mine.MineFragment builds it): the banner, the points icon and arrow, the card background, the card itself and its texts (expiry, upgrade, points, saved).
 */
public final class IncludeMineVipBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Banner<?, ?> banner;
    public final AppCompatImageView ivPointsIcon;
    public final AppCompatImageView ivPointsArrow;
    public final ImageView ivVipBg;
    public final ConstraintLayout vipCard;
    public final TextView tvVipExpire;
    public final TextView tvUpgrade;
    public final TextView tvPoints;
    public final TextView tvSaved;

    public IncludeMineVipBinding(ConstraintLayout root, Banner<?, ?> banner, AppCompatImageView ivPointsIcon, AppCompatImageView ivPointsArrow, ImageView ivVipBg, ConstraintLayout vipCard, TextView tvVipExpire, TextView tvUpgrade, TextView tvPoints, TextView tvSaved) {
        this.root = root;
        this.banner = banner;
        this.ivPointsIcon = ivPointsIcon;
        this.ivPointsArrow = ivPointsArrow;
        this.ivVipBg = ivVipBg;
        this.vipCard = vipCard;
        this.tvVipExpire = tvVipExpire;
        this.tvUpgrade = tvUpgrade;
        this.tvPoints = tvPoints;
        this.tvSaved = tvSaved;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
