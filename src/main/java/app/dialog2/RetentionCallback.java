package app.dialog2;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

import com.qualeria.aippt.model.ExchangeGroupModel;

import app.ui.dialog.RetentionCouponDialog;

/**
 * The member page's second-close retention: receives the coupon group the server offers
 * (ExchangeGroupModel, via ExportResultCallback and DataCallback, only when it holds coupons) and
 * shows it in a RetentionCouponDialog on the page's activity; buying from that dialog reloads the
 * page with the chosen plan and coupon (UrlRefreshCallback kind 0). Without an activity nothing is
 * shown.
 */
public final class RetentionCallback implements Consumer<ExchangeGroupModel> {
    public final FragmentActivity activity;
    public final int vipType;
    public final JsBridge bridge;

    public RetentionCallback(FragmentActivity activity, int vipType, JsBridge bridge) {
        this.activity = activity;
        this.vipType = vipType;
        this.bridge = bridge;
    }

    @Override
    public void accept(ExchangeGroupModel model) {
        FragmentActivity activity = this.activity;
        if (activity == null) {
            return;
        }
        RetentionCouponDialog dialog = new RetentionCouponDialog(model.getList(), this.vipType);
        dialog.callback = new UrlRefreshCallback(0, this.bridge);
        dialog.showDialog(activity.getSupportFragmentManager(), "retention_coupon_dialog");
    }
}
