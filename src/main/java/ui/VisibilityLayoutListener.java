/*
 * One-shot layout listener that finishes an observation started by
 * EpoxyVisibility.observeVisibility. Once a usable layout exists, it tells the callback whether
 * the list can scroll or its content reaches the bottom edge.
 */
package ui;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import java.util.WeakHashMap;

public final class VisibilityLayoutListener implements View.OnLayoutChangeListener {

    public final BaseEpoxyRecyclerView recyclerView;
    public final int tag;
    public final Function1 callback;

    public VisibilityLayoutListener(BaseEpoxyRecyclerView baseEpoxyRecyclerView, int i, Function1 action1) {
        this.recyclerView = baseEpoxyRecyclerView;
        this.tag = i;
        this.callback = action1;
    }

    @Override
    // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View v, int i, int i3, int i7, int i8, int i9, int i10, int i11, int i12) {
        // Removed first so each registration handles exactly one layout pass.
        v.removeOnLayoutChangeListener(this);
        WeakHashMap weakHashMap = EpoxyVisibility.visibilityCounts;
        BaseEpoxyRecyclerView baseEpoxyRecyclerView = this.recyclerView;
        Integer num = (Integer) weakHashMap.get(baseEpoxyRecyclerView);
        // A newer observation of this view replaced this one.
        if (num == null || num.intValue() != this.tag) {
            return;
        }
        RecyclerView.Adapter adapter = baseEpoxyRecyclerView.getAdapter();
        boolean z6 = (adapter != null ? adapter.getItemCount() : 0) > 0 && baseEpoxyRecyclerView.getChildCount() == 0;
        // Zero height, or adapter items with no children yet, means layout has not settled; a
        // fresh listener with the same tag waits for the next pass.
        if (baseEpoxyRecyclerView.getHeight() <= 0 || z6) {
            baseEpoxyRecyclerView.addOnLayoutChangeListener(new VisibilityLayoutListener(baseEpoxyRecyclerView, this.tag, this.callback));
            return;
        }
        // True when the list scrolls in either direction or its lowest child reaches the padded
        // bottom.
        this.callback.invoke(baseEpoxyRecyclerView.canScrollVertically(-1) || baseEpoxyRecyclerView.canScrollVertically(1) || EpoxyVisibility.isAtBottom(baseEpoxyRecyclerView));
    }
}
