/*
 * Gives every RecyclerView item the same four per-side offsets; they start equal to the
 * constructor's space and setSpace can replace each side separately.
 */
package com.qualeria.aippt.view

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpacesItemDecoration(private val space: Int): RecyclerView.ItemDecoration() {

    var spaceL = space
    var spaceT = space
    var spaceR = space
    var spaceB = space


    fun setSpace(l:Int,t:Int,r:Int,b:Int) {
        spaceL = l
        spaceT = t
        spaceR = r
        spaceB = b
    }
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        // The offsets are read on every call, so setSpace values apply to items laid out after the
        // call.
        outRect.top = spaceT
        outRect.left = spaceL
        outRect.right = spaceR
        outRect.bottom = spaceB


    }
}
