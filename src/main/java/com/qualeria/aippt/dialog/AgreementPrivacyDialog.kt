/*
 * Shows a confirm/cancel dialog with a title and a message that holds user-agreement and
 * privacy-policy links. initData sets all visible text from string resources. getProtocolText
 * builds the message as lead text, the two linked segments joined by a plain phrase, a literal
 * full stop with a line break, and trailing text. Both buttons send their clicks through
 * ISJOnClickListener to onClick, which dismisses first and then runs the matching optional
 * Runnable. Unlike AgreeProtocolDialog, this class does not turn off cancelling itself, so closing
 * the dialog another way runs neither Runnable.
 */
package com.qualeria.aippt.dialog

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseDialogFragment
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.databinding.DialogHintBinding
import com.qualeria.aippt.dip2px
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.manager.RouterManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AgreementPrivacyDialog(
    private val confirmRun: Runnable? = null,
    private val cancelRun: Runnable? = null
) : BaseDialogFragment<BasePresenter<BaseView>, DialogHintBinding>(), View.OnClickListener {
    companion object {
        fun newInstance(confirmRun: Runnable? = null, cancelRun: Runnable? = null) =
                AgreementPrivacyDialog(confirmRun, cancelRun)
    }

    /**
     * Supplies SheetDialogStyle as the theme for this dialog.
     */
    override fun getDialogStyle(): Int = R.style.SheetDialogStyle

    override fun loadAttributes() {
        // Does nothing while the dialog or its window is not available. The width is 300 passed
        // through dip2px for this context, and the height follows the content.
        dialog?.window?.attributes?.let { params ->
            params.width = 300.0f.dip2px(requireContext())
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT

            // Writing the params back through the window setter is what applies the new size;
            // changing the fetched object alone does not update the window.
            dialog?.window?.attributes = params
        }
    }

    override fun getViewBinding(): DialogHintBinding {
        return DialogHintBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        // Each button gets its own ISJOnClickListener wrapping this dialog, so onClick tells the
        // buttons apart by view id.
        mViewBinding.tvConfirm.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.tvCancel.setOnClickListener(ISJOnClickListener(this))
    }

    override fun initData() {
        // The title and button labels come from string resources here, replacing whatever the
        // shared hint layout holds.
        mViewBinding.tvTitle.text = getString(R.string.protocol_title)

        mViewBinding.tvContent.text = getProtocolText()
        // LinkMovementMethod makes the ClickableSpans respond to taps, and the transparent
        // highlight stops a coloured background on the tapped link.
        mViewBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        mViewBinding.tvContent.highlightColor = Color.TRANSPARENT

        mViewBinding.tvConfirm.text = getString(R.string.login_protocol_confirm)
        mViewBinding.tvCancel.text = getString(R.string.protocol_cancel)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // dismiss is requested before the Runnable runs, so the callback runs while the dialog
            // is closing.
            R.id.tv_confirm -> {
                dismiss()
                confirmRun?.run()
            }
            R.id.tv_cancel -> {
                dismiss()
                cancelRun?.run()
            }
        }

        // Reports every click, whichever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 获取协议文字
     */
    private fun getProtocolText(): SpannableStringBuilder {
        val ssb = SpannableStringBuilder(getString(R.string.login_protocol_content1))

        var text = SpannableString(getString(R.string.protocol_user_agreement1))
        // The span covers the whole segment. updateDrawState sets the theme colour and removes the
        // underline, and a tap opens the user agreement through RouterManager.
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                RouterManager.toUserAgreementWeb()

                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(requireContext(), R.color.app_color_theme)
                ds.isUnderlineText = false
            }
        }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.append(text)

        // Plain joining phrase with no span, so it is not tappable.
        text = SpannableString(getString(R.string.protocol_and))
        ssb.append(text)

        text = SpannableString(getString(R.string.protocol_privacy_policy1))
        // Same styling as the first link, but a tap opens the privacy policy.
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                RouterManager.toPrivacyPolicyWeb()

                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(requireContext(), R.color.app_color_theme)
                ds.isUnderlineText = false
            }
        }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.append(text)

        // Ends the linked sentence and moves the trailing text onto a new line.
        text = SpannableString("。\n")
        ssb.append(text)

        text = SpannableString(getString(R.string.login_protocol_content2))
        ssb.append(text)

        return ssb
    }

    /**
     * This dialog uses no presenter.
     */
    override fun getMPresenter(): BasePresenter<BaseView>? =
        null
}
