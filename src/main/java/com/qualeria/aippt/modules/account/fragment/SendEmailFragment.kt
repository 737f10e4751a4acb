/*
 * Starts password recovery: the user enters an e-mail and the presenter's verifyEmail checks
 * whether it is registered. The presenter's callbacks drive the screen. Loading swaps the send
 * button for a progress bar, and an unregistered address restores the button and shows a toast. A
 * registered address leads to the verify screen with businessType "forgot_password" and the
 * e-mail.
 */
package com.qualeria.aippt.modules.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.findNavController
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseFragment
import com.qualeria.aippt.databinding.FragmentSendEmailBinding
import com.qualeria.aippt.gone
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.modules.account.mvp.contract.VerifyEmailView
import com.qualeria.aippt.modules.account.mvp.presenter.VerifyEmailPresenter
import com.qualeria.aippt.visible
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SendEmailFragment :
    BaseFragment<VerifyEmailPresenter<VerifyEmailView>, FragmentSendEmailBinding>(),
    View.OnClickListener, VerifyEmailView {

    override fun getPageName(): String {
        return "send_email"
    }

    override fun getMPresenter(): VerifyEmailPresenter<VerifyEmailView> {
        return VerifyEmailPresenter(this)
    }

    override fun getViewBinding(inflater: LayoutInflater): FragmentSendEmailBinding {
        return FragmentSendEmailBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        with(mViewBinding as FragmentSendEmailBinding) {
            // Clicks reach onClick through ISJOnClickListener wrappers rather than directly.
            btnSend.setOnClickListener(ISJOnClickListener(this@SendEmailFragment))
            tvLogin.setOnClickListener(ISJOnClickListener(this@SendEmailFragment))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_send -> {
                // The typed address goes to the presenter unchecked; the result comes back through
                // emailNotRegister or emailHasRegistered.
                getMPresenter().verifyEmail((mViewBinding as FragmentSendEmailBinding).etEmail.text.toString())
            }

            R.id.tv_login -> {
                RouterManager.toLogin()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Reads the e-mail field again when the callback arrives, so an edit made during the request
     * changes the address passed on.
     */
    private fun performSend() {
        val email = (mViewBinding as FragmentSendEmailBinding).etEmail.text.toString()
        val bundle = Bundle()
        bundle.apply {
            // The verify screen receives these two string keys.
            putString("businessType", "forgot_password")
            putString("email", email)
        }
        (mViewBinding as FragmentSendEmailBinding).btnSend.findNavController()
            .navigate(R.id.action_sendEmailFragment_to_verifyEmailFragment, bundle)
    }

    override fun startLoading(strId: Int?) {
        (mViewBinding as FragmentSendEmailBinding).btnSend.gone()
        (mViewBinding as FragmentSendEmailBinding).progressBar.visible()
    }

    override fun stopLoading() {
        (mViewBinding as FragmentSendEmailBinding).btnSend.visible()
        (mViewBinding as FragmentSendEmailBinding).progressBar.gone()
    }

    /**
     * Restores the button and hides the progress bar here too, so the form is usable again whether
     * or not stopLoading also runs.
     */
    override fun emailNotRegister() {
        (mViewBinding as FragmentSendEmailBinding).btnSend.visible()
        (mViewBinding as FragmentSendEmailBinding).progressBar.gone()
        showToast(getString(R.string.sending_failed_tip))
    }

    /**
     * Only a registered address moves on to the verify screen.
     */
    override fun emailHasRegistered() {
        performSend()
    }
}
