/*
 * Wraps a ConstraintLayout root with a Placeholder and a BaseEpoxyRecyclerView. A
 * constraint-layout Placeholder can take the position of another view, chosen by id at runtime.
 * getRoot returns the root.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;

import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ConstraintPlaceholderRecyclerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Placeholder placeholder;
    public final BaseEpoxyRecyclerView recyclerView;

    public ConstraintPlaceholderRecyclerBinding(ConstraintLayout root, Placeholder placeholder, BaseEpoxyRecyclerView recyclerView) {
        this.root = root;
        this.placeholder = placeholder;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
