/*
 * Builds a title bar in code with a back icon on the left, a centred title and an optional
 * right-hand text button, all inside one RelativeLayout. Construction runs initView, which fills
 * built-in defaults, replaces them with any values from the CommonTitleBar styleable, and only
 * then creates and adds the three children. Clicks on any child go through onClick to a single
 * OnTitleBarClickListener, which tells them apart by view id. setTitleContent and setRightButton
 * update the children after construction.
 */
package com.qualeria.aippt.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.qualeria.aippt.R
import com.qualeria.basemodule.tools.Utils

class CommonTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * These are assigned in initView, so they must not be read before the init block has finished.
     */
    lateinit var backView: ImageView
    lateinit var titleView: TextView
    lateinit var rBt: TextView

    /**
     * Each of these holds a built-in default until initView overwrites it with the matching
     * attribute from the layout.
     */
    var bgColor: Int = 0
    var titleColor: Int = 0
    var titleSize: Float

    var title: String = ""
    var rightBtColor: Int = 0
    var rightBtSize: Float

    var rightText: String = ""
    var backDrawable: Drawable? = null
    var margin_h = 0
    /**
     * This stays null until a caller sets it, and clicks are dropped until then.
     */
    var mOnTitleBarClickListener: OnTitleBarClickListener? = null

    init {
        // titleSize and rightBtSize have no initializer, so these direct assignments are what the
        // compiler counts; initView then replaces them with the attribute values.
        titleSize = 16.0F
        title = ""
        rightBtSize = 16.0F
        rightText = ""
        initView(context, attrs, defStyleAttr)
        initListener()
    }

    /**
     * Defaults are set first, so any attribute missing from the layout keeps its hard-coded value.
     */
    private fun initView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) {
        titleSize = 16.0F
        rightBtSize = 16.0F
        bgColor = Color.parseColor("#EDEDED")
        titleColor = Color.parseColor("#141414")
        rightBtColor = Color.parseColor("#4A4A4D")
        backDrawable = context.getDrawable(R.drawable.ic_back)
        // This converts the 16dp side margin to pixels once, and the back icon and right button
        // both reuse it.
        margin_h = Utils.dipToPixel(context, 16)
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.CommonTitleBar,
            defStyleAttr,
            defStyleAttr
        )

        // These are numbered indices into the CommonTitleBar styleable, and each read falls back
        // to the value already held.
        titleSize = array.getDimension(8, titleSize)
        array.getString(6)?.let {
            title = it
        }
        bgColor = array.getColor(1, bgColor)
        titleColor = array.getColor(7, titleColor)

        rightBtColor = array.getColor(3, rightBtColor)
        rightBtSize = array.getDimension(4, rightBtSize)
        array.getString(5)?.let {
            rightText = it
        }
        array.getDrawable(0)?.let {
            backDrawable = it
        }
        // The array is recycled once every attribute has been copied into fields, because the
        // values are not read from it again.
        array.recycle()
        setBackgroundColor(bgColor)
        // 返回
        backView = ImageView(context).also {
            it.id = R.id.id_titlebar_back
            // The drawable is set as the background, so the icon takes the drawable's own size
            // under WRAP_CONTENT.
            it.background = backDrawable
        }

        var params = LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        ).also {
            it.addRule(CENTER_VERTICAL)
            it.addRule(ALIGN_PARENT_LEFT)
            it.leftMargin = margin_h
        }
        addView(backView, params)
        backView.setOnClickListener(this)

        // 中间
        titleView = TextView(context).apply {
            id = R.id.id_titlebar_title
            textSize = titleSize
            text = title
            setTextColor(titleColor)
        }

        // CENTER_IN_PARENT keeps the title centred on the whole bar, whatever widths the side
        // views have.
        params = LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        ).apply { addRule(RelativeLayout.CENTER_IN_PARENT) }
        addView(titleView, params)
        titleView.setOnClickListener(this)

        // 右边
        rBt = TextView(context).apply {
            id = R.id.id_titlebar_right
            textSize = rightBtSize
            setTextColor(rightBtColor)
            text = rightText
            // Hidden until the layout or setRightButton gives it text.
            visibility = if (rightText.isEmpty()) View.GONE else View.VISIBLE
        }

        params = LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        ).also {
            it.addRule(ALIGN_PARENT_RIGHT)
            it.addRule(CENTER_VERTICAL)
            it.rightMargin = margin_h
        }
        addView(rBt, params)
        rBt.setOnClickListener(this)
    }

    /**
     * The cast requires the view's context to be an Activity.
     */
    private fun setImmersionStyle() {
        val paddingTop =
            if (Utils.isImmersiveStatusBar(context as Activity)) Utils.getStatusBarHeight(context)
            else 0
    }

    /**
     * This changes only the displayed text and leaves the size and colour from construction as
     * they were.
     */
    fun setTitleContent(title: String) {
        this.title = title
        titleView.text = title
    }

    /**
     * The button is always made visible here, even when text is empty.
     */
    fun setRightButton(text: String) {
        this.rightText = text
        rBt.text = text
        rBt.visibility = View.VISIBLE
    }

    /**
     * This registers the same listener that initView already set on each child, so each child
     * keeps one listener.
     */
    fun initListener() {
        backView.setOnClickListener(this)
        titleView.setOnClickListener(this)
        rBt.setOnClickListener(this)
    }

    /**
     * v is the clicked child, so a receiver can match it against the three ids set in initView.
     */
    override fun onClick(v: View?) {
        mOnTitleBarClickListener?.onClick(v)
    }

    fun interface OnTitleBarClickListener {
        fun onClick(v: View?)
    }

}
