/*
 * Shows a bottom sheet for sharing one design, driven by the ShareInfoModel passed in the
 * arguments: cover, title, distribution texts, earnings table and which permission and export
 * options appear. A permission click goes to updateRemoteAuthAndOpenType, which checks membership
 * for download modes, posts the new auth and open type to ShareServer and, on success, mirrors
 * them through updateLocalAuthType, which reloads collaborator avatars for the specified-users
 * mode. Share-method items pass through handleShareClick to per-platform handlers, and the
 * UMShareListener callbacks then clear loading and close the sheet. Export buttons ask the
 * presenter for a file, then saveToLocal and download fetch it, while mDismissLoading and
 * currentShareType carry state between these steps.
 */
package com.qualeria.aippt.dialog

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualeria.aippt.App
import com.qualeria.aippt.R
import com.qualeria.aippt.booleanToVisible
import com.qualeria.aippt.checkAppScore
import com.qualeria.aippt.dip2px
import com.qualeria.aippt.gone
import com.qualeria.aippt.loadImage
import com.qualeria.aippt.loadRound
import com.qualeria.aippt.visible
import com.qualeria.aippt.Postcard
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.base.BaseActivity
import com.qualeria.aippt.base.BaseBottomSheetDialog
import com.qualeria.aippt.databinding.DialogWorksShareBinding
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.manager.PaymentSceneManager
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.model.ShareAgentHistoryPageModel
import com.qualeria.aippt.model.ShareInfoModel
import com.qualeria.aippt.model.UserViewModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.model.events.LoginEvent
import com.qualeria.aippt.modules.works.activity.CollaboratorActivity
import com.qualeria.aippt.modules.works.adapter.ShareMethodAdapter
import com.qualeria.aippt.modules.works.mvp.ShareServer
import com.qualeria.aippt.modules.works.mvp.contract.WorksShareView
import com.qualeria.aippt.modules.works.mvp.presenter.WorksSharePresenter
import com.qualeria.aippt.net.DownloadManager
import com.qualeria.aippt.net.ISJError
import com.qualeria.aippt.net.NetTask
import com.qualeria.aippt.net.livedata.LiveDataCallback
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.router.RouterAction
import com.qualeria.aippt.utils.PlatformUtils
import com.qualeria.aippt.anew.utils.RequestUtil
import com.qualeria.aippt.anew.utils.ShareUtils
import com.qualeria.aippt.anew.widget.PileLayout
import com.qualeria.aippt.view.SpacesItemDecoration
import com.qualeria.basemodule.hint.ISJToast
import com.qualeria.basemodule.tools.NumberFormatUtils
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 作品分享页
 */
class WorksShareDialog : BaseBottomSheetDialog<WorksSharePresenter<WorksShareView>, DialogWorksShareBinding>(),
    View.OnClickListener, UMShareListener, WorksShareView {

    /**
     * The design being shared, read from the "shareInfo" argument in initData; while it is null,
     * most handlers below return without doing anything.
     */
    private var shareInfoModel: ShareInfoModel? = null
    /**
     * Latest page of collaborators loaded by queryShareUserView, rendered by loadUserView; set
     * back to null whenever the local auth type is not SHARED.
     */
    private var userViews: PageModel<UserViewModel>? = null
    /**
     * Selected visibility as an AuthType value (default ALL); written only by updateLocalAuthType
     * and read when building share report parameters.
     */
    private var mAuthType = 2
    /**
     * Selected download rule as an OpenType value (default DOWNLOAD); written only by
     * updateLocalAuthType and reported as "work_limit".
     */
    private var mOpenType = 1
    /**
     * While true, onResume and onStart hide the loading view; export clicks set it false so the
     * export spinner survives a resume, and it returns to true on a membership redirect, a
     * presenter failure, or when a download finishes or fails.
     */
    private var mDismissLoading = true

    // 后台下载文件格式
    private var currentShareType = "ppt"

    /**
     * 分享的方式类型
     */
    private val mShareMethods = mutableListOf<ShareMethodAdapter.ShareModel>()

    /**
     * 权限, 0 只有自己可见, 1 指定用户可见 2 所有人可见
     */
    class AuthType {
        // Values equal the "auth_type" field sent to the server and the authType stored on
        // ShareInfoModel.
        companion object {
            /** 只有自己可见 */
            const val ME = 0

            /** 指定用户可见 */
            const val SHARED = 1

            /** 所有人可见 */
            const val ALL = 2
        }
    }

    /**
     * 下载规则, 0 只可查看不可下载, 1 可查看可下载
     */
    class OpenType {
        /**
         * Values equal the "open_type" field sent to the server.
         */
        companion object {

            /** 可查看不可下载 */
            const val LOOK = 0

            /** 可查看可下载 */
            const val DOWNLOAD = 1
        }
    }

    /**
     * PAGE_NAME is sent as "source_page" in both the page-view event and the share-method event.
     */
    companion object {

        /** 页面名称 */
        private const val PAGE_NAME = "share_window"

        /**
         * 实例化
         */
        fun newInstance(shareInfo: ShareInfoModel): WorksShareDialog {
            // Data travels in the arguments bundle rather than a field, so the fragment framework
            // restores it on recreation and initData can read it back.
            val dialog = WorksShareDialog()
            val bundle = Bundle()
            bundle.putParcelable("shareInfo", shareInfo)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Builds a new presenter on every call; the click handlers call this directly, so each export
     * or history request uses its own instance whose results come back through this dialog's
     * WorksShareView callbacks.
     */
    override fun getMPresenter(): WorksSharePresenter<WorksShareView> {
        return WorksSharePresenter(this)
    }

    override fun getViewBinding(): DialogWorksShareBinding {
        return DialogWorksShareBinding.inflate(layoutInflater)
    }

    override fun navigationBarColor(): Int {
        return R.color.app_background
    }

    /**
     * Every clickable view is wrapped in ISJOnClickListener, which forwards to onClick;
     * share-method items are not wired here but through the adapter's listener in
     * setupShareRecyclerView.
     */
    override fun initListener() {
        mViewBinding.tvPmShareLook.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.tvPmShareLookDownload.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.tvPmAllLook.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.tvPmAllLookDownload.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.layCooperation.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.ivClose.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.tvSharePpt.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.tvSharePdf.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.tvShareImage.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.tvShareHistoryMore.setOnClickListener(ISJOnClickListener(this))
    }

    /**
     * Order matters: the arguments must be read before views are filled, and mShareMethods must be
     * complete before setupShareRecyclerView copies it into the adapter with addAll.
     */
    override fun initData() {
        // 清空时避免重复
        mShareMethods.clear()
        // 初始化分享数据
        shareInfoModel = arguments?.getParcelable<ShareInfoModel>("shareInfo")
        // Through updateLocalAuthType this can start the collaborator request immediately for a
        // non-agent design shared with specified users.
        initViewWithShareInfo()
        initShareMethodsList()
        setupShareRecyclerView()
    }

    /**
     * 初始化视图
     */
    private fun initViewWithShareInfo() {
        // With no share info every view keeps its layout default and the permission buttons stay
        // unselected.
        shareInfoModel?.let { shareInfo ->
            // 作品封面图
            mViewBinding.ivWorksImage.loadImage(shareInfo.shareCoverThumbUrl, R.drawable.ic_default_placeholder)
            // 作品标题
            mViewBinding.tvWorksName.text = shareInfo.name
            // 作品归属
            mViewBinding.tvWorksDesc.text = getString(R.string.share_affiliation_mine)

            // 设置初始状态
            updateLocalAuthType(shareInfo.authType, shareInfo.openType)

            // 分享内容
            mViewBinding.tvSharePpt.booleanToVisible(!shareInfo.isDesignType4)
            // Design type 4 hides PPT and image sharing and leaves PDF, which onClick then serves
            // straight from pdfUrl without an export request.
            mViewBinding.tvShareImage.booleanToVisible(!shareInfo.isDesignType4)

            // 分销组件文案
            shareInfo.copywriting?.apply {
                // Distribution copy comes from the server; when copywriting is null these views
                // keep their layout text.
                mViewBinding.tvTitle.text = title
                mViewBinding.tvTitleDesc.text = titleDesc
                mViewBinding.tvShareDesc.text = rewardDesc
            }

            // 收益数据
            shareInfo.shareHistory?.apply {
                // The three earnings counters are formatted by NumberFormatUtils.formatLargeNumber
                // before display.
                mViewBinding.clShareTable.tvShowUserNum.text =
                    NumberFormatUtils.formatLargeNumber(shareWatch)
                mViewBinding.clShareTable.tvShowRegisterNum.text =
                    NumberFormatUtils.formatLargeNumber(shareRegister)
                mViewBinding.clShareTable.tvShowRewards.text =
                    NumberFormatUtils.formatLargeNumber(shareRewards)
            }

            // 开启了分销 显示分销组件
            mViewBinding.tvTitleDesc.booleanToVisible(shareInfo.isAgentDesign)
            mViewBinding.tvShareDesc.booleanToVisible(shareInfo.isAgentDesign)
            // Agent designs hide both specified-user options and the cooperation group, so only
            // the two "everyone" permission options and the share history stay reachable.
            mViewBinding.tvPmShareLook.booleanToVisible(!shareInfo.isAgentDesign)
            mViewBinding.gpCooperation.booleanToVisible(!shareInfo.isAgentDesign)
            mViewBinding.tvPmShareLookDownload.booleanToVisible(!shareInfo.isAgentDesign)
            mViewBinding.gpShareHistory.booleanToVisible(shareInfo.isAgentDesign)
        }
    }

    /**
     * Builds the item list in display order: WeChat and Moments only when WeChat is installed, QQ
     * only when QQ is installed, then link and QR code always. With neither app installed the list
     * holds exactly two items, link and QR code.
     */
    private fun initShareMethodsList() {
        // 微信
        if (PlatformUtils.isInstallWeChat(requireActivity())) {
            mShareMethods.addAll(
                listOf(
                    ShareMethodAdapter.ShareModel(R.string.share_wechat, R.drawable.ic_share_wechat),
                    ShareMethodAdapter.ShareModel(R.string.share_circle, R.drawable.ic_share_circle)
                )
            )
        }

        // QQ
        if (PlatformUtils.isInstallQQ(requireActivity())) {
            mShareMethods.add(
                ShareMethodAdapter.ShareModel(R.string.share_qq, R.drawable.ic_share_qq)
            )
        }

        // 其他基本选项
        mShareMethods.addAll(
            listOf(
                ShareMethodAdapter.ShareModel(R.string.share_link, R.drawable.ic_share_link),
                ShareMethodAdapter.ShareModel(R.string.share_qrcode, R.drawable.ic_share_qrcode)
            )
        )
    }

    /**
     * Share methods scroll horizontally, with 16dp added to the right of each item by the
     * decoration.
     */
    private fun setupShareRecyclerView() {
        with(mViewBinding.rvShare) {
            // 设置水平布局
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.HORIZONTAL
            }

            // 添加间距装饰
            addItemDecoration(SpacesItemDecoration(0).apply {
                setSpace(0, 0, 16f.dip2px(requireContext()), 0)
            })

            // 创建并配置适配器
            val adapter = ShareMethodAdapter(requireContext()).apply {
                addAll(mShareMethods)
                // The value the adapter passes is forwarded as the title resource that
                // handleShareClick matches against the R.string ids used in initShareMethodsList.
                onItemClickListener = { px ->
                    AccountManager.INSTANCE.getUserInfo()?.let { userInfo ->
                        // 判断是否绑定手机号
                        if (!userInfo.isBindPhone) {
                            // Users without a bound phone get a toast and the bind-phone route
                            // instead of sharing; when no user info is cached the click does
                            // nothing.
                            ISJToast.showCenterToast(context, getString(R.string.share_no_phone_toast))
                            Postcard.execute(RouterAction.BindPhone)
                        } else {
                            // 执行分享操作
                            handleShareClick(px)
                        }
                    }
                }
            }

            this.adapter = adapter
        }
    }

    /**
     * 分享的统一处理逻辑
     */
    private fun handleShareClick(titleRes: Int) {
        // Both checks return before any reporting, and the shareInfoModel!! arguments in the when
        // below rely on the first one.
        shareInfoModel ?: return
        val activity = activity ?: return
        // One map is shared with the handler, which adds "share_method" before trackEvent runs.
        // Example: mOpenType 1 and mAuthType 2 give work_limit "可查看和下载" and view_limit "everyone".
        val paramMap = mutableMapOf<String, Any>(
            "work_limit" to getOpenTypeDetail(mOpenType),
            "view_limit" to getAuthTypeDetail(mAuthType),
            "source_page" to PAGE_NAME
        )

        when (titleRes) {
            R.string.share_wechat -> handleWechatShare(shareInfoModel!!, activity, paramMap)
            R.string.share_circle -> handleCircleShare(shareInfoModel!!, activity, paramMap)
            R.string.share_qq -> handleQqShare(shareInfoModel!!, activity, paramMap)
            R.string.share_link -> handleLinkShare(shareInfoModel!!, paramMap)
            R.string.share_qrcode -> handleQrcodeShare(shareInfoModel!!, activity, paramMap)
        }

        // The event fires even when the chosen handler found no platform data, because each
        // handler sets share_method before its null check.
        ReportHelper.trackEvent("ShareMethodSelect", paramMap)
    }

    /**
     * Agent designs share a web page with the H5 title and content; other designs share a mini
     * program card using coverThumbUrl rather than shareCoverThumbUrl. A null appletPath or
     * shareUrl is passed as an empty string.
     */
    private fun handleWechatShare(
        shareInfo: ShareInfoModel, activity: FragmentActivity, paramMap: MutableMap<String, Any>
    ) {
        paramMap["share_method"] = "wechat"
        shareInfo.shareInfo?.wechat?.let { data ->
            showLoading(null)
            // Loading shown just above is cleared by onStart (when mDismissLoading is true) or by
            // onResult, onError or onCancel, because this dialog is the listener.
            if (shareInfoModel?.isAgentDesign == true) {
                ShareUtils.shareWeb(
                    activity,
                    data.shareUrl,
                    data.h5Title,
                    data.h5Content,
                    shareInfo.shareCoverThumbUrl,
                    SHARE_MEDIA.WEIXIN,
                    this
                )
            } else {
                // 小程序封面图
                val wxminiCoverThumbnail = shareInfo.coverThumbUrl
                ShareUtils.miniShare(
                    activity,
                    wxminiCoverThumbnail,
                    data.appletTitle,
                    data.appletPath ?: "",
                    "YOUR_MINI_PROGRAM_ID",
                    data.shareUrl ?: "",
                    this
                )
            }
            // The click report runs only when WeChat data exists, right after the share call is
            // handed to ShareUtils.
            ReportHelper.shareMethodClickApp("wechat")
        }
    }

    /**
     * Moments uses its own URL, title and image fields from the WeChat block and passes an empty
     * description.
     */
    private fun handleCircleShare(
        shareInfo: ShareInfoModel, activity: FragmentActivity, paramMap: MutableMap<String, Any>
    ) {
        paramMap["share_method"] = "wechat_moments"
        shareInfo.shareInfo?.wechat?.let { data ->
            showLoading(null)
            ShareUtils.shareWeb(
                activity,
                data.circleShareUrl,
                data.circleTitle,
                "",
                data.circleImageUrl,
                SHARE_MEDIA.WEIXIN_CIRCLE,
                this
            )
        }
    }

    /**
     * QQ shares a web page with the QQ block's name and content and the share cover thumbnail.
     */
    private fun handleQqShare(
        shareInfo: ShareInfoModel, activity: FragmentActivity, paramMap: MutableMap<String, Any>
    ) {
        paramMap["share_method"] = "qq"
        shareInfo.shareInfo?.qq?.let { data ->
            showLoading(null)
            ShareUtils.shareWeb(
                activity,
                data.shareUrl,
                data.name,
                data.content,
                shareInfo.shareCoverThumbUrl,
                SHARE_MEDIA.QQ,
                this
            )
            ReportHelper.shareMethodClickApp("qq")
        }
    }

    /**
     * Copies the link text, shows a success toast, runs checkAppScore, reports and closes the
     * sheet; nothing happens without an h5 block.
     */
    private fun handleLinkShare(
        shareInfo: ShareInfoModel, paramMap: MutableMap<String, Any>
    ) {
        paramMap["share_method"] = "link"
        shareInfo.shareInfo?.h5?.let { data ->
            val clipboardManager = requireActivity()
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The copied text is title and content joined directly, then a newline and the URL;
            // title "A", content "B", URL "u" give "AB\nu".
            clipboardManager.setPrimaryClip(ClipData.newPlainText("label", "${data.title}${data.content}\n${data.shareUrl}"))
            (ActivityStack.currentActivity() as? BaseActivity<*, *>)?.showToast(
                getString(R.string.share_link_copy_success),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_toast_success)
            )
            checkAppScore(2000L, 2)
            ReportHelper.shareMethodClickApp("link")
            dismiss()
        }
    }

    /**
     * The QR dialog is shown on the activity's fragment manager, so it stays up after this sheet
     * is dismissed; a null image URL is passed as an empty string.
     */
    private fun handleQrcodeShare(
        shareInfo: ShareInfoModel, activity: FragmentActivity, paramMap: MutableMap<String, Any>
    ) {
        paramMap["share_method"] = "QR code"
        shareInfo.shareInfo?.qrcode?.let { data ->
            ShareQRCodeDialog.newInstance(data.imgUrl ?: "")
                .show(activity.supportFragmentManager, "share_qrcode_dialog")
            dismiss()
            ReportHelper.shareMethodClickApp("QR code")
        }
    }

    /**
     * Runs on every resume, including when the user comes back after a share or export hands
     * control to another screen.
     */
    override fun onResume() {
        super.onResume()

        // 页面浏览
        ReportHelper.trackEvent(
            "PageView", mutableMapOf(
                "page_name" to "share_half", "source_page" to PAGE_NAME
            )
        )

        // Logged-out users lose the sheet; for a logged-in non-agent design shared with specified
        // users, the collaborator list is reloaded and the method returns early, because
        // queryShareUserView hides loading itself.
        if (AccountManager.INSTANCE.isLogin()) {
            // 查询协作人员
            if (shareInfoModel?.authType == AuthType.SHARED && shareInfoModel?.isAgentDesign != true) {
                queryShareUserView()
                return
            }
        } else {
            dismiss()
        }
        // Otherwise loading is hidden only when no export is in progress, as the export buttons
        // set mDismissLoading false.
        if (mDismissLoading) {
            hideLoading()
        }
    }

    /**
     * 加载用户头像
     */
    private fun loadUserView() {
        // Everything is reset first so switching between auth types leaves no text, arrow or
        // avatars from the previous state.
        mViewBinding.viewCooperation.gone()
        mViewBinding.layPile.gone()
        mViewBinding.tvRight.text = ""
        mViewBinding.tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        mViewBinding.ivSelfAvatar.loadRound(AccountManager.INSTANCE.getUserInfo()?.image_url ?: "", R.drawable.ic_default_head)
        // A null model or an unknown auth type leaves all of these views cleared.
        when (shareInfoModel?.authType) {
            AuthType.ME -> {
                mViewBinding.tvRight.text = getString(R.string.share_pm_only_me1)
            }

            AuthType.SHARED -> {
                mViewBinding.tvRight.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_mine_arrow), null
                )
                // Both counts drop one entry. With a list of 3 and total 150, mineTotalNum is 2
                // and the badge reads "99+"; with a total of 1 the list holds at most one entry,
                // so mineTotalNum is 0 and the pile stays hidden.
                val mineTotalNum = (userViews?.list?.size ?: 0) - 1
                val otherTotalNum = ((userViews?.pagination?.total ?: 0) - 1).let {
                    if (it > 99) "99+" else it.toString()
                }
                if (mineTotalNum > 0) {
                    mViewBinding.viewCooperation.visible()
                    mViewBinding.layPile.visible()
                    // The count badge is drawn off the main thread and the pile is filled back on
                    // the main thread once the bitmap returns.
                    GlobalScope.launch(Dispatchers.Main) {
                        val bitmap = withContext(Dispatchers.IO) {
                            // A 50x50 bitmap holds a filled circle of radius 25 with the count
                            // text at 24px; x is (50 - width - 4) / 2 and the baseline is (50 +
                            // height) / 2, centring the text's bounds.
                            val bitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)

                            val canvas = Canvas(bitmap)

                            // 画背景
                            val paint = Paint().apply { color = Color.parseColor("#F7F6FA") }
                            canvas.drawCircle(25f, 25f, 25f, paint)

                            // 画字体
                            val bp = Paint().apply {
                                color = ContextCompat.getColor(requireContext(), R.color.text_black)
                                textSize = 24f
                                isAntiAlias = true
                            }
                            // 获取文字的边界框
                            val bounds = Rect()
                            bp.getTextBounds(otherTotalNum, 0, otherTotalNum.length, bounds)
                            // 计算文字的宽度和高度
                            val textWidth = bounds.width()
                            val textHeight = bounds.height()
                            // 绘制文字到 Bitmap 中
                            canvas.drawText(
                                otherTotalNum, (bitmap.width - textWidth - 4) / 2f, (bitmap.height + textHeight) / 2f, bp
                            )

                            canvas.save()
                            bitmap
                        }
                        val mineViews = arrayListOf<PileLayout.IPileInfo>()
                        // The copied list loses its first entry and gains the badge at the end, so
                        // with three loaded users the pile shows the second and third avatars
                        // followed by the count.
                        mineViews.addAll(userViews?.list!!)
                        mineViews.removeAt(0)
                        mineViews.add(object : PileLayout.IPileInfo {
                            override fun getAvatar(): Any = bitmap
                        })
                        mViewBinding.layPile.initDatas(mineViews)
                    }
                }
            }

            AuthType.ALL -> {
                mViewBinding.tvRight.text = getString(R.string.share_pm_all)
            }
        }
    }

    /**
     * 修改用户权限 authType(0 只有自己可见, 1 指定用户可见 2 所有人可见)
     * openType(0 只可查看不可下载 1 可查看可下载)
     */
    private fun updateRemoteAuthAndOpenType(authType: Int, openType: Int) {
        // Clicking the option that is already selected returns before any check, report or
        // request.
        if (mViewBinding.tvPmAllLook.isSelected && authType == AuthType.ALL && openType == OpenType.LOOK) return
        if (mViewBinding.tvPmAllLookDownload.isSelected && authType == AuthType.ALL && openType == OpenType.DOWNLOAD) return
        if (mViewBinding.tvPmShareLook.isSelected && authType == AuthType.SHARED && openType == OpenType.LOOK) return
        if (mViewBinding.tvPmShareLookDownload.isSelected && authType == AuthType.SHARED && openType == OpenType.DOWNLOAD) return
        // Only the two download modes are gated. Agent designs need isProfessionalVip_2, which is
        // skipped when no user is cached; other designs need isVip with a vipType other than 3, or
        // the user is sent to the membership page for the matching scene and the sheet closes.
        if ((authType == AuthType.SHARED && openType == OpenType.DOWNLOAD) || (authType == AuthType.ALL && openType == OpenType.DOWNLOAD)) {
            val userInfo = AccountManager.INSTANCE.getUserInfo()
            if (shareInfoModel?.isAgentDesign == true) {
                if (userInfo != null && !userInfo.isProfessionalVip_2) {
                    showToast(getString(R.string.share_professional_vip))
                    return
                }
            } else {
                // 判断是否是VIP
                if (userInfo == null || !userInfo.isVip || (userInfo.isVip && userInfo.vipType == 3)) {
                    RouterManager.toMemberVip(
                        if (authType == AuthType.SHARED) {
                            PaymentSceneManager.SHARE_PART_DOWNLOAD_ANDROID
                        } else {
                            PaymentSceneManager.SHARE_ALL_DOWNLOAD_ANDROID
                        }
                    )
                    dismiss()
                    return
                }
            }
        }
        // Agent and regular designs use different endpoints but send the same JSON body of
        // design_id, auth_type and open_type.
        ReportHelper.sharePermissionApp(getAuthTypeDetail(authType))
        showLoading(null)
        val call = if (shareInfoModel?.isAgentDesign == true) {
            NetTask.request(ShareServer::class.java)
                .updateAgentWorksShareAuth(
                    RequestUtil.getJsonBody(
                        hashMapOf(
                            "design_id" to shareInfoModel?.designId,
                            "auth_type" to authType,
                            "open_type" to openType
                        )
                    )
                )
        } else {
            NetTask.request(ShareServer::class.java)
                .updateWorksShareAuth(
                    RequestUtil.getJsonBody(
                        hashMapOf(
                            "design_id" to shareInfoModel?.designId,
                            "auth_type" to authType,
                            "open_type" to openType
                        )
                    )
                )
        }
        // Only a successful response changes local state: authType is stored on the model and the
        // selection and collaborators are refreshed, while a failure leaves the previous selection
        // in place.
        call.enqueue(this, object : LiveDataCallback<BaseModel<Any>>() {
            override fun onSuccess(result: BaseModel<Any>?) {
                hideLoading()
                shareInfoModel?.authType = authType
                updateLocalAuthType(authType, openType)
            }

            override fun onFailure(e: String) {
                hideLoading()
                ISJError.handlerError(e)
            }
        })
    }

    /**
     * Report label for an auth type; any value other than SHARED or ALL is reported as "oneself".
     */
    private fun getAuthTypeDetail(authType: Int): String {
        return if (authType == AuthType.SHARED) {
            "someone"
        } else if (authType == AuthType.ALL) {
            "everyone"
        } else {
            "oneself"
        }
    }

    /**
     * Report label for an open type; values other than LOOK and DOWNLOAD give an empty string.
     */
    private fun getOpenTypeDetail(openType: Int): String {
        return if (openType == OpenType.LOOK) {
            "可查看"
        } else if (openType == OpenType.DOWNLOAD) {
            "可查看和下载"
        } else {
            ""
        }
    }

    /**
     * 设置选择状态
     */
    private fun updateLocalAuthType(authType: Int, openType: Int) {
        // 更新选择状态
        mViewBinding.tvPmAllLook.isSelected = authType == AuthType.ALL && openType == OpenType.LOOK
        // At most one of the four permission buttons ends up selected; AuthType.ME selects none of
        // them.
        mViewBinding.tvPmAllLookDownload.isSelected = authType == AuthType.ALL && openType == OpenType.DOWNLOAD
        mViewBinding.tvPmShareLook.isSelected = authType == AuthType.SHARED && openType == OpenType.LOOK
        mViewBinding.tvPmShareLookDownload.isSelected = authType == AuthType.SHARED && openType == OpenType.DOWNLOAD
        mAuthType = authType
        mOpenType = openType
        // Collaborators are handled only for a known non-agent design: SHARED loads them from the
        // server, which then calls loadUserView, and other types clear the list and render at
        // once.
        if (shareInfoModel?.isAgentDesign == false) {
            if (authType == AuthType.SHARED) {
                queryShareUserView()
            } else {
                userViews = null
                loadUserView()
            }
        }
    }

    /**
     * 查询分享协作人员
     */
    private fun queryShareUserView() {
        // Requests page 1 with a page size of 3; a null result keeps the previous userViews, and
        // loading is hidden on success and on failure.
        shareInfoModel?.let {
            showLoading(null)
            NetTask.request(ShareServer::class.java)
                .queryShareUserView(it.designId, 1, 3)
                .enqueue(this, object : LiveDataCallback<PageModel<UserViewModel>>() {
                    override fun onSuccess(result: PageModel<UserViewModel>?) {
                        hideLoading()
                        result?.let { model ->
                            userViews = model
                            loadUserView()
                        }
                    }

                    override fun onFailure(e: String) {
                        hideLoading()
                        ISJError.handlerError(e)
                    }
                })
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {           // 关闭当前页
                dismiss()
            }

            R.id.lay_cooperation -> {          // 协作可编辑
                // 作品信息为空 或 非指定用户可见 直接返回
                if (shareInfoModel?.authType != AuthType.SHARED) return
                RouterManager.startActivity(CollaboratorActivity::class.java, Bundle().also {
                    it.putInt("worksId", shareInfoModel?.designId!!)
                })
            }

            // Each permission button maps to one (auth, open) pair; the else branch covers only
            // tv_pm_share_look_download, the one id left in this group.
            R.id.tv_pm_all_look, R.id.tv_pm_all_look_download, R.id.tv_pm_share_look, R.id.tv_pm_share_look_download -> {
                when (v.id) {
                    R.id.tv_pm_all_look -> {
                        updateRemoteAuthAndOpenType(AuthType.ALL, OpenType.LOOK)
                    }

                    R.id.tv_pm_all_look_download -> {
                        updateRemoteAuthAndOpenType(AuthType.ALL, OpenType.DOWNLOAD)
                    }

                    R.id.tv_pm_share_look -> {
                        updateRemoteAuthAndOpenType(AuthType.SHARED, OpenType.LOOK)
                    }

                    else -> {
                        updateRemoteAuthAndOpenType(AuthType.SHARED, OpenType.DOWNLOAD)
                    }
                }
            }

            // Members with isVip and a vipType other than 3 export a PPT with needZip "true";
            // everyone else, including users with no cached info, goes to the membership page and
            // the sheet closes.
            R.id.tv_share_ppt -> {          // PPT 分享
                mDismissLoading = false
                ReportHelper.trackEvent("send_ppt_button_click_app")
                AccountManager.INSTANCE.getUserInfo()?.let {
                    if (it.isVip && it.vipType != 3) {
                        currentShareType = "ppt"
                        exportToType("true")
                        return
                    }
                }
                RouterManager.toMemberVip(PaymentSceneManager.SHARE_PPT_SENDING_ANDROID)
                mDismissLoading = true
                dismiss()
            }

            // Agent designs first need isProfessionalVip_2, otherwise a toast ends the click; then
            // the same membership check as PPT applies. Agent designs export through
            // exportAgentFile, type 4 designs download pdfUrl directly, and others export through
            // exportToType.
            R.id.tv_share_pdf -> {          // PDF 分享
                shareInfoModel?.let {
                    if (it.isAgentDesign) {
                        AccountManager.INSTANCE.getUserInfo()?.let { userInfo ->
                            if (!userInfo.isProfessionalVip_2) {
                                ISJToast.showCenterToast(context, getString(R.string.share_request))
                                return
                            }
                        }
                    }
                }
                mDismissLoading = false
                ReportHelper.trackEvent("send_pdf_button_click_app")
                AccountManager.INSTANCE.getUserInfo()?.let {
                    if (it.isVip && it.vipType != 3) {
                        currentShareType = "pdf"
                        shareInfoModel?.let { info ->
                            startLoading(R.string.share_output_file)
                            if (info.isAgentDesign) {
                                getMPresenter().exportAgentFile(info.designId, currentShareType)
                                return
                            }
                            if (info.isDesignType4) {
                                info.pdfUrl?.apply { saveToLocal(mutableListOf(this)) }
                            } else {
                                exportToType("true")
                            }
                        }
                        return
                    }
                }
                RouterManager.toMemberVip(PaymentSceneManager.SHARE_PDF_SENDING_ANDROID)
                mDismissLoading = true
                dismiss()

            }

            // Image export requests PNG files with needZip "false"; download then saves one file
            // per returned URL.
            R.id.tv_share_image -> {          // 图片分享
                mDismissLoading = false
                ReportHelper.trackEvent("export_picture_button_click_app")
                AccountManager.INSTANCE.getUserInfo()?.let {
                    if (it.isVip && it.vipType != 3) {
                        currentShareType = "png"
                        showLoading(getString(R.string.share_output_file))
                        exportToType("false")
                        return
                    }
                }
                RouterManager.toMemberVip(PaymentSceneManager.SHARE_EXPORT_PICTURE_ANDROID)
                mDismissLoading = true
                dismiss()
            }

            // The presenter loads the history and hands it back through onShareHistoryDataLoaded.
            R.id.tv_share_history_more -> {          // 分享历史
                getMPresenter().requestShareHistory()
            }
        }
    }

    /**
     * Opens the history dialog on the host activity with the loaded page and the rewards totals.
     */
    override fun onShareHistoryDataLoaded(historyList: ShareAgentHistoryPageModel, rewardsTable: ShareInfoModel.PointsTotal) {
        ShareHistoryDialog.show(requireActivity(), historyList, rewardsTable)
    }

    /**
     * 保存文件本地
     */
    private fun exportToType(needZip: String) {
        // Uses currentShareType set by the caller, so the click must assign it before this runs;
        // results arrive in onExportFileSuccess or onFailure.
        shareInfoModel?.let {
            showLoading(getString(R.string.share_output_file))
            getMPresenter().exportFile(it.designId, currentShareType, needZip = needZip)
        }
    }

    /**
     * Logging out while the sheet is open closes it, matching the login check in onResume.
     */
    override fun onLoginEvent(event: LoginEvent) {
        super.onLoginEvent(event)
        if (!event.isLogin) {
            dismiss()
        }
    }

    /**
     * Posting waits until the view is attached so its parent bottom-sheet container exists; the
     * sheet then opens fully expanded and skips the collapsed state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post {
            val parent = view.parent as View
            val behavior = BottomSheetBehavior.from(parent)
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Share start hides loading only when no export is running.
     */
    override fun onStart(media: SHARE_MEDIA) {
        if (mDismissLoading) {
            hideLoading()
        }
    }

    /**
     * A completed share closes the sheet and then runs checkAppScore with a shorter delay than the
     * link copy uses.
     */
    override fun onResult(media: SHARE_MEDIA) {
        hideLoading()
        dismiss()
        checkAppScore(500L, 2)
    }

    /**
     * The error toast goes through the current activity, so it does not depend on this sheet's
     * views.
     */
    override fun onError(p0: SHARE_MEDIA, p1: Throwable) {
        hideLoading()
        (ActivityStack.currentActivity() as? BaseActivity<*, *>)?.showToast(getString(R.string.share_error))
    }

    override fun onCancel(media: SHARE_MEDIA) {
        hideLoading()
    }

    /**
     * Presenter callback after a successful export; the returned URLs go to the storage-permission
     * step.
     */
    override fun onExportFileSuccess(urls: List<String>, ext: String) {
        saveToLocal(urls)
    }

    private fun saveToLocal(urls: List<String>) {
        // Below Android 10 the storage write permission is requested before downloading; from
        // Android 10 on the download starts directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            getPermissions(
                mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                getString(R.string.permission_storage_download_works),
                { download(urls) }
            )
        } else {
            download(urls)
        }
    }

    /**
     * Marks the export as finished so later resumes and share starts hide loading again.
     */
    override fun onFailure(e: String, businessParam: Any?) {
        super.onFailure(e, businessParam)
        mDismissLoading = true
    }

    /**
     * Starts one download per URL, in parallel, and each callback acts on its own index.
     */
    private fun download(urls: List<String>) {
        urls.forEachIndexed { index, url ->
            shareInfoModel?.let {
                val fileName = getFileName().let { name ->
                    if (currentShareType == "png") "${name.substringBeforeLast('.')}_$index.$currentShareType" else name
                }
                // Any existing file with the same name is deleted first so the download does not
                // meet an old copy.
                val file = app.ui2.SheetUtils.getAppFile(fileName)
                if (file.exists()) {
                    file.delete()
                }
                DownloadManager.INSTANCE.downloadFile(url, fileName, object : DownloadManager.ICallback {
                    override fun onSuccess(path: String) {
                        // 保存图片到相册
                        if (currentShareType == "png") {
                            // For images only the callback for the last URL index stops loading
                            // and shows the saved-to-gallery toast, though every successful
                            // callback still dismisses the sheet.
                            if (index == urls.size - 1) {
                                stopLoading()
                                (ActivityStack.currentActivity() as? BaseActivity<*, *>)?.showToast(
                                    App.context.getString(R.string.image_save_gallery),
                                    ContextCompat.getDrawable(App.context, R.drawable.ic_toast_success)
                                )
                            }
                        } else {
                            // PPT and PDF files are handed to SheetUtils.shareFile as soon as they
                            // arrive.
                            stopLoading()
                            app.ui2.SheetUtils.shareFile(app.ui2.SheetUtils.getAppFile(fileName))
                        }
                        dismiss()
                        mDismissLoading = true
                    }

                    // A failed download stops loading, re-enables loading dismissal and shows a
                    // failure toast through the current activity.
                    override fun onFailure(e: String) {
                        stopLoading()
                        mDismissLoading = true
                        (ActivityStack.currentActivity() as? BaseActivity<*, *>)?.showToast(App.context.getString(R.string.share_failed))
                    }
                })
            }
        }
    }

    /**
     * 分享文件名
     */
    private fun getFileName(): String {
        // Returns an empty string without a model; any currentShareType other than "ppt" or "pdf"
        // takes the timestamped branch.
        return shareInfoModel?.let {
            return@let when (currentShareType) {
                "ppt" -> {
                    // ppt is saved as "name.pptx", pdf as "name.pdf", and images as
                    // "name_<millis>.png", to which download adds the page index so that several
                    // pages get distinct names. A null name
                    // becomes the text "null" through toString().
                    it.name?.let { name -> "$name.${currentShareType}x" }.toString()
                }

                "pdf" -> {
                    it.name?.let { name -> "$name.$currentShareType" }.toString()
                }

                else -> {
                    it.name?.let { name -> "${name}_${System.currentTimeMillis()}.$currentShareType" }.toString()
                }
            }
        } ?: ""
    }

}
