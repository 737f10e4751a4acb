/*
 * Inflates an outline layout into a full-width RelativeLayout and makes the inflated root one
 * clickable item. Clicks on it are debounced and passed to the OnClickCallBack from the
 * constructor. mAdvice, mTitle and mDescribe are declared but not assigned in this class.
 */
package com.qualeria.aippt.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.qualeria.aippt.R
import com.qualeria.aippt.api.OnClickCallBack
import com.qualeria.aippt.tools.DoubleUtils

class OutlineContainer(
    cx: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    var click: OnClickCallBack?
) : RelativeLayout(cx, attrs, defStyleAttr), View.OnClickListener {

    constructor(cx: Context, back: OnClickCallBack?) : this(cx, null, 0, back)

    constructor(cx: Context, attrs: AttributeSet?, back: OnClickCallBack?) : this(
        cx,
        attrs,
        0,
        back
    )

    init {
        initView(cx)
        initListener()
    }

    lateinit var mItem: View
    lateinit var mAdvice: TextView
    lateinit var mTitle: TextView
    lateinit var mDescribe: TextView

    private fun initView(cx: Context) {
        // The inflated root gets a fixed id, so the callback can recognise this item when it
        // receives the view.
        mItem = inflate(cx, R.layout.layout_outline, null).also {
            it.id = R.id.coutline_item
        }
        addView(mItem, LayoutParams(-1, -2))
    }

    private fun initListener() {
        mItem.setOnClickListener(this)
    }

    /**
     * DoubleUtils throttles rapid repeat taps, and a null callback means the click is dropped.
     */
    override fun onClick(v: View) {
        if (DoubleUtils.isFastDoubleClick()) {
            return
        }
        click?.click(v)
    }
}
