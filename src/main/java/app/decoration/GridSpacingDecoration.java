/*
 * Item decoration that spaces a grid's children by adapter position. Mode 0 lays out four columns
 * with gaps split evenly and a top gap from the second row on. Any other mode uses two columns
 * with a centre gap and a bottom gap under every item.
 */
package app.decoration;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int mode;
    public final int spacing;

    public GridSpacingDecoration(int spacing, int mode) {
        this.mode = mode;
        this.spacing = spacing;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        switch (this.mode) {
            case 0:
                // four columns, spacing shared between neighbours and above every row but the first
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
                if (childAdapterPosition != -1) {
                    int i = childAdapterPosition % 4;
                    // Column i gets left = spacing*i/4 and right = spacing - (i+1)*spacing/4. With
                    // spacing 16 the four columns get (0,12), (4,8), (8,4) and (12,0), so every
                    // inner gap adds up to 16 and the outer edges get 0.
                    rect.left = (this.spacing * i) / 4;
                    rect.right = this.spacing - (((i + 1) * this.spacing) / 4);
                    if (childAdapterPosition >= 4) {
                        rect.top = this.spacing;
                        return;
                    }
                    return;
                }
                return;
            default:
                // two columns with spacing below every item
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                // Position -1 gives -1 % 2 = -1 in Java, which lands in the right-column branch.
                int column = recyclerView.getChildAdapterPosition(view) % 2;
                rect.left = column == 0 ? 0 : this.spacing / 2;
                rect.right = column == 0 ? this.spacing / 2 : 0;
                rect.bottom = this.spacing;
                return;
        }
    }
}
