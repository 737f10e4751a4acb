package com.qualeria.aippt.modules.member.managers

import com.qualeria.aippt.databinding.FragmentMemberBinding
import com.qualeria.aippt.enums.SkuType
import com.qualeria.aippt.gone
import com.qualeria.aippt.visible

/**
 * 会员页UI管理器
 * 负责标签页选中状态、会员权益区和永久会员的界面
 */
class MemberUIManager(
    private val binding: FragmentMemberBinding,
    private val isDialogMode: Boolean
) {

    /**
     * 初始化UI: the dialog title shows only when the page sits in a MemberDialog.
     */
    fun initializeUI() {
        if (isDialogMode) {
            binding.tvDialogTitle.visible()
        } else {
            binding.tvDialogTitle.gone()
        }
        binding.groupProducts.visible()
        binding.tvNotice.gone()
    }

    /**
     * 更新标签选中状态: 1 is PRO, 2 is PLUS.
     */
    fun updateTabSelection(@SkuType skuType: Int) {
        binding.tabPro.isSelected = skuType == 1
        binding.tabPlus.isSelected = skuType == 2
    }

    /**
     * 更新会员权益: the rights list follows the selected tab.
     */
    fun updateMemberRights(@SkuType skuType: Int) {
        binding.layRights.isSelected = skuType == 1
    }

    /**
     * PLUS永久会员: PLUS has nothing left to offer, so only the PRO tab stays.
     */
    fun handlePlusLifetimeVipUI() {
        binding.tabPlus.gone()
        updateTabSelection(1)
        updateMemberRights(1)
    }

    /**
     * PRO永久会员: no plan is offered; the notice takes the products' place.
     */
    fun handleProLifetimeVipUI() {
        binding.tabLayout.gone()
        binding.groupProducts.gone()
        binding.tvNotice.visible()
    }
}
