/*
 * Shows a centred hint dialog whose title, message and two button labels come from the
 * constructor, with an optional Runnable for each button. The base fragment drives setup through
 * the overridden hooks: initView binds the views, initListener sends both button clicks to onClick
 * through ISJOnClickListener, and initData fills in the text. When the title equals the login
 * protocol title string, the supplied content is ignored and a built message with tappable user
 * agreement and privacy policy links is shown instead; those links open pages through
 * RouterManager. A button press dismisses the dialog and then runs that button's Runnable.
 */
package com.qualeria.aippt.anew.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.qualeria.aippt.R
import com.qualeria.aippt.anew.base.BaseDialogFragment
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.anew.manager.RouterManager
import com.qualeria.aippt.tools.dip2px

/**
 * 通用提示对话框，需要一个标题和一个内容
 *
 */
class HintDialog constructor(
    private var title: String? = null,
    private var content: String? = null,
    private var confirmText: String? = null,
    private var cancelText: String? = null,
    private var confirmRun: Runnable? = null,
    private var cancelRun: Runnable? = null
) : BaseDialogFragment(), View.OnClickListener {
    /**
     * Returned from getDialogStyle so the base class can apply it.
     */
    private val dialogStyle: Int = R.style.SheetDialogStyle
    /**
     * View references stay null until initView runs, and the ?. calls elsewhere skip them while
     * they are null.
     */
    private var tvTitle: TextView? = null
    private var tvContent: TextView? = null
    private var btnConfirm: Button? = null
    private var btnCancel: Button? = null

    companion object {
        /**
         * Forwards all six optional values to the constructor unchanged, so any omitted label or
         * callback stays null.
         */
        fun newInstance(
            title: String? = null,
            content: String? = null,
            confirmText: String? = null,
            cancelText: String? = null,
            confirmRun: Runnable? = null,
            cancelRun: Runnable? = null
        ): HintDialog {
            return HintDialog(title, content, confirmText, cancelText, confirmRun, cancelRun)
        }
    }

    override fun getContentView(): Int {
        return R.layout.dialog_hint
    }

    /**
     * Edits the window's current layout params and assigns them back so the window applies the new
     * size: width from dip2px(280f) and height wrapping the content. Nothing changes if the dialog
     * or its window is absent.
     */
    override fun loadAttributes() {
        dialog?.window?.apply {
            attributes?.let {
                it.width = dip2px(280f, requireContext())
                it.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialog?.window?.attributes = it
            }
        }
    }


    override fun getDialogStyle(): Int {
        return dialogStyle
    }

    override fun initView(view: View) {

        tvTitle = view.findViewById(R.id.tv_title)
        tvContent = view.findViewById(R.id.tv_content)
        btnConfirm = view.findViewById(R.id.btn_confirm)
        btnCancel = view.findViewById(R.id.btn_cancel)

    }

    override fun initListener(view: View) {

        btnConfirm?.setOnClickListener(ISJOnClickListener(this))
        btnCancel?.setOnClickListener(ISJOnClickListener(this))

    }

    /**
     * Relies on the views bound in initView. A null title, content or label gives an empty
     * TextView, since TextView shows null text as empty.
     */
    override fun initData(view: View) {
        tvTitle?.text = title
        // This is an exact comparison with the localized resource string, so a title that differs
        // by any character takes the plain content branch.
        if (title == getString(R.string.login_protocol_title)) {
            //是隐私与用户协议的内容时特殊处理
            tvContent?.text = getProtocolText()
            // LinkMovementMethod lets the ClickableSpans in the built text receive taps; without
            // it the links would be drawn but would not respond.
            tvContent?.movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight stops a pressed link from drawing a coloured background.
            tvContent?.highlightColor = Color.TRANSPARENT
        } else {
            tvContent?.text = content
        }

        btnConfirm?.text = confirmText
        btnCancel?.text = cancelText

    }

    override fun onClick(v: View?) {
        // A null view or any other id is ignored.
        when (v?.id) {
            R.id.btn_confirm -> {

                // The dialog is dismissed before the Runnable runs; a null Runnable means the
                // button only closes the dialog.
                dismiss()
                confirmRun?.run()
            }

            R.id.btn_cancel -> {
                dismiss()
                cancelRun?.run()
            }

        }
    }



    private fun getClickableHtml(html: String): SpannableStringBuilder {
        val spannedHtml: Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val clickableHtmlBuilder = SpannableStringBuilder(spannedHtml)
        val urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length, URLSpan::class.java)

        for (span in urls) {
            val start = clickableHtmlBuilder.getSpanStart(span)
            val end = clickableHtmlBuilder.getSpanEnd(span)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    when (span?.url) {
                        "/agreement.html" -> {
                            RouterManager.toUserAgreementWeb()
                        }

                        "/privacy.html" -> {
                            RouterManager.toPrivacyPolicyWeb()
                        }

                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(requireContext(), R.color.app_color_theme)
                    ds.isUnderlineText = false
                }
            }
            clickableHtmlBuilder.setSpan(
                clickableSpan,
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return clickableHtmlBuilder
    }

    /**
     * Appends, in order, content1, the user agreement label as a link, the "and" text, the privacy
     * label as a link, a full stop with a newline, and then content2. Each link label gets its own
     * SpannableString with a span over 0..length, so the span moves with the text to wherever it
     * lands in ssb. For example, with a 10‑character content1 and a 6‑character user label, the
     * user link covers offsets 10 to 16 of the result.
     */
    private fun getProtocolText(): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        ssb.append(getString(R.string.login_protocol_content1))
        ssb.append(SpannableString(getString(R.string.login_protocol_user)).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    RouterManager.toUserAgreementWeb()
                }

                // Replaces the default link look with the theme colour and no underline.
                // requireContext means the fragment must still be attached whenever the text is
                // drawn.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(requireContext(), R.color.app_color_theme)
                    ds.isUnderlineText = false
                }
            }, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        })
        ssb.append(getString(R.string.login_protocol_and))

        ssb.append(SpannableString(getString(R.string.login_protocol_privacy)).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    RouterManager.toPrivacyPolicyWeb()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(requireContext(), R.color.app_color_theme)
                    ds.isUnderlineText = false

                }
            }, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        })
        // This literal is not read from resources, so it is the same in every locale.
        ssb.append("。\n")

        ssb.append(getString(R.string.login_protocol_content2))

        return ssb
    }
}
