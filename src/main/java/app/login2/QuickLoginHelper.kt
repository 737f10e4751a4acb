/*
 * Runs a one-tap phone-number login through the QuickLogin SDK and falls back to the app's own
 * login page, reached through ARouter. setLoginEnabled builds a UnifyUiConfig from the screen
 * width, the stored last login way and two view bindings, then initializes the SDK and prefetches
 * the number. If any exception is thrown there, it routes to "/account/login" instead. The shared
 * singleton is also the LoginView of its AccountLoginPresenter: it shows and hides loading dialogs
 * and, on success, closes the SDK page and posts login events on EventBus. mActivity must be
 * assigned before setLoginEnabled, getLifecycle or hideLoading run, because all of them read it.
 */
package app.login2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.qualeria.aippt.App
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseActivity
import com.qualeria.aippt.model.LabelModel
import com.qualeria.aippt.model.LoginModel
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.helper.UnifyUiConfig

import app.activity2.ActivityStack
import com.alibaba.android.arouter.launcher.ARouter
import com.qualeria.aippt.constant.Url
import com.qualeria.basemodule.message.MessageHelper
import org.greenrobot.eventbus.EventBus
import app.bridge.DispatchCallback
import contract.LoginView
import app.databinding.ConstraintFourTextBinding
import com.qualeria.aippt.databinding.LayoutQuickLoginHistoryHintBinding as GroupSwitchBinding
import com.qualeria.aippt.databinding.LayoutQuickLoginBinding as LoginBinding
import app.databinding.ProgressTextBinding
import app.dispatch.ErrorHandler
import app.epoxy.item.ItemClickListener
import app.listener.QuickLoginListener
import app.logging.AppLogger
import app.session.UserSession
import app.ui.ActionDispatcher
import app.ui3.ClickHandler
import app.view.setVisible
import app.view.setVisibleFlag
import account.presenter.AccountLoginPresenter
import ui.ThrottledClickListener

class QuickLoginHelper : LoginView {
    /**
     * Nullable host used only for the dialogs in showPrivacyDialog and setPageIndex; when it is
     * null those paths either do nothing or fall back to mActivity.
     */
    @JvmField var activity: Activity? = null
    val logger: AppLogger by lazy { ActionDispatcher(29, this).invoke() as AppLogger }

    companion object {

        /**
         * Single shared helper, so the field state and the two bindings below are kept across
         * every login attempt.
         */
        @JvmField
        val instance: QuickLoginHelper = QuickLoginHelper()

        /**
         * One SDK instance shared by every call in this class; configuration set on it stays in
         * place until setLoginEnabled sets it again.
         */
        @JvmField
        val quickLogin: QuickLogin = QuickLogin.getInstance()
    }

    /**
     * The presenter is built with this helper as its view, so its results come back through the
     * LoginView overrides below.
     */
    @JvmField val helper = AccountLoginPresenter(this)

    private var loadingDialog: Dialog? = null

    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException;
     * setLoginEnabled, getLifecycle, hideLoading and the splash branches all read it.
     */
    lateinit var mActivity: BaseActivity<*, *>

    @JvmField var sourcePage: String = ""
    /**
     * Stored so that the fallback route can forward it as "agree_privacy", along with the choice
     * shown on the login button.
     */
    @JvmField var agreePrivacy: Boolean = false
    @JvmField var loginStarted: Boolean = false

    /**
     * Rebuilds the SDK UI for the given privacy choice, then initializes the SDK and starts the
     * number prefetch, whose outcome arrives in QuickLoginPreMobileCallback. If anything in the
     * block throws, including buildUiConfig reading an unset mActivity, the same fallback as
     * resetState runs.
     */
    override fun setLoginEnabled(agreePrivacy: Boolean) {
        try {
            this.agreePrivacy = agreePrivacy
            // The UI config is set on the SDK first, before init and prefetch run.
            quickLogin.setUnifyUiConfig(
                buildUiConfig(
                    App.instance,
                    agreePrivacy
                )
            )
            quickLogin.setDebugMode(false)
            quickLogin.init(
                App.instance,
                "YOUR_QUICK_LOGIN_BUSINESS_ID"
            )
            quickLogin.setPrefetchNumberTimeout(2)
            quickLogin.prefetchMobileNumber(QuickLoginPreMobileCallback(this))
        } catch (e: Exception) {
            AppLogger.error("QuickLogin prefetchMobileNumber error: ${e.message}")
            hideLoading()
            // 跳转到自定义登录页
            ARouter.getInstance().build("/account/login")
                .let { postcard ->
                    if (sourcePage.isNotEmpty()) {
                        postcard.withString("source_page", sourcePage)
                    }
                    postcard.withBoolean("agree_privacy", this.agreePrivacy)
                    postcard.navigation()
                }
            // When login was started from the splash screen, the splash activity is finished so
            // that it does not stay under the fallback page.
            if (sourcePage == "splash") {
                mActivity.finish()
            }
            // This is wrapped on its own so that a failure while closing the SDK page is only
            // logged and does not escape the catch block.
            try {
                quickLogin.quitActivity()
            } catch (e: Exception) {
                AppLogger.error("QuickLogin quitActivity error: ${e.message}")
            }
        }
    }

    /**
     * Also updates the hint icons on the shared bindings as a side effect, so each rebuild shows
     * the current last login way.
     */
    private fun buildUiConfig(app: App, agreePrivacy: Boolean): UnifyUiConfig {
        //获取手机屏幕宽度信息
        val windowManager = app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Width in raw pixels; it is turned into dp below for the login button.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        // 当前的登录方式
        val loginWay: LoginModel = AccountManager.getLoginWay();

        // 自定义布局-更多登录方式
        binding.ivLoginHintAccount.setVisibleFlag(loginWay.loginWay == "mobile" || loginWay.loginWay == "email" || loginWay.loginWay == "account");
        // Each flag is true only for its matching stored login way, so at most one of the three
        // hint groups is flagged; "mobile", "email" and "account" all share the account icon.
        binding.ivLoginHintWechat.setVisibleFlag(loginWay.loginWay == "wechat");
        binding.ivLoginHintQq.setVisibleFlag(loginWay.loginWay == "qq");

        // 手机号认证公共区域
        val loginText = if (agreePrivacy) mActivity.getString(R.string.one_tap_login_with) else "本机号码一键登录"

        val loginWway2: LoginModel = AccountManager.getLoginWay();

        // The footer's quick-login hint is flagged only when the stored login way is exactly
        // "Own_Number".
        footerBinding.ivLoginHintQuick.setVisibleFlag(loginWway2.loginWay == "Own_Number")

        // The protocol links differ only by contractType: 2 for the first protocol and 1 for the
        // second. The login button width converts pixels to dp and then subtracts 72. For example,
        // 1080 px at density 3.0 gives 360 − 72 = 288, which leaves the same 36 on each side as
        // the privacy margins.
        return UnifyUiConfig.Builder()
            //=================================logo====================================
            //设置logo图片的宽度
            .setLogoWidth(165)
            //设置logo图片的高度
            .setLogoHeight(70)
            // logo图片
            .setLogoIconDrawable(ContextCompat.getDrawable(app, R.drawable.ic_logo_text))
            //设置logo距顶部窗口的相对距离
            .setLogoTopYOffset(158)
            //=================================号码栏==================================
            .setMaskNumberColor(app.getColor(R.color.text_9))
            //number size
            .setMaskNumberSize(22)
            //设置掩码View距顶部窗口的相对距离
            .setMaskNumberTopYOffset(295)
            //=================================slogan==================================
            .setSloganSize(12)
            .setLoadingVisible(false)
            .setSloganColor(Color.parseColor("#9A9A9A"))
            .setSloganTopYOffset(336)
            //=================================登陆按钮==================================
            .setLoginBtnText(loginText)
            //设置按钮文字颜色
            .setLoginBtnTextColor(Color.WHITE)
            //登陆按钮背景
            .setLoginBtnBackgroundRes("bg_button_purple_selector")
            //登陆按钮宽度
            .setLoginBtnWidth(((screenWidth / app.resources.displayMetrics.density - 72).toInt()))
            //登陆按钮高度
            .setLoginBtnHeight(54)
            //登陆按钮字体尺寸
            .setLoginBtnTextSize(16)
            //登陆按钮距顶部窗口的相对距离
            .setLoginBtnTopYOffset(383)
            .setPrivacyState(false)
            .setPrivacyTextStart("已阅读并同意")
            .setProtocolText(app.getString(R.string.app_text_30))
            .setProtocolLink(Url.getH5Url(String.format("/web-view/contract/index.html?contractType=%d", 2)))
            .setProtocol2Text(app.getString(R.string.app_text_28))
            .setProtocol2Link(Url.getH5Url(String.format("/web-view/contract/index.html?contractType=%d", 1)))
            .setPrivacyTextEnd("")
            .setPrivacyTextColor(Color.parseColor("#8A898C"))
            .setPrivacyProtocolColor(Color.parseColor("#7733F8"))
            //条款文字大小
            .setPrivacySize(12)
            //条款距离顶部距离
            .setPrivacyTopYOffset(395)
            .setPrivacyMarginLeft(36)
            .setPrivacyMarginRight(36)
            .setPrivacyTextMarginLeft(8)
            // 条款文字居中
            .setPrivacyTextGravityCenter(true)
            .setPrivacyTextLayoutGravity(Gravity.CENTER)
            .setPrivacyCheckBoxWidth(14)
            .setPrivacyCheckBoxHeight(14)
            .setHidePrivacySmh(true)
            // checkbox勾选图片
            .setCheckedImageName("ic_checked")
            // checkbox未选中图片
            .setUnCheckedImageName("ic_uncheck")
            // checkbox位置
            .setCheckBoxGravity(Gravity.CENTER_VERTICAL or Gravity.TOP)
            // 设置协议页面导航栏标题
            .setProtocolPageNavTitle("移动服务及隐私协议", "联通服务及隐私协议", "电信服务及隐私协议")
            // 设置协议页面导航栏的颜色
            .setProtocolPageNavColor(Color.parseColor("#FFFFFF"))
            .setBackgroundImage("ic_login_page_bg")
            .setHideNavigation(false)
            // 状态栏使用深色图标
            .setStatusBarDarkColor(true)
            .setStatusBarColor(Color.parseColor("#FFFFFF"))
            .addCustomView(binding.root.also { (it.parent as? ViewGroup)?.removeView(it) }, "bottom", 0, null)
            .addCustomView(footerBinding.root.also { (it.parent as? ViewGroup)?.removeView(it) }, "top", 2, null)
            .setLoginListener(QuickLoginListener(agreePrivacy, this))
            .setActivityResultCallbacks(DispatchCallback(id = 27, target = this))
            .setActivityLifecycleCallbacks(ActivityLifecycleListener(1, this))
            .build(app)

    }
    /**
     * Inflated once, when the singleton is constructed, from whatever activity is on top of
     * ActivityStack at that time. It is pinned to the bottom centre of a RelativeLayout parent.
     * buildUiConfig detaches it from any earlier parent before adding it again, because a View
     * that still has a parent cannot be added to another one.
     */
    private val binding: LoginBinding =
        LoginBinding.inflate(LayoutInflater.from(ActivityStack.getTopActivity())).apply {
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                root.layoutParams = this
            }
            // WeChat and QQ clicks are wrapped in ThrottledClickListener; the two
            // ShareLoginClickListener instances differ only by their last argument, 0 or 1.
            wechat.setOnClickListener(ThrottledClickListener(ShareLoginClickListener(this@QuickLoginHelper, this, 0)))
            qq.setOnClickListener(ThrottledClickListener(ShareLoginClickListener(this@QuickLoginHelper, this, 1)))
            mail.setOnClickListener(ThrottledClickListener(LoginPageClickListener(this@QuickLoginHelper, 1)))
        }
    /**
     * Like binding, it is inflated once and reused, but it is aligned to the top end of its
     * parent; its tvJump click is not throttled.
     */
    val footerBinding: GroupSwitchBinding =
        GroupSwitchBinding.inflate(LayoutInflater.from(ActivityStack.getTopActivity())).apply {
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_END)
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                root.layoutParams = this
            }
            tvJump.setOnClickListener(LoginPageClickListener(this@QuickLoginHelper, 0))
        }

    /**
     * Does nothing when activity is null. The action is handed only to the second text's
     * ItemClickListener, so it runs only through that listener.
     */
    fun showPrivacyDialog(action: Runnable?) {
        this.activity?.let { activity ->

            val dialog = Dialog(activity)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 透明背景
            ConstraintFourTextBinding.inflate(activity.layoutInflater).apply {
                fourthText.text = activity.getString(R.string.app_text_149)
                // The text is assembled as: lead text, agreement link (span 0), connector, privacy
                // link (span 1), "。" and a newline, then closing text. Each span covers exactly
                // its own appended piece.
                val spannable = SpannableStringBuilder(activity.getString(R.string.app_text_78))

                val userAgreement = SpannableString(activity.getString(R.string.app_text_151))
                // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at the span's edges does not join
                // the link.
                userAgreement.setSpan(
                    AgreementLinkSpan(activity, 0),
                    0,
                    userAgreement.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.append(userAgreement)

                spannable.append(activity.getString(R.string.app_text_145))

                val privacyPolicy = SpannableString(activity.getString(R.string.app_text_148))
                privacyPolicy.setSpan(
                    AgreementLinkSpan(activity, 1),
                    0,
                    privacyPolicy.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.append(privacyPolicy)
                spannable.append("。\n")
                spannable.append(activity.getString(R.string.app_text_79))
                thirdText.text = spannable
                // Without LinkMovementMethod, taps on the TextView would not reach the
                // AgreementLinkSpan spans; the transparent highlight removes the tap flash over
                // the links.
                thirdText.movementMethod = LinkMovementMethod.getInstance()
                thirdText.highlightColor = android.graphics.Color.TRANSPARENT
                secondText.text = activity.getString(R.string.app_text_76)
                firstText.text = activity.getString(R.string.app_text_146)
                secondText.setOnClickListener(ItemClickListener(dialog, 6, action))
                firstText.setOnClickListener(ClickHandler(16, dialog))
                dialog.setContentView(root)
                dialog.show()
            }

        }
    }

    /**
     * Used by the presenter to leave the SDK flow: it opens the custom login page with the same
     * extras as the setLoginEnabled fallback and then closes the SDK page. Here quitActivity is
     * not guarded, so a failure from it propagates.
     */
    override fun resetState() {
        // 跳转到自定义登录页
        ARouter.getInstance().build("/account/login")
            .let { postcard ->
                if (sourcePage.isNotEmpty()) {
                    postcard.withString("source_page", sourcePage)
                }
                postcard.withBoolean("agree_privacy", agreePrivacy)
                postcard.navigation()
            }
        quickLogin.quitActivity()
    }

    override fun showWorkDetail(w: LabelModel?) {}


    override fun onItemAction(t: Any?, msg: String) {
        ErrorHandler.handle(t, msg)
    }

    /**
     * Ties the presenter's lifecycle to mActivity, not to the SDK's own login activity.
     */
    override fun getLifecycle(): androidx.lifecycle.Lifecycle =
        mActivity.lifecycle

    override fun onSendSuccess() {}
    override fun onVerifySuccess() {}
    override fun showError(msg: String) {
    }
    /**
     * The main screen is opened only for a splash start; other sources just get the SDK page
     * closed. Both events are posted after quitActivity.
     */
    override fun onLoginSuccess() {
        // 处理登录成功后的跳转
        if (sourcePage == "splash") {
            AppRouter.openMain(1, null)
        }
        quickLogin.quitActivity()
        EventBus.getDefault().post(UserSession(true))
        EventBus.getDefault().post(MessageHelper.ISJEvent().apply { key = "login_success" })
    }

    /**
     * The argument is ignored. When activity is set, it shows a non-cancelable dialog and keeps it
     * in loadingDialog so that hideLoading can dismiss it. Otherwise the loading message is shown
     * through mActivity.
     */
    override fun setPageIndex(msg: Int?) {
        this.activity?.let { activity ->
            val loadingDialog = Dialog(activity)
            loadingDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 透明背景
            ProgressTextBinding.inflate(activity.layoutInflater).apply {
                text.text = activity.getString(R.string.app_text_133)
                text.setVisible()
                loadingDialog.setContentView(root)
                loadingDialog.setCancelable(false)
                this@QuickLoginHelper.loadingDialog = loadingDialog
                loadingDialog.show()
            }
        } ?: run {
            mActivity.showLoadingMessage(mActivity.getString(R.string.loading_default))
        }

    }

    /**
     * Clears both kinds of loading indicator, because setPageIndex may have shown either one.
     */
    fun hideLoading() {
        mActivity.dismissDialog()
        loadingDialog?.dismiss()
    }

    /**
     * A retry only hides the loading indicator; it does not start a new prefetch.
     */
    override fun onRetry() {
        hideLoading()
    }

    override fun updateProgress(addStatus: Int) {
    }
}
