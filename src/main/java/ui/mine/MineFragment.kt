/*
 * Shows the account page: it builds its view binding by hand from the layout, fills a header with
 * avatar, nickname, masked ID, membership icons and a VIP card, and sends each tap to login,
 * settings, purchase, feedback, points or other screens. updateUserInfo first resets every header
 * view to a neutral look. It then applies guest or logged-in values and one HeaderState picked by
 * membership tier. It runs again on init, on a connected network emission, on an UPDATE_USER_INFO
 * click event and on login events. Presenter calls in onResume and onHiddenChanged reload member
 * data, and every method that reads binding depends on createBinding having built it.
 */
package ui.mine

import com.qualeria.aippt.modules.mine.adapter.MineBannerAdapter
import app.analytics.AnalyticsTracker
import app.analytics.AppGlobals
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Placeholder
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import app.attach.BaseFragment as BaseMvpFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseActivity
import com.qualeria.aippt.model.BannerModel
import com.qualeria.aippt.model.events.ClickEvent
import com.qualeria.aippt.modules.account.activity.setting.SettingActivity
import com.qualeria.aippt.modules.message.activity.MessageActivity
import com.qualeria.aippt.modules.mine.ExchangeMemberActivity
import com.qualeria.aippt.modules.mine.activity.DorteRixActivity
import com.qualeria.aippt.modules.mine.controller.QuaroLinController
import com.qualeria.aippt.modules.scancode.ScanCodeActivity
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView
import com.qualeria.aippt.widget.round.NewRoundImageView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import app.api.PointsApi as MineApi
import app.attach.PickerView as IBaseView
import app.login2.AccountManager
import app.login2.AppRouter
import app.login2.PaymentScenes
import com.qualeria.aippt.constant.Url
import databinding.FragmentMineBinding
import databinding.IncludeMineVipBinding
import com.qualeria.aippt.modules.appscore.AppScoreDialog
import app.session.UserSession
import app.view.dpToPx
import app.view.setGone
import app.view.setVisible
import app.view.trackButtonClick
import com.qualeria.aippt.checkAppScore
import com.qualeria.aippt.toLogin
import app.view.trackEvent
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import ui.ThrottledClickListener
import app.presenter.Presenter as BasePresenter
import com.qualeria.aippt.net.NetTask as NetworkClients
import app.network.NetworkLiveData
import app.network.NetworkState
import app.annotation.PageName as PageInfo
import presentation.MinePresenter
import app.api4.DesignApi as PayService
import app.activity2.ActivityStack

/**
 * The page name and the ARouter route path register this fragment; callers that navigate to it
 * must use the same "/main/mine" string.
 */
@PageInfo(name = "3")
@Route(path = "/main/mine")
class MineFragment : BaseMvpFragment<MinePresenter, FragmentMineBinding>(), View.OnClickListener, IBaseView {

    override fun getTitle(): String {
        return "mine"
    }
    
    /**
     * Stays null until initViews creates it; onLoginEvent reaches it with ?., so a logout before
     * initViews clears nothing.
     */
    var worksController: QuaroLinController? = null
    /**
     * This class only ever assigns 0. While it is 0, updateUserInfo hides tvIdentity, and nothing
     * here shows that view again.
     */
    var userType = 0
    /**
     * Built on first access in initViews from the three carousel drawables in getList, each
     * wrapped as a BannerModel with that resource id; the list order is the page order.
     */
    val bannerAdapter by lazy { MineBannerAdapter(getList().map { BannerModel(resId = it) }) }
    /**
     * Refreshes only when the reported network state is connected. A null state is ignored.
     */
    val networkListener = Observer<NetworkState> { state ->
        if (state?.isConnected == true) {
            // Redraws the header on every connected emission, including repeated ones, because no
            // previous state is compared.
            updateUserInfo()
        }
    }

    /**
     * Inflates mine_fragment without a parent and resolves each child with findRequired, so a
     * layout missing any listed id fails here with the resource name in the message. The vip_view
     * children are grouped into IncludeMineVipBinding, which is then passed with the root views
     * into FragmentMineBinding. Both constructors take positional arguments, so their order must
     * match the binding classes' parameter order.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.mine_fragment, null, false)
        val ivTopBg = view.findRequired<ImageView>(R.id.iv_top_bg)
        val vipView = view.findRequired<View>(R.id.vip_view)
        val banner = vipView.findRequired<Banner<*, *>>(R.id.banner_0069)
        // The result is discarded; the lookup only makes a layout without this Flow fail at
        // creation.
        vipView.findRequired<Flow>(R.id.placeholder_flow)
        val ivPointsIcon = vipView.findRequired<AppCompatImageView>(R.id.iv_points_icon)
        val ivPointsArrow = vipView.findRequired<AppCompatImageView>(R.id.iv_points_arrow)
        val ivVipBg = vipView.findRequired<ImageView>(R.id.iv_vip_bg)
        // vip_view must be a ConstraintLayout or this cast throws. The same object is passed as
        // the include root and as vipCard, so background changes on vipCard apply to the whole
        // card.
        val vipCard = vipView as ConstraintLayout
        // Kept only as a presence check, like the Flow lookup above.
        vipView.findRequired<Placeholder>(R.id.id_0343)
        val tvVipExpire = vipView.findRequired<TextView>(R.id.tv_vip_expire)
        val tvUpgrade = vipView.findRequired<TextView>(R.id.tv_upgrade)
        val tvPoints = vipView.findRequired<TextView>(R.id.tv_points)
        val tvSaved = vipView.findRequired<TextView>(R.id.tv_saved)
        val includeVip = IncludeMineVipBinding(
            vipCard, banner, ivPointsIcon, ivPointsArrow, ivVipBg,
            vipCard, tvVipExpire, tvUpgrade, tvPoints, tvSaved
        )
        val ivAvatar = view.findRequired<NewRoundImageView>(R.id.iv_avatar_01f1)
        val ivTag = view.findRequired<ImageView>(R.id.iv_tag)
        val ivCopyWebsite = view.findRequired<ImageView>(R.id.iv_copy_website)
        val ivMessage = view.findRequired<ImageView>(R.id.iv_message_022a)
        val ivScan = view.findRequired<ImageView>(R.id.iv_scan)
        val ivVipTag = view.findRequired<ImageView>(R.id.iv_vip_tag)
        val llMemberIcons = view.findRequired<LinearLayout>(R.id.ll_member_icons)
        val statusBarPlaceholder = view.findRequired<Placeholder>(R.id.status_bar_placeholder)
        val rvWorks = view.findRequired<BaseEpoxyRecyclerView>(R.id.rv_works)
        // Presence check only; the scroll view is not stored in the binding.
        view.findRequired<NestedScrollView>(R.id.mine_scroll_view)
        val tvRate = view.findRequired<TextView>(R.id.tv_rate)
        val tvCoupon = view.findRequired<TextView>(R.id.tv_coupon_0476)
        val tvExchange = view.findRequired<TextView>(R.id.tv_exchange)
        val tvFeedback = view.findRequired<TextView>(R.id.tv_feedback_049d)
        val tvNickname = view.findRequired<TextView>(R.id.tv_nickname_04ce)
        val tvReport = view.findRequired<TextView>(R.id.tv_report_04f4)
        val tvHelp = view.findRequired<TextView>(R.id.tv_help)
        val tvSetting = view.findRequired<TextView>(R.id.tv_setting_04fc)
        val tvStudentCertification = view.findRequired<TextView>(R.id.tv_student_certification)
        val tvIdentity = view.findRequired<TextView>(R.id.tv_identity)
        val tvUserId = view.findRequired<TextView>(R.id.tv_user_id)
        // The inflated root must itself be a ConstraintLayout for this cast to succeed.
        return FragmentMineBinding(
            view as ConstraintLayout, ivTopBg, includeVip, ivAvatar, ivTag, ivCopyWebsite,
            ivMessage, ivScan, ivVipTag, llMemberIcons, statusBarPlaceholder, rvWorks,
            tvRate, tvCoupon, tvExchange, tvFeedback, tvNickname, tvReport, tvHelp,
            tvSetting, tvStudentCertification, tvIdentity, tvUserId
        )
    }

    // 查找必需的子视图，缺失时按资源名报错
    private inline fun <reified T : View> View.findRequired(id: Int): T =
        ViewBindings.findChildViewById<View>(this, id) as T?
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

    /**
     * Each call returns a new MinePresenter whose view is this fragment; other methods in this
     * class also create their own presenters rather than reusing this one.
     */
    override fun getBasePresenter(): BasePresenter =
        MinePresenter(this)

    /**
     * Sets up the banner, loads banner data, draws the header once, attaches the works list and
     * starts watching the network. It reads binding throughout, so it must run after
     * createBinding.
     */
    override fun initViews() {
        binding.run {
            setStatusBarHeight(statusBarPlaceholder)
            (includeVip.banner as Banner<BannerModel, MineBannerAdapter>).apply {
                // The adapter is typed for BannerModel, which is why the banner is cast to
                // Banner<BannerModel, MineBannerAdapter> just above.
                setAdapter(bannerAdapter)
                // Ties the banner to this fragment's lifecycle so the banner library can react to
                // the fragment starting and stopping.
                addBannerLifecycleObserver(this@MineFragment)
                setIndicator(CircleIndicator(this@MineFragment.context))
                // Unselected dots use black15 and the current page dot uses red.
                setIndicatorNormalColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.black15
                    )
                )
                setIndicatorSelectedColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.red
                    )
                )
            }
            // A separate presenter from getBasePresenter; its view is this fragment, which is cast
            // to IBaseView to observe the request.
            val presenter = MinePresenter(this@MineFragment)
            // The two literals differ and the comparison is case-sensitive, so the negation is
            // true and the banner list is requested on every initViews; the result goes to
            // onBannerListLoaded.
            if (!"yingyongbao".equals("google", ignoreCase = false)) {
                app.net.download.NetworkClients.create(MineApi::class.java).getBannerList()
                    .observe(presenter.view as IBaseView) { presenter.onBannerListLoaded(it) }
            }
        }
        // Draws the header from the current AccountManager state before any network or login event
        // arrives.
        updateUserInfo()
        
        // 初始化作品展示功能
        worksController = QuaroLinController().apply {
            // 设置分享作品点击监听
            setOnShareWorksClickListener { work ->
                Toast.makeText(context, "分享作品: ${work.title}", Toast.LENGTH_SHORT).show()
            }
            
            // 设置作品点击监听
            setOnItemClickListener { work ->
                Toast.makeText(context, "点击作品: ${work.title}", Toast.LENGTH_SHORT).show()
            }
        }
        
        // 设置 EpoxyRecyclerView
        binding.rvWorks.setControllerAndBuildModels(worksController!!)

        // Uses this fragment as the lifecycle owner, so networkListener only gets emissions while
        // the fragment's lifecycle allows.
        NetworkLiveData.getInstance(context).observe(this, networkListener)
        // The same visit event is sent again from onHiddenChanged each time the page is shown.
        binding.root.trackEvent("visit_my_page_app", null)
    }

    /**
     * Every listener here ends in onClick, so a new clickable view needs both a line here and a
     * branch there.
     */
    override fun initData() {
        binding.run {
            // Most views are wrapped in ThrottledClickListener. tvUserId and ivCopyWebsite below
            // get the fragment directly, so their repeated taps reach onClick without that
            // wrapper.
            ivAvatar.setOnClickListener(ThrottledClickListener(this@MineFragment))
            tvNickname.setOnClickListener(ThrottledClickListener(this@MineFragment))
            tvUserId.setOnClickListener(this@MineFragment)
            ivCopyWebsite.setOnClickListener(this@MineFragment)
            tvExchange.setOnClickListener(ThrottledClickListener(this@MineFragment))
            tvCoupon.setOnClickListener(ThrottledClickListener(this@MineFragment))
            tvRate.setOnClickListener(ThrottledClickListener(this@MineFragment))
            tvHelp.setOnClickListener(ThrottledClickListener(this@MineFragment))
            tvFeedback.setOnClickListener(ThrottledClickListener(this@MineFragment))
            tvReport.setOnClickListener(ThrottledClickListener(this@MineFragment))
            tvSetting.setOnClickListener(ThrottledClickListener(this@MineFragment))
            includeVip.tvUpgrade.setOnClickListener(ThrottledClickListener(this@MineFragment))
            ivMessage.setOnClickListener(ThrottledClickListener(this@MineFragment))
            ivScan.setOnClickListener(ThrottledClickListener(this@MineFragment))
            tvStudentCertification.setOnClickListener(ThrottledClickListener(this@MineFragment))
            includeVip.tvPoints.setOnClickListener(ThrottledClickListener(this@MineFragment))
            includeVip.ivPointsArrow.setOnClickListener(ThrottledClickListener(this@MineFragment))
            includeVip.ivPointsIcon.setOnClickListener(ThrottledClickListener(this@MineFragment))
        }
    }

    /**
     * Returns at once when the fragment has no context, because the steps below call
     * requireContext and getString. It works in three stages: reset all header views, apply the
     * guest or logged-in fields, then choose and apply one HeaderState.
     */
    fun updateUserInfo() {
        context ?: return
        // The reset must clear the ID text and copy icon, because the logged-in branch only sets
        // them for a uuid longer than 8 characters.
        binding.tvUserId.text = ""
        binding.ivVipTag.setGone()
        // Icons are appended at the end of this method, so without this clear each refresh would
        // add another row.
        binding.llMemberIcons.removeAllViews()
        binding.tvUserId.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.includeVip.tvVipExpire.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray12))
        listOf(
            binding.includeVip.tvUpgrade, binding.includeVip.tvVipExpire, binding.includeVip.tvSaved,
            binding.ivMessage, binding.ivScan, binding.ivTag
        ).forEach { it.setGone() }
        // With userType at 0, tvIdentity is hidden on every call.
        if (userType == 0) {
            binding.tvIdentity.setGone()
        }
        binding.includeVip.tvUpgrade.setBackgroundResource(R.drawable.bg_except_for_vip_members)
        binding.includeVip.vipCard.setBackgroundResource(R.drawable.bg_vip_member_expired)
        // Only a default; it is replaced by homeState.buttonTextRes near the end of the method.
        binding.ivTopBg.setBackgroundResource(R.drawable.top_vip_band)
        context?.let { context ->
            binding.llMemberIcons.dividerDrawable = ContextCompat.getDrawable(context, R.drawable.vertical_divider)
        }
        // Reads the width from system resources, not from the fragment's window. For example, with
        // 1080 px and dpToPx returning 525 for 175, the nickname may span 555 px.
        val widthPixels = Resources.getSystem().displayMetrics.widthPixels
        var maxWidth = widthPixels - dpToPx(requireContext(), 175f)
        binding.tvNickname.maxWidth = maxWidth
        val user = AccountManager.getUser()
        // The header counts as logged in only when the login flag is set and a user object exists;
        // otherwise the guest branch runs.
        if (AccountManager.isLoggedIn() && user != null) {
            binding.ivMessage.setVisible()
            binding.ivScan.setVisible()
            binding.includeVip.tvVipExpire.setVisible()
            Glide.with(binding.ivAvatar.context).load(user.avatar.orEmpty()).into(binding.ivAvatar)
            // A nickname longer than 8 characters is cut to 8 plus "...", so "abcdefghij" becomes
            // "abcdefgh...". Exactly 8 characters are kept whole, and a null nickname counts as
            // length 0 and sets null text.
            binding.tvNickname.text = if ((user.nickname?.length ?: 0) > 8) {
                "${user.nickname?.substring(0, 8)}..."
            } else user.nickname
            // Members get a narrower limit (241 dp instead of 175) to leave room for the VIP tag
            // shown beside the nickname.
            if (user.isMember) {
                maxWidth = Resources.getSystem().displayMetrics.widthPixels - dpToPx(requireContext(), 241f)
                binding.tvNickname.maxWidth = maxWidth
                binding.ivVipTag.setVisible()
            }
            // A uuid longer than 8 is masked to its first and last 4 characters, so "1234567890"
            // shows "ID:1234****7890" with a copy icon. A shorter or null uuid leaves the ID blank
            // from the reset.
            user.uuid?.let {
                if (it.length > 8) {
                    val drawableLeft = ContextCompat.getDrawable(requireContext(), R.drawable.ic_copy)
                    binding.tvUserId.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableLeft, null)
                    binding.tvUserId.text = "ID:".plus(it.substring(0, 4)).plus("****").plus(it.substring(it.length - 4, it.length))
                }
            }
        } else {
            Glide.with(binding.ivAvatar.context).load("").into(binding.ivAvatar)
            // Guests see the log-in and register labels in the nickname and ID fields; tapping
            // either one goes to login in onClick.
            binding.tvNickname.text = getString(R.string.log_in)
            binding.tvUserId.text = getString(R.string.register)
        }

        // The first match wins: a null user, then super member, then memberType 3, personal
        // member, education member, and otherwise non-member. A super member who is also an
        // education member therefore gets the super style with an extra education icon. Only the
        // non-member state sets costLessMessage, only the personal state sets showOpenVipButtons
        // to true, and the null-user state alone passes showMessageGroup as false. Fields not
        // passed take HeaderState's defaults.
        val homeState = if (user == null) {
            HeaderState(
                bgResId = R.drawable.non_member_center_bg,
                message = getString(R.string.not_opened),
                messageColor = requireContext().getColor(R.color.red),
                vipNameColor = requireContext().getColor(R.color.gray12),
                buttonBgResId =  R.drawable.bg_except_for_vip_members,
                vipHorizontalDrawableResId = R.drawable.bg_vip_member_expired,
                buttonTextRes = R.drawable.top_vip_band,
                instructions =  ContextCompat.getColor(requireContext(), R.color.gray12),
                id = "",
                iconIds = emptyList(),
                showMessageGroup = false,
            )
        } else if (user.isSuperMember) {
            //超级会员
            val iconIds = mutableListOf<Int>()
            // The super icon always comes first, and the icons that follow are added in the order
            // below.
            iconIds.add(R.drawable.super_member_pic) // 超级会员图标
            if (user.memberType == 3) {
                iconIds.add(R.drawable.member_pic) // VIP会员图标
            }
            // Expiry times are compared as values. For example, memberType 2 with the same super
            // and member expiry adds no personal icon.
            if ((user.memberType == 1 || user.memberType == 2) && user.superExpireTime != user.memberExpireTime) {
                iconIds.add(R.drawable.personal_member_pic) // 个人会员图标
            }
            if (user.isEduMember) {
                iconIds.add(R.drawable.edu_member_pic) // 教育会员图标
            }
            // The subtitle shows the first 10 characters of superExpireTime through member_id; a
            // null time passes an empty string.
            HeaderState(
                bgResId = R.drawable.junior_member_center_bg,
                message = getString(R.string.vip_expire_message),
                messageColor = requireContext().getColor(R.color.orange),
                vipNameColor = requireContext().getColor(R.color.red),
                buttonBgResId = R.drawable.bg_vip_member_overdue,
                vipHorizontalDrawableResId = R.drawable.bg_vip_member,
                buttonTextRes =  R.drawable.button_upgrade_to_super_member,
                instructions = ContextCompat.getColor(requireContext(), R.color.blue),
                id = getString(R.string.member_id, user.superExpireTime?.take(10) ?: ""),
                iconIds = iconIds
            )
        } else if (user.memberType == 3) {
            //vip会员
            val iconIds = mutableListOf<Int>()
            // Education membership adds a second icon after the VIP one.
            iconIds.add(R.drawable.member_pic) // VIP会员图标
            if (user.isEduMember) {
                iconIds.add(R.drawable.edu_member_pic) // 教育会员图标
            }
            // A permanent member sees the fixed support message; otherwise the first 10 characters
            // of memberExpireTime, or empty when null, fill member_id.
            HeaderState(
                bgResId = R.drawable.bg_mine_vip_a,
                message = getString(R.string.not_opened),
                messageColor = requireContext().getColor(R.color.red),
                vipNameColor = requireContext().getColor(R.color.theme_color_text_low),
                buttonBgResId =  R.drawable.bg_vip_button_b,
                vipHorizontalDrawableResId = R.drawable.img_vip_horizontal_b,
                buttonTextRes = R.drawable.bg_vip,
                instructions =  ContextCompat.getColor(requireContext(), R.color.theme_color_text_low),
                id =  if(user.isPermanent) getString(R.string.expire_support_aippt_message) else getString(R.string.member_id, user.memberExpireTime?.take(10) ?: ""),
                iconIds = iconIds
            )
        } else if (user.isPersonalMember) {
            //个人会员
            val iconIds = mutableListOf<Int>()
            // Education membership adds a second icon after the personal one.
            iconIds.add(R.drawable.personal_member_pic) // 个人会员图标
            if (user.isEduMember) {
                iconIds.add(R.drawable.edu_member_pic) // 教育会员图标
            }
            // This is the only state that passes showOpenVipButtons = true, so tvUpgrade is shown
            // for personal members from this call.
            HeaderState(
                bgResId = R.drawable.bg_mine_vip_b,
                message = getString(R.string.not_opened),
                messageColor = requireContext().getColor(R.color.red),
                vipNameColor = requireContext().getColor(R.color.theme_color_text_chief),
                buttonBgResId =  R.drawable.bg_vip_button_a,
                vipHorizontalDrawableResId = R.drawable.img_vip_horizontal_a,
                buttonTextRes = R.drawable.top_personal_vip,
                instructions =  ContextCompat.getColor(requireContext(), R.color.instructions_grey),
                id =  if(user.isPermanent) getString(R.string.expire_support_aippt_message) else getString(R.string.member_id, user.memberExpireTime?.take(10) ?: ""),
                showOpenVipButtons = true,
                iconIds = iconIds
            )
        } else if (user.isEduMember) {
            //教育会员
            HeaderState(
                bgResId = R.drawable.bg_mine_vip_c,
                message = getString(R.string.not_opened),
                messageColor = requireContext().getColor(R.color.red),
                vipNameColor = requireContext().getColor(R.color.vip_name_gold),
                buttonBgResId =  R.drawable.bg_vip_button_b,
                vipHorizontalDrawableResId = R.drawable.img_vip_horizontal_b,
                buttonTextRes =  R.drawable.bg_vip,
                instructions = ContextCompat.getColor(requireContext(), R.color.theme_color_text_low),
                id = getString(R.string.member_id, user.eduExpireTime.take(10)),
                iconIds = listOf(R.drawable.edu_member_pic),
            )
        } else {
            //非会员
            HeaderState(
                bgResId = R.drawable.non_member_center_bg,
                message = getString(R.string.not_opened),
                messageColor = requireContext().getColor(R.color.red),
                vipNameColor = requireContext().getColor(R.color.gray12),
                buttonBgResId =  R.drawable.bg_except_for_vip_members,
                vipHorizontalDrawableResId = R.drawable.bg_vip_member_expired,
                buttonTextRes = R.drawable.top_vip_band,
                instructions =  ContextCompat.getColor(requireContext(), R.color.gray12),
                id = getString(R.string.used_times, user.usageCount),
                iconIds = listOf(R.drawable.non_vip_member_pic),
                costLessMessage = if (user.usageCount > 0) getString(R.string.saved_amount_text, user.savedAmount) else null
            )
        }
        // Applies the chosen state to the VIP card. The edu state shows only the education icon
        // and eduExpireTime's first 10 characters. The non-member state shows used_times with
        // usageCount and a non-member icon.
        binding.includeVip.run {
            ivVipBg.setImageResource(homeState.bgResId)
            tvUpgrade.apply {
                text = homeState.message
                setTextColor(homeState.messageColor)
            }
            tvPoints.apply {
                setTextColor(homeState.vipNameColor)
                // The points icon is tinted with the same color as the points text so the two
                // match for each tier.
                ivPointsIcon.setColorFilter(homeState.vipNameColor)
                // Guests and users without points show 0 through mookoo_name.
                text = getString(R.string.mookoo_name, user?.points ?: 0)
            }
            tvUpgrade.setBackgroundResource(homeState.buttonBgResId)
            vipCard.setBackgroundResource(homeState.vipHorizontalDrawableResId)
            tvVipExpire.apply {
                setTextColor(homeState.instructions)
                text = homeState.id
            }
            
            // Visibility comes only from showOpenVipButtons, which overrides the earlier reset in
            // both directions.
            if (homeState.showOpenVipButtons) {
                tvUpgrade.setVisible()
            } else {
                tvUpgrade.setGone()
            }
            // Shown only when costLessMessage is non-null. For example, a non-member with
            // usageCount 0 gets null and the view is hidden, while usageCount 3 shows
            // saved_amount_text with savedAmount.
            tvSaved.apply {
                homeState.costLessMessage?.let { costLessMessage ->
                    setVisible()
                    text = costLessMessage
                }?:let {
                    setGone()
                }
            }
            // The points text, arrow and icon are shown or hidden together; all three also share
            // one click branch in onClick.
            if(homeState.showMessageGroup){
                tvPoints.setVisible()
                ivPointsArrow.setVisible()
                ivPointsIcon.setVisible()
            }else{
                tvPoints.setGone()
                ivPointsArrow.setGone()
                ivPointsIcon.setGone()
            }
        }
        // Replaces the default top background set during the reset with the chosen state's
        // resource.
        binding.ivTopBg.setBackgroundResource(homeState.buttonTextRes)
        // Adds one ImageView per icon id in list order; the container was emptied at the start, so
        // the row holds only this state's icons.
        homeState.iconIds.forEach { iconIds ->
            val imageView = ImageView(context)
            imageView.setImageResource(iconIds)
            binding.llMemberIcons.addView(imageView)
        }
    }

    /**
     * Dispatches on the view id. Each branch that returns early calls
     * SensorsDataAutoTrackHelper.trackViewOnClick itself, because the call at the end of the
     * method would be skipped; a new early return must do the same.
     */
    override fun onClick(v: View?) {
        when (val id = v?.id) {
            // A logged-in user opens the purchase flow at once. A guest is sent to login with the
            // same action as a callback. Tracking runs in both cases, with is_login 1 or 0 and
            // is_vip from vipStatus, or 0 without a user.
            R.id.tv_upgrade -> {//进入升级活动购买
                val user = AccountManager.getUser()
                val isLogin = if (AccountManager.isLoggedIn()) 1 else 0
                val afterLogin = { AppRouter.openVipPurchase() }
                if (isLogin != 0) {
                    afterLogin()
                } else {
                    activity?.let { it.toLogin(afterLogin) }
                }
                val entity = hashMapOf<String, Any>(
                    "is_login" to isLogin,
                    "is_vip" to (user?.vipStatus ?: 0)
                )
                val root = binding.root
                root.trackEvent("me_page_upgrade_click", entity)
                root.trackButtonClick("Me_UpgradeClick", entity)
            }

            // Guests tapping the avatar, nickname or ID are sent to login, and a sign-in click is
            // tracked. Logged-in users continue to the id-specific handling below.
            R.id.iv_avatar_01f1, R.id.tv_nickname_04ce, R.id.tv_user_id -> {
                if (!AccountManager.isLoggedIn()) {
                    activity?.let { it.toLogin() }
                    binding.root.trackEvent("me_page_signin_click", null)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // Opening settings from the avatar or nickname needs a connection; offline, only
                // the toast shows.
                if (id == R.id.iv_avatar_01f1 || id == R.id.tv_nickname_04ce) {
                    if (!NetworkState.isNetworkConnected(context)) {
                        showToastMessage(
                            getString(R.string.the_current_network_is_unavailable_please_check_the_network_settings),
                            null
                        )
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    //跳转 个人信息设置页面
                    AppRouter.instance.start(SettingActivity::class.java, null)
                    AnalyticsTracker.track(
                        "personal_center_menu_click_android", mapOf("source_location" to "base_data")
                    )
                }
                // Copies the full uuid, not the masked text. Nothing happens when the user or uuid
                // is null.
                if (id == R.id.tv_user_id) {
                    AccountManager.getUser()?.let { user ->
                        user.uuid?.let {
                            val clipboard =
                                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clip = ClipData.newPlainText("label", it)
                            clipboard.setPrimaryClip(clip)
                            showToastMessage(
                                getString(R.string.copy_success),
                                ContextCompat.getDrawable(requireContext(), R.drawable.toast_icon)
                            )
                            AnalyticsTracker.track(
                                "personal_center_menu_click_android", mapOf("source_location" to "copy_id")
                            )
                        }
                    }
                }
            }

            // Settings opens only when the network is connected, using the same offline toast as
            // the other guarded entries.
            R.id.tv_setting_04fc -> { //跳转 设置页面
                if (!NetworkState.isNetworkConnected(context)) {
                    showToastMessage(
                        getString(R.string.the_current_network_is_unavailable_please_check_the_network_settings),
                        null
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                AppRouter.instance.start(SettingActivity::class.java, null)
            }

            // After copying, three separate analytics calls record the tap.
            R.id.iv_copy_website -> {//复制官网地址
                val clipboard =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", "www.slides.example")
                clipboard.setPrimaryClip(clip)
                showToastMessage(
                    getString(R.string.website_address_copied),
                    ContextCompat.getDrawable(requireContext(), R.drawable.toast_icon)
                )
                AnalyticsTracker.trackEventName(AppGlobals.analytics, "website_click_app")
                v.trackEvent("website_click_app", null)
                AnalyticsTracker.track(
                    "personal_center_menu_click_android", mapOf("source_location" to "official_web")
                )
            }

            // The analytics call runs before the login check, so guest taps are counted too.
            R.id.tv_exchange -> {//会员兑换
                AnalyticsTracker.track(
                    "personal_center_menu_click_android", mapOf("source_location" to "vip_coupon_exchange")
                )
                if (!AccountManager.isLoggedIn()) {
                    activity?.let { it.toLogin() }
                } else {
                    AppRouter.instance.start(ExchangeMemberActivity::class.java, null)
                }
            }

            // Guests go to login; logged-in users open the person-center web page with half=true.
            R.id.tv_coupon_0476 -> {//我的优惠券
                AnalyticsTracker.track(
                    "personal_center_menu_click_android", mapOf("source_location" to "coupon_function")
                )
                if (!AccountManager.isLoggedIn()) {
                    activity?.let { it.toLogin() }
                } else {
                    AppRouter.openUrl(AppRouter.instance,
                        Url.getH5Url(String.format("/web-view/person-center/index.html?half=%s", true))
                    , null, 0, false, 14)
                }
            }

            // Uses the top activity from ActivityStack rather than this fragment's activity.
            // Because of the literal comparison, guests are always sent to login. Logged-in users
            // get the score dialog only when the top activity is a BaseActivity; otherwise nothing
            // happens.
            R.id.tv_rate -> { //软件评分
                val activity = ActivityStack.getTopActivity()
                if (activity != null) {
                    if (!AccountManager.isLoggedIn() && !"yingyongbao".equals("google", ignoreCase = false)) {
                        activity.toLogin()
                    } else if (activity is BaseActivity<*, *>) {
                        AppScoreDialog().show(activity.supportFragmentManager, "app_score_dialog")
                    }
                }
            }

            R.id.tv_help -> { //跳转 服务帮助页面
                AppRouter.instance.start(DorteRixActivity::class.java, null)
            }

            // Offline taps show the toast and return before the feedback event is tracked.
            R.id.tv_feedback_049d -> { //问题反馈页面
                if (!NetworkState.isNetworkConnected(context)) {
                    showToastMessage(
                        getString(R.string.the_current_network_is_unavailable_please_check_the_network_settings),
                        null
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                AnalyticsTracker.track(
                    "personal_center_menu_click_android", mapOf("source_location" to "opinion_feedback")
                )
                AppRouter.instance.openFeedback(1)
            }

            R.id.tv_report_04f4 -> {
                // Opens feedback with 2, while the feedback entry above passes 1; no network check
                // is made here.
                AppRouter.instance.openFeedback(2)
            }

            // Passes an empty Bundle, while the other start calls pass null.
            R.id.iv_message_022a -> {
                AppRouter.instance.start(MessageActivity::class.java, Bundle())
            }

            R.id.iv_scan -> {
                AppRouter.instance.start(ScanCodeActivity::class.java, null)
            }

            // Points text, arrow and icon share this branch, which records one button click and
            // routes to "/mine/points" through ARouter.
            R.id.tv_points, R.id.iv_points_arrow, R.id.iv_points_icon -> {//积分页面
                v?.trackButtonClick("mine_integral_panel_click_app")
                ARouter.getInstance().build("/mine/points").navigation()
            }

            // Both analytics events fire before the login check. A guest goes to login. A
            // permanent personal member pops back to main. Other members open the education pay
            // page with the STUDENT_VERIFICATION source and order type. Non-members request a
            // certification task.
            R.id.tv_student_certification -> {//学生认证
                AnalyticsTracker.trackEventName(AppGlobals.analytics, "student_verification_button_click_app")
                AnalyticsTracker.track(
                    "personal_center_menu_click_android", mapOf("source_location" to "identity_cert_student")
                )
                if (!AccountManager.isLoggedIn()) {
                    activity?.let { it.toLogin() }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                val user = AccountManager.getUser()
                if (user != null && user.isMember) {
                    if (AccountManager.getUser()?.isPersonalMember == true &&
                        AccountManager.getUser()?.isPermanent == true
                    ) {
                        ActivityStack.popToMain(1)
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    // order_type is formatted with %d, so config.orderType must be an integer,
                    // while half and s are formatted as strings.
                    val config = PaymentScenes.STUDENT_VERIFICATION
                    AppRouter.openUrl(AppRouter.instance,
                        Url.getH5Url(
                            String.format(
                                "/web-view/eduPayPage/index.html?half=%s&source_location=%s&order_type=%d&s=%s&sl=student_verification",
                                false, config.sourceLocation, config.orderType, AnalyticsTracker.getSourcePageName()
                            )
                        )
                    , null, 0, false, 14)
                } else {
                    // Shows loading before the request, and the result goes to onEduPriceLoaded;
                    // nothing in this method hides the loading view.
                    val presenter = MinePresenter(this)
                    val view = presenter.view as IBaseView
                    (view as BaseMvpFragment<*, *>).showLoading(null)
                    NetworkClients.request(PayService::class.java).createCertificationTask(1, 1)
                        .observe(view) { presenter.onEduPriceLoaded(it) }
                }
            }
        }
        // Reached by every branch that does not return early, including ids with no matching
        // branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * The base handling runs first, and only UPDATE_USER_INFO redraws the header.
     */
    public override fun onClickEvent(event: ClickEvent) {
        super.onClickEvent(event)
        if (event.type == ClickEvent.Type.UPDATE_USER_INFO) {
            updateUserInfo()
        }
    }

    /**
     * Runs its work only when the page becomes visible. The feedback URL is always fetched,
     * authentication status and member info only for logged-in users. Each call uses a new
     * MinePresenter, followed by the app-score check and a visit event.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden.not()) {
            MinePresenter(this).getFeedbackUrl()
            if (AccountManager.isLoggedIn()) {
                MinePresenter(this).getAuthenticationStatus()
                MinePresenter(this).loadMemberInfo()
            }
            checkAppScore(sourceType = 3)
            binding.root.trackEvent("visit_my_page_app", null)
        }
    }

    /**
     * Returns the three carousel drawables whose order sets the banner page order; bannerAdapter
     * reads this list once.
     */
    private fun getList(): MutableList<Int> {
        val list = mutableListOf<Int>()
        list.add(R.drawable.carousel_1)
        list.add(R.drawable.carousel_2)
        list.add(R.drawable.carousel_3)
        return list
    }

    /**
     * On logout, userType returns to 0 and the works list is emptied. The header is redrawn for
     * both login and logout, after the base handling.
     */
    override fun onLoginEvent(event: UserSession) {
        super.onLoginEvent(event)
        if (!event.isLogin) {
            userType = 0
            worksController?.setData(ArrayList())
        }
        updateUserInfo()
    }

    /**
     * Reloads feedback URL, authentication status and member info on every resume, but only for
     * logged-in users, each through a new presenter.
     */
    override fun onResume() {
        super.onResume()
        if (AccountManager.isLoggedIn()) {
            MinePresenter(this).getFeedbackUrl()
            MinePresenter(this).getAuthenticationStatus()
            MinePresenter(this).loadMemberInfo()
        }
    }
}
