/*
 * Holds the views of a retention dialog shown around payment: a pay button, a close icon,
 * agreement and price texts, several unnamed text views and a ViewFlipper. The constructor only
 * stores the views, and getRoot returns the ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (PayRetentionDialog.java) from the views they look up.
 */
public final class PayRetentionDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView btnPay;
    public final ImageView ivClose;
    public final TextView tvAgreement;
    public final TextView textView3;
    public final TextView tvOriginalPrice;
    public final TextView textView5;
    public final TextView tvPrice;
    public final TextView textView7;
    public final TextView textView8;
    /**
     * A ViewFlipper shows one child at a time, so callers switch what it displays through its
     * flipping methods.
     */
    public final ViewFlipper viewFlipper;

    /**
     * Eight of the ten view parameters are TextViews passed by position. The order must match the
     * field list exactly, since a swap compiles but puts text in the wrong place.
     */
    public PayRetentionDialogBinding(ConstraintLayout root, TextView btnPay, ImageView ivClose, TextView tvAgreement, TextView textView3, TextView tvOriginalPrice, TextView textView5, TextView tvPrice, TextView textView7, TextView textView8, ViewFlipper viewFlipper) {
        this.root = root;
        this.btnPay = btnPay;
        this.ivClose = ivClose;
        this.tvAgreement = tvAgreement;
        this.textView3 = textView3;
        this.tvOriginalPrice = tvOriginalPrice;
        this.textView5 = textView5;
        this.tvPrice = tvPrice;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.viewFlipper = viewFlipper;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
