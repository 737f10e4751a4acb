/*
 * Item decoration that surrounds each RecyclerView item with a 3dp gap on left, right and bottom,
 * and on top for every item except adapter position 0.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Converted on each call from the parent's context, so the pixel value follows the current
        // display density.
        int space = ViewExtensionsKt.dpToPx(3, context);
        // A child being removed can report NO_POSITION (-1), which takes the top gap like any
        // other non-first item.
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            adapter.getItemCount();
        }
        outRect.bottom = space;
        // Neighbouring items are separated by one bottom plus one top gap, 6dp in total, while the
        // first item sits flush with the top of the list.
        if (position == 0) {
            outRect.top = 0;
        } else {
            outRect.top = space;
        }
        outRect.left = space;
        outRect.right = space;
    }
}
