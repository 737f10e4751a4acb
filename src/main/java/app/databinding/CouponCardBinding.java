package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (BaseExchangeCouponCard.java) from the views they look up.
 */
public final class CouponCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout linearLayout;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final AppCompatImageView appCompatImageView;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView11;

    public CouponCardBinding(ConstraintLayout root, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, AppCompatImageView appCompatImageView, TextView textView9, TextView textView10, TextView textView11) {
        this.root = root;
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.appCompatImageView = appCompatImageView;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
