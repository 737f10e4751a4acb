/*
 * Gives every RecyclerView item the same four offsets, set from space or by setSpace. It can also
 * give one item a different bottom offset, and it reads the adapter's item count to find that
 * item.
 */
package com.qualeria.aippt.view

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.qualeria.aippt.adapter.GenerateAdapter

class GenerateSpacesItemDecoration(
    private val space: Int,
    var adapter: GenerateAdapter
): RecyclerView.ItemDecoration() {
    var spaceL = space
    var spaceT = space
    var spaceR = space
    var spaceB = space

    /**
     * This is -1 by default, and any value of 0 or less leaves every bottom offset at spaceB.
     */
    var spaceBLast = -1

    /**
     * 设置四边的间距
     */
    fun setSpace(l: Int, t: Int, r: Int, b: Int) {
        this.spaceL = l
        this.spaceT = t
        this.spaceR = r
        this.spaceB = b
    }

    /**
     * 底部间距 只对最后一个生效
     */
    fun setSpaceLastBottom(b: Int) {
        this.spaceBLast = b
    }
    override fun getItemOffsets(outRect: Rect,view: View, parent: RecyclerView,state: RecyclerView.State) {
        outRect.top = spaceT
        outRect.left = spaceL
        outRect.right = spaceR
        outRect.bottom = spaceB
        if (spaceBLast > 0) {
            val size = adapter.items.size
            // With 3 items and spaceBLast 40, only the child at layout position 3 gets a bottom
            // offset of 40. Children at positions 0 to 2 keep spaceB.
            if (size > 0 && parent.getChildLayoutPosition(view) == size) {
                outRect.bottom = spaceBLast
            }
        }

    }

}
