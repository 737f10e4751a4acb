/*
 * Sends and checks an emailed verification code for two flows picked by the businessType argument:
 * forgot password and sign-up. VerifyCodePresenter sends codes and checks them for the
 * forgot-password flow. A lazily built LoginPresenter only finishes sign-up, using the email, the
 * password from the arguments and the typed code. A countdown timer on the obtain-code text starts
 * after each successful send. It is cancelled before it is replaced and on destroy. A passed
 * forgot-password check navigates to SetPassWordFragment with the email and code.
 */
package com.qualeria.aippt.modules.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import androidx.navigation.findNavController
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseFragment
import com.qualeria.aippt.databinding.FragmentVerifyEmailBinding
import com.qualeria.aippt.gone
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.modules.account.mvp.contract.LoginView
import com.qualeria.aippt.modules.account.mvp.contract.VerifyCodeView
import com.qualeria.aippt.modules.account.mvp.presenter.LoginPresenter
import com.qualeria.aippt.modules.account.mvp.presenter.VerifyCodePresenter
import com.qualeria.aippt.widget.CountDownTimerUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * @Description: 校验邮箱找回密码
 */
class VerifyEmailFragment :
    BaseFragment<VerifyCodePresenter<VerifyCodeView>, FragmentVerifyEmailBinding>(), VerifyCodeView, LoginView,
    OnClickListener {
    override fun getPageName(): String
        = "verify_email"
    private val presenter: VerifyCodePresenter<VerifyCodeView> = VerifyCodePresenter(this)
    /**
     * Lazy, so it is created only when the sign-up path reaches btn_ok.
     */
    private val mLoginPresenter: LoginPresenter<LoginView> by lazy {
        LoginPresenter(this)
    }

    override fun getMPresenter(): VerifyCodePresenter<VerifyCodeView> {
        return presenter
    }

    override fun getViewBinding(inflater: LayoutInflater): FragmentVerifyEmailBinding {
        return FragmentVerifyEmailBinding.inflate(layoutInflater)
    }

    private var businessType: String? = null
    private var email: String? = null
    /**
     * Held by the fragment rather than its view, so it outlives a view rebuild; it stays null
     * until the first successful send.
     */
    private var mCountDownTimerUtils: CountDownTimerUtils? = null

    override fun initListener() {
        mViewBinding.btnOk.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.tvLogin.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.tvObtainCode.setOnClickListener(ISJOnClickListener(this))
    }

    override fun initData() {
        businessType = arguments?.getString("businessType")
        email = arguments?.getString("email")
        mViewBinding.tvDesc.text = String.format(getString(R.string.have_sent_code), email)
        // Passes the newly inflated obtain-code view to a timer kept from before the view was
        // rebuilt.
        mCountDownTimerUtils?.updateView(mViewBinding.tvObtainCode)
        // Forgot-password sends a code with type 4 only while no timer exists, so coming back
        // after a successful send sends no new code. Any other business type hides laySignUp and
        // sends with type 1 every time initData runs.
        if (businessType == FORGOT_PASSWORD) {
            if (mCountDownTimerUtils == null) {
                mPresenter.sendCode(email.toString(), 4)
            }
        } else {
            mViewBinding.laySignUp.gone()
            mPresenter.sendCode(email.toString(), 1)
        }
    }

    /**
     * 发送验证码成功
     */
    override fun onSendCodeSuccess() {
        mCountDownTimerUtils?.cancel()
        // Any running timer is cancelled first, so that only one timer drives the obtain-code
        // text.
        mCountDownTimerUtils = CountDownTimerUtils(mViewBinding.tvObtainCode, 60000, 1000)
        mCountDownTimerUtils?.start()
        showToast(getString(R.string.number_send_code))
    }

    override fun onSendCodeFailure() {
        // Resetting the text to send_again leaves the obtain-code link ready for another tap.
        mViewBinding.tvObtainCode.text = getString(R.string.send_again)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_obtain_code -> {
                if (businessType == FORGOT_PASSWORD) {
                    mPresenter.sendCode(email.toString(), 4)
                } else {
                    mPresenter.sendCode(email.toString(), 1)
                }
            }
            R.id.tv_login -> {
                RouterManager.toLogin()
            }
            // Forgot-password checks the code on its own; other flows log in at once with the code
            // and the password that SignUpFragment put into the arguments.
            R.id.btn_ok -> {
                if (businessType == FORGOT_PASSWORD) {
                    mPresenter.checkCodeByForgetPassword(email.toString(), mViewBinding.etCode.text.toString())
                } else {
                    mLoginPresenter.loginBySignUp(
                        email.toString(),
                        arguments?.getString("password").toString(),
                        mViewBinding.etCode.text.toString()
                    )
                }
            }
            else -> {}
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * The code passed in and the stored email become the "email" and "code" arguments that
     * SetPassWordFragment reads.
     */
    override fun onCheckSuccess(code: String) {
        Bundle().let {
            it.putString("businessType", FORGOT_PASSWORD)
            it.putString("email", email)
            it.putString("code", code)
            mViewBinding.btnOk.findNavController().navigate(R.id.action_verifyEmailFragment_to_setPassWordFragment, it)
        }
    }

    override fun onLoginSuccess() {
        super.onLoginSuccess()
        activity?.finish()
    }

    /**
     * Cancelling here stops the timer from ticking on after the fragment is destroyed.
     */
    override fun onDestroy() {
        mCountDownTimerUtils?.cancel()
        super.onDestroy()
    }

    /**
     * Only FORGOT_PASSWORD is compared in this class; SignUpFragment sends the literal "sign_up",
     * which equals SIGN_UP and so takes the sign-up path.
     */
    companion object {
        const val FORGOT_PASSWORD = "forgot_password"
        const val SIGN_UP = "sign_up"
    }
}
