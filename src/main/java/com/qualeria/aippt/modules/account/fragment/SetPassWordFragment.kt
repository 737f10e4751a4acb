/*
 * Lets the user choose a new password after a forgot-password code check, and submits it through
 * PassWordPresenter. The email and code come from the arguments that
 * VerifyEmailFragment.onCheckSuccess builds. They are sent together with both typed passwords in
 * one setPasswordByForGet call. Two eye icons each toggle the visibility of their own password
 * field. When the presenter reports a login, the host activity is closed.
 */
package com.qualeria.aippt.modules.account.fragment

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseFragment
import com.qualeria.aippt.databinding.FragmentSetPasswordBinding
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.modules.account.mvp.contract.PassWordView
import com.qualeria.aippt.modules.account.mvp.presenter.PassWordPresenter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * @Description: 设置密码页
 */
class SetPassWordFragment : BaseFragment<PassWordPresenter<PassWordView>, FragmentSetPasswordBinding>(), PassWordView,
    OnClickListener {
    override fun getPageName(): String
        = "set_password"
    /**
     * Built with this fragment as its view, so the presenter's results come back through the
     * PassWordView callbacks below.
     */
    private val presenter: PassWordPresenter<PassWordView> = PassWordPresenter(this)

    override fun getMPresenter(): PassWordPresenter<PassWordView> {
        return presenter
    }

    override fun getViewBinding(inflater: LayoutInflater): FragmentSetPasswordBinding {
        return FragmentSetPasswordBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        mViewBinding.ivPasswordVisible1.setOnClickListener(this)
        mViewBinding.ivPasswordVisible2.setOnClickListener(this)
        mViewBinding.btnOk.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.tvLogin.setOnClickListener(ISJOnClickListener(this))
    }

    /**
     * One flag per password field, where false means masked; each flag flips on every tap of its
     * own eye icon and nothing else changes it.
     */
    private var isPasswordVisible1: Boolean = false
    private var isPasswordVisible2: Boolean = false
    /**
     * Each branch handles one view id, and the analytics call at the end runs for every tap,
     * including ids that no branch handles.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_password_visible1 -> {
                isPasswordVisible1 = !isPasswordVisible1
                v.isSelected = isPasswordVisible1
                // Swaps between the visible and the masked password type; the setSelection after
                // it puts the cursor back after the last character once the input type changes.
                mViewBinding.etPassword1.inputType =
                    if (isPasswordVisible1) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                mViewBinding.etPassword1.setSelection(mViewBinding.etPassword1.text.length)
            }
            R.id.iv_password_visible2 -> {
                isPasswordVisible2 = !isPasswordVisible2
                v.isSelected = isPasswordVisible2
                mViewBinding.etPassword2.inputType =
                    if (isPasswordVisible2) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                mViewBinding.etPassword2.setSelection(mViewBinding.etPassword2.text.length)
            }
            R.id.btn_ok -> {
                // Both passwords are passed exactly as typed, and this fragment makes no
                // comparison of its own before calling the presenter.
                mPresenter.setPasswordByForGet(
                    arguments?.getString("email").toString(),
                    arguments?.getString("code").toString(),
                    mViewBinding.etPassword1.text.toString(),
                    mViewBinding.etPassword2.text.toString()
                )
            }
            R.id.tv_login -> {
                RouterManager.toLogin()
            }
            else -> {}
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onSetPasswordSuccess() {
        super.onSetPasswordSuccess()
    }

    /**
     * Finishing the activity ends the whole account flow rather than only leaving this page.
     */
    override fun onLoginSuccess() {
        super.onLoginSuccess()
        activity?.finish()
    }
}
