/*
 * Builds a configurable dialog from a DialogBuilder. The constructor uses the builder's root view
 * or a default layout, binds the title, the content and up to three action buttons, then applies
 * the window size, position, dim and cancel settings. A single event listener from the builder
 * receives key, cancel and dismiss events as well as button clicks, which onClick routes by view
 * id. All setup runs in init, so builder values are read only once, at construction.
 */
package com.qualeria.aippt.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.qualeria.aippt.R

class BaseDialog(builder: DialogBuilder) : Dialog(builder.getContext(), builder.getTheme()),
    View.OnClickListener {

    var mTitle: TextView? = null
    var mContent: TextView? = null
    var mSubContent: TextView? = null
    var mAction: TextView? = null
    var mAction1: TextView? = null
    var mAction2: TextView? = null
    var mBuilder: DialogBuilder? = null
    lateinit var mRootView: View

    init {
        mBuilder = builder
        // Views are looked up by id in initView, so a custom root view that lacks those ids leaves
        // the matching fields null, and their text and clicks stay unset.
        if (null == builder.getRootView()) {
            setContentView(R.layout.layout_dialog_default)
        } else {
            setContentView(builder.getRootView()!!)
        }
        // The content view has to be set before initView, because findViewById searches the
        // content view.
        initView()
        initListener()
        setStyle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun setStyle() {
        val lp = window?.attributes
        val builder = mBuilder
        builder?.let { lp?.gravity = it.getGravity() }
        // INVALID means unset, so the width falls back to WRAP_CONTENT; any other value, including
        // MATCH_PARENT, is written as it is.
        if (builder?.getWindowWidth() == DialogBuilder.INVALID) {
            lp?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            builder?.getWindowWidth()?.let { lp?.width = it }
        }

        if (builder?.getWindowHeight() == DialogBuilder.INVALID) {
            lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            builder?.getWindowHeight()?.let { lp?.height = it }
        }

        // Offsets are applied only when set; with INVALID the window keeps its existing x and y.
        if (null == builder || builder.getOffsetX() != DialogBuilder.INVALID) {
            builder?.getOffsetX()?.let { lp?.x = it }
        }
        if (null == builder || builder.getOffsetY() != DialogBuilder.INVALID) {
            builder?.getOffsetY()?.let { lp?.y = it }
        }
        //设置透明背景遮罩
        builder?.let { lp?.dimAmount = it.getDimAmount() }
        // Reassigning the attributes makes the window apply the edited parameters.
        window?.attributes = lp

        builder?.let { this@BaseDialog.setCancelable(it.isCancelable()) }
        builder?.let { setCanceledOnTouchOutside(it.isCanceledOnTouchOutside()) }
    }

    private fun initView() {
        mTitle = findViewById(R.id.title) as TextView?
        mContent = findViewById(R.id.content) as TextView?
        mSubContent = findViewById(R.id.sub_content) as TextView?

        mAction = findViewById(R.id.bt_action) as TextView?
        mAction1 = findViewById(R.id.bt_action1) as TextView?
        mAction2 = findViewById(R.id.bt_action2) as TextView?

        mBuilder?.getTitle()?.let { mTitle?.setText(it) }
        // Spannable content takes precedence over plain content. LinkMovementMethod makes its
        // clickable spans respond to taps, and the transparent highlight hides the press tint.
        if (mBuilder?.getContentSpannable() != null) {
            mContent?.setHighlightColor(Color.TRANSPARENT);
            mContent?.setMovementMethod(LinkMovementMethod.getInstance());
            mBuilder?.getContentSpannable()?.let { mContent?.setText(it) }
        } else {
            mBuilder?.getContent()?.let { mContent?.setText(it) }
        }
        if (mBuilder?.getSubContentSpannable() != null) {
            mSubContent?.setHighlightColor(Color.TRANSPARENT);
            mSubContent?.setMovementMethod(LinkMovementMethod.getInstance());
            mBuilder?.getSubContentSpannable()?.let { mSubContent?.setText(it) }
        } else {
            mBuilder?.getSubContent()?.let { mSubContent?.setText(it) }
        }

        mBuilder?.getActionName()?.let { mAction?.setText(it) }
        mBuilder?.getActionName1()?.let { mAction1?.setText(it) }
        mBuilder?.getActionName2()?.let { mAction2?.setText(it) }
    }

    private fun initListener() {
        // The same builder listener serves as the key, cancel and dismiss listener, and a null
        // listener clears all three.
        this@BaseDialog.setOnKeyListener(mBuilder?.getEventListener())
        setOnCancelListener(mBuilder?.getEventListener())
        setOnDismissListener(mBuilder?.getEventListener())
        mAction?.setOnClickListener(this)
        mAction1?.setOnClickListener(this)
        mAction2?.setOnClickListener(this)
    }

    /**
     * Sends each button's click to the matching callback on the builder's listener; other ids are
     * ignored.
     */
    override fun onClick(v: View?) {
        v?.let {
            when(v.getId()) {
                R.id.bt_action -> {
                    mBuilder?.getEventListener()?.onClickAction()
                }
                R.id.bt_action1 -> {
                    mBuilder?.getEventListener()?.onClickAction1()
                }
                R.id.bt_action2 -> {
                    mBuilder?.getEventListener()?.onClickAction2()
                }
            }
        }
    }
}
