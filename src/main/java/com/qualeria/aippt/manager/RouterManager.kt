/*
 * Central navigation point for the app: every public method ends either in startActivity, which
 * builds an explicit Intent against the activity currently on top of ActivityStack, or in the
 * payment router Postcard. The H5 helpers assemble a relative path with query parameters, resolve
 * it through Url.getH5Url and hand it to toWeb. toWeb then chooses between a half-screen
 * WebDialog, the member purchase dialog or a full WebActivity. The only mutable state is
 * isWebShowing, which is set when a WebDialog is shown and cleared by that dialog's dismiss
 * callback.
 */
package com.qualeria.aippt.manager

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity

import com.qualeria.aippt.Channel
import com.qualeria.aippt.Postcard
import com.qualeria.aippt.R
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.clickEvent
import com.qualeria.aippt.constant.Url
import com.qualeria.aippt.enums.FeedbackType
import com.qualeria.aippt.model.events.ClickEvent
import com.qualeria.aippt.model.params.GenerateTaskConfig
import com.qualeria.aippt.modules.MainActivity
import com.qualeria.aippt.modules.SplashActivity
import com.qualeria.aippt.modules.account.activity.LoginActivity
import com.qualeria.aippt.modules.account.activity.bind.AccountBindActivity
import com.qualeria.aippt.modules.account.activity.logout.AccountLogoutActivity
import com.qualeria.aippt.modules.account.activity.pass.FindPassWordActivity
import com.qualeria.aippt.modules.account.activity.pass.UpdatePassWordActivity
import com.qualeria.aippt.modules.account.activity.setting.AboutActivity
import com.qualeria.aippt.modules.account.activity.setting.SettingActivity
import com.qualeria.aippt.modules.account.activity.setting.UpdateNickNameActivity
import com.qualeria.aippt.modules.generate.activity.GenerateActivity
import com.qualeria.aippt.modules.mine.ExchangeMemberActivity
import com.qualeria.aippt.modules.mine.activity.FeedbackReportActivity
import com.qualeria.aippt.modules.mine.activity.DorteRixActivity
import com.qualeria.aippt.modules.web.WebActivity
import com.qualeria.aippt.modules.web.WebDialog
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.router.RouterAction
import com.qualeria.aippt.utils.FileUtils
import com.qualeria.basemodule.log.ISJLog
import com.qualeria.basemodule.log.LogUtils

import org.greenrobot.eventbus.EventBus

object RouterManager {
    private const val TAG = "RouterManager"

    // 半屏网页弹框是否正在显示，防止重复弹出
    private var isWebShowing: Boolean = false


    /**
     * 页面跳转
     */
    fun launch(
        cls: Class<*>,
        bundle: Bundle? = null
    ) {
        startActivity(cls, bundle)
    }

    /**
     * Either launcher or requestCode selects the launch path. A non-null launcher always wins.
     * Otherwise a requestCode of -1 means a plain start, and any other value means
     * startActivityForResult. A flags value of -1 means no flags are added. With no current
     * activity the call returns silently and nothing is logged. The slide transition is applied
     * after every path, including the launcher path.
     */
    fun startActivity(
        cls: Class<*>,
        data: Bundle? = null,
        requestCode: Int = -1,
        flags: Int = -1,
        launcher: ActivityResultLauncher<Intent>? = null,
    ) {
        val context = ActivityStack.currentActivity() ?: return
        val intent = Intent(context, cls)
        data?.let {
            intent.putExtras(it)
        }
        if (flags != -1) {
            intent.addFlags(flags)
        }
        launcher?.launch(intent) ?: if (requestCode == -1) {
            context.startActivity(intent)
        } else {
            context.startActivityForResult(intent, requestCode)
        }
        context.overridePendingTransition(
            R.anim.slide_in_right, R.anim.slide_out_left
        )
        ISJLog.d(TAG, "intentUri = ${intent.toUri(Intent.URI_INTENT_SCHEME)}")
    }


    /**
     * 开屏页
     */
    fun toSplash() {
        // NEW_TASK is passed as flags and the Bundle is empty, so the splash screen receives no
        // extras.
        startActivity(SplashActivity::class.java, Bundle(), -1, Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /**
     * 主列表，tab，vip
     */
    fun toMain(tabIndex: Int? = null, vipUrl: String? = null, flags: Int = -1) {
        // Extras are only added when the argument is non-null. With toMain() the Bundle is empty,
        // so MainActivity sees neither "tab_index" nor "vip_url".
        startActivity(MainActivity::class.java, Bundle().apply {
            tabIndex?.let {
                putInt("tab_index", it)
            }
            vipUrl?.let {
                putString("vip_url", vipUrl)
            }
        }, flags = flags)
    }

    /**
     *  登录界面
     */
    fun toLogin() {
        // The login-open report is sent before the launch, so it is recorded even when no current
        // activity exists and startActivity returns early.
        ReportHelper.openLoginApp()
        startActivity(LoginActivity::class.java)
    }

    /**
     * 找回密码
     */
    fun toFindPassWord() {
        startActivity(FindPassWordActivity::class.java)
    }

    /**
     * 设置
     */
    fun toSetting() {
        startActivity(SettingActivity::class.java)
    }

    /**
     * 生成PPT
     */
    fun toGenerate(config: GenerateTaskConfig) {
        val begin = System.currentTimeMillis()
        // The config is written to the "generate_params" cache synchronously before the launch is
        // requested, and the elapsed time is logged. No config is passed in the Intent.
        FileUtils.getInstance().writeCache("generate_params", config)
        LogUtils.d("\u3010GeneratePPT\u3011params write cost:${System.currentTimeMillis() - begin}ms")
        startActivity(GenerateActivity::class.java)

        if (Channel.isGoogleFlavor()) {
            EventBus.getDefault().clickEvent(ClickEvent.Type.TO_GENERATE_PPT_PAGE)
        }
    }

    /**
     * h5页面
     */
    fun toWeb(
        url: String,
        title: String? = null,
        requestCode: Int = -1,
        isVip: Boolean = false,
    ) {
        val uri = Uri.parse(url)
        // getBooleanQueryParameter returns false when "half" is absent, "false" or "0", and true
        // for any other value. So "?half=true" takes the dialog branch and "?half=0" opens a full
        // page.
        if (uri.getBooleanQueryParameter("half", false)) {
            val activity = ActivityStack.currentActivity()
            // A half-screen request only takes this branch when the top activity is a
            // FragmentActivity. Otherwise it falls through to toWebActivity, which ignores "half".
            if (activity != null && activity is FragmentActivity) {
                if (Channel.isGoogleFlavor() && url.contains(Url.WEB_MEMBER_TAB)) {
                    // Missing order_type and sku_type default to -1 and 0 respectively. For
                    // example, "...&order_type=2&half=true" yields toMemberVip(2, null, 0), since
                    // source_location is absent.
                    val orderType = uri.getQueryParameter("order_type")?.toInt() ?: -1
                    val sourceLocation = uri.getQueryParameter("source_location")
                    val skuType = uri.getQueryParameter("sku_type")?.toInt() ?: 0
                    toMemberVip(orderType, sourceLocation, skuType)
                } else {
                    // While a dialog is up, further half-screen requests are dropped but still
                    // return, so they never fall back to WebActivity. The title and requestCode
                    // arguments are unused on this path.
                    if (!isWebShowing) {
                        isWebShowing = true
                        val dialog = WebDialog.newInstance(
                            url,
                            !(isVip && Channel.isChinaFlavor())
                        ) {
                            isWebShowing = false
                        }
                        dialog.show(activity.supportFragmentManager, "web_dialog")
                    }
                }
                return
            }
        }
        toWebActivity(url, title, requestCode)
    }

    /**
     * h5页面
     */
    fun toWebActivity(
        url: String,
        title: String? = null,
        requestCode: Int = -1,
    ) {
        val bundle = Bundle()
        bundle.putString("url", url)
        title?.let {
            bundle.putString("title", it)
        }
        startActivity(WebActivity::class.java, bundle, requestCode)
    }

    /**
     * 选择会员弹框
     * @param sourceLocation 跳转波位，表示开通的来源，上报使用
     * @param vipOrderType www端参数，控制选择会员时选中的会员项
     * @param eventSource 会员页面跳转来源
     */
    fun toMemberVip(
        vipOrderType: Int, sourceLocation: String? = ReportHelper.vipSourceLocation,
        skuType: Int = 0,
        eventSource: String = "",
    ) {
        Postcard.execute(
            RouterAction.MemberVipDialog(
                vipOrderType = vipOrderType,
                sourceLocation = sourceLocation,
                skuType = skuType,
                eventSource = eventSource
            )
        )
    }

    /**
     * Copies orderType and sourceLocation from the scene config into the explicit-argument
     * overload.
     */
    fun toMemberVip(
        config: PaymentSceneConfig,
        skuType: Int = 0,
        eventSource: String = "",
    ) {
        toMemberVip(
            vipOrderType = config.orderType,
            sourceLocation = config.sourceLocation,
            skuType = skuType,
            eventSource = eventSource
        )
    }


    fun toSelectTemplateWeb(
        taskId: Int,
        chose: Boolean = false,
        generatorType: String = "",
        orderType: Int = 0,
        sourceLocation: String? = null,
    ) {
        // The chose branch omits taskId. In that branch, orderType 0 and a null sourceLocation
        // leave out their parameters, and "chose=true" is always appended. For example,
        // orderType=3, sourceLocation="home", generatorType="" gives the resolved template URL
        // followed by "&order_type=3&source_location=home&chose=true".
        val url = if (chose) {
            val builder = StringBuilder()
            builder.append(Url.getH5Url("/web-view/template/index.html?page_type=new"))
            if (orderType != 0) {
                builder.append("&order_type=$orderType")
            }
            sourceLocation?.let {
                builder.append("&source_location=$it")
            }
            builder.append("&chose=$chose")
            if (generatorType.isNotEmpty()) {
                builder.append("&generatorType=$generatorType")
            }
            builder.toString()
        } else {
            val builder = StringBuilder()
            // Here taskId is formatted into the path before resolution. For example, taskId=12
            // gives "...?page_type=new&taskId=12", with generatorType appended only when it is
            // non-empty.
            builder.append(Url.getH5Url("/web-view/template/index.html?page_type=new&taskId=%d".format(taskId)))
            if (generatorType.isNotEmpty()) {
                builder.append("&generatorType=$generatorType")
            }
            builder.toString()
        }
        toWeb(url)

    }

    /**
     * 编辑页
     */
    fun toWorksEditWeb(id: Int) {
        val url = "/web-view/editor/index.html?id=%d".format(id)
        toWeb(Url.getH5Url(url))
    }

    fun toWorksPreviewWeb(worksId: Int, sourcePage: String = "", isAgentWork: Boolean = false) {
        // Agent works open the share-marketing page with type=app-detail, and other works open the
        // generate page. Both pass designid and source-page, and an empty sourcePage formats as
        // "source-page=".
        if (isAgentWork) {
            val url =
                "/web-view/share-marketing/index.html?designid=%d&source-page=%s&type=app-detail"
                    .format(worksId, sourcePage)

            toWeb(Url.getH5Url(url))
        } else {
            val url = "/web-view/generate/index.html?designid=%d&source-page=%s"
                .format(worksId, sourcePage)

            toWeb(Url.getH5Url(url))
        }

    }

    fun toVoucherWeb() {
        // "%s" with true formats as "half=true", so toWeb shows this page as a half-screen dialog
        // when a FragmentActivity is on top.
        val url = "/web-view/person-center/index.html?half=%s".format(true)
        toWeb(Url.getH5Url(url))
    }

    fun toGenerateWeb(suitId: Int, taskId: Int, generatorType: String = "") {
        if (generatorType.isEmpty()) {
            val url = "/web-view/generate/index.html?suitid=%d&taskId=%d"
                .format(suitId, taskId)
            toWeb(Url.getH5Url(url))
        } else {
            val url = "/web-view/generate/index.html?suitid=%d&taskId=%d"
                .format(suitId, taskId)
            // generatorType is appended after Url.getH5Url resolves the base path, so it follows
            // suitid and taskId in the final query string.
            toWeb(Url.getH5Url(url) + "&generatorType=$generatorType")
        }
    }


    /**
     * 隐私政策
     */
    fun toPrivacyPolicyWeb() {
        val privacyPolicyUrl = "/web-view/contract/index.html?contractType=%d".format(1)
        // The contract pages differ only by contractType: 1 here, 2 for the user agreement and 3
        // for the payment agreement. The empty title only reaches WebActivity when these URLs take
        // the full-page path.
        toWeb(Url.getH5Url(privacyPolicyUrl), "")
    }

    /**
     * 用户协议
     */
    fun toUserAgreementWeb() {
        val userAgreementUrl = "/web-view/contract/index.html?contractType=%d".format(2)
        toWeb(Url.getH5Url(userAgreementUrl), "")
    }

    /**
     * 支付协议
     */
    fun toPaymentPolicyWeb() {
        val userAgreementUrl = "/web-view/contract/index.html?contractType=%d".format(3)
        toWeb(Url.getH5Url(userAgreementUrl), "")
    }


    /**
     * 修改昵称
     */
    fun toUpdateNickName() {
        startActivity(UpdateNickNameActivity::class.java)
    }

    /**
     * 修改密码
     */
    fun toUpdatePassWord() {
        startActivity(UpdatePassWordActivity::class.java)
    }

    /**
     * 账号绑定
     */
    fun toAccountBind() {
        startActivity(AccountBindActivity::class.java)
    }

    /**
     * 注销账号
     */
    fun toAccountLogout() {
        startActivity(AccountLogoutActivity::class.java)
    }

    /**
     * 关于我们
     */
    fun toAbout() {
        startActivity(AboutActivity::class.java)
    }

    /**
     * 客服
     */
    fun toDorteRix() {
        startActivity(DorteRixActivity::class.java)
    }

    /**
     * 意见反馈
     */
    fun toFeedback(@FeedbackType type: Int = 1) {
        // The feedback type travels under the "type" extra and defaults to 1.
        startActivity(FeedbackReportActivity::class.java, Bundle().apply {
            putInt("type", type)
        })
    }

    /**
     * 兑换会员
     */
    fun toExchangeMember() {
        startActivity(ExchangeMemberActivity::class.java)
    }


}
