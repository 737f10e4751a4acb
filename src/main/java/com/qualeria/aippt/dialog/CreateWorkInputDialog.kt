/*
 * Collects free text in a bottom sheet that opens with the keyboard up and closes itself once the
 * keyboard goes away. initListener builds the keyboard listener and text watcher, onViewCreated
 * waits for the sheet to expand before focusing the input, showing the keyboard and starting to
 * listen, and onDestroy stops listening. Each edit updates a length counter, pushes the full text
 * to onClickListener and toggles the generate button. The generate tap only signals
 * onBtnClickListener, so callers take the text from the edit callback.
 */
package com.qualeria.aippt.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseBottomSheetDialog
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.databinding.DialogCreateWorkInputBinding
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.utils.KeyboardVisibilityListener
import com.qualeria.aippt.utils.SoftKeyboardUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CreateWorkInputDialog :
    BaseBottomSheetDialog<BasePresenter<BaseView>, DialogCreateWorkInputBinding>(),
    View.OnClickListener, TextWatcher {
    /**
     * Created in initListener and read by the expansion callback and onDestroy, so initListener
     * must run before either of them.
     */
    private lateinit var keyboardListener: KeyboardVisibilityListener
    /**
     * Invoked after the generate button dismisses the dialog; it carries no text.
     */
    var onBtnClickListener: (() -> Unit)? = null

    override fun getViewBinding(): DialogCreateWorkInputBinding {
        return DialogCreateWorkInputBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomSheet =
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // The non-null assertion requires the dialog to contain the Material bottom-sheet
        // container, or this throws.
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    mViewBinding.etInput.requestFocus()
                    SoftKeyboardUtil.showSoftKeyboard(
                        context,
                        mViewBinding.etInput
                    )
                    // Listening starts 150 ms after the keyboard is requested, because any
                    // hidden-keyboard report dismisses the dialog through onKeyboardHidden.
                    mViewBinding.etInput.postDelayed({
                        keyboardListener.startListening()
                    }, 150)
                    // Remove callback to avoid repetition
                    behavior.removeBottomSheetCallback(this)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    override fun initListener() {
        super.initListener()
        inputAdaption(mViewBinding.root)
        mViewBinding.etInput.addTextChangedListener(this)
        mViewBinding.btnGenerate.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.ivClose.setOnClickListener(ISJOnClickListener(this))
        // Losing the keyboard closes the sheet with dismissAllowingStateLoss, which does not fail
        // if state has already been saved.
        keyboardListener = KeyboardVisibilityListener(
            rootView = mViewBinding.root,
            onKeyboardHidden = { dismissAllowingStateLoss() },
            onKeyboardShown = {}
        )
    }

    override fun initData() {
        super.initData()
        // Prefills from inputText; here the button is enabled when the untrimmed text is
        // non-empty.
        mViewBinding.etInput.setText(inputText)
        mViewBinding.etInput.hint = getString(R.string.create_import_word_hint)
        mViewBinding.tvRemainNum.text = String.format(
            getString(R.string.create_import_word_input_hint), inputText.length
        )
        if (inputText.isNotEmpty()) {
            mViewBinding.container.setBackgroundResource(R.drawable.ic_create_edit_select_bg)
            mViewBinding.btnGenerate.setImageResource(R.drawable.create_send_btn_check)
            mViewBinding.btnGenerate.isClickable = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        keyboardListener.stopListening()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.apply {
            setGravity(Gravity.BOTTOM)
            // Clearing FLAG_NOT_FOCUSABLE lets the window take focus so the input can get the
            // keyboard; ALWAYS_VISIBLE asks for the keyboard when the window gains focus and
            // ADJUST_RESIZE shrinks the window to fit above it.
            clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }


    var onClickListener: ((text: String) -> Unit)? = null

    /**
     * Set by the caller before showing; read only in initData, so later changes do not reach the
     * field.
     */
    var inputText = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * The counter shows raw length while the button uses trimmed text: two spaces show a count of
     * 2 but leave the button unclickable.
     */
    override fun afterTextChanged(p0: Editable?) {
        p0?.let {
            mViewBinding.tvRemainNum.text = String.format(
                getString(R.string.create_import_word_input_hint), it.length
            )
            // Called on every edit with the whole current text, whatever the button state.
            onClickListener?.invoke(it.toString())
            if (it.trim().isNotEmpty()) {
                mViewBinding.container.setBackgroundResource(R.drawable.ic_create_edit_select_bg)
                mViewBinding.btnGenerate.setImageResource(R.drawable.create_send_btn_check)
                mViewBinding.btnGenerate.isClickable = true
            } else {
                mViewBinding.container.setBackgroundResource(R.drawable.ic_create_edit_unselect_bg)
                mViewBinding.btnGenerate.setImageResource(R.drawable.create_send_btn)
                mViewBinding.btnGenerate.isClickable = false
            }
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_generate -> {
                dismiss()
                onBtnClickListener?.invoke()
            }
            R.id.iv_close -> {
                dismissAllowingStateLoss()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun getMPresenter(): BasePresenter<BaseView>? {
        return null
    }
}
