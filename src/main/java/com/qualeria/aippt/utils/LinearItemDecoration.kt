/*
 * Gives every RecyclerView item equal padding on the cross axis and spacing along the scroll axis.
 * The first and last adapter positions get different offsets depending on includeEdge.
 */
package com.qualeria.aippt.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.qualeria.aippt.dip2px

/**
 * 列表项间距
 * spaceDp 单位dp
 * isVertical  true 垂直      false 水平
 * includeEdge true 首尾项使用双倍间距  false 首项不留前间距
 */
class LinearItemDecoration(
    private val spaceDp: Int,//间距
    private val isVertical: Boolean = true,//是水平还是垂直
    private val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val space = spaceDp.dip2px(parent.context)
        val adapterPosition = parent.getChildAdapterPosition(view)
        // An empty adapter gives -1. A single item is both first and last, so both of its edges
        // follow the edge rule.
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        if (isVertical) {
            if (includeEdge) {
                outRect.top = space
                outRect.bottom = space
                // Neighbours each add space, so gaps between items are 2*space, which matches the
                // doubled first and last edges. For example, 8dp gives 16dp everywhere along the
                // axis.
                if (adapterPosition == 0) outRect.top = 2 * space
                if (adapterPosition == lastPosition) {
                    outRect.bottom = 2 * space
                }
            } else {
                outRect.bottom = space
                // The first item gets no leading gap and every other item gets space on both
                // sides. Inner gaps are therefore 2*space, but the trailing end gets only space.
                if (adapterPosition == 0) {
                    outRect.top = 0
                } else {
                    outRect.top = space
                }
            }
            outRect.left = space
            outRect.right = space
        } else {
            if (includeEdge) {
                outRect.left = space
                outRect.right = space
                // The same rules as the vertical branch, applied to left and right.
                if (adapterPosition == 0) outRect.left = 2 * space
                if (adapterPosition == lastPosition) {
                    outRect.right = 2 * space
                }
            } else {
                outRect.right = space
                if (adapterPosition == 0) {
                    outRect.left = 0
                } else {
                    outRect.left = space
                }
            }
            outRect.top = space
            outRect.bottom = space
        }

    }
}
