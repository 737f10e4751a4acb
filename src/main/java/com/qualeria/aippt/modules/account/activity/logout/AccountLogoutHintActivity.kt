/*
 * Shows the account logout notice screen and lets the user go on only after ticking the agreement
 * box. The screen has no presenter: initData sets a title with a back button, and initListener
 * routes the logout button to onClick. With the box ticked, the button opens the logout input
 * page. Without it, a hint dialog explains the notice, and its confirm action ticks the box so
 * that a second tap proceeds. A login event that reports a logged-out state closes the screen.
 */
package com.qualeria.aippt.modules.account.activity.logout

import android.view.View
import com.qualeria.aippt.R
import com.qualeria.aippt.base.GlobalBaseActivity as BaseActivity
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.databinding.ActivityAccountLogoutHintBinding
import com.qualeria.aippt.dialog.HintDialog
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.model.events.LoginEvent

class AccountLogoutHintActivity:
    BaseActivity<BasePresenter<BaseView>, ActivityAccountLogoutHintBinding>(), View.OnClickListener {

    override fun getViewBinding(): ActivityAccountLogoutHintBinding {
        return ActivityAccountLogoutHintBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }

    override fun initListener() {
        mViewBinding.btnLogout.setOnClickListener(ISJOnClickListener(this))
    }

    override fun initData() {
        initTitleWithBack(R.string.account_logout_title)
    }

    /**
     * Only the logout button id is handled; clicks from any other view do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_logout -> {
                if (mViewBinding.cbAgree.isChecked) {
                    // 跳转注销输入页
                    RouterManager.toAccountLogout()
                } else {
                    HintDialog.newInstance(
                        getString(R.string.account_logout_title),
                        getString(R.string.account_logout_dialog_know_info),
                        getString(R.string.account_logout_dialog_know_confirm),
                        null,
                        {
                            // Confirming only ticks the box; the user must tap the logout button
                            // again to reach the logout page.
                            mViewBinding.cbAgree.isChecked = true
                        }
                    ).show(supportFragmentManager, "logout_hint_dialog")
                }
            }
        }
    }

    override fun onLoginEvent(event: LoginEvent) {
        // The screen stays open for events that report a logged-in state.
        if (!event.isLogin) {
            finish()
        }
    }
}
