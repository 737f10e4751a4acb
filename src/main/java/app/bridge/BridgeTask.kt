/*
 * Runs one of many small UI, login, storage, web-bridge or network-callback actions, chosen by the
 * integer kind, as a Runnable that can be posted to any executor or handler. Each task carries
 * three untyped slots, and run() casts them to the types its kind expects, so a caller must put
 * the right objects in the right slots. A wrong type fails only at run time, with a
 * ClassCastException. Kind 11 decodes a JSON message from a web page and dispatches on its action
 * string. Its "paySucc" branch builds a kind-12 task and hands it to AccountManager.runIfLoggedIn.
 * Kinds 5 to 7, and any number above 15, fall through to the network-response branch.
 */
package app.bridge

import app.convert.ActionLambda
import app.analytics.AnalyticsTracker
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.qualeria.aippt.modules.web.AgentAttachmentBridge as TidHolder
import codec.TokenCodec
import com.google.gson.Gson
import com.qualeria.aippt.base.BaseActivity
import com.qualeria.aippt.model.PaySuccessModel as OrderModel
import com.qualeria.aippt.model.AgentShareDialogModel as ShareModel
import com.qualeria.aippt.model.TemplateModel
import com.qualeria.aippt.model.WorksModel
import com.qualeria.aippt.model.base.JsBridgeMessage
import com.qualeria.aippt.modules.generate.activity.GenerateActivity
import com.qualeria.aippt.modules.mine.activity.DorteRixActivity
import com.qualeria.aippt.modules.scancode.ScanCodeActivity
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import com.tencent.mmkv.MMKV
import app.attach.BaseBottomSheetDialog
import content.Content
import app.login2.AccountManager
import app.login2.AppRouter
import app.login2.PaymentScenes
import app.databinding.ConstraintAppImageTextBinding as ChapterItemBinding
import app.ui.dialog.HistoryFragment as AgentSessionHistoryDialog
import app.ui.dialog.DownloadFormatFragment
import app.ui.dialog.DraftFragment as GeneratingLoadingDialog
import com.qualeria.aippt.modules.event.TemplateH5Event as TemplateSelectedEvent
import app.view.dpToPx as dp2px
import com.qualeria.aippt.tools.showLoginDialog
import com.qualeria.aippt.toLogin
import app.home.GenerationCallback
import retrofit2.Call as ExecutorCall
import retrofit2.Response as HttpResponse
import retrofit2.Callback as ResponseCallback
import app.json.GsonUtils
import app.device.DeviceIdStore
import app.logging.ErrorLogger
import app.activity2.ActivityStack
import network.ResponseDispatcher
import org.json.JSONObject
import app.event.Alipay
import app.di.ProviderFactory
import request.RequestObserver
import app.config.PriorityConfig
import org.greenrobot.eventbus.EventBus as EventDispatcher
import app.wrapper.MultiTypeHolder
import toast.ToastHelper
import toast.ToastTask
import update.ContentUpdater
import app.agent.FileUploadPresenter
import app.dialog2.ActivityAccessor
import app.dialog2.AgentDownloadPayload
import app.dialog2.DownloadController
import app.dialog2.JsBridge
import app.dialog2.MemberWebFragment
import app.dialog2.VoiceRecorder
import app.dialog2.WebViewScripts
import app.ui.agentworks.AgentWorksFragment
import app.ui.agentworks.WorksFragment
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.ThreadPoolExecutor

/**
 * What primary, secondary and tertiary hold depends entirely on kind, and the order is not uniform
 * across kinds. Kind 0 expects the activity in tertiary, while kinds 13 and 14 expect the String
 * in tertiary and the list in secondary.
 */
class BridgeTask(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val kind: Int
) : Runnable {

    /**
     * Builds a kind-9 toast task with the message in secondary and the icon in tertiary; the alert
     * argument is accepted but never stored.
     */
    constructor(activity: BaseActivity<*, *>, message: String, icon: Drawable, @Suppress("UNUSED_PARAMETER") alert: Int) : this(activity as Any?, message as Any?, icon as Any?, 9)

    /**
     * Produces no result; every effect is a side effect on the objects held in the slots, and the
     * casts happen only when the matching branch runs.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 animates a scan line: the activity comes from tertiary, the bounding
                // frame from primary and the line image from secondary.
                val activity = tertiary as ScanCodeActivity
                val scanLayout = primary as FrameLayout
                val scanLine = secondary as ImageView
                // The travel distance is the frame height minus the line height, so the line stops
                // flush with the bottom edge; for example, a 600 px frame and a 4 px line give 596
                // px. The sizes are read when the task runs, so an unmeasured frame yields zero
                // and no movement.
                val moveAnim = ObjectAnimator.ofFloat(
                    scanLine,
                    "translationY",
                    0f,
                    (scanLayout.bottom - scanLayout.top - scanLine.height).toFloat()
                ).apply { duration = 2000 }
                // The fade starts 1600 ms into the 2000 ms move and lasts 300 ms, so the line is
                // fully hidden at 1900 ms, 100 ms before the move ends.
                val fadeOut = ObjectAnimator.ofFloat(scanLine, "alpha", 1f, 0f).apply {
                    duration = 300
                    startDelay = 1600
                }
                val fadeIn = ObjectAnimator.ofFloat(scanLine, "alpha", 0f, 1f).apply { duration = 200 }
                // One pass plays the 200 ms fade-in first, then the 2000 ms move-and-fade, about
                // 2200 ms in all. The set is stored on the activity so the activity can reach it
                // later, and both the activity and the set are handed to the listener.
                activity.animatorSet = AnimatorSet().apply {
                    val moveFade = AnimatorSet().apply {
                        playTogether(moveAnim, fadeOut)
                    }
                    playSequentially(fadeIn, moveFade)
                    addListener(ScanLineAnimatorListener(activity, this))
                    start()
                }
            }

            1 -> {
                // Kind 1 sets a minimum width of a quarter of the root width after subtracting 10
                // dp. For a 1080 px root at 3x density, that is (1080 - 30) / 4 = 262 px, using
                // integer division.
                val chapterTextView = primary as TextView
                val spacingParams = secondary as ChapterItemBinding
                val mActivity = tertiary as BaseActivity<*, *>
                val layoutParams = chapterTextView.layoutParams
                chapterTextView.minWidth = (spacingParams.root.width - dp2px(mActivity, 10.0f)) / 4
                // Assigning the same params object back makes the view request a new layout, so
                // the new minimum width takes effect.
                chapterTextView.layoutParams = layoutParams
            }

            2 -> {
                // Kind 2 does nothing when the listener is null; otherwise it passes the JSON in
                // tertiary through TokenCodec and delivers the result with secondary as the first
                // argument.
                val listener = primary as QuickLoginTokenListener?
                if (listener != null) {
                    val token = TokenCodec.encode((tertiary as JSONObject).toString())
                    listener.onGetTokenSuccess(secondary as String, token)
                }
            }

            3 -> {
                val listener = primary as QuickLoginPreMobileListener?
                if (listener != null) {
                    // Kind 3 swaps a null or empty message for a fixed fallback text, so the
                    // listener always receives a non-empty second argument.
                    val message = tertiary as String
                    listener.onGetMobileNumberSuccess(
                        secondary as String,
                        if (TextUtils.isEmpty(message)) "联通无法直接获取掩码" else message
                    )
                }
            }

            4 -> {
                // Kind 4 ignores primary and stores the value from tertiary in the default MMKV
                // under the key. A fresh Gson serializes it, and a null value is stored as the
                // JSON text null.
                val key = secondary as String
                val value = tertiary
                // Store the value as JSON; failures are only printed
                runCatching { MMKV.defaultMMKV().encode(key, Gson().toJson(value)) }
                    .exceptionOrNull()
                    ?.printStackTrace()
            }

            8 -> {
                // Kind 8 handles a progress update from the generation screen. It returns before
                // touching the handler when the activity is finishing or released, so no timeout
                // is rearmed for a dead screen.
                val activity = primary as GenerateActivity
                val stateType = secondary as String
                val stateValue = tertiary as String
                if (activity.isFinishing || activity.isReleased) {
                    return
                }

                // Restart the heartbeat timeout
                activity.uiHandler.removeMessages(activity.timeoutMessageWhat)
                // Every update, heartbeats included, clears the pending timeout and posts it again
                // 60 s later. The timeout therefore fires only after 60 s with no updates at all.
                activity.uiHandler.sendEmptyMessageDelayed(activity.timeoutMessageWhat, 60000L)

                // A heartbeat only resets the timer; any other state updates the progress object,
                // if one exists, and then pushes it to the controller.
                if (stateType != "heartbeat") {
                    activity.smartLayoutProgress?.let {
                        it.updateStage(stateType, stateValue)
                        activity.controller.updateSmartLayoutProgress(it)
                    }
                }
            }

            9 -> {
                // Kind 9 holds an activity despite the local name. It posts the toast through
                // runOnUiThread, so the task itself can run on any thread.
                val webFragment = primary as BaseActivity<*, *>
                val funStr = secondary as String
                webFragment.runOnUiThread(
                    ToastTask(webFragment, 17, webFragment, tertiary as Drawable?, funStr)
                )
            }

            10 -> {
                // Kind 10 shows the toast only while the dialog has a context; a detached dialog
                // shows nothing.
                val webFragment = primary as BaseBottomSheetDialog<*, *>
                val funStr = secondary as String
                webFragment.context?.let {
                    ToastHelper.show(it, funStr, tertiary as Drawable?)
                }
            }


            11 -> {
                // Kind 11 takes the raw JSON message from primary. If the message has no action,
                // the task returns silently. Any exception from parsing or from a handler is
                // caught at the end and logged, so malformed page input does not escape run().
                val webFragment = primary as String
                val memberWebFragment = secondary as MemberWebFragment
                val jsBridge = tertiary as JsBridge

                try {
                    val messageObj = Gson().fromJson(webFragment, JsBridgeMessage::class.java)
                    val cmdINdex = messageObj.action ?: return
                    // These are lazy holders; each value is resolved only inside the branches that
                    // need it.
                    val loadingDialogLazy = memberWebFragment.extraLazy
                    val downloadControllerLazy = jsBridge.pageBridge
                    val data = messageObj.dataString
                    when (cmdINdex) {
                        "showGeneratingLoading" -> {
                            val fragment =
                                loadingDialogLazy.value as GeneratingLoadingDialog
                            fragment.showLoading(
                                memberWebFragment.childFragmentManager,
                                data,
                                ActivityAccessor(memberWebFragment, 3) as () -> Unit
                            )
                        }

                        "hideGeneratingLoading" -> {
                            val fragment = loadingDialogLazy.value as GeneratingLoadingDialog
                            fragment.dismissDialog()
                        }

                        "contract" -> {
                            AppRouter.openUrl(AppRouter.instance, data, "", 0, false, 12)
                        }

                        "capture_color", "onReceiveColor" -> {
                            // Color picker results need no handling here
                        }

                        "selectTab" -> {
                            // The tab index must be numeric; other text throws
                            // NumberFormatException, which the outer catch logs.
                            val index = data.toInt()
                            ActivityStack.popToMain(index)
                        }

                        "toast" -> {
                            memberWebFragment.showToastMessage(data, null)
                        }

                        "toDorteRix" -> {
                            AppRouter.instance.start(
                                DorteRixActivity::class.java, null
                            )
                        }

                        "newPage" -> {
                            AppRouter.openUrl(AppRouter.instance, data, null, 100, false, 10)
                        }

                        "paySucc" -> {
                            // Passes the parsed message, the raw string and the fragment on as a
                            // kind-12 task; AccountManager.runIfLoggedIn decides whether that task
                            // runs.
                            AccountManager.instance.runIfLoggedIn(
                                BridgeTask(
                                    messageObj, webFragment, memberWebFragment, 12
                                ), null
                            )
                        }

                        "alipay" -> {
                            val orderString = data
                            // The order string is forwarded unchanged inside an Alipay event to
                            // the shared event router.
                            val alipay = Alipay(memberWebFragment, orderString)
                            app.event.EventRouter.router.handleAction(alipay)
                        }

                        "close" -> {
                            jsBridge.handleCloseRequest(messageObj)
                        }

                        "shareDesign" -> {
                            // Sharing happens only when the host is a BaseActivity and the data
                            // parses into a WorksModel; a null parse result is skipped.
                            if (memberWebFragment.hostActivity is BaseActivity<*, *>) {
                                val model = GsonUtils.fromJson(
                                    data,
                                    WorksModel::class.java
                                )
                                model?.let {
                                    app.export.WorksShare.share(
                                        memberWebFragment.hostActivity,
                                        model as WorksModel
                                    )
                                }


                            }
                        }

                        "startLoading" -> {
                            memberWebFragment.showLoading(data)
                        }

                        "switchVip" -> {
                            AppRouter.openVip(data)
                        }

                        "downloadAndSave" -> {
                            val jsonObj = JSONObject(data)
                            // If either key is missing, nothing happens and the page is not told.
                            // If both keys are present but one is empty, a toast is shown instead.
                            // A missing designID becomes 0.
                            if (jsonObj.has("url") && jsonObj.has("name")) {

                                val url = jsonObj.optString("url")
                                val name = jsonObj.optString("name")
                                val designId = jsonObj.optInt("designID")

                                if (url.isNotEmpty() && name.isNotEmpty()) {
                                    memberWebFragment.downloadFile(
                                        designId,
                                        url,
                                        name
                                    )
                                } else {
                                    memberWebFragment.showToastMessage("url or filename is empty", null)
                                }
                            }
                        }

                        "openClassicDownload" -> {
                            val jsonObj = JSONObject(data)
                            // The id is read as a Long so that values outside Int range can be
                            // rejected before toInt(). For example, 3000000000 is logged and
                            // dropped, 0 or a missing id is logged, and 42 opens the dialog.
                            val designId = jsonObj.optLong("design_id", 0L)
                            if (designId <= 0L || designId > Int.MAX_VALUE) {
                                ErrorLogger.error("[Web] openClassicDownload invalid design_id: $designId")
                            } else {
                                (downloadControllerLazy.value as DownloadController).showFormatDialog(
                                    designId.toInt(),
                                    jsonObj.optString("title")
                                        .takeIf { !it.isBlank() },
                                    jsonObj.optString("cover_url")
                                        .takeIf { !it.isBlank() },
                                    jsonObj.optInt("generate_type", 0),
                                    jsonObj.optInt("layout_type", 0),
                                    jsonObj.takeIf { it.has("user_design_type") }
                                        ?.optInt("user_design_type"),
                                    jsonObj.optString("template_id"),
                                    jsonObj.optString("create_outline_type"),
                                    jsonObj.optString("picture_mode"),
                                    jsonObj.optString("ppt_text_type"),
                                    jsonObj.optString("outline_id"),
                                    jsBridge.fragment.parentFragmentManager
                                )
                            }
                        }

                        "openAgentDownload" -> {
                            val jsonObj = JSONObject(data)
                            val workId = jsonObj.optString("work_id")
                            val title = jsonObj.optString("title").takeIf { !it.isBlank() }
                            val coverUrl = jsonObj.optString("cover_url").takeIf { !it.isBlank() }
                            // The payload is built before the work_id check, but it is used only
                            // on the success path, inside the action given to the format dialog.
                            val payload = AgentDownloadPayload(
                                workId,
                                title,
                                coverUrl,
                                jsonObj.optString("session_id"),
                                jsonObj.optString("skill_name"),
                                jsonObj.optString("ppt_theme"),
                                jsonObj.optString("page_name")
                            )
                            // A blank work_id is only logged. Otherwise the format dialog is shown
                            // in the bridge fragment's parent manager, and the chosen format goes
                            // to GenerationCallback with the controller, ids and manager.
                            if (workId.isBlank()) {
                                ErrorLogger.error("[Web] openAgentDownload missing work_id")
                            } else {
                                val controller = downloadControllerLazy.value as DownloadController
                                val fragmentManager = jsBridge.fragment.parentFragmentManager
                                val action = ActionLambda(jsBridge, 9, payload)
                                val formatFragment = DownloadFormatFragment()
                                formatFragment.onFormatChanged = GenerationCallback(
                                    action, controller, workId, title, coverUrl, fragmentManager
                                )
                                formatFragment.show(fragmentManager, "web_agent_download_format_dialog")
                            }
                        }

                        "openAgentShare" -> {
                            val jsonObj = JSONObject(data)
                            val shareModel = ShareModel(
                                jsonObj.optString("session_id"),
                                jsonObj.optString("work_id"),
                                jsonObj.optString("title").takeIf { !it.isBlank() },
                                jsonObj.optString("cover_url").takeIf { !it.isBlank() },
                                jsonObj.optString("page_name")
                            )
                            // Both session_id and work_id are required; if either is blank, the
                            // error is only logged.
                            if (shareModel.sessionId.isBlank() || shareModel.workId.isBlank()) {
                                ErrorLogger.error("[Web] openAgentShare missing session_id or work_id")
                            } else {
                                jsBridge.showShareDialog(shareModel)
                            }
                        }

                        "openAgentSessionSidebar" -> {
                            val childFragmentManager = jsBridge.fragment.childFragmentManager
                            if (childFragmentManager != null) {
                                val sidebar = AgentSessionHistoryDialog()
                                sidebar.show(childFragmentManager, "history_sessions")
                            }
                        }

                        "openAttachmentPicker" -> {
                            val jsonObj = JSONObject(data)
                            // Create the attachment holder on first use
                            var tidHolder = jsBridge.tidHolder
                            if (tidHolder == null) {
                                tidHolder = TidHolder(jsBridge.fragment, MultiTypeHolder(25, jsBridge))
                                jsBridge.tidHolder = tidHolder
                            }
                            val currentCount = jsonObj.optInt("currentCount", 0)
                            // A missing or blank trigger_page defaults to Agent_Generating.
                            val triggerPage = jsonObj.optString("trigger_page")
                                .takeIf { !it.isBlank() }
                                ?: "Agent_Generating"
                            tidHolder.openPicker(currentCount, triggerPage)
                        }

                        "cancelAttachment" -> {
                            val jsonObj = JSONObject(data)
                            // A blank or non-numeric localId ends the task silently.
                            val localId = jsonObj.optString("localId").takeIf { !it.isBlank() }
                                ?: return
                            var tidHolder = jsBridge.tidHolder
                            if (tidHolder == null) {
                                tidHolder = TidHolder(jsBridge.fragment, MultiTypeHolder(25, jsBridge))
                                jsBridge.tidHolder = tidHolder
                            }
                            val id = localId.toLongOrNull() ?: return
                            val presenter = tidHolder.uploadPresenter.value as FileUploadPresenter
                            (presenter.uploadCalls.remove(id) as app.livedata.BaseRequestLiveData<*>?)?.cancelRequest()
                        }

                        "sensorsTrack" -> {
                            val jsonObj = JSONObject(data)
                            // Events without an eventName are dropped; eventData is converted to a
                            // map by JsBridgeMessage.toMap.
                            if (jsonObj.has("eventName")) {
                                AnalyticsTracker.track(
                                    jsonObj.optString("eventName"),
                                    JsBridgeMessage.toMap(jsonObj.optJSONObject("eventData"))
                                )
                            }
                        }

                        "startVoiceRecording" -> {
                            val voiceVM =
                                jsBridge.voiceRecorder.value as VoiceRecorder
                            voiceVM.startRecording()
                        }

                        "navigateToTab" -> {
                            jsBridge.navigateToTab(JSONObject(data))
                        }

                        "goBack" -> {
                            // Navigation happens only when the WebView has history in that
                            // direction; otherwise the request is ignored.
                            if (memberWebFragment.webView.canGoBack()) memberWebFragment.webView
                                .goBack()
                        }

                        "goForward" -> {
                            if (memberWebFragment.webView.canGoForward()) memberWebFragment.webView
                                .goForward()
                        }

                        "stopLoading" -> {
                            memberWebFragment.dismissLoading()
                        }

                        "replaceTemplate" -> {
                            val intent = Intent()
                            // data is cast as a Double because Gson reads untyped JSON numbers as
                            // doubles; for example, 12 arrives as 12.0 and is stored as suit_id
                            // 12. The host receives result code 200 but is not finished here.
                            intent.putExtra("suit_id", (messageObj.data as Double).toInt())
                            memberWebFragment.hostActivity.setResult(200, intent)

                        }

                        "template" -> {
                            val templateModel = Gson().fromJson(data,
                                TemplateModel::class.java)
                            // The parsed template is broadcast on the default EventBus, so any
                            // registered subscriber receives it.
                            EventDispatcher.getDefault().post(TemplateSelectedEvent(templateModel))
                        }

                        "login" -> {
                            run {
                                val activity = memberWebFragment.hostActivity
                                // Login is started only when the host is a FragmentActivity, with
                                // two callbacks built from ActivityAccessor and ProviderFactory.
                                if (activity is FragmentActivity) {
                                    activity.toLogin(ActivityAccessor(memberWebFragment, 0) as () -> Unit, ProviderFactory(20) as () -> Unit)
                                }
                            }
                        }

                        "firstLogin" -> {
                            // Uses whichever activity is currently on top of the stack; nothing
                            // happens when there is none.
                            ActivityStack.getTopActivity().let {
                                if (it != null) {
                                    it.toLogin()
                                }
                            }
                        }

                        "installed" -> {
                            // Only the values wechat and alipays are checked. For either,
                            // installation is detected by whether getPackageInfo throws
                            // NameNotFoundException. The result goes back to the page's callback
                            // as the text true or false, and only if the message named a callback.
                            if ("wechat" == data) {
                                val callback = messageObj.callback
                                if (callback != null) {
                                    val installed = try {
                                        memberWebFragment.hostActivity.packageManager.getPackageInfo(
                                            "com.tencent.mm", 0
                                        )
                                        true
                                    } catch (e: PackageManager.NameNotFoundException) {
                                        false
                                    }
                                    WebViewScripts.evaluateScript(
                                        memberWebFragment.webView, 8,
                                        callback, installed.toString()
                                    )
                                }
                            } else {
                                if ("alipays" == data) {
                                    val callback = messageObj.callback
                                    if (callback != null) {
                                        val installed = try {
                                            memberWebFragment.hostActivity.packageManager.getPackageInfo(
                                                "com.eg.android.AlipayGphone", 0
                                            )
                                            true
                                        } catch (e: PackageManager.NameNotFoundException) {
                                            false
                                        }
                                        WebViewScripts.evaluateScript(memberWebFragment.webView,
                                            8, callback, installed.toString())
                                    }
                                }
                            }
                        }

                        else -> {

                        }
                    }
                } catch (e: Exception) {
                    // Only the exception message is logged; the page receives no error reply.
                    ErrorLogger.error("[Web] bridge doCommand:" + e.message)
                }
            }

            12 -> {
                // Kind 12 parses the order from the message data. Only the VIP, SVIP and POINTS
                // order types trigger the priority-choice load, which is given an ActionLambda
                // holding the fragment and the order.
                val jsBridgeMessage = primary as JsBridgeMessage
                val funStr = secondary as String
                val memberWebFragment = tertiary as MemberWebFragment
                val dataObj = jsBridgeMessage.dataString
                try {
                    // A null parse result fails the non-null cast and throws, so it lands in the
                    // catch block below, just like malformed JSON.
                    val orderDTO = GsonUtils.fromJson(dataObj, OrderModel::class.java) as OrderModel
                    if (orderDTO.getOrderType() == PaymentScenes.VIP.value ||
                        orderDTO.getOrderType() == PaymentScenes.SVIP.value ||
                        orderDTO.getOrderType() == PaymentScenes.POINTS.value
                    ) {
                        ErrorLogger.debug("[Web] bridge doCommandorder_type:$funStr")
                        PriorityConfig.loadDocPriorityChoice(ActionLambda(memberWebFragment, 10, orderDTO))
                    }
                } catch (e: Exception) {
                    // Unparsable order data is ignored
                }
            }

            // Kinds 13 and 14 take the target in primary, the String in tertiary and the URL list
            // in secondary.
            13 -> (primary as AgentWorksFragment).downloadUrls(tertiary as String, secondary as ArrayList<String>)

            14 -> (primary as WorksFragment).startDownloads(tertiary as String, secondary as ArrayList<String>)

            15 -> (primary as ContentUpdater).update(secondary as String, tertiary as Content)

            else -> {
                // This branch serves kinds 5 to 7 and any unlisted kind, treating primary as a
                // response dispatcher and secondary as a Retrofit response.
                val callback = primary as ResponseDispatcher
                val result = secondary as HttpResponse<*>
                val code = result.raw().code
                val observer = callback.observer as RequestObserver
                // Only status 200 counts as success; any other code, including 201 or 204, goes to
                // onError. In that case tertiary must hold a non-null Throwable, or the cast
                // throws.
                if (code == 200) observer.onSuccess(result.body())
                else observer.onError(tertiary as Throwable)
            }
        }
    }
}
