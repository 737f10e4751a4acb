/*
 * Gives every RecyclerView item the same inset on each side. The four sides start at the
 * constructor's spacing value, and getItemOffsets applies them on each layout pass. Every item,
 * including the last one and items measured while no adapter is set, gets this.bottom at the
 * bottom.
 */
package app.animation;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
	/**
	 * These public sides can be changed after construction. Offsets are only recomputed when
	 * RecyclerView lays its items out again.
	 */
	public int left;
	public int top;
	public int right;
	public int bottom;

	/**
	 * Offsets of neighbouring items add up, so a spacing of 8 leaves 16 px between adjacent items
	 * and 8 px at the outer edges.
	 */
	public SpacingItemDecoration(int spacing) {
		this.left = spacing;
		this.top = spacing;
		this.right = spacing;
		this.bottom = spacing;
	}

	@Override
	public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		Intrinsics.checkNotNullParameter(outRect, "outRect");
		Intrinsics.checkNotNullParameter(view, "view");
		Intrinsics.checkNotNullParameter(parent, "parent");
		Intrinsics.checkNotNullParameter(state, "state");
		RecyclerView.Adapter adapter = parent.getAdapter();
		int bottom;
		if (adapter != null) {
			int itemCount = adapter.getItemCount();
			if (parent.getChildAdapterPosition(view) == itemCount - 1) {
				bottom = this.bottom;
			} else {
				bottom = this.bottom;
			}
		} else {
			bottom = this.bottom;
		}

		outRect.set(this.left, this.top, this.right, bottom);
	}
}
