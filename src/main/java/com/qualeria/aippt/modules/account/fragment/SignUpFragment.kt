/*
 * Runs the sign-up page, where the user enters an email and password and must accept the terms
 * checkbox before VerifyEmailPresenter checks whether the email is already registered. An
 * unregistered email leads to VerifyEmailFragment with the email, the password and a "sign_up"
 * business type; there a code is sent and loginBySignUp completes the sign-up. A registered email
 * only shows a toast. The agreement line is one styled text whose two links open the terms and
 * privacy web pages. A Google sign-in button and a link back to login are also handled here.
 */
package com.qualeria.aippt.modules.account.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseFragment
import com.qualeria.aippt.databinding.FragmentSignUpBinding
import com.qualeria.aippt.dialog.AgreementPrivacyDialog
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.modules.account.mvp.contract.VerifyEmailView
import com.qualeria.aippt.modules.account.mvp.presenter.VerifyEmailPresenter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * @Description:注册页
 */
class SignUpFragment : BaseFragment<VerifyEmailPresenter<VerifyEmailView>, FragmentSignUpBinding>(), VerifyEmailView,
    OnClickListener {
    override fun getPageName(): String
        = "sign_up"
    private val presenter: VerifyEmailPresenter<VerifyEmailView> = VerifyEmailPresenter(this)

    override fun getMPresenter(): VerifyEmailPresenter<VerifyEmailView> {
        return presenter
    }

    override fun getViewBinding(inflater: LayoutInflater): FragmentSignUpBinding {
        return FragmentSignUpBinding.inflate(layoutInflater)
    }

    /**
     * LinkMovementMethod is what lets the ClickableSpans from getProtocolText receive taps, and
     * the transparent highlight stops a tapped link from showing a coloured background.
     */
    override fun initData() {
        super.initData()
        mViewBinding.tvAgreementPrivacy.text = getProtocolText()
        mViewBinding.tvAgreementPrivacy.movementMethod = LinkMovementMethod.getInstance()
        mViewBinding.tvAgreementPrivacy.highlightColor = Color.TRANSPARENT
    }

    override fun initListener() {
        mViewBinding.ivPasswordVisible.setOnClickListener(this)
        mViewBinding.btnSingUp.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.ivGoogle.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.tvSignIn.setOnClickListener(ISJOnClickListener(this))
    }

    private var isPasswordVisible: Boolean = false
    /**
     * Each call tracks the tap exactly once; the early return in the sign-up branch records it
     * before leaving, so the final tracking line is not reached twice.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_password_visible -> {
                isPasswordVisible = !isPasswordVisible
                v.isSelected = isPasswordVisible
                mViewBinding.etPassword.inputType =
                    if (isPasswordVisible) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                mViewBinding.etPassword.setSelection(mViewBinding.etPassword.text.length)
            }
            R.id.btn_sing_up -> {
                // If the box is unticked, sign-up goes through the dialog instead. Its confirm
                // action ticks the box and calls onClick again with the same view, which now
                // passes this check and reaches verifyEmail. The second callback does nothing, so
                // the box stays unticked.
                if (!mViewBinding.cbAgreementPrivacy.isChecked) {
                    AgreementPrivacyDialog.newInstance({
                        mViewBinding.cbAgreementPrivacy.isChecked = true
                        onClick(v)
                    }, {

                    }).show(childFragmentManager, "user_and_privacy")
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                mPresenter.verifyEmail(mViewBinding.etEmail.text.toString(), mViewBinding.etPassword.text.toString())
            }
            R.id.iv_google -> {
                mPresenter.loginByGoogle()
            }
            R.id.tv_sign_in -> {
                RouterManager.toLogin()
            }
            else -> {}
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Hands the form values to VerifyEmailFragment. Any businessType other than its
     * FORGOT_PASSWORD constant makes that page send a sign-up code and finish with loginBySignUp,
     * using the password passed here.
     */
    override fun emailNotRegister() {
        Bundle().let {
            it.putString("businessType", "sign_up")
            it.putString("email", mViewBinding.etEmail.text.toString())
            it.putString("password", mViewBinding.etPassword.text.toString())
            // `id` is the id this fragment is known by, which is its container's id when it was
            // added to one, so the verify page takes its place there; the back stack entry lets
            // back return to this form.
            parentFragmentManager.beginTransaction().replace(id, VerifyEmailFragment().apply { arguments = it }).addToBackStack(null).commit()
        }
    }

    override fun emailHasRegistered() {
        showToast(getString(R.string.email_has_registered))
    }

    /**
     * A successful sign-up login closes the host activity, which ends the account flow.
     */
    override fun onLoginSuccess() {
        super.onLoginSuccess()
        activity?.finish()
    }

    /**
     * Appends by_sign_up, then term_of_use, then and, then privacy_policy, in that order. Only the
     * two link pieces carry spans. Each link string starts with a space, so a span from 0 to its
     * length makes the space clickable too.
     */
    private fun getProtocolText(): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(getString(R.string.by_sign_up))
        val termOfUseText = SpannableString(" ${getString(R.string.term_of_use)}")
        termOfUseText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                RouterManager.toUserAgreementWeb()
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                // The theme colour is read at draw time through requireContext, so drawing needs
                // the fragment attached; the underline is turned off so the link shows only as
                // coloured text.
                ds.color = ContextCompat.getColor(requireContext(), R.color.app_color_theme)
                ds.isUnderlineText = false
            }
        }, 0, termOfUseText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.append(termOfUseText)
        spannable.append(" ${getString(R.string.and)} ")
        val privacyPolicyText = SpannableString(" ${getString(R.string.privacy_policy)}")
        privacyPolicyText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                RouterManager.toPrivacyPolicyWeb()
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(requireContext(), R.color.app_color_theme)
                ds.isUnderlineText = false
            }
        }, 0, privacyPolicyText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.append(privacyPolicyText)
        return spannable
    }
}
