/*
 * Hosts the sign-up flow as fragments in a container, starting from SignUpFragment. It has a close
 * button, and back steps through those fragments before leaving the activity. The status bar is
 * transparent and fitsSystemWindows is false.
 */
package com.qualeria.aippt.modules.account.activity

import android.view.View
import androidx.navigation.Navigation
import com.qualeria.aippt.R
import com.qualeria.aippt.base.GlobalBaseActivity as BaseActivity
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.databinding.ActivitySignUpBinding
import com.qualeria.aippt.modules.account.fragment.SignUpFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SignUpActivity : BaseActivity<BasePresenter<BaseView>, ActivitySignUpBinding>(),
    View.OnClickListener {

    override fun getPageName(): String {
        return "sign_up"
    }

    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }


    override fun statusBarColor(): Int {
        return R.color.transparent
    }

    override fun navigationBarColor(): Int {
        return R.color.app_account_color
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun getViewBinding(): ActivitySignUpBinding {
        return ActivitySignUpBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        mViewBinding.ivClose.setOnClickListener(this)
    }

    /**
     * The null check keeps a second SignUpFragment from being added when the activity is recreated
     * and the fragment manager has already restored the first one.
     */
    override fun initData() {
        // The sign-up screens are fragments in the "fragments" container, starting at SignUpFragment.
        if (supportFragmentManager.findFragmentById(R.id.fragments) == null) supportFragmentManager.beginTransaction().add(R.id.fragments, SignUpFragment()).commit()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Close goes through onBackPressed, so it pops one fragment first when the back stack
            // holds any.
            R.id.iv_close -> onBackPressed()
        }
        // Tracking runs for every click, whatever the view id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onBackPressed() {
        // popBackStackImmediate returns false when the back stack is empty, and only then does the
        // default back handling run.
        if (!supportFragmentManager.popBackStackImmediate())
            super.onBackPressed()
    }

}
