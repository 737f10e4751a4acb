/*
 * Holds the views of a screen with a confirm text, a content layout, three nested switch bindings,
 * a left button, an epoxy recycler view and a price text. The constructor only stores the views,
 * and getRoot returns the ConstraintLayout root.
 */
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
    public final TextView confirmText;
    public final ConstraintLayout contentLayout;
    /**
     * These three fields are bindings rather than views, so callers reach each switch's own
     * children through them. Each is used through its own binding type.
     */
    public final ConstraintTextSwitchBinding textSwitch;
    public final LinearSwitchBinding linearSwitch;
    public final ConstraintImageSwitchBinding imageSwitch;
    public final ImageView leftButton;
    public final BaseEpoxyRecyclerView recyclerView;
    public final TextView priceText;

    /**
     * root and contentLayout are both ConstraintLayouts given by position. getRoot returns only
     * the first, so passing them in the wrong order changes which view counts as this binding's
     * root.
     */
    public RedemptionSuccessBinding(ConstraintLayout root, TextView confirmText, ConstraintLayout contentLayout, ConstraintTextSwitchBinding textSwitch, LinearSwitchBinding linearSwitch, ConstraintImageSwitchBinding imageSwitch, ImageView leftButton, BaseEpoxyRecyclerView recyclerView, TextView priceText) {
        this.root = root;
        this.confirmText = confirmText;
        this.contentLayout = contentLayout;
        this.textSwitch = textSwitch;
        this.linearSwitch = linearSwitch;
        this.imageSwitch = imageSwitch;
        this.leftButton = leftButton;
        this.recyclerView = recyclerView;
        this.priceText = priceText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
