/*
 * Wraps an inflated text-entry layout that caps input at MAX_FONT_NUM characters and shows a live
 * "count/max" counter. A TextWatcher trims overflow and refreshes the counter and the state of the
 * create button on every edit. Clicks on the header and the create button are debounced and then
 * passed to the OnClickCallBack given at construction.
 */
package com.qualeria.aippt.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import com.qualeria.aippt.R
import com.qualeria.aippt.api.OnClickCallBack
import com.qualeria.aippt.tools.DoubleUtils

class DocumentContainer(cx: Context, attrs: AttributeSet?, defStyleAttr: Int, var click: OnClickCallBack?) : RelativeLayout(cx, attrs, defStyleAttr), View.OnClickListener {

    constructor(cx: Context, back: OnClickCallBack?): this(cx, null, 0, back)
    constructor(cx: Context, attrs: AttributeSet?, back: OnClickCallBack?) : this(cx, attrs,0, back)

    /**
     * The cap is enforced after each edit, not by an input filter, so pasted text is cut to this
     * length.
     */
    val MAX_FONT_NUM = 10000

    init {
        initView(cx)
        initListener()
    }

    lateinit var mEditText: EditText
    lateinit var mRemain: TextView
    lateinit var mLoadLocal: View
    lateinit var mCreate: TextView

    private fun initView(cx: Context) {
        // Here -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        addView(inflate(cx, R.layout.layout_document, null), LayoutParams(-1, -2))
        mLoadLocal = findViewById<View>(R.id.document_header)
        mEditText = findViewById<EditText>(R.id.document_edit)
        mRemain = findViewById<TextView>(R.id.remain_num)
        mCreate = findViewById<TextView>(R.id.load_create_now)
    }

    private fun initListener() {
        mLoadLocal.setOnClickListener(this)
        mCreate.setOnClickListener(this)
        mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // For example, pasting to 10050 characters deletes 10000..10050. That deletion fires
            // the watcher again with a length of 10000, which needs no trim, and the counter reads
            // "10000/10000".
            override fun afterTextChanged(text: Editable?) {
                text?.let {
                    val size = it.length
                    if (size > MAX_FONT_NUM) {
                        it.delete(MAX_FONT_NUM, size)
                    }
                    changeRemainCount(it.length)
                }

            }
        })
    }

    /**
     * The value received is the current length, not what remains. The create button is disabled
     * only when the length is exactly at the cap.
     */
    private fun changeRemainCount(remainCount: Int) {
        mRemain?.let {
            it.text = String.format("%s/%s", remainCount, MAX_FONT_NUM)
        }
        mCreate?.let {
            if (remainCount == MAX_FONT_NUM) it.isEnabled = false
            else it.isEnabled = true
        }
    }

    /**
     * A fast repeat click is ignored, and the others are forwarded with the clicked view so the
     * callback can check its id.
     */
    override fun onClick(v: View) {
        if (DoubleUtils.isFastDoubleClick()) {
            return
        }
        click?.click(v)
    }

    /**
     * setText passes through the watcher, so content longer than the cap is trimmed and the
     * counter updates.
     */
    fun setEditData(content: String) {
        mEditText.setText(content)
    }


}
