package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (PayRetentionDialog.java) from the views they look up.
 */
public final class PayRetentionDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textView;
    public final ImageView imageView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final View viewFlipper;

    public PayRetentionDialogBinding(ConstraintLayout root, TextView textView, ImageView imageView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, View viewFlipper) {
        this.root = root;
        this.textView = textView;
        this.imageView = imageView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.viewFlipper = viewFlipper;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
