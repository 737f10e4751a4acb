/*
 * Renders the account page: a header with avatar, nickname and masked user ID, a membership banner
 * whose artwork, text and icons depend on the user's tier, a list of the user's works and an image
 * carousel. Data is requested through the presenter and arrives through the MineView callbacks,
 * which write straight into the view binding. handleChangesInUserInfo always rebuilds the header
 * from AccountManager's current state: it resets every view first, then fills in the logged-out,
 * VIP or other branch. Header refreshes are triggered by onResume, onHiddenChanged, login and
 * click events and network reconnects, and every button is handled in a single onClick switch on
 * the view id.
 */
package com.qualeria.aippt.modules.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.qualeria.aippt.R
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.base.BaseFragment
import com.qualeria.aippt.checkAppScore
import com.qualeria.aippt.constant.Url
import com.qualeria.aippt.databinding.FragmentMineBinding
import com.qualeria.aippt.dip2px
import com.qualeria.aippt.gone
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.loadRound
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.manager.PaymentSceneManager
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.model.BannerModel
import com.qualeria.aippt.model.WorksModel
import com.qualeria.aippt.model.account.UserModel
import com.qualeria.aippt.model.events.ClickEvent
import com.qualeria.aippt.model.events.LoginEvent
import com.qualeria.aippt.modules.MainActivity
import com.qualeria.aippt.modules.appscore.AppScoreController
import com.qualeria.aippt.modules.deeplink.RouterName
import com.qualeria.aippt.modules.message.activity.MessageActivity
import com.qualeria.aippt.modules.mine.adapter.MineBannerAdapter
import com.qualeria.aippt.modules.mine.controller.QuaroLinController
import com.qualeria.aippt.modules.mine.mvp.contract.MineView
import com.qualeria.aippt.modules.mine.mvp.presenter.MinePresenter
import com.qualeria.aippt.modules.scancode.ScanCodeActivity
import com.qualeria.aippt.modules.works.IWorksShare
import com.qualeria.aippt.receiver.network.NetWork
import com.qualeria.aippt.receiver.network.NetworkLiveData
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.reportPoint
import com.qualeria.aippt.toLogin
import com.qualeria.aippt.trackEvent
import com.qualeria.aippt.visible
import com.qualeria.basemodule.log.LogUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.indicator.CircleIndicator

/**
 * Acts as the click listener for all header and menu views, as the presenter's MineView, and as an
 * IWorksShare whose toShare is called from the works share listener.
 */
@RouterName(name = "3")
class MineFragment : BaseFragment<MinePresenter<MineView>, FragmentMineBinding>(),
    View.OnClickListener,
    MineView, IWorksShare {

    /**
     * Created in initData; until then every call through ?. on it does nothing, so results
     * arriving earlier are dropped.
     */
    private var mWorksController: QuaroLinController? = null

    /**
     * Last unread count reported by the presenter. resetDefaultViewStates reads it so that a
     * header rebuild does not hide a badge that is still pending, and a logout sets it back to
     * zero.
     */
    private var messageCount = 0

    companion object {
        fun newInstance(): MineFragment {
            val fragment = MineFragment()
            return fragment
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): FragmentMineBinding {
        return FragmentMineBinding.inflate(layoutInflater)
    }

    /**
     * Builds a MinePresenter with this fragment as its view; requests and the callbacks below all
     * go through the presenter this returns.
     */
    override fun getMPresenter(): MinePresenter<MineView> {
        return MinePresenter(this)
    }

    /**
     * The carousel adapter is installed before the banner request so that server data has a
     * target. The header is filled before the works controller exists. The controller's listeners
     * are set before it is attached to the RecyclerView.
     */
    override fun initData() {
        super.initData()
        setImmersiveStyle(mViewBinding.phStatusBar)
        initBanner()

        getMPresenter().requestBanner()
        handleChangesInUserInfo()

        mWorksController = QuaroLinController()
        // apply on a null userInfo skips the whole block, so without a loaded user there is
        // neither a report nor a share.
        mWorksController?.setOnShareWorksClickListener { works ->
            AccountManager.INSTANCE.userInfo?.apply {
                // work_type comes from the first flag that matches, in the order canvas, agent,
                // PDF upload, PPT upload, with plain PPT as the fallback; a work flagged both
                // canvas and agent is reported as canvas.
                ReportHelper.trackEvent("ShareButtonClick", mutableMapOf(
                    "design_id" to works.id,
                    "page_name" to ReportHelper.getPageName(),
                    "work_type" to if (works.isCanvasWork) this@MineFragment.getString(R.string.works_canvas_report)
                            else if (works.isAgentWork) this@MineFragment.getString(R.string.works_agent_report)
                            else if (works.isPDFUploadWork) this@MineFragment.getString(R.string.works_upload_pdf_report)
                            else if (works.isPPTUploadWork) this@MineFragment.getString(R.string.works_upload_ppt_report)
                            else this@MineFragment.getString(R.string.works_ppt_report)
                ))

                this@MineFragment.toShare(this@MineFragment, works)
            }
        }
        // The tapped work is sent to the presenter, which answers through
        // onQueryTalkDetailSuccess.
        mWorksController?.setOnItemClickListener { works ->
            getMPresenter().queryTalkDetail(works)
        }
        // The controller was assigned a few statements above, so the non-null assertion holds at
        // this point.
        mViewBinding.rvMyWorks.setControllerAndBuildModels(mWorksController!!)

        // The fragment is the lifecycle owner, so the observer fires only while the fragment is
        // active and is removed when it is destroyed.
        NetworkLiveData.getInstance(context).observe(this, networkObserver)

        mViewBinding.root.reportPoint("visit_my_page_app")
    }

    override fun onGetNewWorkSuccess(works: List<WorksModel>) {
        mWorksController?.setData(works)
    }

    /**
     * Route depends on workType: 0 opens the write screen and 2 opens the read screen, each with
     * work_id set to the work's id. Any other type, for example 1, leads to no navigation.
     */
    override fun onQueryTalkDetailSuccess(worksModel: WorksModel) {
        when (worksModel.workType) {
            0 -> {
                ARouter.getInstance().build("/talk/write")
                    .withInt("work_id", worksModel.id).navigation()
            }
            2 -> {
                ARouter.getInstance().build("/talk/read")
                    .withInt("work_id", worksModel.id).navigation()
            }
        }
    }

    /**
     * The carousel starts with the lazily built adapter of three bundled images and is bound to
     * this fragment's lifecycle. Its indicator dots use one color for the normal state and white
     * for the selected one.
     */
    private fun initBanner() {
        mViewBinding.bannerView.banner.apply {
            setAdapter(bannerAdapter)
            addBannerLifecycleObserver(this@MineFragment)
            setIndicator(CircleIndicator(this@MineFragment.context))
            setIndicatorNormalColor(ContextCompat.getColor(requireContext(), R.color.colorFourthly))
            setIndicatorSelectedColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    /**
     * Most views get the fragment wrapped in ISJOnClickListener; the user ID text and the
     * copy-link icon get the fragment directly.
     */
    override fun initListener() {
        mViewBinding.ivAvatar.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.tvNickname.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.tvUserid.setOnClickListener(this)
        mViewBinding.ivCopyLink.setOnClickListener(this)
        mViewBinding.tvExchangeMember.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.tvCoupon.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.tvAppScore.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.tvDorteRix.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.tvFeedback.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.tvReport.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.tvSetting.setOnClickListener(ISJOnClickListener(this))

        mViewBinding.bannerView.tvOpenVip.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.ivMessage.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.ivScanCode.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.tvStudentConfirm.setOnClickListener(ISJOnClickListener(this))
    }

    /**
     * Dispatches on the id of the tapped view; a null view or an id that matches no branch does
     * nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Acts only when the host is MainActivity: it switches to tab 1 and then reports
            // is_login and is_vip, where is_vip falls back to 0 when no user is loaded.
            R.id.tv_open_vip -> {
                val act = activity
                if (act is MainActivity) {
                    act.selectItem(1)

                    val user = AccountManager.INSTANCE.userInfo
                    val params = hashMapOf<String, Any>(
                        "is_login" to if (AccountManager.INSTANCE.isLogin()) 1 else 0,
                        "is_vip" to (user?.is_vip ?: 0)
                    )
                    mViewBinding.root.reportPoint("me_page_upgrade_click", params)
                    mViewBinding.root.trackEvent("Me_UpgradeClick", params)
                }
            }
            // All three header views first require login; if the user is logged out, the tap opens
            // login, records the sign-in click and stops.
            R.id.iv_avatar, R.id.tv_nickname, R.id.tv_userid -> {
                if (!AccountManager.INSTANCE.isLogin()) {
                    activity?.toLogin()
                    mViewBinding.root.reportPoint("me_page_signin_click")
                    return
                }

                // Avatar and nickname open settings, but only when a network connection exists;
                // otherwise a toast is shown.
                if (v.id == R.id.iv_avatar || v.id == R.id.tv_nickname) {
                    if (!NetWork.isNetworkConnected(context)) {
                        showToast(getString(R.string.hint_no_network))
                        return
                    }
                    RouterManager.toSetting()
                }

                // Copies the full, unmasked uuid rather than the masked text on screen; with no
                // uuid the tap does nothing.
                if (v.id == R.id.tv_userid) {
                    val userId = AccountManager.INSTANCE.userInfo?.uuid
                    if (userId != null) {
                        val cm =
                            (requireActivity().getSystemService(Context.CLIPBOARD_SERVICE)) as ClipboardManager
                        cm.setPrimaryClip(ClipData.newPlainText("label", userId))
                        showToast(
                            getString(R.string.copy_success),
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_toast_success
                            )
                        )
                    }
                }
            }
            R.id.tv_setting -> {
                if (!NetWork.isNetworkConnected(context)) {
                    showToast(getString(R.string.hint_no_network))
                    return
                }
                RouterManager.toSetting()
            }
            // Copies a fixed website address as plain text, confirms with a toast and records the
            // click on the tapped view.
            R.id.iv_copy_link -> {
                val cm =
                    (requireActivity().getSystemService(Context.CLIPBOARD_SERVICE)) as ClipboardManager
                cm.setPrimaryClip(ClipData.newPlainText("label", "www.slidemaker.example"))
                showToast(
                    getString(R.string.mine_copy_link_success),
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_toast_success)
                )
                v.reportPoint("website_click_app")
            }
            // Exchange and coupon both redirect logged-out users to login before routing.
            R.id.tv_exchange_member -> {
                if (!AccountManager.INSTANCE.isLogin()) {
                    activity?.toLogin()
                    return
                }
                RouterManager.toExchangeMember()
            }
            R.id.tv_coupon -> {
                if (!AccountManager.INSTANCE.isLogin()) {
                    activity?.toLogin()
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
            // Feedback and report share one route, told apart by the argument 1 or 2; only
            // feedback checks the network first.
            R.id.tv_feedback -> {
                if (!NetWork.isNetworkConnected(context)) {
                    showToast(getString(R.string.hint_no_network))
                    return
                }
                RouterManager.toFeedback(1)
            }
            R.id.tv_report -> {
                RouterManager.toFeedback(2)
            }
            R.id.iv_message -> {
                RouterManager.startActivity(MessageActivity::class.java, Bundle())
            }
            R.id.iv_scan_code -> {
                RouterManager.launch(ScanCodeActivity::class.java)
            }
            R.id.tv_student_confirm -> {
                // Tracked before the login check, so taps by logged-out users are counted as well.
                ReportHelper.trackEvent("student_verification_button_click_app")
                if (!AccountManager.INSTANCE.isLogin()) {
                    activity?.toLogin()
                    return
                }

                val user = AccountManager.INSTANCE.userInfo
                // A verified student who is both VIP and lifetime VIP is sent to main tab 1. Any
                // other verified student gets the H5 payment page. Anyone else, including a
                // logged-in user whose userInfo is null, starts certification, whose result comes
                // back in onCertificateSuccess.
                if (user != null && user.isStudent_2) {
                    if (user.isVip && user.isLifeVip) {
                        ActivityStack.toMainActivity(1)
                        return
                    }
                    // Fills half with the text false, the scene's source location, its order type
                    // (an integer because of %d) and the current page name, giving a relative path
                    // that Url.getH5Url expands.
                    val url = String.format(
                        "/web-view/eduPayPage/index.html?half=%s&source_location=%s&order_type=%d&s=%s&sl=student_verification",
                        false, PaymentSceneManager.STUDENT_VERIFICATION.sourceLocation,
                        PaymentSceneManager.STUDENT_VERIFICATION.orderType, ReportHelper.getPageName()
                    )
                    RouterManager.toWeb(Url.getH5Url(url))
                } else {
                    getMPresenter().createCertification()
                }
            }
        }
    }

    /**
     * Opens a WeChat mini program page and passes the certification code as the author_code query
     * parameter. Without WeChat installed, only a toast is shown. Any exception from the SDK is
     * logged and swallowed, so the user sees nothing in that case.
     */
    override fun onCertificateSuccess(code: String) {
        try {
            val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            if (api.isWXAppInstalled) {
                val req = WXLaunchMiniProgram.Req()
                req.userName = "YOUR_MINI_PROGRAM_ID" // 小程序原始id
                req.path = "pages/student-auth/index?author_code=$code"                    // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
                // 可选打开 开发版，体验版和正式版
                req.miniprogramType = 0
                api.sendReq(req)
            } else {
                toast(getString(R.string.student_no_wechat))
            }
        } catch (ex: Exception) {
            LogUtils.d(ex.message.toString())
            ex.printStackTrace()
        }
    }

    override fun getPageName(): String {
        return "mine"
    }

    /**
     * Refreshes user info, unread count and product list each time the page resumes, but only for
     * a logged-in user; results come back through the presenter callbacks.
     */
    override fun onResume() {
        super.onResume()
        if (AccountManager.INSTANCE.isLogin()) {
            getMPresenter().requestUserInfo()
            getMPresenter().requestMessageUnread()
            getMPresenter().requestProductList()
        }
    }

    /**
     * 更新用户信息
     */
    override fun handleChangesInUserInfo() {
        // Event callbacks can reach this while the fragment is detached, and the requireContext
        // calls below would throw without a context.
        if (context == null) { return }

        // Resetting first is required because icons are appended to llIconContainer and most
        // banner views are only ever made visible; without it, icons would pile up and views from
        // the previous state would stay on screen.
        resetDefaultViewStates()

        if (!AccountManager.INSTANCE.isLogin()) {
            setupNotLoggedInState()
            return
        }

        // Logged in but with no user loaded yet: the header keeps the reset state, with the banner
        // button and description hidden.
        AccountManager.INSTANCE.userInfo?.apply {
            setupLoggedInBaseState()
            setupUserBasicInfo(this)

            if (isVip) {
                setupVipUserState(this)
            } else {
                setupOtherUserState(this)
            }
        }
    }

    /**
     * Returns every view that the branches below can change to the free-user look, so each rebuild
     * starts from the same baseline.
     */
    private fun resetDefaultViewStates() {
        mViewBinding.tvUserid.text = ""
        mViewBinding.ivStudentConfirm.gone()
        mViewBinding.llIconContainer.removeAllViews()
        mViewBinding.tvUserid.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        mViewBinding.bannerView.tvDesc.setTextColor(ContextCompat.getColor(requireContext(), R.color.mine_free_color))

        listOf(
            mViewBinding.bannerView.tvOpenVip,
            mViewBinding.bannerView.tvDesc,
            mViewBinding.bannerView.tvTodayNum,
            mViewBinding.ivMessage,
            mViewBinding.ivScanCode,
            mViewBinding.ivAvatarVip
        ).forEach { it.gone() }

        // The unread dot is hidden only when the stored count is zero; a positive count keeps the
        // badge that onMessageUnreadSuccess showed.
        if (messageCount == 0) mViewBinding.tvUnreadPoint.gone()

        mViewBinding.bannerView.tvOpenVip.setBackgroundResource(R.drawable.ic_mine_banner_free_open_bg)
        mViewBinding.bannerView.layUserInfo.setBackgroundResource(R.drawable.ic_mine_banner_free_bg)
        mViewBinding.background.setBackgroundResource(R.drawable.ic_mine_free_bg)

        context?.let { mViewBinding.llIconContainer.dividerDrawable = ContextCompat.getDrawable(it, R.drawable.ic_divider_horizontal_6dp) }

        // The nickname width is the screen width minus 175f.dip2px(...). If that conversion gives
        // 525 px on a 1080 px screen, the nickname gets 555 px. Students get a smaller width later
        // in setupUserBasicInfo.
        mViewBinding.tvNickname.maxWidth = Resources.getSystem().displayMetrics.widthPixels - 175f.dip2px(requireContext())
    }

    private fun setupNotLoggedInState() {
        // An empty URL makes loadRound fall back to the default head image.
        mViewBinding.ivAvatar.loadRound("", R.drawable.ic_default_head)
        mViewBinding.tvNickname.text = getString(R.string.mine_click_login)
        mViewBinding.tvUserid.text = getString(R.string.mine_no_login_desc)
        mViewBinding.bannerView.ivUserType.setImageResource(R.drawable.ic_mine_free_text)
        mViewBinding.bannerView.tvOpenVip.text = getString(R.string.mine_open_vip)
        mViewBinding.bannerView.tvOpenVip.visible()
    }

    private fun setupLoggedInBaseState() {
        mViewBinding.ivMessage.visible()
        mViewBinding.ivScanCode.visible()
        mViewBinding.bannerView.tvDesc.visible()
    }

    private fun setupUserBasicInfo(user: UserModel) {
        mViewBinding.ivAvatar.loadRound(user.image_url ?: "", R.drawable.ic_default_head)
        // Names longer than 8 characters are cut to 8 plus an ellipsis, for example "ABCDEFGHIJ"
        // becomes "ABCDEFGH..."; shorter names and null are shown as they are.
        mViewBinding.tvNickname.text = if ((user.nick_name?.length ?: 0) > 8) user.nick_name?.substring(0, 8) + "..." else user.nick_name

        // The larger offset of 241 instead of 175 narrows the nickname so that the student badge
        // shown next to it has room.
        if (user.isStudent_2) {
            mViewBinding.tvNickname.maxWidth = Resources.getSystem().displayMetrics.widthPixels - 241f.dip2px(requireContext())
            mViewBinding.ivStudentConfirm.visible()
        }

        // IDs are masked only when longer than 8 characters: "1234567890" becomes
        // "ID:1234****7890" with a copy icon. A shorter or null uuid leaves the empty text and no
        // icon from the reset.
        user.uuid?.let { uuid ->
            if (uuid.length > 8) {
                mViewBinding.tvUserid.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_duplicate), null)
                mViewBinding.tvUserid.text = "ID:" + uuid.substring(0, 4) + "****" + uuid.substring(uuid.length - 4, uuid.length)
            }
        }
    }

    /**
     * There are three tiers: professional, vipType 3, and everything else, which gets the standard
     * look. Within each tier, extra icons are appended for other memberships the user also holds.
     */
    private fun setupVipUserState(user: UserModel) {
        with(mViewBinding.bannerView) {
            if (user.isProfessionalVip_2) {
                ivUserType.setImageResource(R.drawable.ic_mine_pro_text)
                tvOpenVip.text = getString(R.string.mine_vip_upgrade)
                tvOpenVip.setBackgroundResource(R.drawable.ic_mine_banner_temp_and_lite_vip_open_bg)
                layUserInfo.setBackgroundResource(R.drawable.ic_mine_banner_temp_and_pro_vip_bg)
                mViewBinding.background.setBackgroundResource(R.drawable.ic_mine_temp_and_pro_vip_bg)
                tvDesc.setTextColor(ContextCompat.getColor(requireContext(), R.color.app_default_color))

                if (user.isProfessionalVip_2) {
                    mViewBinding.llIconContainer.addView(ImageView(context).apply {
                        setImageResource(R.drawable.ic_mine_pro_icon)
                    })
                }

                // A professional user can also show the lite icon (vipType 3), the standard icon
                // and the temp icon.
                if (user.vipType == 3) {
                    mViewBinding.llIconContainer.addView(ImageView(context).apply {
                        setImageResource(R.drawable.ic_mine_lite_icon)
                    })
                }

                if (user.vipType == 1 || user.vipType == 2) {
                    // The standard icon is added only when the professional end date differs from
                    // the general VIP end date.
                    if (user.proVipEndFormat != user.vip_end_format)
                        mViewBinding.llIconContainer.addView(ImageView(context).apply {
                            setImageResource(R.drawable.ic_mine_standard_icon)
                        })
                }

                if (user.isTempVip) {
                    mViewBinding.llIconContainer.addView(ImageView(context).apply {
                        setImageResource(R.drawable.ic_mine_temp_icon)
                    })
                }

            } else if (user.vipType == 3) {
                ivUserType.setImageResource(R.drawable.ic_mine_lite_text)
                tvOpenVip.text = getString(R.string.mine_vip_upgrade)
                tvOpenVip.setBackgroundResource(R.drawable.ic_mine_banner_temp_and_lite_vip_open_bg)
                layUserInfo.setBackgroundResource(R.drawable.ic_mine_banner_temp_and_lite_vip_bg)
                mViewBinding.background.setBackgroundResource(R.drawable.ic_mine_temp_and_lite_vip_bg)

                mViewBinding.llIconContainer.addView(ImageView(context).apply {
                    setImageResource(R.drawable.ic_mine_lite_icon)
                })

                if (user.isTempVip) {
                    mViewBinding.llIconContainer.addView(ImageView(context).apply {
                        setImageResource(R.drawable.ic_mine_temp_icon)
                    })
                }

                tvDesc.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_gray_4f5864))
            } else {
                ivUserType.setImageResource(R.drawable.ic_mine_standard_text)
                tvOpenVip.text = getString(R.string.mine_vip_renew)
                tvOpenVip.setBackgroundResource(R.drawable.ic_mine_banner_standard_vip_open_bg)
                layUserInfo.setBackgroundResource(R.drawable.ic_mine_banner_standard_vip_bg)
                mViewBinding.background.setBackgroundResource(R.drawable.ic_mine_standard_vip_bg)

                mViewBinding.llIconContainer.addView(ImageView(context).apply {
                    setImageResource(R.drawable.ic_mine_standard_icon)
                })

                if (user.isTempVip) {
                    mViewBinding.llIconContainer.addView(ImageView(context).apply {
                        setImageResource(R.drawable.ic_mine_temp_icon)
                    })
                }

                tvDesc.setTextColor(ContextCompat.getColor(requireContext(), R.color.mine_vip_color))
            }
        }

        // Professional users see their professional end date and no upgrade button. Lifetime users
        // see the lifelong text, and the button stays hidden from the reset. Everyone else sees
        // the general end date and the button. End strings are cut to their first 10 characters;
        // shorter strings and null are passed to the format as they are.
        if (user.isProfessionalVip_2) {
            var time = user.proVipEndFormat
            if (time != null && time.length >= 10) time = time.substring(0, 10)
            mViewBinding.bannerView.tvDesc.text = getString(R.string.mine_vip_time_expires, time)
            mViewBinding.bannerView.tvOpenVip.gone()
        } else if (user.isLifeVip) {
            mViewBinding.bannerView.tvDesc.text = getString(R.string.mine_vip_lifelong)
        } else {
            var time = user.vip_end_format
            if (time != null && time.length >= 10) time = time.substring(0, 10)
            mViewBinding.bannerView.tvDesc.text = getString(R.string.mine_vip_time_expires, time)
            mViewBinding.bannerView.tvOpenVip.visible()
        }
    }

    /**
     * Non-VIP users split into temporary VIP, who see the temp expiry, and free users, who see
     * their creation quota. Both end with the open button visible.
     */
    private fun setupOtherUserState(user: UserModel) {
        if (user.isTempVip) {
            mViewBinding.bannerView.ivUserType.setImageResource(R.drawable.ic_mine_temp_text)
            mViewBinding.bannerView.tvOpenVip.text = getString(R.string.mine_vip_upgrade)
            mViewBinding.bannerView.tvOpenVip.setBackgroundResource(R.drawable.ic_mine_banner_temp_and_lite_vip_open_bg)
            mViewBinding.bannerView.layUserInfo.setBackgroundResource(R.drawable.ic_mine_banner_temp_and_lite_vip_bg)
            mViewBinding.background.setBackgroundResource(R.drawable.ic_mine_temp_and_lite_vip_bg)

            var time = user.tempVipEndTime
            // tempVipEndTime is used without a null check, so this relies on the model type being
            // non-null.
            if (time.length >= 10) time = time.substring(0, 10)
            mViewBinding.bannerView.tvDesc.text = getString(R.string.mine_vip_time_expires, time)
            mViewBinding.bannerView.tvDesc.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_gray_4f5864))

            mViewBinding.llIconContainer.addView(ImageView(context).apply {
                setImageResource(R.drawable.ic_mine_temp_icon)
            })
        } else {
            mViewBinding.bannerView.ivUserType.setImageResource(R.drawable.ic_mine_free_text)

            // The daily count line appears only when the maximum is positive; with a maximum of 0,
            // only the description is shown.
            mViewBinding.bannerView.tvDesc.text = getString(R.string.mine_num_desc, user.ai_create_max_count)

            if (user.ai_create_max_count > 0) {
                mViewBinding.bannerView.tvTodayNum.visible()
                mViewBinding.bannerView.tvTodayNum.text = getString(R.string.mine_today_num, user.ai_create_last_count)
            }

            mViewBinding.bannerView.tvOpenVip.text = getString(R.string.mine_open_vip)

            mViewBinding.llIconContainer.addView(ImageView(context).apply {
                setImageResource(R.drawable.ic_mine_free_icon)
            })
        }

        mViewBinding.bannerView.tvOpenVip.visible()
    }

    /**
     * Counts over 99 show "99+" at 6sp, counts from 1 to 99 show the number at 8sp, and zero or
     * negative counts clear and hide the dot. For example, 150 shows "99+" and 5 shows "5".
     */
    override fun onMessageUnreadSuccess(count: Int) {
        this.messageCount = count
        if (count > 0) {
            if (count > 99) {
                mViewBinding.tvUnreadPoint.text = "99+"
                mViewBinding.tvUnreadPoint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6f)
            } else {
                mViewBinding.tvUnreadPoint.text = count.toString()
                mViewBinding.tvUnreadPoint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
            }
            mViewBinding.tvUnreadPoint.visible()
        } else {
            mViewBinding.tvUnreadPoint.text = null
            mViewBinding.tvUnreadPoint.gone()
        }
    }

    override fun onBannerSuccess(banners: List<BannerModel>) {
        // Server banners replace the three bundled images that the adapter started with.
        mViewBinding.bannerView.banner.setDatas(banners)
    }

    /**
     * On logout, the unread count and the works list are cleared before the header is rebuilt, so
     * that no data from the previous account stays on screen; on login, only the rebuild runs.
     */
    override fun onLoginEvent(event: LoginEvent) {
        super.onLoginEvent(event)
        if (!event.isLogin) {
            messageCount = 0
            mWorksController?.setData(arrayListOf())
        }
        handleChangesInUserInfo()
    }

    override fun onClickEvent(event: ClickEvent) {
        super.onClickEvent(event)
        // Only UPDATE_USER_INFO events rebuild the header; other click event types are left to the
        // base class.
        if (event.type == ClickEvent.Type.UPDATE_USER_INFO) {
            handleChangesInUserInfo()
        }
    }

    /**
     * When the page becomes visible again, user info is requested even without login, unlike
     * onResume. The unread and product requests still require login. The app-score check runs with
     * source type 3, and the page visit is reported again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            getMPresenter().requestUserInfo()
            if (AccountManager.INSTANCE.isLogin()) {
                getMPresenter().requestMessageUnread()
                getMPresenter().requestProductList()
            }
            checkAppScore(sourceType = 3)
            mViewBinding.root.reportPoint("visit_my_page_app")
        }
    }

    /**
     * Built on first access from initBanner, and holds three bundled images until onBannerSuccess
     * replaces them.
     */
    private val bannerAdapter by lazy {
        MineBannerAdapter(
            listOf(
                BannerModel(resId = R.drawable.ic_banner1),
                BannerModel(resId = R.drawable.ic_banner2),
                BannerModel(resId = R.drawable.ic_banner3)
            )
        )
    }

    /**
     * After a reconnect, a logged-in user's unread count and product list are fetched again; user
     * info is not refreshed here.
     */
    private val networkObserver =
        Observer<NetWork> {
            if (it.isConnection && AccountManager.INSTANCE.isLogin()) {
                getMPresenter().requestMessageUnread()
                getMPresenter().requestProductList()
            }
        }
}
