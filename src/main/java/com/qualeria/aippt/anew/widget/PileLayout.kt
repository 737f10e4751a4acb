/*
 * Lays out its children as a horizontal pile of equal round avatars that overlap, each one shifted
 * right by a fraction of its width. initDatas fills the pile from IPileInfo items: it builds a
 * round image view for each item, loads its avatar, and sets the counted item number. onMeasure
 * forces every child to a square of twice mRadius and sizes the pile from the first mMaxCount
 * children. onLayout then places all children with the same step, so later ones are drawn over
 * earlier ones. Changing itemCount or the data triggers a new layout pass.
 */
package com.qualeria.aippt.anew.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.ViewGroup
import com.qualeria.aippt.R
import com.qualeria.aippt.utils.glide.GlideUtils
import com.qualeria.aippt.widget.round.NewRoundImageView
import com.qualeria.aippt.tools.dip2px
import kotlin.math.max

/**
 * 堆叠图
 */
class PileLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private var mRadius: Int = 0 // 半径，最小圆
    private var mSpace = 0f // 间距,比例

    /**
     * Only the first this many children add to the measured width.
     */
    private var mMaxCount = 0  // 堆叠最大数量

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PileLayout)
        val stokeWidth = typedArray.getInteger(R.styleable.PileLayout_pile_stoke_width, 13)
        mSpace = typedArray.getFloat(R.styleable.PileLayout_pile_space, 0.5f)
        mMaxCount = typedArray.getInteger(R.styleable.PileLayout_pile_max_item, 4)
        mRadius = stokeWidth.dip2px(context)
        typedArray.recycle()

    }

    /**
     * Shifts every child left by this many pixels in onLayout.
     */
    private var mCurrentOffset = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val sizeHeight = MeasureSpec.getSize(heightMeasureSpec)
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)
        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        val sizeWidth = MeasureSpec.getSize(widthMeasureSpec)

        var maxHeight = 0
        var maxWidth = 0


        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            val layoutParams = childView.layoutParams

            // Each child is made a square with a side of 2 * mRadius, whatever size it had before.
            layoutParams.width = mRadius * 2
            layoutParams.height = layoutParams.width
            childView.layoutParams = layoutParams

            measureChild(childView, widthMeasureSpec, heightMeasureSpec)
            val measuredWidth = childView.measuredWidth
            val measuredHeight = childView.measuredHeight

            // Example: with 78 px children, mSpace 0.5 and mMaxCount 4, the width is 78 + 39 + 39
            // + 39 = 195 px.
            if (i < mMaxCount) {  // 最大数量
                if (i == 0) {
                    maxWidth += measuredWidth
                } else {
                    // 间隔的控制 50%  50%  50%
                    maxWidth += (measuredWidth * mSpace).toInt()
                }

            }
            maxHeight = max(maxHeight, measuredHeight)
        }

        // 稳健性判断
        setMeasuredDimension(if (modeWidth == MeasureSpec.EXACTLY) sizeWidth else maxWidth,
            if (modeHeight == MeasureSpec.EXACTLY) sizeHeight else maxHeight)
    }


    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // 位置摆放怎么做
        var left = -mCurrentOffset
        var right = -mCurrentOffset
        for (index in 0 until childCount) {
            val childView = getChildAt(index)

            val measuredWidth = childView.measuredWidth
            val measuredHeight = childView.measuredHeight

            when (index) {
                0 -> right += measuredWidth
                else -> {
                    right += (measuredWidth * mSpace).toInt()
                }
            }
            // Each child is a full measuredWidth wide but starts measuredWidth * mSpace after the
            // previous one, so neighbours overlap by width * (1 - mSpace). Children past mMaxCount
            // are still placed, beyond the measured width.
            childView.layout(left, 0, right, measuredHeight)
            left += (measuredWidth * mSpace).toInt()
        }
    }

    /**
     * Builds one avatar view with a 50 dp corner radius and a 1 dp white stroke.
     */
    private fun obtainImageView(): NewRoundImageView {
        val imageView = NewRoundImageView(context)

        // 设置属性
        imageView.setRadius(50.dip2px(context))
        imageView.setStrokeColor(0xFFFFFFFF.toInt())
        imageView.setStrokeWidth(1f.dip2px(context))
        imageView.setStrokeMode(1)

        return imageView
    }

    /**
     * 堆叠控件
     */
    interface IPileInfo {
        /**
         * 支持 String URL 的地址、Bitmap
         */
        fun getAvatar(): Any?
    }

    /** How many children of the pile count toward its width (initDatas sets it to the item count). */
    var itemCount: Int
        get() = mMaxCount
        set(value) {
            mMaxCount = value
            requestLayout()
        }

    fun initDatas(datas: ArrayList<IPileInfo>?) {
        // Null leaves the current children in place.
        if (datas == null) {
            return
        }
        removeAllViews()
        var count = datas.size

        mMaxCount = count

        for (index in 0 until count) {
            val newRoundImageView = obtainImageView()
            newRoundImageView.tag = datas[index]

            val avatar = datas[index].getAvatar()
            // String avatars load through GlideUtils with R.drawable.ic_default_head passed along,
            // and Bitmaps are set directly. Any other type leaves the view without an image.
            if (avatar is String) {
                GlideUtils.loadRoundImg(
                    context, avatar, R.drawable.ic_default_head, newRoundImageView
                )
            }
            if (avatar is Bitmap) {
                newRoundImageView.setImageBitmap(avatar)
            }
            // 赋值
            addView(newRoundImageView)
        }


    }
}
