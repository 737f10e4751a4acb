/*
 * Lists the signed-in user's membership plans in a vertical RecyclerView when the account is a
 * VIP, and otherwise shows only the empty-state view. Everything happens once in initData, which
 * reads the user info from AccountManager; there is no presenter and no listener.
 */
package com.qualeria.aippt.modules.account.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualeria.aippt.R
import com.qualeria.aippt.base.GlobalBaseActivity as BaseActivity
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.booleanToVisible
import com.qualeria.aippt.databinding.ActivityPremiumPlansBinding
import com.qualeria.aippt.dip2px
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.modules.account.adapter.PremiumPlanAdapter
import com.qualeria.aippt.visible
import com.qualeria.aippt.view.SpacesItemDecoration

class PremiumPlansActivity :
    BaseActivity<BasePresenter<BaseView>, ActivityPremiumPlansBinding>() {

    override fun getPageName(): String {
        return "premium_plans"
    }

    override fun getViewBinding(): ActivityPremiumPlansBinding {
        return ActivityPremiumPlansBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }

    override fun initListener() {
    }

    override fun initData() {
        initTitle(titleText=getString(R.string.premium_plans))
        // The empty view appears in three cases: the user is not logged in, no user info is
        // available, or the user's isVip is false.
        if(AccountManager.INSTANCE.isLogin()){
            AccountManager.INSTANCE.getUserInfo()?.let {
                if(it.isVip){
                    // Only the last of the four spacing values is non-zero: 16dp, converted to
                    // pixels for this activity's screen density.
                    mViewBinding.rvPlans.addItemDecoration(SpacesItemDecoration(0).apply {
                        setSpace(0, 0, 0, 16f.dip2px(this@PremiumPlansActivity))
                    })
                    mViewBinding.rvPlans.layoutManager = LinearLayoutManager(this@PremiumPlansActivity, RecyclerView.VERTICAL, false)
                    mViewBinding.rvPlans.adapter = PremiumPlanAdapter(this@PremiumPlansActivity).apply {
                        setCurrentVipType(it.vipType)
                        // The vipType is set before the details are loaded into the adapter. The
                        // tip below appears only with at least two member details, and a null list
                        // counts as zero.
                        replaceAll(it.memberDetails)
                    }
                    //查看其他订阅方案的提示
                    mViewBinding.tvPlanTip.booleanToVisible(it.isVip &&it.memberDetails?.size?:0 >= 2)
                }else{
                    mViewBinding.tvEmpty.visible()
                }
            }?: mViewBinding.tvEmpty.visible()
        }else{
            mViewBinding.tvEmpty.visible()
        }
    }

}
