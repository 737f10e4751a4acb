/*
 * Drives the app's one-tap phone-number login through the QuickLogin SDK and falls back to the
 * account login page whenever that path fails. requestLogin stores the caller and source page,
 * shows loading and asks the presenter for the switch status. The presenter answers through
 * onLoginSwitchStatus, which builds the SDK page config, initialises the SDK, prefetches the
 * number and requests a token for the presenter. The presenter then reports back through the
 * LoginView overrides. mSourcePage, mIsJumpClick and mYidunActivity are shared by the click
 * handlers and the SDK page lifecycle callbacks, so whoever leaves the page decides what opens
 * next in the splash flow.
 */
package com.qualeria.aippt.manager

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle

import com.alibaba.android.arouter.launcher.ARouter
import com.qualeria.aippt.App
import com.qualeria.aippt.R
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.base.BaseActivity
import com.qualeria.aippt.booleanToVisible
import com.qualeria.aippt.constant.Url
import com.qualeria.aippt.databinding.DialogHintBinding
import com.qualeria.aippt.databinding.DialogLoaddingBinding
import com.qualeria.aippt.databinding.LayoutQuickLoginBinding
import com.qualeria.aippt.databinding.LayoutQuickLoginHistoryHintBinding
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.model.events.LoginEvent
import com.qualeria.aippt.modules.account.ThirdPartyAuth
import com.qualeria.aippt.modules.account.mvp.contract.LoginView
import com.qualeria.aippt.modules.account.mvp.presenter.LoginPresenter
import com.qualeria.aippt.net.ISJError
import com.qualeria.aippt.px2dip
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.trackEvent
import com.qualeria.aippt.visible
import com.qualeria.basemodule.log.Log
import com.qualeria.basemodule.message.MessageHelper
import com.qualeria.basemodule.tools.Utils
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.helper.UnifyUiConfig
import com.netease.nis.quicklogin.listener.ActivityLifecycleCallbacks
import com.netease.nis.quicklogin.listener.LoginListener
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import com.umeng.socialize.UMShareAPI

import org.greenrobot.eventbus.EventBus

/**
 * One SDK instance is shared by every method here; its privacyState is read by the button handlers
 * and set by the privacy dialog and onDisagreePrivacy.
 */
private val quickLogin = QuickLogin.getInstance()

/**
 * There is only one instance, INSTANCE, and it acts as the view of its own presenter, so each
 * login result comes back into this object.
 */
class QuickLoginManager private constructor() : LoginView {
    companion object {
        /**
         * Creating it runs init, which inflates both custom bindings from whatever
         * ActivityStack.currentActivity() returns at that moment; those same views are then reused
         * on every later SDK page.
         */
        val INSTANCE: QuickLoginManager = QuickLoginManager()
    }

    // Assigned only in requestLogin; stopLoading, getLifecycle and the splash finish calls all
    // read it, so requestLogin must run before any of them.
    private lateinit var mActivity: BaseActivity<*, *>

    private val log: Log by lazy { Log(javaClass.simpleName) }
    // The presenter receives this object as its view, so its results arrive through
    // onLoginSwitchStatus, onLoginSuccess, onLoginByOneClickFailure and onFailure below.
    private val mChinaLoginPresenter = LoginPresenter<LoginView>(this)
    private val loginViewBinding: LayoutQuickLoginBinding = LayoutQuickLoginBinding.inflate(
            LayoutInflater.from(ActivityStack.currentActivity()))
    // Holds the SDK login page from its onCreate to its onDestroy and hosts the dialogs. While it
    // is null, startLoading falls back to mActivity and showPrivacyDialog shows nothing.
    private var mYidunActivity: Activity? = null
    private val hintViewBinding: LayoutQuickLoginHistoryHintBinding =
            LayoutQuickLoginHistoryHintBinding.inflate(
                    LayoutInflater.from(ActivityStack.currentActivity()))
    // The loading dialog shown on the SDK page; stopLoading dismisses it and onDestroy drops the
    // reference along with the page.
    private var loading: Dialog? = null
    // Set by the skip button and the paths to account login, and consumed in onDestroy, so main is
    // not opened a second time or on top of the account login page.
    private var mIsJumpClick = false
    // "splash" switches on the skip button, the finishing of the caller and the open-main
    // fallback; an empty value means no source_page extra is sent to account login.
    private var mSourcePage = ""
    // Copied from the switch status so the account login routes and onDisagreePrivacy can use it
    // after the config has been built.
    private var mIsDefaultAgreePrivacy = false

    init {
        // The SDK page lays custom views out in a RelativeLayout, so the login options sit at the
        // bottom centre and the hint view sits at the top end.
        loginViewBinding.root.layoutParams =
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
        // The click handlers are attached once here and stay on these views for the life of the
        // singleton, across every page they are added to.
        reportPoint(loginViewBinding)
        hintViewBinding.root.layoutParams =
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_END)
                    addRule(RelativeLayout.ALIGN_PARENT_TOP)
                }
        // The flag is set before quitActivity so that the page's onDestroy sees it and does not
        // open main a second time.
        hintViewBinding.tvJump.setOnClickListener {
            mIsJumpClick = true
            RouterManager.toMain()
            quickLogin.quitActivity()
            ReportHelper.trackEvent("FirstStartupLoginPagesKipButtonClick")
        }
    }

    // Shows the marker only when the last login was by own number. Any other loginWay hides it,
    // and the same rule applies on every refresh.
    private fun checkLoginHistory(binding: LayoutQuickLoginHistoryHintBinding) {
        val loginModel = AccountManager.INSTANCE.getLoginModel()
        binding.ivLoginHintQuick.booleanToVisible(loginModel.loginWay == "Own_Number")
    }

    // Marks whichever option was used last: "mobile", "email" and "account" all light the account
    // marker, so loginWay "qq" shows only the QQ marker and hides the other two.
    private fun checkLoginHistory(binding: LayoutQuickLoginBinding) {
        val loginModel = AccountManager.INSTANCE.getLoginModel()
        binding.ivLoginHintAccount.booleanToVisible(loginModel.loginWay == "mobile" || loginModel.loginWay == "email" || loginModel.loginWay == "account")
        binding.ivLoginHintWechat.booleanToVisible(loginModel.loginWay == "wechat")
        binding.ivLoginHintQq.booleanToVisible(loginModel.loginWay == "qq")
    }

    // WeChat and QQ run only once privacyState is true. Otherwise the privacy dialog runs the same
    // login after the user confirms. The click event is tracked whichever way the dialog ends.
    private fun reportPoint(binding: LayoutQuickLoginBinding) {
        binding.wechat.setOnClickListener(ISJOnClickListener {
            if (quickLogin.privacyState) {
                mChinaLoginPresenter.loginByWeChat()
            } else {
                showPrivacyDialog {
                    mChinaLoginPresenter.loginByWeChat()
                }
            }
            binding.wechat.trackEvent("LoginProcessButtonClick", mutableMapOf(
                    "button_name" to "wechat",
                    "page_name" to "wechatLogin"
            ))
        })
        binding.qq.setOnClickListener(ISJOnClickListener {
            if (quickLogin.privacyState) {
                mChinaLoginPresenter.loginByQQ()
            } else {
                showPrivacyDialog {
                    mChinaLoginPresenter.loginByQQ()
                }
            }
            binding.qq.trackEvent("LoginProcessButtonClick", mutableMapOf(
                    "button_name" to "qq",
                    "page_name" to "qqLogin"
            ))
        })
        // No privacy check here; account login gets the source page and the server default for
        // agreeing, and the SDK page is closed with the flag already set for onDestroy.
        binding.mail.setOnClickListener(ISJOnClickListener {
            val postcard = ARouter.getInstance().build("/account/login")
            if (mSourcePage.isNotEmpty()) {
                postcard.withString("source_page", mSourcePage)
            }
            postcard.withBoolean("agree_privacy", mIsDefaultAgreePrivacy)
            postcard.navigation()
            mIsJumpClick = true
            quickLogin.quitActivity()
        })
    }

    // The flag is reset for each request so a skip from an earlier page cannot suppress this one.
    // Before the SDK page exists, startLoading falls back to showing loading on the caller.
    fun requestLogin(activity: BaseActivity<*, *>, sourcePage: String = "") {
        mSourcePage = sourcePage
        mIsJumpClick = false
        mActivity = activity
        startLoading()
        mChinaLoginPresenter.querySwitchStatus()
    }

    // Sets the UI config, debug mode, SDK init and prefetch timeout in that order, then starts the
    // prefetch. Any exception thrown while these calls run is caught below and sends the user to
    // account login instead.
    override fun onLoginSwitchStatus(isDefaultAgreePrivacy: Boolean) {
        try {
            mIsDefaultAgreePrivacy = isDefaultAgreePrivacy

            // The config reads mActivity for the button text, so requestLogin must have set it
            // before the presenter calls back here.
            quickLogin.setUnifyUiConfig(getUnifyUIConfig(App.context, isDefaultAgreePrivacy))

            quickLogin.setDebugMode(App.DEBUG)
            quickLogin.init(App.context, "YOUR_QUICK_LOGIN_BUSINESS_ID")
            quickLogin.setPrefetchNumberTimeout(2)
            quickLogin.prefetchMobileNumber(object : QuickLoginPreMobileListener {
                override fun onGetMobileNumberSuccess(
                    mobileNumber: String?,
                    operator: String?
                ) {
                    // Called only after a number has been prefetched; a token goes to the
                    // presenter, which answers through onLoginSuccess or onLoginByOneClickFailure.
                    quickLogin?.onePass(object : QuickLoginTokenListener {
                        override fun onGetTokenSuccess(token: String, accessCode: String) {
                            log.d("onGetTokenSuccess")

                            mChinaLoginPresenter.loginByOneClick(token, accessCode)
                        }

                        // Falls back to account login. In the splash flow the caller is finished
                        // here because the new page takes its place, and the flag stops onDestroy
                        // from also opening main.
                        override fun onGetTokenError(token: String, code: Int, msg: String) {
                            log.e("onGetTokenError token:$token code:$code msg:$msg")
                            stopLoading()
                            val postcard =
                                ARouter.getInstance().build("/account/login")
                            if (mSourcePage.isNotEmpty()) {
                                postcard.withString(
                                    "source_page",
                                    mSourcePage
                                )
                            }
                            postcard.withBoolean(
                                "agree_privacy",
                                mIsDefaultAgreePrivacy
                            )
                            postcard.navigation()
                            if (mSourcePage == "splash") {
                                mActivity.finish()
                            }
                            mIsJumpClick = true
                            quickLogin.quitActivity()
                        }
                    })

                    // Tracked after onePass has been called, under the same event name as the
                    // error branch, so both outcomes of the prefetch are counted.
                    ReportHelper.trackEvent("LoginProcessButtonClick", mutableMapOf(
                            "button_name" to "本机号码一键登录",
                            "page_name" to "quickLogin"
                    ))
                    ReportHelper.openLoginApp()
                }

                // The number could not be fetched, so the SDK page is skipped and the same account
                // login fallback as the token error runs.
                override fun onGetMobileNumberError(code: String?, msg: String?) {
                    ReportHelper.trackEvent("LoginProcessButtonClick", mutableMapOf(
                            "button_name" to "本机号码一键登录",
                            "page_name" to "quickLogin"
                    ))
                    log.e("onGetMobileNumberError $code $msg")
                    stopLoading()
                    val postcard = ARouter.getInstance().build("/account/login")
                    if (mSourcePage.isNotEmpty()) {
                        postcard.withString("source_page", mSourcePage)
                    }
                    postcard.withBoolean("agree_privacy", mIsDefaultAgreePrivacy)
                    postcard.navigation()
                    if (mSourcePage == "splash") {
                        mActivity.finish()
                    }
                    mIsJumpClick = true
                    quickLogin.quitActivity()
                }
            })
        } catch (e: Exception) {
            // Reached for failures thrown during setup or prefetch. It repeats the account login
            // fallback with the same extras and splash handling.
            log.e("QuickLogin prefetchMobileNumber error: ${e.message}")
            log.e(e)
            stopLoading()
            val postcard = ARouter.getInstance().build("/account/login")
            if (mSourcePage.isNotEmpty()) {
                postcard.withString("source_page", mSourcePage)
            }
            postcard.withBoolean(
                "agree_privacy",
                mIsDefaultAgreePrivacy
            )
            postcard.navigation()
            if (mSourcePage == "splash") {
                mActivity.finish()
            }
            mIsJumpClick = true
            // quitActivity has its own guard so that a second exception cannot escape this handler
            // after navigation has already started.
            try {
                quickLogin.quitActivity()
            } catch (qe: Exception) {
                log.e("QuickLogin quitActivity error: ${qe.message}")
            }
        }
    }

    // Refreshes the history markers first, because the bindings are reused and still show the
    // state of the previous page. The login button width is the screen width after px2dip minus
    // 72, which matches the two privacy margins of 36. For example, a px2dip result of 360 gives a
    // button 288 wide.
    private fun getUnifyUIConfig(
        cx: Context,
        isDefaultAgreePrivacy: Boolean
    ): UnifyUiConfig {
        val screenWidth = Utils.getScreenWidth(cx)
        checkLoginHistory(loginViewBinding)
        checkLoginHistory(hintViewBinding)
        // setPrivacyState(false) starts with the box unticked, so the first tap on login goes
        // through onDisagreePrivacy. Each custom view is removed from its old parent before it is
        // added, because a View can have only one parent and these same views are added again on
        // every build.
        return UnifyUiConfig.Builder()
                .setLogoIconDrawable(ContextCompat.getDrawable(cx, R.drawable.ic_logo_quick_login))
                .setLogoWidth(165)
                .setLogoHeight(70)
                .setLogoTopYOffset(158)
                .setMaskNumberColor(cx.getColor(R.color.text_black_141414))
                .setMaskNumberSize(22)
                .setMaskNumberTopYOffset(295)
                .setSloganSize(12)
                .setLoadingVisible(false)
                .setSloganColor(Color.parseColor("#9A9A9A"))
                .setSloganTopYOffset(336)
                .setLoginBtnText(if (isDefaultAgreePrivacy) mActivity.getString(R.string.login_agree_privacy_one_click) else "本机号码一键登录")
                .setLoginBtnTextColor(Color.WHITE)
                .setLoginBtnBackgroundRes("bg_button_purple_selector")
                .setLoginBtnWidth((screenWidth.px2dip(cx) - 72).toInt())
                .setLoginBtnHeight(54)
                .setLoginBtnTextSize(16)
                .setLoginBtnTopYOffset(383)
                .setPrivacyState(false)
                .setPrivacyTextStart("已阅读并同意")
                .setProtocolText(cx.getString(R.string.protocol_user_agreement))
                .setProtocolLink(Url.getH5Url(String.format("/web-view/contract/index.html?contractType=%d",
                        2)))
                .setProtocol2Text(cx.getString(R.string.protocol_privacy_policy))
                .setProtocol2Link(Url.getH5Url(String.format("/web-view/contract/index.html?contractType=%d",
                        1)))
                .setPrivacyTextEnd("")
                .setPrivacyTextColor(Color.parseColor("#8A898C"))
                .setPrivacyProtocolColor(Color.parseColor("#7733F8"))
                .setPrivacySize(12)
                .setPrivacyTopYOffset(395)
                .setPrivacyMarginLeft(36)
                .setPrivacyMarginRight(36)
                .setPrivacyTextMarginLeft(8)
                .setPrivacyTextGravityCenter(true)
                .setPrivacyTextLayoutGravity(Gravity.CENTER)
                .setPrivacyCheckBoxWidth(14)
                .setPrivacyCheckBoxHeight(14)
                .setHidePrivacySmh(true)
                .setCheckedImageName("ic_checked")
                .setUnCheckedImageName("ic_uncheck")
                .setCheckBoxGravity(Gravity.TOP)
                .setProtocolPageNavTitle("移动服务及隐私协议", "联通服务及隐私协议", "电信服务及隐私协议")
                .setProtocolPageNavColor(Color.parseColor("#FFFFFF"))
                .setBackgroundImage("ic_login_page_bg")
                .setHideNavigation(false)
                .setStatusBarDarkColor(true)
                .setStatusBarColor(Color.parseColor("#FFFFFF"))
                .addCustomView(
                        loginViewBinding.root.also { (it.parent as? ViewGroup)?.removeView(it) },
                        "bottom",
                        0, null
                ).addCustomView(
                        hintViewBinding.root.also { (it.parent as? ViewGroup)?.removeView(it) },
                        "top", 2, null
                )
                .setLoginListener(object : LoginListener {
                    // When the server default is to agree, the box is ticked without asking and
                    // the login button is clicked again. Otherwise the click is replayed only
                    // after the user confirms the dialog.
                    override fun onDisagreePrivacy(privacyTv: TextView?, btnLogin: Button?): Boolean {
                        if (isDefaultAgreePrivacy) {
                            quickLogin?.privacyState = true
                            btnLogin?.performClick()
                        } else {
                            showPrivacyDialog {
                                btnLogin?.performClick()
                            }
                        }
                        return true
                    }
                })
                .setActivityResultCallbacks { requestCode, resultCode, intent ->
                    mYidunActivity?.apply {
                        // Activity results that reach the SDK page are forwarded to UMShareAPI,
                        // with that page as the activity, for as long as the page is alive.
                        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent)
                    }
                }
                .setActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
                    // The page is now visible, so the loading started by requestLogin is closed.
                    // The skip button is shown only in the splash flow.
                    override fun onCreate(cld: Activity?) {
                        log.d("onCreate ${System.currentTimeMillis()}")
                        this@QuickLoginManager.stopLoading()
                        mYidunActivity = cld
                        hintViewBinding.tvJump.booleanToVisible(mSourcePage == "splash")
                        if (mSourcePage == "splash") {
                            ReportHelper.trackEvent("LoginPageFirstStartupShow")
                        }
                    }

                    override fun onResume(cld: Activity?) {
                        ReportHelper.trackPageViewEvent()
                        // Clears any loading left by a third-party login each time the page comes
                        // back to the front.
                        ThirdPartyAuth.hideLoading()
                    }

                    override fun onStart(cld: Activity?) {
                        log.d("onStart ${System.currentTimeMillis()}")
                    }

                    override fun onPause(cld: Activity?) {
                        log.d("onPause ${System.currentTimeMillis()}")
                    }

                    override fun onStop(cld: Activity?) {
                        log.d("onStop ${System.currentTimeMillis()}")
                    }

                    // Both references point into the destroyed page and are dropped. In the splash
                    // flow the splash activity is always finished: if the user is still logged out
                    // and did not skip or go to account login, main is opened so the app is not
                    // left without a screen.
                    override fun onDestroy(cld: Activity?) {
                        log.d("onDestroy ${System.currentTimeMillis()}")
                        mYidunActivity = null
                        loading = null
                        if (mSourcePage == "splash") {
                            if (!AccountManager.INSTANCE.isLogin()) {
                                if (mIsJumpClick) {
                                    mIsJumpClick = false
                                } else {
                                    RouterManager.toMain()
                                }
                            }
                            mActivity.finish()
                        }
                    }
                }).build(cx)
    }

    // Only the splash flow opens main. For other sources, closing the page returns to the caller,
    // and the event and message tell the rest of the app about the login.
    override fun onLoginSuccess() {
        if (mSourcePage == "splash") {
            RouterManager.toMain()
        }
        quickLogin.quitActivity()
        EventBus.getDefault().post(LoginEvent(true))
        MessageHelper.getInstance().sendMessageOnce(
            MessageHelper.ISJEvent.obtain("login_success", null)
        )
    }

    // Same route as the mail button. In the splash flow the caller is finished later in onDestroy,
    // and the flag keeps main from also opening.
    override fun onLoginByOneClickFailure() {
        val postcard = ARouter.getInstance().build("/account/login")
        if (mSourcePage.isNotEmpty()) {
            postcard.withString("source_page", mSourcePage)
        }
        postcard.withBoolean("agree_privacy", mIsDefaultAgreePrivacy)
        postcard.navigation()
        mIsJumpClick = true
        quickLogin.quitActivity()
    }

    override fun onFailure(e: String, businessParam: Any?) {
        // Errors are passed through to ISJError.handlerError with their business parameter.
        ISJError.handlerError(e, businessParam)
    }

    // The dialog goes on the SDK page when one is open; otherwise the caller shows its own loading
    // message. The dialog cannot be cancelled, so only stopLoading closes it.
    override fun startLoading(strId: Int?) {
        mYidunActivity?.let { activity ->
            val dialog = Dialog(activity)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val binding = DialogLoaddingBinding.inflate(activity.layoutInflater)
            binding.tvText.text = activity.getString(R.string.loading_default)
            binding.tvText.visible()
            dialog.setContentView(binding.root)
            dialog.setCancelable(false)
            loading = dialog
            dialog.show()
        } ?: kotlin.run {
            mActivity.showLoadingMessage(mActivity.getString(R.string.loading_default))
        }
    }

    // Both hosts are cleared because this method does not track which one showed the loading.
    override fun stopLoading() {
        mActivity.dismissDialog()
        loading?.dismiss()
    }

    override fun getLifecycle(): Lifecycle {
        // The presenter is tied to the caller's lifecycle, not to the SDK page.
        return mActivity.lifecycle
    }

    // Shows nothing unless the SDK page is open. Confirm sets privacyState before running the
    // action, so a replayed login click or a WeChat or QQ login passes the privacy check.
    private fun showPrivacyDialog(run: Runnable) {
        mYidunActivity?.apply {
            val dialog = Dialog(this)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val binding = DialogHintBinding.inflate(layoutInflater)
            binding.tvTitle.text = getString(R.string.protocol_title)
            binding.tvContent.text = getProtocolText()
            // Without LinkMovementMethod the ClickableSpans would not react to taps; the
            // transparent highlight hides the press background.
            binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
            binding.tvContent.highlightColor = Color.TRANSPARENT
            binding.tvConfirm.text = getString(R.string.login_protocol_confirm)
            binding.tvCancel.text = getString(R.string.protocol_cancel)
            binding.tvConfirm.setOnClickListener {
                quickLogin?.privacyState = true
                dialog.dismiss()
                run.run()
            }
            binding.tvCancel.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setContentView(binding.root)
            dialog.show()
        }
    }

    // Joins content1, the clickable user agreement, the joining word, the clickable privacy
    // policy, a full stop with a line break, and content2. Each span covers its whole inserted
    // string and draws in the theme colour without an underline.
    private fun Activity.getProtocolText(): SpannableStringBuilder {
        val cx = this
        return SpannableStringBuilder(getString(R.string.login_protocol_content1)).apply {
            SpannableString(getString(R.string.protocol_user_agreement1)).apply {
                setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        RouterManager.toUserAgreementWeb()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(cx, R.color.app_color_theme)
                        ds.isUnderlineText = false
                    }
                }, 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }.also {
                append(it)
            }
            append(getString(R.string.protocol_and))

            SpannableString(getString(R.string.protocol_privacy_policy1)).apply {
                setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        RouterManager.toPrivacyPolicyWeb()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(cx, R.color.app_color_theme)
                        ds.isUnderlineText = false
                    }
                }, 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }.also {
                append(it)
            }
            append("。\n")
            append(getString(R.string.login_protocol_content2))
        }
    }
}
