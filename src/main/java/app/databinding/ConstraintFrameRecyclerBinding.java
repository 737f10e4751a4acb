/*
 * Holds a ConstraintLayout root with a FrameLayout and a BaseEpoxyRecyclerView inside it, all
 * passed in by the caller. getRoot returns the root so the tree can be added to a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ConstraintFrameRecyclerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout frame;
    public final BaseEpoxyRecyclerView recyclerView;

    public ConstraintFrameRecyclerBinding(ConstraintLayout root, FrameLayout frame, BaseEpoxyRecyclerView recyclerView) {
        this.root = root;
        this.frame = frame;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
