package com.qualeria.aippt.listener

import androidx.recyclerview.widget.RecyclerView

/**
 * Tells a list's vertical scroll direction: onScrolledUp when the content moves up (dy > 0),
 * onScrolledDown when it moves down (dy < 0).
 */
abstract class OnVerticalScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy > 0) {
            onScrolledUp()
        } else if (dy < 0) {
            onScrolledDown()
        }
    }

    open fun onScrolledUp() {}

    open fun onScrolledDown() {}
}
