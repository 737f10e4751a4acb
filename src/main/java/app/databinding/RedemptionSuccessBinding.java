package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

/**
 * View binding built by its callers (ContentSettings.java) from the views they look up.
 */
public final class RedemptionSuccessBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textView;
    public final ConstraintLayout constraintLayout;
    public final View constraintTextSwitchBinding;
    public final View linearSwitchBinding;
    public final View constraintImageSwitchBinding;
    public final ImageView imageView;
    public final BaseEpoxyRecyclerView baseEpoxyRecyclerView;
    public final TextView textView3;

    public RedemptionSuccessBinding(ConstraintLayout root, TextView textView, ConstraintLayout constraintLayout, View constraintTextSwitchBinding, View linearSwitchBinding, View constraintImageSwitchBinding, ImageView imageView, BaseEpoxyRecyclerView baseEpoxyRecyclerView, TextView textView3) {
        this.root = root;
        this.textView = textView;
        this.constraintLayout = constraintLayout;
        this.constraintTextSwitchBinding = constraintTextSwitchBinding;
        this.linearSwitchBinding = linearSwitchBinding;
        this.constraintImageSwitchBinding = constraintImageSwitchBinding;
        this.imageView = imageView;
        this.baseEpoxyRecyclerView = baseEpoxyRecyclerView;
        this.textView3 = textView3;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
