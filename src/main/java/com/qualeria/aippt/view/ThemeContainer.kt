/*
 * Builds a rounded card entirely in code and handles its input. The card holds a single-line topic
 * EditText, a full-width generate button below it, a hidden fold CheckBox pinned to the bottom,
 * and a wrapping flexbox RecyclerView of keywords between the button and the checkbox. init runs
 * initView before initListener, because the listeners attach to views that initView creates and
 * the null-safe calls would otherwise skip them silently. Typing enables the button and trims the
 * text to LIMIT_CONTENT_NUM characters. A button click is forwarded to the click callback, and
 * updateData swaps the keyword list.
 */
package com.qualeria.aippt.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.qualeria.aippt.R
import com.qualeria.aippt.adapter.CreateAdapter
import com.qualeria.aippt.api.IItemClick
import com.qualeria.aippt.api.OnClickCallBack
import com.qualeria.aippt.bean.InnerWordBean
import com.qualeria.aippt.tools.dip2px
import com.qualeria.basemodule.hint.ISJToast
import com.qualeria.basemodule.log.ISJLog

class ThemeContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var click: OnClickCallBack
) :
    RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val TAG: String = "ThemeContainer"
    var mInputView: EditText?= null
    var mCreateNow: TextView?= null
    var mDisplaySwitch: CheckBox?= null
    var mRecyclerView: RecyclerView?= null
    var mAdapter: CreateAdapter? = null
    /**
     * The maximum topic length in characters, enforced in afterTextChanged.
     */
    val LIMIT_CONTENT_NUM = 100

    init {
       initView(context)
       initListener()
    }
    /**
     * 创建主题输入框、立即生成按钮、折叠开关和热门关键字列表，并设置它们的布局参数
     */
    @SuppressLint("ResourceType")
    fun initView(cx: Context){
        //1，容器背景
        setBackgroundResource(R.drawable.ic_s_white_radius14_bg)
        val mDp18 = dip2px(18, cx)
        val mDp8 = dip2px(8, cx)
        setPadding(mDp18, mDp18, mDp18, mDp8)
        //2，EditText
        val mInput = EditText(cx)
        // Resource ids are needed because the RelativeLayout BELOW and ABOVE rules further down
        // refer to these views by id.
        mInput.id = R.id.create_input
        mInput.hint = "请输入想要的PPT主题"
        mInput.setSingleLine()
        mInput.setTextColor(Color.parseColor("#141414"))
        mInput.textSize = 14F
        val mDp12 = dip2px(12, cx)
        val mDp15 = dip2px(15, cx)
        mInput.setPadding(mDp12, mDp15, mDp12, mDp15)
        mInput.setBackgroundResource(R.drawable.ic_create_input_bg)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mInput.setTextCursorDrawable(R.drawable.cursor_color)
       }
        mInputView = mInput
        val mLayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        //水平居中
        mLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        addView(mInputView, mLayoutParams)
        setFocusable(true)
        setFocusableInTouchMode(true)
        //3，立即生成
        val nowCreat = TextView(cx)
        nowCreat.id = R.id.create_now
        nowCreat.setTextColor(Color.parseColor("#ffffff"))
        nowCreat.textSize = 16F
        nowCreat.gravity = Gravity.CENTER
        nowCreat.text = "立即生成"
        // The button starts disabled and is enabled only once afterTextChanged sees non-empty
        // text.
        nowCreat.isEnabled = false
        nowCreat.setBackgroundResource(R.drawable.bg_button_selector)
        mCreateNow = nowCreat
        //设置宽度高度
        val buttonParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            dip2px(46, cx)
        )
        //水平居中
        buttonParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        //在输入框的下面
        buttonParams.addRule(RelativeLayout.BELOW, mInputView!!.id)
        buttonParams.topMargin = dip2px(18, cx)
        addView(mCreateNow,buttonParams)
        //4，checkbox
        val checkBox = CheckBox(cx)
        //隐藏
        checkBox.visibility = View.GONE
        checkBox.id = R.id.display_switch
        checkBox.text = "更多"
        checkBox.textSize = 13F
        checkBox.setTextColor(Color.parseColor("#8c8c8c"))
        val drawable = cx.getDrawable(R.drawable.ic_create_fold)
        val mDp12icon = dip2px(12, cx)
        // setCompoundDrawables uses the drawable's own bounds, so they are set here to a 12dp
        // square; without them the icon would not show at the intended size.
        drawable?.setBounds(0, 0, mDp12icon, mDp12icon)
        checkBox.setCompoundDrawables(null, null, drawable, null)
        checkBox.compoundDrawablePadding = dip2px(4, cx)
        //去除checkbox的原始的图标
        checkBox.setButtonDrawable(null)
        mDisplaySwitch = checkBox
        checkBox.setBackgroundColor(Color.TRANSPARENT)
        val checkBoxLayoutParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        checkBoxLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        checkBoxLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        addView(mDisplaySwitch, checkBoxLayoutParams)
        //5,关键字的列表
        val flexboxLayoutManager = RecyclerView(cx)
        flexboxLayoutManager.id = R.id.id_create_recyclerview
        val layoutManager = FlexboxLayoutManager(flexboxLayoutManager.context)
        // Keywords flow left to right in rows and wrap to a new row when the width runs out, like
        // tags.
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.FLEX_START

        flexboxLayoutManager.layoutManager = layoutManager
        flexboxLayoutManager.clipChildren = false
        flexboxLayoutManager.setPadding(
            flexboxLayoutManager.paddingLeft,
            dip2px(16, cx),
            flexboxLayoutManager.paddingRight,
            flexboxLayoutManager.paddingBottom
        )
        val mDp4 = dip2px(4, cx)
        val itemDecoration = SpacesItemDecoration(mDp4)
        // Each item gets no left offset, 4dp top, 8dp right and 4dp bottom. For example, if
        // dip2px(4) gives 8 px, neighbours in a row sit 16 px apart (8 px right of one item plus 0
        // px left of the next). Rows also sit 16 px apart (8 px bottom plus 8 px top).
        itemDecoration.setSpace(0, mDp4,  mDp4* 2 ,mDp4)
        flexboxLayoutManager.addItemDecoration(itemDecoration)
        mRecyclerView = flexboxLayoutManager
        val recyclerViewParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // Together with the ABOVE rule, this places the list between the button and the checkbox;
        // MATCH_PARENT height fills that span.
        recyclerViewParams.addRule(RelativeLayout.BELOW, mCreateNow!!.id)
        recyclerViewParams.addRule(RelativeLayout.ABOVE, mDisplaySwitch!!.id)
        recyclerViewParams.bottomMargin = dip2px(16, cx)
        addView(mRecyclerView,recyclerViewParams)
        val mAdapter = CreateAdapter()
        this.mAdapter = mAdapter
        this.mRecyclerView?.adapter = mAdapter
    }

    /**
     * mAdapter is always set by initView during construction, so the listener reaches the adapter.
     */
    fun addItemClick(listen: IItemClick<InnerWordBean.ListBean>) {
        mAdapter?.addItemClick(listen)
    }

    fun initListener() {
        mCreateNow?.setOnClickListener(this)
        mInputView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                ISJLog.d(TAG, "beforeTextChanged")

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                ISJLog.d(TAG, "onTextChanged")

            }

            override fun afterTextChanged(s: Editable?) {
                ISJLog.d(TAG, "afterTextChanged")
                s?.let {
                    // The button's enabled state follows the text on every edit, so clearing the
                    // field disables it again.
                    mCreateNow?.isEnabled = it.isNotEmpty()
                    if (!TextUtils.isEmpty(it) && it.length > LIMIT_CONTENT_NUM) {
                        ISJToast.showCenterToast(
                            context,
                            "输入主题最多${LIMIT_CONTENT_NUM}字"
                        )
                        // The setText call re-enters afterTextChanged. The new text is exactly
                        // LIMIT_CONTENT_NUM characters long, so the second pass only re-enables
                        // the button and does not toast again. For example, pasting 120 characters
                        // shows one toast and keeps the first 100.
                        mInputView?.setText(it.subSequence(0, LIMIT_CONTENT_NUM))

                    }
                }
            }
        })
        //切换折叠开关的文字
        mDisplaySwitch?.let {
            // The checkbox only swaps its label between the collapsed and expanded text; nothing
            // else reacts to the toggle.
            it.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    it.text = "收起"
                } else {
                    it.text = "更多"
                }
            }
        }
    }

    /**
     * Replaces the adapter's whole data set, and notifyDataSetChanged rebinds every visible item.
     */
    fun updateData(data: InnerWordBean) {
        mAdapter?.also {
            it.mData = (data)
            it.notifyDataSetChanged()
        }
    }

    /**
     * Only mCreateNow registers this listener, so v is the generate button, passed on unchanged to
     * the click callback.
     */
    override fun onClick(v: View) {
        click.click(v)
    }
}
