/*
 * Shows a modal dialog that asks the user to accept a privacy policy and a user agreement.
 * initView joins string resources into one text in which the two document names are clickable
 * ActionLinkSpan links, and it turns off cancelling. Agree and reject both send a tracking event,
 * then run the matching constructor callback and dismiss; reject hands this dialog to its
 * callback.
 */
package app.ui.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.analytics.AppGlobals
import app.attach.BaseDialogFragment
import app.databinding.AgreementBinding
import androidx.viewbinding.ViewBindings
import app.presenter.Presenter
import com.qualeria.aippt.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Both callbacks default to null, and then the buttons only track the click and dismiss.
 */
class AgreementDialog(
    val onAgreeAction: (() -> Unit)? = null,
    val onRejectAction: ((Fragment) -> Unit)? = null
) : BaseDialogFragment<Presenter, AgreementBinding>(), View.OnClickListener {

    // Binds the layout's child views and fails with the id of the first missing one.
    override fun createViewBinding(): AgreementBinding {
        val view = layoutInflater.inflate(R.layout.agreement_dialog, null, false)
        // content_scroll, tv_agreement_title and copy_title_text are checked only for presence;
        // only reject, agree and content go into AgreementBinding.
        var missingId = R.id.reject
        val reject = ViewBindings.findChildViewById<View>(view, R.id.reject) as Button?
        if (reject != null) {
            missingId = R.id.agree
            val agree = ViewBindings.findChildViewById<View>(view, R.id.agree) as Button?
            if (agree != null) {
                missingId = R.id.content_scroll
                if ((ViewBindings.findChildViewById<View>(view, R.id.content_scroll) as NestedScrollView?) != null) {
                    missingId = R.id.tv_agreement_title
                    if ((ViewBindings.findChildViewById<View>(view, R.id.tv_agreement_title) as TextView?) != null) {
                        missingId = R.id.content_046d
                        val content = ViewBindings.findChildViewById<View>(view, R.id.content_046d) as TextView?
                        if (content != null) {
                            missingId = R.id.copy_title_text
                            if ((ViewBindings.findChildViewById<View>(view, R.id.copy_title_text) as TextView?) != null) {
                                return AgreementBinding(view as LinearLayout, reject, agree, content)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initView() {
        // With cancelling turned off, the dialog can be closed only through the agree or reject
        // button.
        setCancelableOnTouchOutside(false)
        setCancelable(false)

        val text = SpannableStringBuilder(getString(R.string.pri_agreement_prefix_string))

        val privacyPolicyText = SpannableString(getString(R.string.privacy_policy_text))
        // The span covers the whole phrase, and EXCLUSIVE_EXCLUSIVE keeps text added at either
        // edge out of the link. This link gets 0 as its first argument and the user agreement link
        // gets 1.
        privacyPolicyText.setSpan(
            ActionLinkSpan(0, this),
            0, privacyPolicyText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.append(privacyPolicyText)

        text.append(getString(R.string.agreement_middle_text))

        val userAgreementText = SpannableString(getString(R.string.user_agreement_text))
        userAgreementText.setSpan(
            ActionLinkSpan(1, this),
            0, userAgreementText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.append(userAgreementText)
        requireBinding().content.setText(text)
        // LinkMovementMethod is what makes clickable spans respond to taps; without it the links
        // would be plain text. The transparent highlight hides the pressed-state color.
        requireBinding().content.movementMethod = LinkMovementMethod.getInstance()
        requireBinding().content.highlightColor = Color.TRANSPARENT
    }

    override fun initData() {
        requireBinding().agree.setOnClickListener(this)
        requireBinding().reject.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The shared event is sent before the branch, so either button logs it exactly once.
        if (v?.id == R.id.agree || v?.id == R.id.reject) {
            AnalyticsTracker.trackEventName(AppGlobals.analytics, "first_startup_click_app")
        }
        when (v?.id) {
            R.id.agree -> {
                // Non-Google channels also report the clicked button text.
                if (!"yingyongbao".equals("google", false)) {
                    // The cast holds because the agree view is a Button, which extends TextView;
                    // its label text is what gets sent.
                    AppGlobals.analytics.trackFirstStartupClick((v as TextView).text.toString())
                }
                onAgreeAction?.invoke()
                dismissDialog()
            }
            R.id.reject -> {
                if (!"yingyongbao".equals("google", false)) {
                    AppGlobals.analytics.trackFirstStartupClick((v as TextView).text.toString())
                }

                // The callback runs before dismissDialog, so it receives the fragment while it is
                // still shown.
                onRejectAction?.invoke(this)
                dismissDialog()
            }
        }
        // Any click that reaches this handler is reported to the Sensors auto-track helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


    override fun createPresenter(): Presenter? {
        return null
    }

}
