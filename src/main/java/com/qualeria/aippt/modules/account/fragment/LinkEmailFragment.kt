/*
 * Lets the user link an e-mail to the account or change the one already linked. Requesting a code
 * asks the presenter to send it, and on success starts a 60-second countdown on the request
 * button. Save calls changeMail or bindMail, chosen by the cached user's isBindEmail. A successful
 * bind writes the address into the cached user info and opens the success screen with BIND_RESULT
 * set to true. The countdown is cancelled when the view is destroyed.
 */
package com.qualeria.aippt.modules.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.Navigation
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseFragment
import com.qualeria.aippt.databinding.FragmentBindMailBinding
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.modules.account.mvp.contract.AccountBindMailView
import com.qualeria.aippt.modules.account.mvp.presenter.AccountBindMailPresenter
import com.qualeria.aippt.widget.CountDownTimerUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LinkEmailFragment :
    BaseFragment<AccountBindMailPresenter<AccountBindMailView>, FragmentBindMailBinding>(),
    View.OnClickListener, AccountBindMailView {

    /**
     * Non-null only between a successful code request and onDestroyView.
     */
    private var mCountDownTimerUtils: CountDownTimerUtils? = null

    companion object {
        /**
         * Argument key that LinkEmailSuccessFragment reads, so both screens must agree on this
         * value.
         */
        var BIND_RESULT = "BIND_RESULT"
    }

    override fun getPageName(): String {
        return "link_email"
    }

    override fun getMPresenter(): AccountBindMailPresenter<AccountBindMailView> {
        return AccountBindMailPresenter(this)
    }

    override fun getViewBinding(inflater: LayoutInflater): FragmentBindMailBinding {
        return FragmentBindMailBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        with(mViewBinding as FragmentBindMailBinding) {
            tvObtainCode.setOnClickListener(this@LinkEmailFragment)
            btnSave.setOnClickListener(this@LinkEmailFragment)
        }
    }

    // Business type 2 changes an already bound e-mail, 3 binds a new one
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_obtain_code -> {
                // The address is passed on as typed, with no check in this screen.
                val email = (mViewBinding as FragmentBindMailBinding).etAccountEmail.text.toString()
                val userInfo = AccountManager.INSTANCE.getUserInfo()
                if (userInfo != null && userInfo.isBindEmail) {
                    getMPresenter().sendCode(email, 2)
                } else {
                    getMPresenter().sendCode(email, 3)
                }
            }

            R.id.btn_save -> {
                val email = (mViewBinding as FragmentBindMailBinding).etAccountEmail.text.toString()
                val code = (mViewBinding as FragmentBindMailBinding).etCode.text.toString()
                val userInfo = AccountManager.INSTANCE.getUserInfo()
                if (userInfo != null && userInfo.isBindEmail) {
                    // Also passes the currently bound address so the presenter knows which e-mail
                    // is being replaced; a null stored email becomes an empty string.
                    getMPresenter().changeMail(email, code, userInfo.email.orEmpty(), 2)
                } else {
                    getMPresenter().bindMail(email, code, 3)
                }
            }
        }
        // Runs for every click, including ids matched by neither branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onSendCodeSuccess() {
        // 60000 ms in total at 1000 ms ticks, which is sixty ticks, driving the tvObtainCode view.
        mCountDownTimerUtils =
            CountDownTimerUtils((mViewBinding as FragmentBindMailBinding).tvObtainCode, 60000, 1000)
        mCountDownTimerUtils!!.start()
        showToast(getString(R.string.number_send_code))
    }

    override fun onDestroyView() {
        // Stops the countdown before the binding goes away, since the timer holds the tvObtainCode
        // view.
        mCountDownTimerUtils?.cancel()
        mCountDownTimerUtils = null
        super.onDestroyView()
    }

    override fun onBindSuccess(email: String) {
        val userInfo = AccountManager.INSTANCE.getUserInfo()
        // The cached user is updated only when one is loaded, but navigation happens either way.
        if (userInfo != null) {
            userInfo.email = email
            AccountManager.INSTANCE.updateUserInfo(userInfo)
        }
        Navigation.findNavController((mViewBinding as FragmentBindMailBinding).btnSave)
            .navigate(R.id.action_linkEmailFragment_to_linkEmailSuccessFragment, Bundle().apply {
                // True tells the success screen to hide its emailLinked hint.
                putBoolean(BIND_RESULT, true)
            })
    }
}
