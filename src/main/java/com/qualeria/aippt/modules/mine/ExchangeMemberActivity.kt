/*
 * Takes a redemption code typed by the user, rejects empty input, asks VipApi for the code's
 * exchange rule, and on success sends an event tagged with a pro or standard plan through
 * showPlanDialog. Taps on the button reach onClick, which records an analytics event and hands the
 * trimmed code to the presenter's exchange extension. Failures that arrive through onItemAction
 * are tracked with their reason before the base class handles them.
 */
package com.qualeria.aippt.modules.mine

import app.analytics.AnalyticsTracker
import app.event.EventRouter
import android.view.View
import app.api.VipApi
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseActivity
import com.qualeria.aippt.model.ExchangeGroupModel
import databinding.ActivityExchangeMemberBinding
import app.event.ShowExchangeSuccess
import app.ui.ResourceHolder
import app.ui.ActionDispatcher
import ui.NavigationAction
import app.bridge2.Dispatcher
import app.login2.AccountManager
import app.keyboard.KeyboardUtils
import app.callback.ExchangePresenter
import app.callback.ServiceCallback
import app.net.download.NetworkClients
import app.dispatch.ServiceLocator
import ui.ThrottledClickListener
import vip.VipTemplateIds

/**
 * 兑换会员码
 */
class ExchangeMemberActivity : BaseActivity<ExchangePresenter, ActivityExchangeMemberBinding>(), View.OnClickListener {

    /**
     *显示兑换码成功的对话框
     */
    fun showPlanDialog(bunusRule: ExchangeGroupModel) {
        // 判断兑换码会员的兑换码等级
        var plan = "standard"
        // For coupon groups, the plan comes from the signed-in user's current status. For other
        // codes, it comes from the code's own vipType and vipLevel.
        if (bunusRule.isCouponGroup == 1 && bunusRule.isGroupVipCode == 0) { //优惠券
            val user = AccountManager.getUser()
            val isProfessionalVip = user?.isProfessionalVip ?: false
            // Elvis binds tighter than &&, so all three flags must be true. A null user gives
            // false.
            val isLifeVip = user?.isVipTypeOne ?: false && user?.isLifeVip ?: false && user?.isVip ?: false
            if (isProfessionalVip || isLifeVip) { //专业版
                plan = "pro"
            } else { //标准版
                plan = "standard"
            }
        } else { //vipsCode
            val isProfessionVip = bunusRule.vipType == 6 && VipTemplateIds.ids.contains(bunusRule.vipLevel)
            // Together with isProfessionVip this covers every vipType 6. For example, vipType 6
            // with any level gives pro, vipType 1 with level 4 gives pro, and vipType 1 with level
            // 3 gives standard.
            val isProfessionVipOld = bunusRule.vipType == 6 && !isProfessionVip
            val isLifeVip = bunusRule.vipType == 1 && bunusRule.vipLevel == 4
            if (isProfessionVipOld || isProfessionVip || isLifeVip) { //专业版
                plan = "pro"
            } else { //标准版
                plan = "standard"
            }
        }
        val event = ShowExchangeSuccess(supportFragmentManager, bunusRule, ActionDispatcher(28, plan), NavigationAction(1))
        EventRouter.router.handleAction(event)
    }

    override fun initView() {
        setTitleRes(R.string.redeem)
    }

    override fun createViewBinding(): ActivityExchangeMemberBinding {
        return ActivityExchangeMemberBinding.inflate(layoutInflater)
    }


    override fun initData() {
        binding.button.setOnClickListener(ThrottledClickListener(this))
        // Tapping the surrounding container hides the soft keyboard.
        binding.container.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
        }
        ResourceHolder(this).data = Dispatcher(3, this)
    }

    override fun onClick(v: View?) {
        if (v == null) return
        if (v.id == R.id.button) { // 兑换
            val code: String = binding.etVipCode.text.toString().trim()
            AnalyticsTracker.track("member_coupon_redemption_android", mapOf("code" to code))
            // The property is copied into a local val so the is check can smart-cast it, because a
            // property read can't be smart-cast.
            val presenter = presenter
            if (presenter is ExchangePresenter) {
                presenter.exchange(code)
            }
        }
    }

    private fun ExchangePresenter.exchange(code: String) {
        // onClick trims the code first, so input made only of spaces also stops here with a prompt
        // and sends no request.
        if (code.isEmpty()) {
            activity.showMessage(activity.getString(R.string.redeem_vip_code))
        } else {
            activity.setPageIndex(null)
            ServiceLocator.get(VipApi::class.java).getExchangeRule(code)
                .observe(activity, ServiceCallback(this, 0, code))
        }
    }

    override fun createPresenter(): ExchangePresenter {
        return ExchangePresenter(this)
    }

    override fun getTitleName(): String {
        return "redeem"
    }

    override fun onItemAction(data: Any?, e: String) {
        AnalyticsTracker.track("member_coupon_redemption_failed_android", mapOf("fail_reason" to e))
        super.onItemAction(data, e)
    }

    companion object {
        const val FAILURE = 0
    }
}
