package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import L0.a_2;

/**
 * Pairs a FrameLayout root with its BaseEpoxyRecyclerView; a() returns the FrameLayout, not the
 * list.
 */
public final class FrameRecyclerBinding implements a_2 {
    public final FrameLayout root;
    public final BaseEpoxyRecyclerView recyclerView;

    public FrameRecyclerBinding(FrameLayout root, BaseEpoxyRecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View a() {
        return root;
    }
}
