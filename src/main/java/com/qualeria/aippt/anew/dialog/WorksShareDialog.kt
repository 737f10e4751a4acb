/*
 * Bottom-sheet dialog for sharing one work and changing who may see it. The ShareInfoModel arrives
 * through the fragment arguments and fills the header. Its authType drives which permission tab is
 * selected and what the right-hand area shows. Tapping a permission tab sends the change to the
 * server, and only after success is the model updated and the UI redrawn. Share buttons copy a
 * link, open a QR dialog, or hand off to the QQ or WeChat share helpers, with this dialog as the
 * share listener that clears the loading state and dismisses on success.
 */
package com.qualeria.aippt.anew.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.qualeria.aippt.R
import com.qualeria.aippt.anew.checkAppScore
import com.qualeria.aippt.anew.gone
import com.qualeria.aippt.anew.loadImage
import com.qualeria.aippt.anew.loadRound
import com.qualeria.aippt.anew.visible
import com.qualeria.aippt.anew.base.BaseDialogFragment
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.anew.manager.RouterManager
import com.qualeria.aippt.anew.model.ShareInfoModel
import com.qualeria.aippt.anew.model.UserViewModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.anew.modules.works.mvp.ShareService
import com.qualeria.aippt.anew.net.ISJError
import com.qualeria.aippt.anew.net.NetTask
import com.qualeria.aippt.net.livedata.LiveDataCallback
import com.qualeria.aippt.anew.utils.PlatformUtils
import com.qualeria.aippt.anew.utils.RequestUtil
import com.qualeria.aippt.anew.utils.ShareUtils
import com.qualeria.aippt.anew.widget.PileLayout
import com.qualeria.aippt.anew.widget.PileLayout.IPileInfo
import com.qualeria.aippt.auth.AuthControl
import com.qualeria.aippt.auth.UserInfoControl
import com.qualeria.aippt.report.ReportHelper
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WorksShareDialog : BaseDialogFragment(), View.OnClickListener, UMShareListener {

    /**
     * All lateinit views are bound in initView and must be assigned before initListener or
     * initData touch them.
     */
    private lateinit var ivWorksImage: ImageView
    private lateinit var tvWorksName: TextView
    private lateinit var tvWorksDesc: TextView
    private lateinit var mIvSelfAvatar: ImageView
    private lateinit var viewCooperation: View
    private lateinit var mPileLayout: PileLayout
    private lateinit var tvRight: TextView
    private lateinit var tvPmOnlyMe: TextView
    private lateinit var tvPmShare: TextView
    private lateinit var tvPmAll: TextView
    private lateinit var tvShareQQ: TextView
    private lateinit var tvShareWeChat: TextView

    /**
     * Read from the "shareInfo" argument in initData; its authType is mutated locally after a
     * successful server update, so it is the source of truth for loadUserView.
     */
    private var shareInfoModel: ShareInfoModel? = null
    /**
     * Latest collaborator page from queryShareUserView; cleared to null whenever the permission is
     * not 1, so stale collaborators are never drawn.
     */
    private var userViews: PageModel<UserViewModel>? = null
    override fun getDialogStyle(): Int
        = R.style.BottomSheetDialogStyle

    override fun getContentView(): Int {
        return R.layout.dialog_works_share
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initView(view: View) {
        with(view) {
            ivWorksImage = findViewById(R.id.iv_works_image)
            tvWorksName = findViewById(R.id.tv_works_name)
            tvWorksDesc = findViewById(R.id.tv_works_desc)
            mIvSelfAvatar = findViewById(R.id.iv_self_avatar)
            viewCooperation = findViewById(R.id.view_cooperation)
            mPileLayout = findViewById(R.id.lay_pile)
            tvRight = findViewById(R.id.tv_right)
            tvPmOnlyMe = findViewById(R.id.tv_pm_only_me)
            tvPmShare = findViewById(R.id.tv_pm_share)
            tvPmAll = findViewById(R.id.tv_pm_all)
            tvShareQQ = findViewById(R.id.tv_share_qq)
            tvShareWeChat = findViewById(R.id.tv_share_wechat)
        }

    }

    override fun initListener(view: View) {

        tvPmOnlyMe.setOnClickListener(ISJOnClickListener(this))
        tvPmShare.setOnClickListener(ISJOnClickListener(this))
        tvPmAll.setOnClickListener(ISJOnClickListener(this))
        view.findViewById<LinearLayout>(R.id.lay_cooperation).setOnClickListener(ISJOnClickListener(this))
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener(ISJOnClickListener(this))
        view.findViewById<TextView>(R.id.tv_share_link).setOnClickListener(ISJOnClickListener(this))
        tvShareQQ.setOnClickListener(ISJOnClickListener(this))
        tvShareWeChat.setOnClickListener(ISJOnClickListener(this))
        view.findViewById<TextView>(R.id.tv_share_qrcode).setOnClickListener(ISJOnClickListener(this))
    }

    override fun initData(view: View) {
        // The key must match the one written by newInstance; if the argument is missing the header
        // stays empty and no tab is selected.
        shareInfoModel = arguments?.getParcelable<ShareInfoModel>("shareInfo")

        shareInfoModel?.let {
            ivWorksImage.loadImage(it.coverThumbnail, R.drawable.ic_default_placeholder)
            tvWorksName.text = it.name
            tvWorksDesc.text = getString(R.string.share_affiliation_mine)

            updateLocalAuthType(it.authType)
        }

        // Share buttons for clients that are not installed are hidden up front, so the QQ and
        // WeChat click branches only run when the app exists.
        if (!PlatformUtils.isInstallWeChat(requireActivity())) {
            tvShareWeChat.gone()
        }
        if (!PlatformUtils.isInstallQQ(requireActivity())) {
            tvShareQQ.gone()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> dismiss()
            R.id.tv_share_link -> {
                // Each share branch returns silently when its part of the model is missing,
                // leaving the dialog open, except the link branch, which dismisses.
                val shareInfoModel = shareInfoModel ?: return
                val shareInfo = shareInfoModel.shareInfo ?: run {
                    dismiss()
                    return
                }
                shareInfo.h5?.let {
                    val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The copied text is title and content run together, then a newline, then the
                    // URL; a null title or content is inserted as the literal text "null" by
                    // string templates.
                    clipboard.setPrimaryClip(ClipData.newPlainText("label", "${it.title}${it.content}\n${it.shareUrl}"))
                    showToast(
                        getString(R.string.share_link_copy_success),
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_toast_success)
                    )
                    checkAppScore(this, 2000L, 2)
                    ReportHelper.shareMethodClickApp("link")
                }
                // Dismisses whether or not an h5 block existed, so a missing link closes the
                // dialog without a toast.
                dismiss()
            }
            R.id.tv_share_qrcode -> {
                val shareInfoModel = shareInfoModel ?: return
                val shareInfo = shareInfoModel.shareInfo ?: return
                val qrcode = shareInfo.qrcode ?: return
                val context = activity ?: return
                // A null image URL is passed as an empty string rather than aborting.
                val dialog = ShareQRCodeDialog.newInstance(qrcode.imgUrl ?: "")
                dialog.show(context.supportFragmentManager, "")
                dismiss()
                ReportHelper.shareMethodClickApp("QR code")
            }
            R.id.tv_share_qq -> {
                val shareInfoModel = shareInfoModel ?: return
                val shareInfo = shareInfoModel.shareInfo ?: return
                val qq = shareInfo.qq ?: return
                val context = activity ?: return
                // The loading indicator shown here is cleared by onStart, onResult, onError or
                // onCancel from the share listener, or by onStop.
                showLoading(null)
                ShareUtils.shareWeb(context,
                    qq.shareUrl,
                    qq.name,
                    qq.content,
                    shareInfoModel.coverThumbnail,
                    SHARE_MEDIA.QQ,
                    this
                )
                ReportHelper.shareMethodClickApp("qq")
            }
            R.id.tv_share_wechat -> {
                val shareInfoModel = shareInfoModel ?: return
                val shareInfo = shareInfoModel.shareInfo ?: return
                val wechat = shareInfo.wechat ?: return
                val context = activity ?: return
                showLoading(null)
                ShareUtils.miniShare(context,
                    shareInfoModel.wxMiniCoverThumbnail,
                    wechat.appletTitle,
                    wechat.appletPath ?: "",
                    "gh_908737df365c",
                    wechat.shareUrl ?: "",
                    this
                )
                ReportHelper.shareMethodClickApp("wechat")
            }
            // Tab ids map to permission codes: only-me is 0, share is 1, all is 2; the same codes
            // are used by updateLocalAuthType and loadUserView.
            R.id.tv_pm_share, R.id.tv_pm_only_me, R.id.tv_pm_all -> {
                updateRemoteAuthType(
                    when (v.id) {
                        R.id.tv_pm_share -> 1
                        R.id.tv_pm_only_me -> 0
                        else -> 2
                    }
                )
            }
            R.id.lay_cooperation -> {
                val shareInfoModel = shareInfoModel ?: return
                // The collaborator screen opens only in shared mode (authType 1); in other modes
                // the row does nothing.
                if (shareInfoModel.authType == 1) {
                    RouterManager.toCollaborator(shareInfoModel.designId)
                }
            }
        }
    }


    /**
     * Sends a permission change to the server. Re-tapping the tab that is already selected returns
     * before any report or request, so no duplicate call is made. The model and UI change only in
     * onSuccess; on failure the old tab stays selected.
     */
    private fun updateRemoteAuthType(authType: Int) {
        if (tvPmOnlyMe.isSelected && authType == 0 ||
            tvPmShare.isSelected && authType == 1 ||
            tvPmAll.isSelected && authType == 2
        ) {
            return
        }

        ReportHelper.sharePermissionApp(
            when (authType) {
                1 -> "sharer"
                0 -> "oneself"
                else -> "everyone"
            }
        )

        showLoading(null)
        NetTask.request(ShareService::class.java)
            .updateWorksShareAuth(
                RequestUtil.getJsonBody(
                    hashMapOf(
                        "design_id" to shareInfoModel?.designId,
                        "auth_type" to authType
                    )
                )
            )
            .enqueue(this, object : LiveDataCallback<BaseModel<Any>>() {

                override fun onSuccess(result: BaseModel<Any>?) {
                    hideLoading()
                    // Updating the model before updateLocalAuthType matters because loadUserView
                    // reads authType from the model, not from its argument.
                    shareInfoModel?.let {
                        it.authType = authType
                    }
                    updateLocalAuthType(authType)
                }

                override fun onFailure(error: String) {
                    hideLoading()
                    ISJError.handlerError(error)
                }
            })
    }

    /**
     * Selects exactly one tab for 0, 1 or 2 and none for any other value. Shared mode fetches
     * collaborators, which redraws via loadUserView when they arrive; other modes drop any cached
     * page and redraw at once.
     */
    private fun updateLocalAuthType(authType: Int) {
        tvPmOnlyMe.isSelected = authType == 0
        tvPmShare.isSelected = authType == 1
        tvPmAll.isSelected = authType == 2

        if (authType == 1) {
            queryShareUserView()
        } else {
            userViews = null
            loadUserView()
        }
    }

    override fun onResume() {
        super.onResume()

        // Leaving while logged out closes the dialog; in shared mode the collaborator list is
        // re-queried on every resume, so changes made on the collaborator screen show up on
        // return.
        if (!AuthControl.instance.isLogin()) {
            dismiss()
        } else if (shareInfoModel?.authType == 1) {
            queryShareUserView()
        }
    }

    /**
     * Resets the right-hand area to an empty, hidden state and then fills it by authType, so
     * repeated calls never stack old content. A null or unknown authType leaves it reset.
     */
    private fun loadUserView() {
        viewCooperation.gone()
        mPileLayout.gone()
        tvRight.text = ""
        tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        mIvSelfAvatar.loadRound(
            UserInfoControl.getInstance().userInfo?.image_url ?: "",
            R.drawable.ic_default_head
        )

        when (shareInfoModel?.authType) {
            0 -> tvRight.text = getString(R.string.share_pm_only_me1)
            1 -> {
                tvRight.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_mine_arrow),
                    null
                )

                // The count excludes the first list entry. Example: total 5 gives "4"; total 150
                // gives 149, which is over 99, so "99+"; a missing page gives -1.
                val countStr = ((userViews?.pagination?.total
                    ?: 0) - 1).let { if (it > 99) "99+" else it.toString() }
                // The pile shows only when the page has at least two entries: size 3 gives 2 > 0
                // and shows it; size 1 gives 0 and hides it.
                if ((userViews?.list?.size
                        ?: 0) - 1 > 0
                ) {
                    viewCooperation.visible()
                    mPileLayout.visible()

                    // The colour is read on the main thread, before switching to IO, so
                    // requireContext is not called from the background block.
                    val textColor = ContextCompat.getColor(requireContext(), R.color.text_black)
                    GlobalScope.launch(Dispatchers.Main) {
                        // Draw the circular "remaining users" count avatar off the main thread
                        val avatar = withContext(Dispatchers.IO) {
                            val width = 50
                            val height = 50
                            // A 50x50 bitmap with a filled circle of radius 25 centred at (25, 25)
                            // serves as a pseudo-avatar holding the count.
                            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(bitmap)
                            val paint = Paint()
                            paint.color = Color.parseColor("#F7F6FA")
                            canvas.drawCircle(25f, 25f, 25f, paint)
                            val paint1 = Paint().apply {
                                color = textColor
                                textSize = 24f
                                isAntiAlias = true
                            }
                            val bounds = Rect()
                            paint1.getTextBounds(countStr, 0, countStr.length, bounds)
                            val tw = bounds.width()
                            val th = bounds.height().toFloat();
                            canvas.drawText(
                                countStr,
                                (width - tw - 4) / 2f, (height + th) / 2, paint1
                            )

                            canvas.save()
                            bitmap
                        }

                        val userViewList = ArrayList<IPileInfo>().apply {
                            // userViews is read again after the IO switch; if it was cleared
                            // meanwhile the coroutine ends without touching the pile.
                            addAll(userViews?.list ?: return@launch)
                            // The first entry is dropped to match the count above, and the count
                            // bitmap is appended as the last pile item.
                            removeAt(0)
                            add(object : IPileInfo {
                                override fun getAvatar(): Any {
                                    return avatar
                                }
                            })
                        }


                        mPileLayout.initDatas(userViewList)
                    }
                }
            }
            2 -> tvRight.text = getString(R.string.share_pm_all)
        }
    }

    override fun onStop() {
        // Clears any loading indicator left over from a pending request or share hand-off when the
        // dialog stops.
        hideLoading()
        super.onStop()
    }

    /**
     * 查询协作人
     */
    private fun queryShareUserView() {
        // Requests page 1 with 3 entries, which is why at most two collaborators plus the count
        // avatar appear in the pile.
        shareInfoModel?.let {
            showLoading(null)
            NetTask.request(ShareService::class.java)
                .queryShareUserView(it.designId, 1, 3)
                .enqueue(this, object : LiveDataCallback<PageModel<UserViewModel>>() {
                    override fun onSuccess(result: PageModel<UserViewModel>?) {
                        hideLoading()
                        // A null result keeps the previous page and skips the redraw.
                        result?.let {
                            userViews = result
                            loadUserView()
                        }
                    }

                    override fun onFailure(error: String) {
                        hideLoading()
                        ISJError.handlerError(error)
                    }
                })
        }
    }

    /**
     * The loading indicator only covers the time before the share client starts.
     */
    override fun onStart(p0: SHARE_MEDIA?) {
        hideLoading()
    }

    /**
     * Only a successful share closes the dialog and schedules the score check after 500 ms; errors
     * and cancels leave it open.
     */
    override fun onResult(p0: SHARE_MEDIA?) {
        hideLoading()
        dismiss()
        checkAppScore(this, 500L, 2)
    }

    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
        hideLoading()
        showToast(getString(R.string.share_error))
    }

    override fun onCancel(p0: SHARE_MEDIA?) {
        hideLoading()
    }


    companion object {
        /**
         * Stores the model under the same "shareInfo" key that initData reads.
         */
        fun newInstance(shareInfo: ShareInfoModel): WorksShareDialog {
            return WorksShareDialog().apply {
                arguments = Bundle().apply { putParcelable("shareInfo", shareInfo) }
            }
        }
    }
}
