/*
 * Keeps a ConstraintLayout root with an ImageView and a BaseEpoxyRecyclerView child, stored
 * exactly as passed. No lookup or null check happens here, and getRoot hands back the root layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ConstraintImageRecyclerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final BaseEpoxyRecyclerView recyclerView;

    public ConstraintImageRecyclerBinding(ConstraintLayout root, ImageView imageView, BaseEpoxyRecyclerView recyclerView) {
        this.root = root;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
