package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import L0.a_2;

/**
 * ConstraintLayout root with an ImageView and a BaseEpoxyRecyclerView; a() returns the root, and
 * the children are reached only through the fields.
 */
public final class ConstraintImageRecyclerBinding implements a_2 {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final BaseEpoxyRecyclerView recyclerView;

    public ConstraintImageRecyclerBinding(ConstraintLayout root, ImageView imageView, BaseEpoxyRecyclerView recyclerView) {
        this.root = root;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View a() {
        return root;
    }
}
