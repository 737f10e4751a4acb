/*
 * A RecyclerView subclass whose only addition is keeping its constructor's Context in mContext,
 * with attrs and defStyleAttr defaulting to null and 0.
 */
package com.qualeria.aippt.view.markdown

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class MarkDownView : RecyclerView {

    var mContext: Context

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context
    }

}
