/*
 * Keeps eight view references for a style sheet in public final fields that the constructor stores
 * once: a cancel image, an ok text, two tab texts with an indicator view, an image layout and a
 * recycler list. getRoot returns the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

/**
 * View binding of the image style sheet (layout image_style_dialog, 0x7f0c0072), built by app.ui.dialog.ImageStyleDialog from the views it looks up.
 */
public final class ImageStyleBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout imageLayout;
    public final ImageView cancel;
    public final BaseEpoxyRecyclerView recyclerView;
    public final TextView tabText;
    public final TextView ok;
    public final TextView tabImgs;
    /**
     * indicator is a plain View; moving it between tabText and tabImgs is left to the code that
     * uses this binding.
     */
    public final View indicator;

    /**
     * root and imageLayout are both ConstraintLayout, and tabText, ok and tabImgs are three
     * TextView arguments in a row, so the call must follow this parameter order.
     */
    public ImageStyleBinding(ConstraintLayout root, ConstraintLayout imageLayout, ImageView cancel, BaseEpoxyRecyclerView recyclerView, TextView tabText, TextView ok, TextView tabImgs, View indicator) {
        this.root = root;
        this.imageLayout = imageLayout;
        this.cancel = cancel;
        this.recyclerView = recyclerView;
        this.tabText = tabText;
        this.ok = ok;
        this.tabImgs = tabImgs;
        this.indicator = indicator;
    }

    /**
     * Returns ConstraintLayout rather than View, a covariant override of ViewBinding.getRoot, so
     * callers holding this type get the root without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
