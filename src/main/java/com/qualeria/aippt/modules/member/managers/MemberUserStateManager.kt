/*
 * Reads the current user from AccountManager and turns it into the member page's user area and a
 * membership status triple. updateUserInfo and checkCurrentVipStatus each call getCurrentUserInfo
 * again, so they show the account as it is at that moment and keep no state of their own.
 */
package com.qualeria.aippt.modules.member.managers

import com.bumptech.glide.Glide
import com.qualeria.aippt.R
import com.qualeria.aippt.databinding.FragmentMemberBinding
import com.qualeria.aippt.gone
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.model.account.UserModel
import com.qualeria.aippt.visible

/**
 * 会员页用户状态管理器
 * 负责用户信息区的展示和当前会员状态的判断
 */
class MemberUserStateManager(private val binding: FragmentMemberBinding) {

    /**
     * 当前用户信息; null when logged out.
     */
    fun getCurrentUserInfo(): UserModel? {
        return AccountManager.INSTANCE.getUserInfo()
    }

    /**
     * 更新用户信息区: avatar, name and membership line; logged out shows the log-in prompt.
     */
    fun updateUserInfo() {
        val user = getCurrentUserInfo()
        // Both the login flag and the user object must be present, and either one missing shows
        // the logged-out state. Clearing the Glide request removes an avatar loaded earlier, so it
        // does not stay on screen after logout.
        if (!AccountManager.INSTANCE.isLogin() || user == null) {
            binding.ivAvatarVip.gone()
            Glide.with(binding.ivAvatar).clear(binding.ivAvatar)
            binding.tvNickname.text = binding.root.context.getString(R.string.mine_click_login)
            binding.tvDesc.text = ""
            return
        }
        Glide.with(binding.ivAvatar).load(user.image_url).into(binding.ivAvatar)
        binding.tvNickname.text = user.nick_name
        if (user.isVip) {
            binding.ivAvatarVip.visible()
            // Lifetime members see the lifetime line instead of an expiry date, and a null
            // vip_end_format is filled in as an empty string.
            binding.tvDesc.text = if (user.isLifeVip) {
                binding.root.context.getString(R.string.valid_lifetime)
            } else {
                binding.root.context.getString(R.string.mine_vip_time_expires, user.vip_end_format ?: "")
            }
        } else {
            binding.ivAvatarVip.gone()
            binding.tvDesc.text = binding.root.context.getString(R.string.upgrade_to_get_more_uses)
        }
    }

    /**
     * 当前会员状态: (PRO member, PRO lifetime, PLUS lifetime); all false when logged out.
     */
    fun checkCurrentVipStatus(): Triple<Boolean, Boolean, Boolean> {
        // Users who are not VIP get all three flags false, even when their member details list
        // lifetime entries.
        val user = getCurrentUserInfo() ?: return Triple(false, false, false)
        if (!user.isVip) {
            return Triple(false, false, false)
        }
        val details = user.memberDetails.orEmpty()
        // Lifetime counts if any detail entry of that tier is lifetime or the user's own flags say
        // so. For example, a PLUS lifetime detail next to top-level PRO flags gives isPlusLifetime
        // true, and a null memberDetails counts as empty.
        val isProLifetime = details.any { it.isProVip && it.isLifetime } || (user.isProVip && user.isLifeVip)
        val isPlusLifetime = details.any { it.isPlusVip && it.isLifetime } || (user.isPlusVip && user.isLifeVip)
        // The first value is the top-level PRO flag as it stands and is not taken from the
        // details.
        return Triple(user.isProVip, isProLifetime, isPlusLifetime)
    }
}
