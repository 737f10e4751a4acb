/*
 * Shows the options of one advanced configuration category and keeps a single selected option by
 * its id. Binding highlights the row whose id equals selectedId and, on the Google flavor, shows a
 * VIP badge. A tap passes login and membership checks before toNextStep stores the new id, rebinds
 * every row and notifies onChangeListener. replaceAll seeds the selection from the isSelected
 * flags of the incoming models, and getSelectedModel reads it back.
 */
package com.qualeria.aippt.modules.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.qualeria.aippt.Channel
import com.qualeria.aippt.R
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.base.BaseRecycleAdapter
import com.qualeria.aippt.booleanToVisible
import com.qualeria.aippt.databinding.ItemAdvConfigItemBinding
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.model.AdvancedConfigModel
import com.qualeria.aippt.toLogin
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AdvConfigItemAdapter(val context: Context) : BaseRecycleAdapter<Any>(context) {
    /**
     * -1 means no option is selected.
     */
    private var selectedId = -1
    var onChangeListener:(() -> Unit)? = null
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder { val binding = ItemAdvConfigItemBinding.inflate(LayoutInflater.from(context), viewGroup, false); return ItemViewHolder(binding) }

    inner class ItemViewHolder(val mBinding: ItemAdvConfigItemBinding) : BaseViewHolder(mBinding.root), View.OnClickListener {
        private var model: AdvancedConfigModel? = null

        init {
            mBinding.tvText.setOnClickListener(this)
        }

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data !is AdvancedConfigModel) { return }
            model = data
            mBinding.tvText.text = data.name
            mBinding.root.isSelected = (selectedId == data.id)
            mBinding.ivBeta.booleanToVisible(data.isBeta)
            if (Channel.isGoogleFlavor()) {
                mBinding.ivVip.booleanToVisible(data.isVIP)
                // vipType 1 shows the pro badge and 2 the plus badge; any other value leaves the
                // image the recycled view last had.
                if (data.vipType == 1) {
                    mBinding.ivVip.setImageResource(R.drawable.ic_mine_pro_vip_icon)
                } else if (data.vipType == 2) {
                    mBinding.ivVip.setImageResource(R.drawable.ic_mine_plus_vip_icon)
                }
            }
        }

        override fun onClick(v: View?) {
            v?.let {
                if (v.id == R.id.tv_text) {
                    if (Channel.isGoogleFlavor()) {
                        model?.let { model ->
                            if (!model.isVIP) {
                                toNextStep()
                            } else if (!AccountManager.INSTANCE.isLogin()) {
                                ActivityStack.currentActivity()?.toLogin()
                            } else {
                                val currentLogin = AccountManager.INSTANCE.getUserInfo()
                                // The membership page opens for users who are not VIP at all, or
                                // who are plus VIP while the option has vipType 1; every other
                                // case, including null user info, selects the option.
                                if (currentLogin != null && (currentLogin.isVip.not() || (currentLogin.isPlusVip && model.vipType == 1))) {
                                    val memberVipParams = model.memberVipParams
                                    RouterManager.toMemberVip(memberVipParams.paymentSceneManager, memberVipParams.vipType)
                                } else {
                                    toNextStep()
                                }
                            }
                        }
                    } else {
                        toNextStep()
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        private fun toNextStep() {
            model?.let { m ->
                selectedId = m.id
                // A full refresh is needed because the previously highlighted row must lose its
                // selected state as well as the tapped row gaining it.
                notifyDataSetChanged()
                onChangeListener?.invoke()
            }
        }
    }

    override fun replaceAll(list: Collection<Any>?) {
        super.replaceAll(list)
        if (list != null) {
            // The first model flagged isSelected becomes the selection, or -1 if none is flagged;
            // a null list leaves the previous selection untouched.
            val selected = list.firstOrNull { (it as AdvancedConfigModel).isSelected } as AdvancedConfigModel?
            selectedId = selected?.id ?: -1
        }
    }

    fun getSelectedModel(): AdvancedConfigModel? {
        // Looks the model up by selectedId, so with -1 this returns null unless some item carries
        // id -1.
        return dataList.firstOrNull { ((it as AdvancedConfigModel).id == selectedId) } as? AdvancedConfigModel
    }
}
