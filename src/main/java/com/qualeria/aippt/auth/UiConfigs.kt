/*
 * Builds the NetEase quick-login page configuration: the logo, masked number, login button,
 * privacy bar and status bar. It also adds an inflated bottom view whose three icons pass fixed
 * mode codes to an IClickCallBack. The page's lifecycle hooks keep LoginControl's mYidunActivity
 * pointing at the page's current activity, and they call clearQuick when the page is destroyed.
 * Every tap and privacy prompt is handed to the caller's callback. Nothing in this object acts on
 * a login by itself.
 */
package com.qualeria.aippt.auth

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.qualeria.aippt.R
import com.qualeria.aippt.auth.api.IClickCallBack
import com.qualeria.aippt.constant.Url
import com.qualeria.aippt.tools.dip2px
import com.qualeria.aippt.tools.px2dip
import com.qualeria.basemodule.log.ISJLog
import com.qualeria.basemodule.tools.Utils
import com.netease.nis.quicklogin.helper.UnifyUiConfig
import com.netease.nis.quicklogin.listener.ActivityLifecycleCallbacks
import com.netease.nis.quicklogin.listener.LoginListener

object UiConfigs {

    /**
     * Returns a new config on each call, so the views and listeners are rebuilt each time. A null
     * callback leaves the icons and the privacy prompt inert.
     */
    fun getBConfig(cx: Activity, callback: IClickCallBack?): UnifyUiConfig{

        // The button width passes this value through px2dip and subtracts 72. For example, if
        // px2dip gives 360, the button width is 288.
        val screenWidthDp: Int = Utils.getScreenWidth(cx)
        val numberLp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        numberLp.setMargins(0, dip2px(337f, cx), 0, 0)

        val procotolLp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        procotolLp.addRule(RelativeLayout.CENTER_HORIZONTAL)

        //添加自定义控件
        val customView: View = LayoutInflater.from(cx).inflate(R.layout.layout_quick_login, null)

        // The layout_quick_login root must be a RelativeLayout, or this cast throws
        // ClassCastException.
        var rl:RelativeLayout=customView as RelativeLayout

        // These params centre the custom view horizontally and keep it 32 dp above the parent's
        // bottom edge.
        val rlll=RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        rlll.setMargins(0, 0, 0, dip2px(32f, cx))
        rlll.addRule(RelativeLayout.CENTER_HORIZONTAL)
        rlll.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

        rl.setLayoutParams(rlll)


        val wechat=rl.findViewById<ImageView>(R.id.wechat)

        val qq=rl.findViewById<ImageView>(R.id.qq)

        val mail=rl.findViewById<ImageView>(R.id.mail)

        // Utils.isQuickClick drops rapid repeat taps, so a double tap sends one loginMode call.
        // The wechat, qq and mail views pass 1, 2 and 4.
        wechat.setOnClickListener {
            if(!Utils.isQuickClick()){
                callback?.loginMode(
                    cx, 1
                )
            }
        }
        qq.setOnClickListener {
            if(!Utils.isQuickClick()){
                callback?.loginMode(
                    cx, 2
                )
            }
        }

        mail.setOnClickListener{
            if(!Utils.isQuickClick()){
                callback?.loginMode(
                    cx, 4
                )
            }



        }



        // The privacy checkbox starts unchecked (setPrivacyState(false)), so the first login tap
        // goes through onDisagreePrivacy until the user checks it. Both protocol links point to
        // the same H5 contract page, differing only in contractType (2, then 1).
        val btConfig: UnifyUiConfig = UnifyUiConfig.Builder()
            //设置logo相关：资源，logo宽高，logo的偏移
            .setLogoIconDrawable(ContextCompat.getDrawable(cx,
                R.drawable.ic_logo_login))
            .setLogoWidth(165)
            .setLogoHeight(70)
            .setLogoTopYOffset(158)
            //掩码手机号相关：颜色，字号，偏移
            .setMaskNumberColor(Color.parseColor("#141414"))
            .setMaskNumberSize(22)
            .setMaskNumberTopYOffset(295)

            .setSloganSize(12)
            .setSloganColor(Color.parseColor("#9A9A9A"))
            .setSloganTopYOffset(336)
            //设置登录按钮
            .setLoginBtnText("本机号码一键登录")
            .setLoginBtnTextColor(Color.WHITE)
            .setLoginBtnBackgroundRes("ic_common_bt_selector")
            .setLoginBtnWidth((px2dip(screenWidthDp,cx)-72).toInt())
            .setLoginBtnHeight(54)
            .setLoginBtnTextSize(16)
            .setLoginBtnTopYOffset(383)


            //设置隐私栏相关
            .setPrivacyState(false)//默认checkbox是否选中
            .setPrivacyTextStart("已阅读并同意")
            .setProtocolText(cx.getString(R.string.login_user_agreement))
            .setProtocolLink(Url.getH5Url(String.format("/web-view/contract/index.html?contractType=%d", 2)))

            .setProtocol2Text(cx.getString(R.string.login_privacy_policy))
            .setProtocol2Link(Url.getH5Url(String.format("/web-view/contract/index.html?contractType=%d", 1)))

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
            .setPrivacyCheckBoxWidth(14)//checkbox尺寸
            .setPrivacyCheckBoxHeight(14)
            .setHidePrivacySmh(true)//是否隐藏"用户协议"副标题
            .setCheckedImageName("ic_checked")
            .setUnCheckedImageName("ic_uncheck")
            .setCheckBoxGravity(Gravity.TOP)
            .setProtocolPageNavTitle("移动服务及隐私协议", "联通服务及隐私协议", "电信服务及隐私协议")//设置不同运营商导航栏标题
            .setProtocolPageNavColor(Color.parseColor("#FFFFFF"))//设置协议页的导航栏颜色
            .setBackgroundImage("ic_login_page_bg")
            .setHideNavigation(false)
            //状态栏颜色相关
            .setStatusBarDarkColor(true)//状态栏字体颜色是否为深色
            .setStatusBarColor(Color.parseColor("#FFFFFF"))
            //自定义view
            .addCustomView(customView, "bottom", 0, null)  //添加自定义view，方向在底部，0表示view的坐标是form top，1表示view的坐标是form bottom， view的id
            .setLoginListener(object : LoginListener {
                override fun onDisagreePrivacy(privacyTv: TextView?, btnLogin: Button?): Boolean {
                    // The dialog is shown only when the button's context is an Activity and a
                    // callback was given. Otherwise nothing is shown.
                    if (btnLogin != null && btnLogin.context is Activity && callback != null) {
                        callback.showPricacyDialog(btnLogin.context as Activity, btnLogin)
                    }
                    // This returns true whether or not the dialog was shown.
                    return true
                }
            })

            .setActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
                // The page activity is stored here and again in onResume, so LoginControl holds
                // whichever instance was last created or resumed.
                override fun onCreate(activity: Activity?) {
                    ISJLog.d("LoginControl", "onCreate " + System.currentTimeMillis())
                    LoginControl.getInstance().mYidunActivity = activity
                }

                override fun onStart(activity: Activity?) {
                    ISJLog.d("LoginControl", "onStart " + System.currentTimeMillis())
                }

                override fun onResume(activity: Activity?) {
                    ISJLog.d("LoginControl", "onResume " + System.currentTimeMillis())
                    LoginControl.getInstance().mYidunActivity = activity
                }

                override fun onPause(activity: Activity?) {
                    ISJLog.d("LoginControl", "onPause " + System.currentTimeMillis())
                }

                override fun onStop(activity: Activity?) {
                    ISJLog.d("LoginControl", "onStop " + System.currentTimeMillis())
                }

                // Destroying the page clears the quick-login state in LoginControl. Any later use
                // must therefore reopen the page.
                override fun onDestroy(activity: Activity?) {
                    ISJLog.d("LoginControl", "onDestroy " + System.currentTimeMillis())
                    LoginControl.getInstance().clearQuick()
                }
            })
            .build(cx)
        // The built config is returned without being applied. The caller decides when to hand it
        // to the SDK.
        return btConfig
    }

}
