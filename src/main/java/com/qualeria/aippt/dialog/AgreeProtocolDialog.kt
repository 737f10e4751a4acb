/*
 * Shows a dialog that cannot be closed by tapping outside it or by pressing back, with a message
 * that holds two tappable links and confirm/cancel buttons. getProtocolText builds the message
 * from string resources: lead text, a user-agreement link, a plain joining phrase, then a
 * privacy-policy link. initData puts the message in the TextView and sets LinkMovementMethod so
 * the ClickableSpans receive taps. Each button reports the click only when Channel.isChinaFlavor()
 * is true, runs its optional Runnable from the constructor or newInstance, and then dismisses.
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
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.qualeria.aippt.Channel
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseDialogFragment
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.databinding.DialogAgreeProtocolBinding
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.report.ReportHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AgreeProtocolDialog(
    private val confirmRun: Runnable? = null,
    private val cancelRun: Runnable? = null
) : BaseDialogFragment<BasePresenter<BaseView>, DialogAgreeProtocolBinding>(), View.OnClickListener {
    companion object {
        fun newInstance(confirmRun: Runnable? = null, cancelRun: Runnable? = null) =
                AgreeProtocolDialog(confirmRun, cancelRun)
    }

    override fun getViewBinding(): DialogAgreeProtocolBinding {
        return DialogAgreeProtocolBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        mViewBinding.btnConfirm.setOnClickListener(this)
        mViewBinding.btnCancel.setOnClickListener(this)
    }

    override fun initData() {
        // Both settings stop outside taps and back presses from closing the dialog, so it closes
        // through the buttons or through code that calls dismiss.
        setCanceledOnTouchOutside(false)
        isCancelable = false

        mViewBinding.tvContent2.text = getProtocolText()
        // Without LinkMovementMethod the TextView does not pass touches to ClickableSpan.onClick,
        // and the links would do nothing.
        mViewBinding.tvContent2.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops the tapped link from being painted with a background
        // colour.
        mViewBinding.tvContent2.highlightColor = Color.TRANSPARENT
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_confirm -> {
                if (Channel.isChinaFlavor()) {
                    // The cast relies on the button being a TextView. Both buttons report the same
                    // event name and differ only by their visible label.
                    ReportHelper.trackAgreeProtocolClick("first_startup_click_app", (view as TextView).text.toString())
                }
                // The Runnable runs before dismiss is called, while the dialog is still showing.
                confirmRun?.run()
                dismiss()
            }
            R.id.btn_cancel -> {
                if (Channel.isChinaFlavor()) {
                    ReportHelper.trackAgreeProtocolClick("first_startup_click_app", (view as TextView).text.toString())
                }
                cancelRun?.run()
                dismiss()
            }
        }

        // Runs for every click, including ids that match neither branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 获取协议文字
     */
    private fun getProtocolText(): SpannableStringBuilder {
        val ssb = SpannableStringBuilder(getString(R.string.agree_protocol_content2))

        var text = SpannableString(getString(R.string.protocol_user_agreement1))
        // The span covers the whole segment, from 0 to its length. SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // text inserted at either edge outside the link. Appending to ssb carries the span to its
        // new offset.
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                RouterManager.toUserAgreementWeb()

                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Overrides the default link look: theme colour instead of the link colour, and no
                // underline.
                ds.color = ContextCompat.getColor(requireContext(), R.color.app_color_theme)
                ds.isUnderlineText = false
            }
        }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.append(text)

        // The joining phrase has no span, so tapping it does nothing.
        text = SpannableString(getString(R.string.protocol_and))
        ssb.append(text)

        text = SpannableString(getString(R.string.protocol_privacy_policy1))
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

        return ssb
    }

    /**
     * This dialog uses no presenter.
     */
    override fun getMPresenter(): BasePresenter<BaseView>? =
        null
}
