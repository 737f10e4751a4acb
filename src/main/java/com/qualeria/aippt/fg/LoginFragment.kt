/*
 * Login screen that inflates its layout, binds its views, turns the protocol text into two
 * tappable links, and hands login taps to a LoginPresenter. Setup runs in onViewCreated: views are
 * bound first, then click listeners are attached to them. The one-key login, WeChat and QQ buttons
 * each call the presenter, the latter two passing the host activity plus 1 or 2. A granted result
 * for permission request 1 resumes the presenter's flow, and isAgree exposes the privacy checkbox
 * state.
 */
package com.qualeria.aippt.fg

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.qualeria.aippt.R
import com.qualeria.aippt.anew.manager.RouterManager
import com.qualeria.aippt.presenter.LoginPresenter
import com.qualeria.basemodule.tools.Utils

class LoginFragment : BaseFragment<LoginFragment, LoginPresenter>(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.layout_login
    }

    /**
     * Assigned only in initView, so reading any of these before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mIsAgree: CheckBox
    lateinit var mTvPrivacy: TextView
    lateinit var mOneKeyLogin: TextView
    lateinit var mPhoneNum: TextView
    lateinit var mChangeLoginWay: TextView
    lateinit var mWechat: ImageView
    lateinit var mQQ: ImageView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutId(), container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must precede initListener, which attaches listeners to the lateinit views bound here.
        initView(view)
        initListener()
    }

    override fun createPresenter(): LoginPresenter {
        return LoginPresenter(this)
    }
    override fun initView(view: View) {
        mIsAgree = view.findViewById(R.id.cb_privacy)
        mTvPrivacy = view.findViewById(R.id.tv_privacy)
        mOneKeyLogin = view.findViewById(R.id.one_key_login)
        mPhoneNum = view.findViewById(R.id.quick_phone)
        mChangeLoginWay = view.findViewById(R.id.change_login_way)
        mWechat = view.findViewById(R.id.wechat)
        mQQ = view.findViewById(R.id.qq)
        setStyle(mTvPrivacy)
    }

    override fun initListener() {
        mOneKeyLogin.setOnClickListener(this)
        mWechat.setOnClickListener(this)
        mQQ.setOnClickListener(this)
    }

    private fun setStyle(tvPrivacy: TextView?) {
        // Context.getColor(int) needs API 23, so older devices return early and keep the layout's
        // plain text without links.
        if (Build.VERSION.SDK_INT < 23) {
            return
        }
        val user = getString(R.string.login_user_agreement)
        val privacy = getString(R.string.login_privacy_policy)
        val color = requireActivity().getColor(R.color.color_protocol)
        val protocol = getString(R.string.login_protocol)
        // Compares the tapped part with the user-agreement string; any other part opens the
        // privacy policy page.
        val span = object : Utils.ISpannableClick {
            override fun click(part: String) {
               if (part == user) {
                    RouterManager.toUserAgreementWeb()
               }else{
                   RouterManager.toPrivacyPolicyWeb()
               }
            }
        }
        // Builds the styled protocol text with the user-agreement and privacy parts both in the
        // protocol color and routed to the span callback.
        val style =
            Utils.getStyle(protocol, user, color, privacy, color, span)

        tvPrivacy?.apply {
            highlightColor = Color.TRANSPARENT // 将点击高亮设为透明
            // Without LinkMovementMethod the TextView does not deliver taps to clickable spans.
            movementMethod = LinkMovementMethod.getInstance()
            text = style
        }
    }

    override fun onClick(v: View?) {
        // A null view yields a null id, which falls to the empty else branch.
        when (v?.id) {
            R.id.one_key_login -> {
                getMPresenter().actionOneKeyLogin()
            }

            R.id.wechat -> {

                // getActivity is null once detached, in which case the tap does nothing.
                getActivity()?.let {
                    getMPresenter().executeLogin(it, 1)
                }

            }

            R.id.qq -> {
                getActivity()?.let {
                    getMPresenter().executeLogin(it, 2)
                }



            }

            else -> {}
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 1 is handled; an empty grantResults array, as from a cancelled
        // request, is skipped.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getMPresenter().doAfterPermissionGranted()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
    /**
     * Reads the checkbox directly, so it throws if called before initView.
     */
    fun isAgree(): Boolean {
        return mIsAgree.isChecked
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


}
