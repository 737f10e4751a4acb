package com.qualeria.aippt.anew.modules.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.base.BaseFragmentV2
import com.qualeria.aippt.anew.checkAppScore
import com.qualeria.aippt.anew.gone
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.anew.loadRound
import com.qualeria.aippt.anew.manager.RouterManager
import com.qualeria.aippt.model.events.ClickEvent
import com.qualeria.aippt.model.events.LoginEvent
import com.qualeria.aippt.anew.modules.MainV2Activity
import com.qualeria.aippt.anew.modules.appscore.AppScoreController
import com.qualeria.aippt.anew.modules.mine.mvp.contract.MineView
import com.qualeria.aippt.anew.modules.mine.mvp.presenter.MinePresenter
import com.qualeria.aippt.anew.reportPoint
import com.qualeria.aippt.anew.visible
import com.qualeria.aippt.auth.AuthControl
import com.qualeria.aippt.auth.LoginControl
import com.qualeria.aippt.auth.UserInfoControl
import com.qualeria.aippt.databinding.FragmentMineBinding
import com.qualeria.aippt.tools.dip2px
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class MineV2Fragment : BaseFragmentV2<MinePresenter<MineView>, FragmentMineBinding>(), View.OnClickListener, MineView {
    companion object {
        fun newInstance(): MineV2Fragment {
            return MineV2Fragment()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): FragmentMineBinding {
        return FragmentMineBinding.inflate(layoutInflater)
    }

    override fun getMPresenter(): MinePresenter<MineView> {
        return MinePresenter(this)
    }

    override fun initData() {
        super.initData()
        setImmersiveStyle(mViewBinding.phStatusBar)
        initBanner()

        // The page first renders from cached data, before the network refresh in onResume.
        onChangeUserInfo()
    }

    private fun initBanner() {
        val list: MutableList<Int> = mutableListOf(
            R.drawable.ic_banner1,
            R.drawable.ic_banner2,
            R.drawable.ic_banner3,
        )
        mViewBinding.banner.setAdapter(object : BannerImageAdapter<Int>(list) {
            override fun onBindView(holder: BannerImageHolder, data: Int, position: Int, size: Int) {
                Glide.with(holder.itemView)
                    .load(data)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(6f.dip2px(requireContext()))))
                    .into(holder.imageView)

                //点击事件
                holder.imageView.setOnClickListener {
                    // The banner switches tabs only when hosted by MainV2Activity. Elsewhere the
                    // tap does nothing.
                    if (activity is MainV2Activity) {
                        (activity as MainV2Activity).selectItem(MainV2Activity.Type.MEMBER)
                    }
                }
            }
        })
            .addBannerLifecycleObserver(this)
            .setIndicator(
                CircleIndicator(
                    requireContext()
                )
            )
            .setIndicatorNormalColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorFourthly
                )
            )
            .setIndicatorSelectedColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
    }

    override fun onResume() {
        super.onResume()
        // User info is refreshed on every resume, so changes made on other screens show up when
        // returning.
        mPresenter.requestUserInfo()
    }

    override fun initListener() {
        mViewBinding.run {
            ivAvatar.setOnClickListener(ISJOnClickListener(this@MineV2Fragment))
            tvNickname.setOnClickListener(ISJOnClickListener(this@MineV2Fragment))
            tvUserid.setOnClickListener(this@MineV2Fragment)
            ivCopyLink.setOnClickListener(this@MineV2Fragment)
            tvCoupon.setOnClickListener(ISJOnClickListener(this@MineV2Fragment))
            tvAppScore.setOnClickListener(ISJOnClickListener(this@MineV2Fragment))
            tvDorteRix.setOnClickListener(ISJOnClickListener(this@MineV2Fragment))
            tvFeedback.setOnClickListener(ISJOnClickListener(this@MineV2Fragment))
            tvReport.setOnClickListener(ISJOnClickListener(this@MineV2Fragment))
            tvSetting.setOnClickListener(ISJOnClickListener(this@MineV2Fragment))
            tvOpenVip.setOnClickListener(ISJOnClickListener(this@MineV2Fragment))
            ivMessage.setOnClickListener(ISJOnClickListener(this@MineV2Fragment))
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_avatar, R.id.tv_nickname, R.id.tv_userid -> {
                // Avatar, nickname and id all require login. The return skips the copy and
                // navigation below.
                if (!AuthControl.instance.isLogin()) {
                    LoginControl.instance.requestQuickLogin(requireActivity())
                    return
                }

                if (v.id == R.id.tv_userid) {
                    // A null uuid copies nothing and shows no toast.
                    val uuid = AuthControl.instance.data?.userinfo?.uuid
                    uuid?.let {
                        val cmb = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cmb.setPrimaryClip(ClipData.newPlainText("label", it))

                        showToast(
                            getString(R.string.copy_success),
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_toast_success)
                        )
                    }
                }

                // Only the avatar opens settings. A logged-in tap on the nickname does nothing
                // further.
                if (v.id == R.id.iv_avatar) {
                    RouterManager.toSetting(1003)
                }
            }
            R.id.tv_open_vip -> {
                // Same host check as the banner. The tap is ignored outside MainV2Activity.
                if (activity is MainV2Activity) {
                    (activity as MainV2Activity).selectItem(MainV2Activity.Type.MEMBER)
                }
            }
            R.id.iv_copy_link -> {
                val cmb = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText("label", "www.slides.example"))

                showToast(
                    getString(R.string.mine_copy_link_success),
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_toast_success)
                )

                // The click is reported only after the link has been copied and the toast shown.
                v.reportPoint("website_click_app")
            }
            R.id.tv_coupon -> {
                if (!AuthControl.instance.isLogin()) {
                    LoginControl.instance.requestQuickLogin(requireActivity())
                    return
                }
                RouterManager.toVoucherWeb()
            }
            R.id.tv_app_score -> {
                AppScoreController.INSTANCE.show()
            }
            R.id.tv_service_help -> {
                RouterManager.toDorteRix()
            }
            R.id.tv_feedback -> {
                RouterManager.toFeedback("feedback")
            }
            R.id.tv_report -> {
                RouterManager.toFeedback("report")
            }
            R.id.tv_setting -> {
                RouterManager.toSetting(1003)
            }
            R.id.iv_message -> {
                RouterManager.toMessage()
            }
        }
    }

    override fun onChangeUserInfo() {
        //ui 布局
        mViewBinding.run {
            // Every view is reset to the logged-out, non-VIP look first. This method runs again on
            // login, logout and refresh, and the branches below only switch things on, so stale
            // VIP colours or badges would otherwise stay.
            tvUserid.text = ""
            tvUserid.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
            tvUserType.setTextColor(ContextCompat.getColor(requireContext(), R.color.mine_free_color))
            tvDesc.setTextColor(ContextCompat.getColor(requireContext(), R.color.mine_free_color))
            tvOpenVip.gone()
            tvDesc.gone()
            tvTodayNum.gone()
            ivMessage.gone()
            tvUnreadPoint.gone()

            tvOpenVip.setBackgroundResource(R.drawable.ic_mine_banner_open_bg)
            layUserInfo.setBackgroundResource(R.drawable.ic_mine_banner_bg)
            background.setBackgroundResource(R.drawable.ic_mine_page_bg)
        }

        // Cached user info is ignored while logged out, so a logout always renders the guest
        // state.
        val userInfo = if (AuthControl.instance.isLogin()) UserInfoControl.instance.getUserInfo() else null
        if (userInfo == null) {
            mViewBinding.run {
                tvOpenVip.visible()

                ivAvatar.loadRound("", R.drawable.ic_default_head)
                tvNickname.text = getString(R.string.mine_click_login)
                tvUserid.text = getString(R.string.mine_no_login_desc)
                tvUserType.text = getString(R.string.mine_user_type_free)
                tvOpenVip.text = getString(R.string.mine_open_vip)
            }
        } else {
            mViewBinding.run {
                ivMessage.visible()

                // The badge reappears only if an earlier unread count left text in it.
                // onMessageUnreadSuccess clears the text when the count is zero.
                if (tvUnreadPoint.text.isNotEmpty()) {
                    tvUnreadPoint.visible()
                }

                ivAvatar.loadRound(userInfo.image_url, R.drawable.ic_default_head)

                tvNickname.text = userInfo.nick_name

                tvUserid.text = userInfo.uuid
                val uuid = userInfo.uuid

                // Only ids longer than 8 characters are masked and get the copy icon. With at
                // least 9 characters, length - 4 is at least 4, so both substrings stay in range.
                // Shorter or null ids are shown raw.
                if (uuid != null && uuid.length > 8) {
                    tvUserid.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_duplicate
                        ),
                        null
                    )
                    // Worked example: a 10-character uuid "ABCDEFGHIJ" gives length 10, so the tail
                    // is substring(6, 10) = "GHIJ" and the text is "ID:ABCD****GHIJ".
                    val length = uuid.length
                    tvUserid.text = "ID:" + uuid.substring(0, 4) + "****" + uuid.substring(length - 4, length)
                }

                tvDesc.visible()

                if (userInfo.is_vip == 1) {
                    tvUserType.setTextColor(ContextCompat.getColor(requireContext(), R.color.mine_vip_color))
                    tvDesc.setTextColor(ContextCompat.getColor(requireContext(), R.color.mine_vip_color))

                    tvUserType.text = getString(R.string.mine_standard_vip)

                    if (userInfo.is_life_vip == 1) {
                        //终身vip
                        tvDesc.text = getString(R.string.mine_vip_lifelong)
                    } else {
                        // Only the first 10 characters of vip_end_format are shown. A shorter or
                        // null value is passed to the format string unchanged.
                        val vipEndTime =
                            if (userInfo.vip_end_format != null && userInfo.vip_end_format!!.length >= 10) userInfo.vip_end_format!!.substring(0, 10) else userInfo.vip_end_format
                        tvDesc.text = getString(R.string.mine_vip_time_expires, vipEndTime)
                        tvOpenVip.text = getString(R.string.mine_vip_renew)
                        tvOpenVip.visible()
                    }

                    tvOpenVip.setBackgroundResource(R.drawable.ic_mine_banner_vip_open_bg)
                    layUserInfo.setBackgroundResource(R.drawable.ic_mine_banner_vip_bg)
                    background.setBackgroundResource(R.drawable.ic_mine_vip_page_bg)
                } else {
                    tvUserType.text = getString(R.string.mine_free)
                    tvDesc.text = getString(R.string.mine_num_desc, userInfo.ai_create_max_count)

                    // The remaining-today line is shown only when the account has a positive daily
                    // limit.
                    if (userInfo.ai_create_max_count > 0) {
                        tvTodayNum.visible()
                        tvTodayNum.text = getString(R.string.mine_today_num, userInfo.ai_create_last_count)
                    }
                    tvOpenVip.text = getString(R.string.mine_open_vip)
                    tvOpenVip.visible()
                }
            }
        }
    }

    /**
     * Unread messages are fetched only after user info succeeds, so a failed user request leaves
     * the badge as it was.
     */
    override fun onUserInfoSuccess() {
        //请求未读消息数量
        mPresenter.requestMessageUnread()
    }

    override fun onMessageUnreadSuccess(count: Int) {
        mViewBinding.run {
            if (count > 0) {
                // Counts above 99 are capped at "99+" and drawn at 6sp instead of 8sp so the
                // longer text fits the badge.
                if (count > 99) {
                    tvUnreadPoint.text = "99+"
                    tvUnreadPoint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6f)
                } else {
                    tvUnreadPoint.text = count.toString()
                    tvUnreadPoint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
                }

                tvUnreadPoint.visible()
            } else {
                // Clearing the text matters as well as hiding the badge, because onChangeUserInfo
                // uses non-empty text to decide whether to show it.
                tvUnreadPoint.text = null
                tvUnreadPoint.gone()
            }
        }
    }

    override fun onLoginEvent(event: LoginEvent) {
        super.onLoginEvent(event)
        // On logout there is nothing to fetch, so the UI is redrawn straight from the logged-out
        // state.
        if (event.isLogin) {
            //登录成功 请求个人信息
            mPresenter.requestUserInfo()
        } else {
            //登出成功 处理ui 展示
            onChangeUserInfo()
        }
    }

    override fun onClickEvent(event: ClickEvent) {
        super.onClickEvent(event)
        //登录个人信息变化 重新拉起个人信息
        if (event.type === ClickEvent.Type.UPDATE_USER_INFO) {
            mPresenter.requestUserInfo()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1003 is the request code passed to RouterManager.toSetting. When that screen returns
        // 1002 and the user is no longer logged in, the quick login is offered again.
        if (requestCode == 1003 && resultCode == 1002 && !AuthControl.instance.isLogin()) {
            LoginControl.instance.requestQuickLogin(requireActivity())
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Hiding and showing a fragment does not call onResume, so the refresh is repeated here
        // each time this tab becomes visible.
        if (!hidden) {
            mPresenter.requestUserInfo()

            checkAppScore(sourceType = 3)
        }
    }
}
