/*
 * Keeps a bottom sheet from resting collapsed: whenever the given behavior reports the collapsed
 * state, it is set straight back to expanded.
 */
package com.qualeria.aippt.dialog

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class ExpandedStateCallback(private val behavior: BottomSheetBehavior<android.view.View>) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // 可选：在滑动时处理逻辑
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // 当状态变为折叠时，立即重置为展开
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            // Other states, such as hidden or dragging, pass through unchanged.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
}
