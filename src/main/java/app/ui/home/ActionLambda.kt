/*
 * Routes one-argument callbacks from several screens through a single function-reference class.
 * The constructor stores a kind code, and invoke casts the bound receiver and the argument to the
 * types that kind expects before running that screen's handler. Most kinds pass a Boolean to a
 * list controller's no-more footer, or an Int to a page lookup or a progress callback. The larger
 * kinds gate a selection behind login and VIP checks, open detail or session screens, or perform a
 * share and then report analytics. Each kind must be built with the matching receiver, or its
 * first call throws ClassCastException.
 */
package app.ui.home

import com.qualeria.aippt.toLogin
import app.login2.AccountManager
import app.login2.AppRouter
import app.login2.PaymentScenes
import app.analytics.AnalyticsTracker
import app.analytics.AppGlobals
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseActivity
import com.qualeria.aippt.model.AdvancedConfigModel
import com.qualeria.aippt.model.AppImageModel
import com.qualeria.aippt.model.SessionItem
import com.qualeria.aippt.modules.create.epoxy.controller.HistorySessionsController
import com.qualeria.aippt.modules.message.epoxy.controller.MessageController
import com.qualeria.aippt.modules.template.activity.TemplateDetailActivity
import com.qualeria.aippt.modules.template.epoxy.controller.TemplateListController
import com.qualeria.aippt.modules.works.controller.WorksController
import com.qualeria.aippt.modules.works.controller.WorkspaceController
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import app.ui.dialog.GenerationTypeDialog
import app.attach.BaseBottomSheetDialog
import app.ui.dialog.HistoryFragment
import app.ui.dialog.ImagePreviewFragment
import app.ui.dialog.ImageStyleDialog
import app.ui.dialog.ShareFragment
import app.net.download.DownloadCallback
import app.event.BindMailEvent
import app.view.showOfflineDialogDelayed
import app.works.GenerationType
import com.qualeria.basemodule.hint.ISJToast
import app.ui.ShareListenerDelegate
import app.ui2.SheetUtils
import app.activity2.ActivityStack
import app.action2.TemplateFragment

/**
 * a1 becomes boundReceiver, and k, t, n and s go to the superclass unchanged. The superclass gets
 * 0 as its last argument, while p is kept as kind to choose the branch in invoke.
 */
class ActionLambda : kotlin.jvm.internal.FunctionReferenceImpl, Function1<Any?, Any?> {
    /**
     * Values 0 through 13 each have their own branch. Any other value is handled as a download
     * progress callback.
     */
    val kind: Int

    constructor(k: Int, a1: Any?, t: Class<*>, n: String, s: String, p: Int) : super(k, a1, t, n, s, 0) {
        kind = p
    }

    /**
     * Returns Unit for every kind except 1, which returns a page fragment. p1 must have the type
     * the kind casts it to, or a ClassCastException is thrown.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val model = p1 as AdvancedConfigModel
                val fragment = boundReceiver as AdvancedConfigFragment
                // When this leading check holds and the model is VIP-only, the model is selected
                // only after login and a suitable membership. Otherwise the model is selected
                // directly.
                if ("yingyongbao".startsWith("google", false) && model.isVip()) {
                    // Without a login, the topmost activity opens the login flow and nothing is
                    // selected. If the stack has no activity, the tap is dropped.
                    if (!AccountManager.isLoggedIn()) {
                        val topActivity = ActivityStack.getTopActivity()
                        if (topActivity != null) {
                            topActivity.toLogin()
                        }
                    } else {
                        val user = AccountManager.getUser()
                        // The payment dialog opens for a non-VIP user, or for a user with
                        // isVipTypeOne when the model's vipType is 1. Because && binds tighter
                        // than ||, those last two tests form one clause. A null user falls through
                        // to selecting the model.
                        if (user != null && (!user.isVip || user.isVipTypeOne && model.vipType == 1)) {
                            val params = model.memberVipParams
                            // The payment dialog uses the model's own scene manager and vipType,
                            // and nothing is selected in this path.
                            AppRouter.showPaymentDialog(params.paymentSceneManager, params.vipType, null, null, 60)
                        } else {
                            // Marks the model as selected in the controller, then runs
                            // loadingToggle if the fragment has one set.
                            fragment.advancedConfigController.select(model)
                            val callback = fragment.loadingToggle
                            if (callback != null) {
                                callback.invoke()
                            }
                        }
                    }
                } else {
                    fragment.advancedConfigController.select(model)
                    val callback = fragment.loadingToggle
                    if (callback != null) {
                        callback.invoke()
                    }
                }
                return Unit
            }
            1 -> {
                // p1 is read as a Number and narrowed with toInt, so either an Int or a Long
                // argument works.
                val position = (p1 as Number).toInt()
                val fragment = boundReceiver as HomeFragment
                // The only branch whose result is not Unit.
                return fragment.getPageFragment(position)
            }
            // Passes the Boolean to the controller's no-more footer. Kinds 4, 5, 6, 8, 12 and 13
            // do the same for their own controllers.
            2 -> {
                val visible = p1 as Boolean
                val controller = boundReceiver as TemplateListController
                controller.setNoMoreVisible(visible)
                return Unit
            }
            3 -> {
                val id = (p1 as Number).toInt()
                val fragment = boundReceiver as TemplateFragment
                // The button name is read from resources, so the tracked value follows the current
                // locale.
                val event = mutableMapOf(Pair("button_name", fragment.getString(R.string.import_document)))
                AnalyticsTracker.track("template_detail_ButtonClick", event)
                val params = Bundle()
                params.putInt("suitId", id)
                // Each filter id is put into the Bundle only when it is set, so an unset filter
                // leaves its key out instead of writing a value.
                if (fragment.purposeId != null) {
                    params.putInt("purposeId", fragment.purposeId!!.toInt())
                }
                if (fragment.colorId != null) {
                    params.putInt("colorId", fragment.colorId!!.toInt())
                }
                if (fragment.styleId != null) {
                    params.putInt("styleId", fragment.styleId!!.toInt())
                }
                AppRouter.instance.start(TemplateDetailActivity::class.java, params)
                // The hosting activity is finished right after the detail screen is started. If
                // the fragment has no activity, nothing is finished.
                fragment.activity?.finish()
                return Unit
            }
            4 -> {
                val visible = p1 as Boolean
                val controller = boundReceiver as WorkspaceController
                controller.setNoMoreVisible(visible)
                return Unit
            }
            5 -> {
                val visible = p1 as Boolean
                val controller = boundReceiver as WorksController
                controller.setNoMoreVisible(visible)
                return Unit
            }
            6 -> {
                val visible = p1 as Boolean
                val controller = boundReceiver as WorksController
                controller.setNoMoreVisible(visible)
                return Unit
            }
            7 -> {
                val selectedType = p1 as GenerationType
                val dialog = boundReceiver as GenerationTypeDialog
                val items = dialog.items
                // Rebuild the list so that only the chosen type is marked as selected
                val snapshot = ArrayList<GenerationType>(items.size)
                for (item in items) {
                    // Items are matched by id, so a selectedType that is a different instance
                    // still marks its entry. If no id matches, every entry ends up unselected.
                    val isSelected = item.id == selectedType.id
                    // Each item is copied with its id and both icons kept, and only the selected
                    // flag changes.
                    val newItem = GenerationType(item.id, item.selectedIconRes, item.unselectedIconRes, isSelected)
                    snapshot.add(newItem)
                }
                // The snapshot is filled before clearing because items is both the source and the
                // target. Clearing first would leave nothing to copy.
                items.clear()
                items.addAll(snapshot)
                // The same list object, now refilled in place, is handed to the controller.
                dialog.controller.submitList(items)
                return Unit
            }
            8 -> {
                val visible = p1 as Boolean
                val controller = boundReceiver as HistorySessionsController
                controller.setNoMoreVisible(visible)
                return Unit
            }
            9 -> {
                val session = p1 as SessionItem
                val dialog = boundReceiver as HistoryFragment
                val id = session.sessionId
                // A null sessionId becomes an empty id, and the page is still opened.
                val targetId = id ?: ""
                AppRouter.instance.openSessionPage(targetId, "home_agent", false)
                // The sheet is dismissed only after the session page has been opened.
                dialog.dismissDialog()
                return Unit
            }
            10 -> {
                val model = p1 as AppImageModel
                val dialog = boundReceiver as ImageStyleDialog
                // Models that do not need VIP skip this check. For a VIP model, a missing user
                // counts as non-VIP: the payment dialog opens for the classic image scene and the
                // current selection stays unchanged.
                if (model.vipRequired) {
                    val user = AccountManager.getUser()
                    if (user == null || !user.isVip) {
                        AppRouter.showPaymentDialog(PaymentScenes.CLASSIC_AI_IMAGE, 0, null, null, 62)
                        return Unit
                    }
                }
                // Sets source type 1 and the chosen model id, redraws the list with that id
                // marked, then refreshes the tabs.
                dialog.sourceType = 1
                dialog.selectedModelId = model.imageModel
                dialog.controller.submitList(dialog.models, dialog.selectedModelId)
                dialog.updateTabs()
                return Unit
            }
            11 -> {
                val buttonId = (p1 as Number).toInt()
                val dialog = boundReceiver as ShareFragment
                // Without a signed-in user the tap does nothing, and nothing is tracked.
                val user = AccountManager.getUser() ?: return Unit
                // An unbound mobile shows a reminder and posts BindMailEvent.REMIND, which opens
                // the bind screen in mobile mode. The share is then abandoned without tracking.
                if (!user.hasMobile) {
                    ISJToast.showToast(
                        dialog.requireContext(),
                        dialog.getString(R.string.xa_remind_bind_mail_second)
                    )
                    app.event.EventRouter.router.handleAction(BindMailEvent.REMIND)
                    return Unit
                }
                // A missing shareInfo or a detached fragment also ends the tap before any
                // tracking.
                val share = dialog.shareInfo ?: return Unit
                val activity = dialog.getActivity() ?: return Unit
                // openType 0 and 1 map to the two view-limit labels. Any other value gives an
                // empty label.
                val viewLimitText = when (dialog.openType) {
                    0 -> "可查看"
                    1 -> "可查看和下载"
                    else -> ""
                }
                val viewLimitPair = Pair("work_limit", viewLimitText)
                // shareType 1 reports someone and 2 reports everyone. Every other value, including
                // 0, reports oneself.
                val shareLimitText = when (dialog.shareType) {
                    1 -> "someone"
                    2 -> "everyone"
                    else -> "oneself"
                }
                val shareLimitPair = Pair("view_limit", shareLimitText)
                var sourcePage = share.sourcePage ?: ""
                val properties = mutableMapOf(viewLimitPair, shareLimitPair, Pair("source_page", sourcePage))
                // Mode ordinals 1 and 2 both report drawing. An ordinal above 3 leaves
                // generation_mode unset.
                when (dialog.mode.ordinal) {
                    0 -> properties["generation_mode"] = "classic"
                    1, 2 -> properties["generation_mode"] = "drawing"
                    3 -> properties["generation_mode"] = "agent"
                }
                // buttonId is the string resource id of the tapped button. An id not listed here
                // shares nothing, but is still tracked below with an empty type.
                when (buttonId) {
                    R.string.wechat -> {
                        properties["share_method"] = "wechat"
                        val wechatShare = share.shareInfo?.wechat
                        // If a platform's info is null, nothing is shared. share_method is already
                        // set by then, so the method is still reported in the analytics below.
                        if (wechatShare != null) {
                            // A loading dialog is shown before the platform call. The dialog
                            // itself is passed to shareWebPage as the last argument.
                            BaseBottomSheetDialog.showLoadingDialog(dialog, null, 0)
                            // Agent mode, or a work with copywriting, shares a web page; otherwise
                            // a mini program card is shared. In agent mode the body text is a
                            // fixed resource string instead of the h5 content.
                            if (dialog.isAgentMode() || share.hasCopywriting) {
                                val shareImageUrl = share.shareCoverThumbUrl
                                val content = if (dialog.isAgentMode()) dialog.getString(R.string.ai_write_message) else wechatShare.h5Content
                                SheetUtils.shareWebPage(
                                    activity,
                                    wechatShare.shareUrl,
                                    wechatShare.h5Title,
                                    content,
                                    shareImageUrl,
                                    SHARE_MEDIA.WEIXIN,
                                    dialog
                                )
                            } else {
                                val shareImageUrl = share.coverThumbUrl
                                val title = wechatShare.appletTitle
                                val appletPath = wechatShare.appletPath ?: ""
                                val originPage = wechatShare.shareUrl ?: ""
                                // A null applet path or share URL becomes an empty string. The
                                // card's thumbnail uses coverThumbUrl, while the web page branch
                                // uses shareCoverThumbUrl.
                                val miniProgram = UMMin(originPage).apply {
                                    setThumb(UMImage(activity, shareImageUrl))
                                    setTitle(title)
                                    setPath(appletPath)
                                    setUserName("MINI_PROGRAM_ORIGINAL_ID")
                                }
                                // ShareListenerDelegate wraps the dialog to serve as this share's
                                // callback.
                                ShareAction(activity).withMedia(miniProgram).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(ShareListenerDelegate(dialog)).share()
                            }
                            AppGlobals.analytics.trackShareMethodClick("wechat")
                        }
                    }
                    R.string.moments -> {
                        properties["share_method"] = "wechat_moments"
                        val wechatShare = share.shareInfo?.wechat
                        if (wechatShare != null) {
                            BaseBottomSheetDialog.showLoadingDialog(dialog, null, 0)
                            // Moments use the circle URL, circle title and circle image, with an
                            // empty description.
                            SheetUtils.shareWebPage(
                                activity,
                                wechatShare.circleShareUrl,
                                wechatShare.circleTitle,
                                "",
                                wechatShare.circleImageUrl,
                                SHARE_MEDIA.WEIXIN_CIRCLE,
                                dialog
                            )
                            AppGlobals.analytics.trackShareMethodClick("wechat_moments")
                        }
                    }
                    R.string.qq -> {
                        properties["share_method"] = "qq"
                        val qqShare = share.shareInfo?.qq
                        if (qqShare != null) {
                            BaseBottomSheetDialog.showLoadingDialog(dialog, null, 0)
                            // QQ uses the work's shareCoverThumbUrl. In agent mode it uses the
                            // same fixed message as the WeChat web page share.
                            SheetUtils.shareWebPage(
                                activity,
                                qqShare.shareUrl,
                                qqShare.name,
                                if (dialog.isAgentMode()) dialog.getString(R.string.ai_write_message) else qqShare.content,
                                share.shareCoverThumbUrl,
                                SHARE_MEDIA.QQ,
                                dialog
                            )
                            AppGlobals.analytics.trackShareMethodClick("qq")
                        }
                    }
                    R.string.copy_link -> {
                        properties["share_method"] = "link"
                        // The website click event is tracked before the h5 check, so it is sent
                        // even when no link is available.
                        AnalyticsTracker.trackEventName(AppGlobals.analytics, "website_click_app")
                        val h5Share = share.shareInfo?.h5
                        if (h5Share != null) {
                            val clipboard = dialog.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // The clipboard text is the URL, a newline, then title and content
                            // joined with no separator. A null field appears as the text null,
                            // because string templates render it that way.
                            clipboard.setPrimaryClip(ClipData.newPlainText("label", "${h5Share.shareUrl}\n${h5Share.title}${h5Share.content}"))
                            val activity2 = ActivityStack.getTopActivity()
                            // The confirmation toast shows only when the top activity is a
                            // BaseActivity.
                            if (activity2 is BaseActivity<*, *>) {
                                activity2.showToast(dialog.getString(R.string.xa_work_url_copied), ContextCompat.getDrawable(dialog.requireContext(), R.drawable.svg_duihao1))
                            }
                            // Schedules the offline dialog 2000 ms later, then dismisses the share
                            // sheet.
                            dialog.showOfflineDialogDelayed(2000L, 2)
                            AppGlobals.analytics.trackShareMethodClick("link")
                            dialog.dismissDialog()
                        }
                    }
                    R.string.qr_code -> {
                        properties["share_method"] = "QR code"
                        val qrCode = share.shareInfo?.qrcode
                        if (qrCode != null) {
                            // A null image URL is passed to the preview as an empty string.
                            val imageUrl = qrCode.imgUrl ?: ""
                            val previewFragment = ImagePreviewFragment().apply {
                                arguments = Bundle().apply { putString("url", imageUrl) }
                            }
                            // The preview uses the activity's fragment manager rather than the
                            // sheet's, so dismissing the sheet on the next line does not remove
                            // the preview.
                            previewFragment.show(activity.supportFragmentManager, "share_qrcode_dialog")
                            dialog.dismissDialog()
                            AppGlobals.analytics.trackShareMethodClick("QR code")
                        }
                    }
                }
                val sourcePageValue = share.sourcePage ?: ""
                // A QR code share reports type qr_code, while its share_method is QR code. Other
                // buttons reuse share_method, and an unlisted button gives an empty type.
                val type = if (buttonId == R.string.qr_code) "qr_code" else (properties["share_method"] ?: "")
                val shareActionProperties = mutableMapOf(Pair("source_page", sourcePageValue), Pair("type", type))
                when (dialog.mode.ordinal) {
                    0 -> shareActionProperties["generation_mode"] = "classic"
                    1, 2 -> shareActionProperties["generation_mode"] = "drawing"
                    3 -> shareActionProperties["generation_mode"] = "agent"
                }
                // share_action is tracked in every mode, while ShareMethodSelect is skipped in
                // agent mode.
                AnalyticsTracker.track("share_action", shareActionProperties)
                if (!dialog.isAgentMode()) {
                    AnalyticsTracker.track("ShareMethodSelect", properties)
                }
                return Unit
            }
            12 -> {
                val visible = p1 as Boolean
                val controller = boundReceiver as MessageController
                controller.setNoMoreVisible(visible)
                return Unit
            }
            13 -> {
                val visible = p1 as Boolean
                val controller = boundReceiver as MessageController
                controller.setNoMoreVisible(visible)
                return Unit
            }
            else -> {
                // Every other kind treats p1 as a progress value and passes it to onProgress.
                val position = (p1 as Number).toInt()
                val callback = boundReceiver as DownloadCallback
                callback.onProgress(position)
                return Unit
            }
        }
    }
}

// The template list's filters, as ids for the detail screen; null while a filter is not set.
private val TemplateFragment.purposeId: Int? get() = purposeFilter?.id
private val TemplateFragment.colorId: Int? get() = colourFilter?.id
private val TemplateFragment.styleId: Int? get() = styleFilter?.id
