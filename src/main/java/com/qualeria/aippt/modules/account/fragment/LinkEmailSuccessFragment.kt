/*
 * Shows the account's linked e-mail and a button that returns to the link screen so the address
 * can be changed. It has no presenter. The BIND_RESULT argument, set to true by LinkEmailFragment
 * after a bind, hides the emailLinked hint; without that argument the hint stays visible.
 */
package com.qualeria.aippt.modules.account.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.navigation.Navigation
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseFragment
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.booleanToVisible
import com.qualeria.aippt.databinding.FragmentBindMailSuccessBinding
import com.qualeria.aippt.manager.AccountManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LinkEmailSuccessFragment :
    BaseFragment<BasePresenter<BaseView>, FragmentBindMailSuccessBinding>(), View.OnClickListener {

    /**
     * False by default, so the hint shows when the screen opens without arguments.
     */
    private var dismissHintLinked: Boolean = false

    override fun getPageName(): String {
        return "link_email_success"
    }

    override fun getMPresenter(): BasePresenter<BaseView>? {
        return null
    }

    override fun getViewBinding(inflater: LayoutInflater): FragmentBindMailSuccessBinding {
        return FragmentBindMailSuccessBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        (mViewBinding as FragmentBindMailSuccessBinding).btnReset.setOnClickListener(this)
    }

    override fun initData() {
        super.initData()
        arguments?.let {
            dismissHintLinked = it.getBoolean(LinkEmailFragment.BIND_RESULT, false)
        }
        (mViewBinding as FragmentBindMailSuccessBinding).emailLinked.booleanToVisible(!dismissHintLinked)
        val userInfo = AccountManager.INSTANCE.getUserInfo()
        if (userInfo != null) {
            // A null email leaves tvEmail with its layout text.
            userInfo.email?.apply {
                (mViewBinding as FragmentBindMailSuccessBinding).tvEmail.text = this
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Goes back to LinkEmailFragment, which switches to change mode because the user now
            // has an email bound.
            R.id.btn_reset -> {
                Navigation.findNavController((mViewBinding as FragmentBindMailSuccessBinding).btnReset)
                    .navigate(R.id.action_linkEmailSuccessFragment_to_linkEmailFragment)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
