/*
 * Handles the results of five different requests in one ResultObserver subclass, choosing the
 * handling by branch and giving the three untyped slots a different meaning in each branch. Branch
 * 0 refreshes the stored user's point balance, branch 1 turns extracted file text into a CallModel
 * for a ResultCallback, branch 2 starts smart-layout generation after a VIP check, branch 3 passes
 * on a points-consumption quote, and any other branch saves a fetched UserInfo and runs a
 * follow-up Runnable. Each onError branch reports the failure of the matching success path.
 */
package app.agent

import app.account.UserInfo
import app.analytics.AnalyticsTracker
import app.analytics.AppGlobals
import app.api3.ResultCallback
import app.dispatch.ErrorHandler
import app.listener.AiGenerateListener
import app.livedata.ResultObserver
import app.logging.AppLogger
import app.login2.AccountManager
import app.login2.AppRouter
import app.login2.PaymentScenes
import com.qualeria.aippt.App
import com.qualeria.aippt.R
import com.qualeria.aippt.model.CallModel
import com.qualeria.aippt.model.CanConsumePointsModel
import com.qualeria.aippt.model.MemberVipParams
import com.qualeria.aippt.model.PointsInfoModel
import com.qualeria.aippt.model.RawTextModel
import com.qualeria.aippt.model.SmartLayoutTaskModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.model.params.GenerateTaskConfig

/**
 * The slot roles differ by branch: in branch 1 target is the ResultCallback and holder is the
 * presenter, while in branch 2 target is the presenter and holder is the config.
 */
internal class GenerateCallback(
    val target: Any?,
    val holder: Any?,
    val extra: Any?,
    val branch: Int
) : ResultObserver() {

    override fun onSuccess2(value: Any?) {
        when (branch) {
            0 -> {
                val points = (value as BaseModel<*>?)?.data as PointsInfoModel?
                val totalPoints = points?.totalPoints
                // A missing response, data object or total all count as failure: the target
                // function runs and the view gets a generic error, the same as onError apart from
                // the message.
                if (totalPoints == null) {
                    (target as Function0<*>).invoke()
                    (holder as SkillPresenter).view.onItemAction(null, "Service error")
                } else {
                    val login = AccountManager.getUser()
                    if (login != null) {
                        val userInfo = login
                        if (userInfo != null) {
                            // The new total is saved to the stored user before extra receives it.
                            userInfo.userPoint = totalPoints
                            AccountManager.updateUserInfo(userInfo, true)
                        }
                    }
                    (extra as Function1<Int, *>).invoke(totalPoints)
                }
            }

            1 -> {
                val rawText = (value as BaseModel<*>?)?.data?.let { it as RawTextModel }?.rawText
                if (rawText == null) {
                    onError("Service error")
                    return
                }
                val callback = target as ResultCallback
                val config = extra as GenerateTaskConfig
                val title = config.baseParams.title
                val presenter = holder as GenerateTaskPresenter
                val fileType = AiGeneratePresenter.getFileTypeCode(title)
                // Five file-type codes have a cap on text length. For example, code 4 with 250,000
                // characters of raw text fails the check below and shows an error, while code 4
                // with 150,000 characters, or code 1 at any length, goes on to build a CallModel.
                val isRiskType = 9 == fileType || 4 == fileType || 10 == fileType ||
                        11 == fileType || 16 == fileType
                if (isRiskType && rawText.length > 200000) {
                    val view = presenter.aPresenter
                    view.onRetry()
                    val resources = App.instance.getString(R.string.too_much_text)
                    val aiFunc = if (!"yingyongbao".startsWith("google", false)) {
                        "20万"
                    } else {
                        "200,000"
                    }
                    val message = String.format(resources, aiFunc)
                    view.showError(message)
                    val fileUrl = config.importParams?.fileUrl ?: ""
                    val ext = config.importParams?.fileExt ?: ""
                    // When import params are missing, empty strings are reported instead of
                    // skipping the analytics event.
                    AnalyticsTracker.trackImportFileResult(1, null, fileUrl, ext, message)
                } else {
                    // Only this path calls callback.onSuccess; on the over-length path the
                    // callback is never called, so the caller learns of it only through the view.
                    val model = CallModel()
                    model.title = config.baseParams.title
                    model.ext = config.importParams?.fileExt ?: ""
                    model.templateModel = config.template
                    model.setSubType(config.baseParams.subType)
                    model.setWeWatch(config.channelParams.isWeWatch)
                    model.rawText = rawText
                    callback.onSuccess(model)
                }
            }

            2 -> {
                val model = value as SmartLayoutTaskModel?
                val presenter = target as GenerateTaskPresenter
                val view = presenter.aPresenter
                // onRetry runs before any outcome is checked, so the null, payment and success
                // paths all follow it.
                view.onRetry()
                if (model == null) {
                    view.onItemAction(extra as MemberVipParams?, "Service error")
                    return
                }
                // An intent type of "B", in either letter case, needs a VIP user; without one the
                // payment dialog opens and nothing is generated.
                val isB = model.intentType.equals("B", true)
                val router = AppRouter.instance
                if (isB) {
                    val user = AccountManager.getUser()
                    if (user == null || !user.isVip) {
                        AppRouter.showPaymentDialog(PaymentScenes.HOME_INPUT, 0, null, null, 62)
                        return
                    }
                }
                var listener: AiGenerateListener? = view as? AiGenerateListener
                listener?.onDismiss()
                val taskId = model.taskId.toString()
                val config = holder as GenerateTaskConfig
                AnalyticsTracker.trackCreateTaskClassic(config, taskId)
                // The generation config drops its template and carries the smart-layout task
                // instead, marked by isSmartLayout set to 1.
                router.startGenerate(
                    config.copy(template = null, isSmartLayout = 1, smartLayoutTask = model)
                )
            }

            3 -> {
                val model = (value as BaseModel<*>?)?.data?.let { it as CanConsumePointsModel }
                // This ResultCallback is the one in app.agent, not the app.api3 one used by branch
                // 1.
                val fragment = target as app.agent.ResultCallback
                if (model == null) {
                    // A missing quote is passed on as a failure with a null message.
                    fragment.onFailure(null)
                } else {
                    val canNum = model.canNum
                    val costPerOnce = model.costPerOnce
                    val logMessage =
                        "\u67e5\u8be2\u79ef\u5206\u6210\u529f: type=${extra as String?}, canNum=$canNum, cost=$costPerOnce"
                    AppLogger.log(logMessage)
                    fragment.onSuccess(model)
                }
            }

            else -> {
                val userInfo = value as UserInfo?
                if (userInfo != null) {
                    AccountManager.updateUserInfo(userInfo, true)
                    // On success the follow-up Runnable comes from holder, while onError runs the
                    // one in extra; a null UserInfo runs neither.
                    val runnable = holder as Runnable?
                    runnable?.run()
                }
            }
        }
    }

    override fun onError(error: String) {
        when (branch) {
            0 -> {
                (target as Function0<*>).invoke()
                (holder as SkillPresenter).view.onItemAction(null, error)
            }

            1 -> {
                // The view shows the fixed failure string, while the callback gets the actual
                // error text; analytics records the fixed string.
                val progressString = (holder as GenerateTaskPresenter).aPresenter
                progressString.updateProgress(R.string.send_cur_page_failed)
                progressString.onRetry()
                (target as ResultCallback).onFailure(error)
                val config = extra as GenerateTaskConfig
                val fileUrl = config.importParams?.fileUrl ?: ""
                val ext = config.importParams?.fileExt ?: ""
                val resources = App.instance.getString(R.string.send_cur_page_failed)
                AnalyticsTracker.trackImportFileResult(1, null, fileUrl, ext, resources)
            }

            2 -> {
                val params = target as GenerateTaskPresenter
                val view = params.aPresenter
                view.onRetry()
                view.onItemAction(extra as MemberVipParams?, error)
            }

            3 -> {
                val logMessage = "\u67e5\u8be2\u79ef\u5206\u5931\u8d25: type=${extra as String?}, error=$error"
                AppLogger.logError(logMessage)
                (target as app.agent.ResultCallback).onFailure(error)
            }

            else -> {
                // The generic handler gets the error first, and then the extra Runnable runs
                // whatever the error was.
                ErrorHandler.handle(null, error)
                val runnable = extra as Runnable?
                runnable?.run()
            }
        }
    }
}
