/*
 * Extends FlexboxLayoutManager with the same four constructors, passed on unchanged. It overrides
 * generateLayoutParams so that any layout params it receives become
 * FlexboxLayoutManager.LayoutParams.
 */
package com.qualeria.aippt.anew.manager

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

class SafeFlexboxLayoutManager : FlexboxLayoutManager {

    constructor(context: Context) : super(context)

    constructor(context: Context, flexDirection: Int) : super(context, flexDirection)

    constructor(context: Context, flexDirection: Int, flexWrap: Int) : super(
        context,
        flexDirection,
        flexWrap
    )

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    )

    /**
     * Each branch calls the copy constructor that matches the smart-cast type. Flex attributes,
     * RecyclerView params or margins are copied as far as the source type holds them, and a new
     * instance is always returned.
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return when (lp) {
            is FlexboxLayoutManager.LayoutParams -> FlexboxLayoutManager.LayoutParams(lp)
            is RecyclerView.LayoutParams -> FlexboxLayoutManager.LayoutParams(lp)
            is ViewGroup.MarginLayoutParams -> FlexboxLayoutManager.LayoutParams(lp)
            else -> FlexboxLayoutManager.LayoutParams(lp)
        }
    }

}
