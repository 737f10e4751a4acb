/*
 * Holds a dialog's views: a confirm text, close and add icons, and two recycler lists. The caller
 * finds each view and passes it to the constructor, which stores it in a final field; getRoot
 * returns the outer constraint layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

/**
 * View binding built by its callers (SkillPreviewDialogFragment.java) from the views they look up.
 */
public final class SkillPreviewDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView confirmText;
    public final ImageView closeButton;
    public final ImageView addButton;
    /**
     * Both lists have the same type, so swapping them in the constructor call compiles and binds
     * each field to the other list.
     */
    public final BaseEpoxyRecyclerView listRecycler;
    public final BaseEpoxyRecyclerView gridRecycler;

    public SkillPreviewDialogBinding(ConstraintLayout root, TextView confirmText, ImageView closeButton, ImageView addButton, BaseEpoxyRecyclerView listRecycler, BaseEpoxyRecyclerView gridRecycler) {
        this.root = root;
        this.confirmText = confirmText;
        this.closeButton = closeButton;
        this.addButton = addButton;
        this.listRecycler = listRecycler;
        this.gridRecycler = gridRecycler;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
