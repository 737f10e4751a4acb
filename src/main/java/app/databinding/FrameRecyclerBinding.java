/*
 * Wraps a FrameLayout root and one BaseEpoxyRecyclerView child, both passed to the constructor.
 * getRoot returns the frame, so the list is added together with it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FrameRecyclerBinding implements ViewBinding {
    public final FrameLayout root;
    public final BaseEpoxyRecyclerView recyclerView;

    public FrameRecyclerBinding(FrameLayout root, BaseEpoxyRecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
