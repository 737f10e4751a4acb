/*
 * Collects a dialog's views: four countdown boxes, a buy button, a close icon, a coupon container
 * and a coupon list. The caller looks these up and passes them to the constructor, which stores
 * them unchanged in final fields, and getRoot returns the outer constraint layout. No timing logic
 * lives here; the boxes are only references for the caller to update.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;
import com.qualeria.aippt.widget.CountdownBoxView;

/**
 * View binding built by its callers (RetentionCouponDialog.java) from the views they look up.
 */
public final class RetentionCouponBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Four separate CountdownBoxView fields of one type, so constructor order alone decides which
     * unit each one shows, and the caller must update each box itself.
     */
    public final CountdownBoxView centisecondsBox;
    public final CountdownBoxView hoursBox;
    public final CountdownBoxView minutesBox;
    public final CountdownBoxView secondsBox;
    public final TextView buyButton;
    public final AppCompatImageView closeIcon;
    public final LinearLayout couponContainer;
    public final BaseEpoxyRecyclerView couponRecycler;

    public RetentionCouponBinding(ConstraintLayout root, CountdownBoxView centisecondsBox, CountdownBoxView hoursBox, CountdownBoxView minutesBox, CountdownBoxView secondsBox, TextView buyButton, AppCompatImageView closeIcon, LinearLayout couponContainer, BaseEpoxyRecyclerView couponRecycler) {
        this.root = root;
        this.centisecondsBox = centisecondsBox;
        this.hoursBox = hoursBox;
        this.minutesBox = minutesBox;
        this.secondsBox = secondsBox;
        this.buyButton = buyButton;
        this.closeIcon = closeIcon;
        this.couponContainer = couponContainer;
        this.couponRecycler = couponRecycler;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
