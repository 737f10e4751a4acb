/*
 * Hosts several account-settings screens in one activity: about, nickname change, password reset,
 * account deletion, the linked-accounts list, and the bind/change/verify pages for phone and
 * email. The "page_type" extra picks the layout in getRootViewId, and that same value then steers
 * initView, initListener and onClick. Business calls go to SettingChildPresenter, which reports
 * back through updateView as a string action plus optional data. Multi-step flows launch further
 * instances of this activity for a result: the bind list opens a verify page, which opens a change
 * page. Request and result codes 1006, 1007 and 1016 carry completion back up the stack. A
 * Handler-driven countdown locks the verification-code button for about a minute after each send.
 */
package com.qualeria.aippt.ac

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.gone
import com.qualeria.aippt.anew.visible
import com.qualeria.aippt.anew.manager.RouterManager
import com.qualeria.aippt.model.events.ClickEvent
import com.qualeria.aippt.auth.UserInfoControl
import com.qualeria.aippt.bean.UserInfo
import com.qualeria.aippt.fg.FindPwFragment
import com.qualeria.aippt.presenter.SettingChildPresenter
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.tools.DoubleUtils
import com.qualeria.aippt.tools.PageUtil
import com.qualeria.aippt.view.CommonTitleBar
import com.qualeria.basemodule.hint.ISJToast
import com.qualeria.basemodule.log.ISJLog
import com.qualeria.basemodule.message.MessageHelper
import com.qualeria.basemodule.tools.Utils
import org.greenrobot.eventbus.EventBus

/**
 * Acts as the presenter's view as well as the click listener for every clickable view, so onClick
 * branches on view id and then on mPageType.
 */
class SettingChildActivity: CommonActivity<SettingChildPresenter>() , View.OnClickListener {

    private val TAG = "setting"
    /**
     * Assigned only in getRootViewId from the "page_type" extra. Every later branch compares it
     * against the TYPE_* values below, so it must be set before initView runs.
     */
    var mPageType:String = ""

    /**
     * These values are what other launches put under "page_type" when this activity starts another
     * copy of itself. TYPE_LOGOUT_VERFY and VERFY_MODIFY_BIND reuse the layout of TYPE_BIND_UNBIND
     * and only relabel it.
     */
    var TYPE_ABOUT = "about"
    var TYPE_CHANGE_NICK = "change_nick"
    var TYPE_MODIFY_PW = "modify_pw"
    var TYPE_ACCOUNT_LOGOUT = "account_logout"
    var TYPE_BIND = "bind"
    var TYPE_BIND_UNBIND = "bind_unbind"
    var VERFY_MODIFY_BIND = "verfy_modify_bind"
    var TYPE_LOGOUT_VERFY = "logout_verfy"


    /**
     * Each page type binds only the views that exist in its own layout and leaves the rest null.
     * The ?. calls in initListener and elsewhere then skip the unbound views, so one listener
     * setup serves every page.
     */
    var mTitlebar:CommonTitleBar? = null
    var mBackview: View? = null
    var mTitleRightBt: View? = null
    var mEditText:EditText? = null

    var mFetchVerfyCode:TextView? = null
    var mDesc:TextView? = null
    /**
     * The %s slot receives the account name, which is the mobile number when present and otherwise
     * the email.
     */
    var mDescTemp = "为账号 %s 设置新密码"
    /**
     * Holds a snapshot of UserInfoControl's user. It is re-read in initView and onResume, replaced
     * by the observer on the bind list, and cleared in onDestroy.
     */
    var mUserInfo:UserInfo? = null
    var mInputVerfyCode:EditText? = null
    var mInputPw:EditText? = null
    var mInputPwVisible:CheckBox? = null
    var mConformPw:EditText? = null
    var mConformPwVisible:CheckBox? = null
    var mPwDesc:TextView? = null
    var mSaveNewPw:TextView? = null

    var mEmailStatus:TextView? = null
    var mPhoneBindStatus:TextView? = null
    var mQqNo:TextView? = null
    var mQqUnBind:TextView? = null
    var mWechatNo:TextView? = null
    var mWechatUnBind:TextView? = null
    var mBindPhoneNo:TextView? = null
    var mBindEmailNo:TextView? = null
    var mAppleNo:TextView? = null


    var mRlWechat:RelativeLayout? = null
    var mRlPhone:RelativeLayout? = null
    var mRlEmail:RelativeLayout? = null
    var mRlQQ:RelativeLayout? = null
    var mApple:RelativeLayout? = null
    var mAppleUnbind:TextView? = null


    var mConformLogout:TextView? = null
    var mAgreeLogout:CheckBox? = null

    /**
     * Filled from the "is_bind" and "type" extras on the BIND_UNBIND and VERFY_MODIFY_BIND pages.
     * "1" means the account already has that binding, and type is "phone" or "email" when launched
     * from doBindStatus.
     */
    var isBind:String? = null
    var type:String? = null
    var mStatusTitle:TextView? = null
    var mStatusDesc:TextView? = null
    var mRlFetchVerfyCode:RelativeLayout? = null
    var mStatusVerfyCode:TextView? = null
    var mStatusInputVerfyCode:EditText? = null
    var mStatusInput:EditText? = null
    var mStatusNextBt:TextView? = null

    /**
     * Maps the page type to a layout. LOGOUT_VERFY and VERFY_MODIFY_BIND share layout_bind_unbind
     * with BIND_UNBIND. A missing extra becomes the text "null" through toString(), so it matches
     * no type and the method falls through to -1, like any other unknown value.
     */
    override fun getRootViewId(): Int {
        mPageType = intent?.getStringExtra("page_type").toString()
        if (TYPE_ABOUT == mPageType){
            return R.layout.layout_about
        }else if (TYPE_CHANGE_NICK == mPageType){
            return R.layout.layout_change_nick
        }else if (TYPE_MODIFY_PW == mPageType){
            return R.layout.layout_modify_pw
        }else if (TYPE_ACCOUNT_LOGOUT == mPageType){
            return R.layout.layout_account_logout
        }else if (TYPE_BIND == mPageType){
            return R.layout.layout_bind
        }else if (TYPE_BIND_UNBIND == mPageType){
            return R.layout.layout_bind_unbind
        }else if (TYPE_LOGOUT_VERFY == mPageType){
            return R.layout.layout_bind_unbind
        }else if (VERFY_MODIFY_BIND == mPageType){
            return R.layout.layout_bind_unbind
        }
        return -1
    }

    /**
     * Binds the views for the current page type and fills in their static text. On the
     * modify-password and logout-verify pages, the description shows the mobile number when it is
     * non-empty and the email otherwise.
     */
    override fun initView() {
        mUserInfo = UserInfoControl.getInstance().userInfo
        if (TYPE_ABOUT == mPageType){

            mTitlebar = findViewById<CommonTitleBar>(R.id.titlebar)
            mTitlebar?.setTitleContent("关于我们")
            findViewById<TextView>(R.id.version_name).text = "版本号：V2.1.2"

            setImmersiveStyle(mTitlebar)
            mBackview = findViewById(R.id.id_titlebar_back)
        }else if (TYPE_CHANGE_NICK == mPageType) {
            mTitlebar = findViewById<CommonTitleBar>(R.id.titlebar)
            mTitlebar?.setTitleContent("修改昵称")
            mTitlebar?.setRightButton("完成")

            setImmersiveStyle(mTitlebar)

            mBackview = findViewById(R.id.id_titlebar_back)
            mTitleRightBt = findViewById(R.id.id_titlebar_right)
            mEditText = findViewById(R.id.edittext)
            mUserInfo?.apply {
                mEditText?.setText(mUserInfo?.nick_name)
            }
        }else if (TYPE_MODIFY_PW == mPageType){
            mTitlebar = findViewById<CommonTitleBar>(R.id.titlebar)
            mBackview = findViewById(R.id.id_titlebar_back)
            mDesc = findViewById(R.id.desc)
            mInputVerfyCode = findViewById(R.id.input_verfy_code)
            mFetchVerfyCode = findViewById(R.id.fetch_verfy_code)
            mInputPw = findViewById(R.id.input_pw)
            mInputPwVisible = findViewById(R.id.pw_visible)
            mConformPw = findViewById(R.id.conform_pw)
            mConformPwVisible = findViewById(R.id.conform_pw_visible)
            mPwDesc = findViewById(R.id.pw_desc)
            mSaveNewPw = findViewById(R.id.save_new_pw)

            mDesc?.apply {
                val account = if (!TextUtils.isEmpty(mUserInfo?.mobile)) {
                    mUserInfo?.mobile
                } else {
                    mUserInfo?.email
                };
                var format = String.format(mDescTemp,account)
                setText(format)
            }

            setImmersiveStyle(mTitlebar)
        }else if (TYPE_ACCOUNT_LOGOUT == mPageType){
            mTitlebar = findViewById<CommonTitleBar>(R.id.titlebar)

            setImmersiveStyle(mTitlebar)

            mConformLogout = findViewById(R.id.conform_logout)
            mAgreeLogout = findViewById(R.id.agree)
        }else if (TYPE_BIND == mPageType) {

            mTitlebar = findViewById<CommonTitleBar>(R.id.titlebar)
            mRlWechat = findViewById(R.id.rl_wechat)
            mWechatNo = findViewById(R.id.wechat_no)
            mWechatUnBind = findViewById(R.id.wechat_unbind)
            mRlPhone = findViewById(R.id.rl_phone)
            mBindPhoneNo = findViewById(R.id.bind_phone_no)
            mBindEmailNo = findViewById(R.id.bind_email_no)
            mPhoneBindStatus = findViewById(R.id.phone_bind_status)
            mRlEmail = findViewById(R.id.rl_email)
            mEmailStatus = findViewById(R.id.email_status)
            mRlQQ = findViewById(R.id.rl_qq)
            mQqNo = findViewById(R.id.qq_no)
            mQqUnBind = findViewById(R.id.qq_unbind)
            mApple = findViewById(R.id.rl_apple)
            mAppleNo = findViewById(R.id.apple_no)
            mAppleUnbind = findViewById(R.id.apple_unbind)

            setImmersiveStyle(mTitlebar)

            // Fills the rows from the snapshot just read. The observer repeats this fill whenever
            // UserInfoControl reports a change.
            initBind(mUserInfo)
        }else if (TYPE_BIND_UNBIND == mPageType){

            // Both extras are read here rather than in getRootViewId, so they are only known on
            // these two page types.
            isBind = intent?.getStringExtra("is_bind")
            type = intent?.getStringExtra("type")

            mTitlebar = findViewById<CommonTitleBar>(R.id.titlebar)
            mStatusTitle = findViewById(R.id.status_title)
            mStatusDesc = findViewById(R.id.status_desc)
            mStatusInput = findViewById(R.id.status_input)
            mRlFetchVerfyCode = findViewById(R.id.rl_fetch_verfy_code)
            mFetchVerfyCode = findViewById(R.id.status_verfy_code)
            mStatusInputVerfyCode = findViewById(R.id.status_input_verfy_code)
            mStatusNextBt = findViewById(R.id.status_next_bt)

            // Change mode: phone and email get change titles and a save button. Any other type
            // with "1" only relabels the button as an unbind button.
            if ("1" == isBind){
                if ("phone" == type){
                    mStatusTitle?.apply {
                        mStatusTitle?.setText("更换手机号")
                    }
                    mStatusDesc?.apply {
                        mStatusDesc?.setText("请设置绑定新手机号做为登录账户")
                    }
                    mStatusInput?.apply {
                        mStatusInput?.setHint("请输入手机号")
                    }
                    mStatusInput?.apply {
                        mStatusInput?.inputType = InputType.TYPE_CLASS_PHONE
                    }
                    mStatusNextBt?.apply {
                        mStatusNextBt?.setText("保存")
                    }
                }else if ("email" == type){
                    mStatusTitle?.apply {
                        mStatusTitle?.setText("更换邮箱")
                    }
                    mStatusDesc?.apply {
                        mStatusDesc?.setText("请设置绑定新邮箱做为登录账户")
                    }
                    mStatusNextBt?.apply {
                        mStatusNextBt?.setText("保存")
                    }
                }else {
                    mStatusNextBt?.apply {
                        mStatusNextBt?.setText("解绑")
                    }
                }
            }else {
                // Bind-new mode keeps the next button disabled. The TextWatcher added in
                // initListener enables it once the input has at least one character.
                if ("phone" == type){
                    mStatusTitle?.apply {
                        mStatusTitle?.setText("绑定手机号")
                    }
                    mStatusInput?.apply {
                        mStatusInput?.setHint("请输入手机号")
                    }
                    mStatusInput?.apply {
                        mStatusInput?.inputType = InputType.TYPE_CLASS_PHONE
                    }
                    mStatusDesc?.apply {
                        mStatusDesc?.setText("请设置绑定新手机号做为登录账户")
                    }
                    mStatusNextBt?.apply {
                        mStatusNextBt?.isEnabled = false
                    }
                }else if ("email" == type){
                    mStatusTitle?.apply {
                        mStatusTitle?.setText("绑定邮箱")
                    }
                    mStatusDesc?.apply {
                        mStatusDesc?.setText("请设置绑定新邮箱做为登录账户")
                    }
                    mStatusNextBt?.apply {
                        mStatusNextBt?.isEnabled = false
                    }
                }
                // Runs after the type branches, so every bind-new page shows the bind label
                // whatever the type.
                mStatusNextBt?.apply {
                    mStatusNextBt?.setText("绑定")
                }
            }

            setImmersiveStyle(mTitlebar)
        }else if (TYPE_LOGOUT_VERFY == mPageType){
            mTitlebar = findViewById<CommonTitleBar>(R.id.titlebar)
            setImmersiveStyle(mTitlebar)

            this.mStatusTitle = findViewById(R.id.status_title)
            this.mStatusDesc = findViewById(R.id.status_desc)
            this.mStatusInput = findViewById(R.id.status_input)
            this.mRlFetchVerfyCode = findViewById(R.id.rl_fetch_verfy_code)
            this.mStatusInputVerfyCode = findViewById(R.id.status_input_verfy_code)
            this.mFetchVerfyCode = findViewById(R.id.status_verfy_code)
            this.mStatusNextBt = findViewById(R.id.status_next_bt)

            // The code is sent to the account already on file, so the free-text account input is
            // hidden and only the code field remains.
            this.mStatusInput?.apply {
                visibility = View.GONE
            }
            this.mStatusTitle?.apply {
                setText("账号注销")
            }

            // Same preference as the password page: a non-empty mobile number wins. Otherwise the
            // email is quoted, and on that path it may be empty or null.
            mUserInfo?.apply {
                if (!TextUtils.isEmpty(mobile)){
                    this@SettingChildActivity.mStatusDesc?.apply {
                        var string = "为保护您的账户安全，需要对当前绑定的手机号（%s）进行短信验证";
                        var format = String.format(string, mobile)
                        setText(format)
                    }
                }else {
                    this@SettingChildActivity.mStatusDesc?.apply {
                        var string = "为保护您的账户安全，需要对当前绑定的邮箱（%s）进行验证码验证";
                        var format = String.format(string, email)
                        setText(format)
                    }
                }
            }

            this.mStatusNextBt?.apply {
                setText("注销")
            }
        }else if (VERFY_MODIFY_BIND == mPageType){
            // Verification step before changing an existing phone or email. The user proves
            // control of the current one, and updateView's "modify_verfy_succ" then opens the
            // change page.
            isBind = intent?.getStringExtra("is_bind")
            type = intent?.getStringExtra("type")

            mTitlebar = findViewById<CommonTitleBar>(R.id.titlebar)
            setImmersiveStyle(mTitlebar)

            this.mStatusTitle = findViewById(R.id.status_title)
            this.mStatusDesc = findViewById(R.id.status_desc)
            this.mStatusInput = findViewById(R.id.status_input)
            this.mRlFetchVerfyCode = findViewById(R.id.rl_fetch_verfy_code)
            this.mStatusInputVerfyCode = findViewById(R.id.status_input_verfy_code)
            this.mFetchVerfyCode = findViewById(R.id.status_verfy_code)
            this.mStatusNextBt = findViewById(R.id.status_next_bt)

            this.mStatusInput?.apply {
                visibility = View.GONE
            }
            this.mStatusTitle?.apply {
                setText("")
            }

            if ("phone" == type){
                this.mStatusTitle?.apply {
                    setText("更换手机号")
                }
                this.mStatusDesc?.apply {
                    var string = "为保护您的账户安全，需要对当前绑定的手机号（%s）进行短信验证";
                    var format = String.format(string, mUserInfo?.mobile)
                    setText(format)
                }
            }else if ("email" == type){
                this.mStatusTitle?.apply {
                    setText("更换邮箱")
                }
                this.mStatusDesc?.apply {
                    var string = "为保护您的账户安全，需要对当前绑定的邮箱（%s）进行验证码验证";
                    var format = String.format(string, mUserInfo?.email)
                    setText(format)
                }
            }

            // The hint and phone input type land on the input hidden just above, so they have no
            // visible effect unless that view is shown again.
            this.mStatusInput?.setHint("请输入验证码")
            this.mStatusInput?.setInputType(InputType.TYPE_CLASS_PHONE)

            this.mStatusNextBt?.apply {
                setText("下一步")
            }
        }
    }

    /**
     * Wires listeners for whichever views the current page bound; null views are skipped. The
     * observer registered here is removed in onDestroy, and only the bind list acts on its
     * callbacks.
     */
    override fun initListener() {
        super.initListener()
        UserInfoControl.getInstance().addObserver(observer)
        mTitlebar?.apply {
            backView.setOnClickListener(this@SettingChildActivity)
        }
        mTitleRightBt?.apply {
            setOnClickListener(this@SettingChildActivity)
        }

        mFetchVerfyCode?.apply {
            setOnClickListener(this@SettingChildActivity)
        }

        // Checking the box switches the field between visible-password and masked-password text
        // types.
        mInputPwVisible?.apply {
            setOnCheckedChangeListener { _, isChecked ->
                run {
                    mInputPw?.apply {
                        // 勾选时显示明文密码
                        inputType = if (isChecked) {
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        } else {
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        }
                    }
                    // Puts the cursor back at the end after the type switch. The non-empty check
                    // above guarantees text is present when !! runs.
                    mInputPw?.apply {
                        if (!TextUtils.isEmpty(mInputPw?.text)){
                            mInputPw?.setSelection(mInputPw?.text?.length!!)
                        }
                    }
                }
            }
        }

        // Same behaviour as the first password toggle, applied to the confirmation field.
        mConformPwVisible?.apply {
            setOnCheckedChangeListener { _, isChecked ->
                run {
                    mConformPw?.apply {
                        inputType = if (isChecked) {
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        } else {
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        }
                    }
                    mConformPw?.apply {
                        if (!TextUtils.isEmpty(mConformPw?.text)){
                            mConformPw?.setSelection(mConformPw?.text?.length!!)
                        }
                    }
                }
            }
        }

        // These views belong to other layouts than the current one, so on any given page most of
        // these calls are skipped.
        mSaveNewPw?.setOnClickListener(this)
        mConformLogout?.setOnClickListener(this)
        mRlWechat?.setOnClickListener(this)
        mRlPhone?.setOnClickListener(this)
        mRlEmail?.setOnClickListener(this)
        mRlQQ?.setOnClickListener(this)
        mAppleUnbind?.setOnClickListener(this)

        mStatusNextBt?.setOnClickListener(this)


        // Only the bind-new variant gates its button on input. Change mode keeps the button
        // enabled from the start.
        if (TYPE_BIND_UNBIND == mPageType){
            if ("1" != this.isBind){

                mStatusInput?.addTextChangedListener(object :TextWatcher{
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        s?.apply {
                            this@SettingChildActivity.mStatusNextBt?.apply {
                                isEnabled = s.length > 0
                            }
                        }
                    }

                })
            }
        }
    }

    /**
     * Dispatches by view id. The shared status_next_bt and status_verfy_code ids are further split
     * by mPageType, because three page types use the same layout.
     */
    override fun onClick(v: View?) {
        // Drops the click entirely when DoubleUtils reports it too soon after the previous one, to
        // avoid duplicate requests.
        if (DoubleUtils.isFastDoubleClick()) {
            ISJLog.d(TAG,"点击速度过快")
            return
        }
        when(v?.id){
            R.id.id_titlebar_back->{
                finish()
            }
            R.id.id_titlebar_right->{
                getMPresenter()?.apply {
                    changeNick(mUserInfo,mEditText?.text.toString())
                }

            }
            // Password page: focuses the code field and asks the presenter to send a code for the
            // current user with code type "4".
            R.id.fetch_verfy_code->{
                this.mInputVerfyCode?.apply {
                    this.requestFocus()
                }
                getMPresenter()?.apply {
                    fetchVerfyCode(this@SettingChildActivity,mUserInfo,"4")
                }
            }
            R.id.save_new_pw->{
                saveNewPw()
            }
            // Deletion needs three things in order: the agreement box ticked (otherwise the
            // presenter shows its dialog), a user, and at least one of mobile or email.
            // updateView's "agree_logout" can tick the box from that dialog.
            R.id.conform_logout->{
                mAgreeLogout?.apply {
                    if (!this.isChecked){
                        getMPresenter()?.showConformDialog(this@SettingChildActivity)
                        return
                    }
                }
                if (mUserInfo == null){
                    ISJToast.showCenterToast(this@SettingChildActivity, "缺少用户信息")
                    return
                }
                if (TextUtils.isEmpty(mUserInfo?.mobile) && TextUtils.isEmpty(mUserInfo?.email)){
                    ISJToast.showCenterToast(this@SettingChildActivity, "当前没有可注销的账号，绑定手机号或者邮箱的可以注销")
                    return
                }
                // Opens the logout-verify page with request 1007. A result of 1007 from it makes
                // onActivityResult pass 1004 upward and close this page too.
                val map = mutableMapOf("page_type" to TYPE_LOGOUT_VERFY)
                PageUtil.launchPageForResult(this@SettingChildActivity, SettingChildActivity::class.java,
                    map, 1007)
            }
            R.id.rl_wechat->{
                doBindStatus("wechat")
            }
            R.id.rl_phone->{
                doBindStatus("phone")
            }
            R.id.rl_email->{
                doBindStatus("email")
            }
            R.id.rl_qq->{
                doBindStatus("qq")
            }
            // The Apple row offers no unbind here; the click only shows a toast telling the user
            // to unbind on the iOS client.
            R.id.apple_unbind->{
                ISJToast.showCenterToast(SettingChildActivity@this, "请在iOS客户端进行解绑操作")
            }
            R.id.status_next_bt->{
                if (TYPE_LOGOUT_VERFY == mPageType){
                    // The takeIf only re-checks the view reference, so a missing view and an empty
                    // field both end up as an empty or null code and stop at the toast.
                    val code = mStatusInputVerfyCode?.text?.takeIf { mStatusInputVerfyCode != null }?.toString()
                    if (TextUtils.isEmpty(code)){
                        ISJToast.showCenterToast(SettingChildActivity@this, "请输入正确的验证码")
                        return
                    }
                    getMPresenter()?.logout(mUserInfo,mStatusInputVerfyCode?.text.takeIf { mStatusInputVerfyCode != null }
                        ?.toString())
                }
                else if (VERFY_MODIFY_BIND == mPageType){
                    // Checks run in order: code non-empty, user present, network available. Each
                    // failure returns before any presenter call.
                    val code = mStatusInputVerfyCode?.text?.takeIf { mStatusInputVerfyCode != null }?.toString()
                    if (TextUtils.isEmpty(code)){
                        ISJToast.showCenterToast(SettingChildActivity@this, "请输入正确的验证码")
                        return
                    }
                    if (mUserInfo == null){
                        ISJToast.showCenterToast(SettingChildActivity@this, "用户信息异常")
                        return;
                    }

                    if (!Utils.checkNetValid(SettingChildActivity@this)){
                        return;
                    }

                    this.mStatusInput?.apply {
                        this.requestFocus()
                    }

                    getMPresenter()?.apply {
                        // The !! calls rest on the two checks above. The type code is "3" for
                        // email and "6" otherwise, which matches the codes used when the current
                        // address was sent its code.
                        verfyCode(type,mUserInfo!!,code!!,if ("email" == type) "3" else "6")
                    }

                } else{
                    // BIND_UNBIND page: submits the new phone or email with its code.
                    dealBindStatus()
                }
            }
            R.id.status_verfy_code->{
                // Logout verify: the code goes to the current user with type "5". The Handler
                // countdown starts only when the presenter answers with "startClock".
                if (TYPE_LOGOUT_VERFY == mPageType){
                    this.mStatusInputVerfyCode?.apply {
                        this.requestFocus()
                    }
                    getMPresenter()?.apply {
                        fetchVerfyCode(this@SettingChildActivity, mUserInfo,"5")
                    }
                }else if (TYPE_BIND_UNBIND == mPageType){
                    // 验证码的类型
                    var codeType = "3"
                    // Change mode for phone or email uses "2", and everything else uses "3". For
                    // example, is_bind "1" with type "phone" gives "2", while is_bind "0" with
                    // type "phone" gives "3".
                    if (("1" == isBind) && ("phone" == type || "email" == type)) {
                        codeType = "2"
                    }

                    // verfyInput returns true on a rejected input, so a bad or unchanged phone or
                    // email stops the send before any request.
                    if (verfyInput()){
                        return
                    }

                    // The resend report fires only when binding a new account and the button
                    // already shows the resend text, meaning a countdown has already finished.
                    if ("0" == isBind) {
                        var string = getString(R.string.resend)
                        if (string == mFetchVerfyCode?.text){
                            ReportHelper.resendVerificationCodeApp("绑定手机")
                        }
                    }

                    // The code goes to the newly typed account, not to the one on file.
                    var account:String? = mStatusInput?.text.takeIf { mStatusInput != null }?.toString()
                    this.mStatusInputVerfyCode?.apply {
                        this.requestFocus()
                    }
                    getMPresenter()?.apply {
                        fetchVerfyCode(this@SettingChildActivity,account,codeType)
                    }

                }else if (VERFY_MODIFY_BIND == mPageType){
                    // Sends the code to the account already on file. A missing number or address
                    // is reported with a toast and sends nothing.
                    if (!Utils.checkNetValid(SettingChildActivity@this)){
                        return;
                    }
                    if ("phone" == type){
                        val mobile = mUserInfo?.mobile
                        if (mobile.isNullOrEmpty()){
                            ISJToast.showCenterToast(SettingChildActivity@this, "没有获取到手机号")
                            return;
                        }
                        this.mStatusInput?.apply {
                            this.requestFocus()
                        }
                        getMPresenter()?.apply {
                            fetchVerfyByPhone(mobile,"6")
                        }
                    }else if ("email" == type) {
                        val mail = mUserInfo?.email
                        if (mail.isNullOrEmpty()) {
                            ISJToast.showCenterToast(SettingChildActivity@this, "没有获取到手机号")
                            return;
                        }
                        this.mStatusInput?.apply {
                            this.requestFocus()
                        }
                        getMPresenter()?.apply {
                            fetchVerfyByMail(mail,"3")
                        }
                    }
                }
            }
        }
    }

    /**
     * Hands the presenter a reference to this activity so it can call updateView.
     */
    override fun createPresenter() {
        setMPresenter(SettingChildPresenter(this))
    }

    /**
     * Runs on the UI thread because presenter callbacks may arrive from another thread. For
     * toast-style actions, data must be a String; any other type fails at the cast.
     */
    override fun updateView(action: String, data: Any?) {
        runOnUiThread {
            run {
                if ("changeNick" == action){
                    ISJLog.d(TAG,"修改密码成功")
                }else if ("toast" == action){
                    ISJToast.showCenterToast(SettingChildActivity@this, data as String)
                }else if ("nick_change_succ" == action){
                    ISJToast.showCenterToast(SettingChildActivity@this, data as String)
                    // Returns the edited nickname under "nick" with result code 1001 so the caller
                    // can show it without refetching.
                    var intent = Intent()
                    intent.putExtra("nick",this.mEditText?.text.toString())
                    setResult(1001,intent)
                    finish()
                }else if ("nick_nochange" == action){
                    finish()
                }else if ("startClock" == action){
                    ISJToast.showCenterToast(SettingChildActivity@this, data as String)
                    // Starts the lockout only after the presenter confirms that the code was sent.
                    startClock()
                }else if ("close" == action){
                    setResult(1002)
                    finish()
                }else if ("logout_succ" == action){
                    ISJToast.showCenterToast(SettingChildActivity@this, data as String)
                    // The result code 1007 is what the deletion page's onActivityResult waits for
                    // before passing 1004 further up.
                    setResult(1007)
                    finish()
                }else if ("bind_unbind_succ" == action){
                    ISJToast.showCenterToast(SettingChildActivity@this, data as String)
                    setResult(1006)
                    finish()
                }else if ("modify_bind_unbind_succ" == action){
                    ISJToast.showCenterToast(SettingChildActivity@this, data as String)
                    // 1016 makes the parent verify page's onActivityResult broadcast the refresh
                    // and close itself as well.
                    setResult(1016)
                    finish()
                }else if ("update_userinfo" == action){
                    ISJToast.showCenterToast(SettingChildActivity@this, data as String)
                    // This action stays on the page. It only broadcasts a user-info refresh
                    // through both MessageHelper and EventBus.
                    MessageHelper.getInstance()
                        .sendMessageOnce(MessageHelper.ISJEvent.obtain("update_userinfo",null));
                    EventBus.getDefault().post(ClickEvent(ClickEvent.Type.UPDATE_USER_INFO))
                }else if ("agree_logout" == action){
                    mAgreeLogout?.apply {
                        this.isChecked = true
                    }

                }else if ("modify_verfy_succ" == action){
                    // After the current account is verified, opens the change page in "is_bind" =
                    // "1" mode for the same type. Its result comes back to onActivityResult under
                    // request 1006.
                    val map = mutableMapOf("page_type" to TYPE_BIND_UNBIND,
                        "is_bind" to "1", "type" to (data as String))
                    PageUtil.launchPageForResult(this@SettingChildActivity, SettingChildActivity::class.java,
                        map, 1006)
                }else if ("jump_bind_phone" == action){
                    doBindStatus("phone")
                }
            }
        }
    }


    /**
     * Created lazily on the first tick and reused for the rest of the countdown. onDestroy clears
     * its queue.
     */
    var handler: MyHandler? = null

    /**
     * Schedules the next countdown tick one second ahead. The Handler is first built on the UI
     * thread, because startClock runs inside runOnUiThread, so ticks are handled there too.
     */
    fun sendClockMsg(){
        if (handler == null) {
            handler = MyHandler(mHandlerImpl)
        }
        handler?.apply {
            sendEmptyMessageDelayed(0,1000)
        }
    }


    /**
     * Seconds left on the lockout. It is decremented after each tick is scheduled, so the
     * displayed value is always the one before the decrement.
     */
    var remain = 60
    var temple = "%s s"

    /**
     * Disables and greys the button and shows "60 s" at once. It then schedules the first tick and
     * leaves remain at 59, so the tick one second later shows "59 s".
     */
    fun startClock(){
        this.mFetchVerfyCode?.apply {
            isEnabled = false
        }
        remain = 60
        this.mFetchVerfyCode?.apply {
            setTextColor(Color.parseColor("#B0AFB3"))
        }
        remain?.apply {
            this@SettingChildActivity.mFetchVerfyCode?.apply {
                var format1 = String.format(temple, this@SettingChildActivity.remain)
                setText(format1)
            }
        }
        sendClockMsg()
        remain--
    }

    interface IHandler{
        fun handlerMessage(msg: Message?);
    }

    /**
     * Handles the countdown ticks (what == 0). While remain is still non-negative it shows the
     * value, schedules the next tick and decrements. After that it re-enables the button with the
     * resend text and the accent colour, and schedules nothing more.
     */
    var mHandlerImpl: FindPwFragment.IHandler = object : FindPwFragment.IHandler {
        override fun handlerMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    run {
                        // Worked through: the tick at 60 s shows "0 s" and sets remain to -1. The
                        // tick at 61 s takes the else branch, so the button unlocks about 61
                        // seconds after startClock.
                        if (remain >= 0) {
                            this@SettingChildActivity.mFetchVerfyCode?.apply {
                                var format1 = String.format(temple, this@SettingChildActivity.remain)
                                setText(format1)
                            }
                            this@SettingChildActivity.mFetchVerfyCode?.apply {
                                setTextColor(Color.parseColor("#B0AFB3"))
                            }
                            sendClockMsg()
                            remain--
                        } else {
                            this@SettingChildActivity.mFetchVerfyCode?.apply {
                                isEnabled = true
                            }
                            this@SettingChildActivity.mFetchVerfyCode?.apply {
                                setText(getString(R.string.resend))
                            }
                            this@SettingChildActivity.mFetchVerfyCode?.apply {
                                setTextColor(Color.parseColor("#7733F8"))
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Forwards every delivered message to the given callback after the base handling. The
         * no-argument Handler constructor binds it to the looper of the thread that creates it.
         */
        class MyHandler(var h: FindPwFragment.IHandler) : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                h.handlerMessage(msg)
            }
        }
    }


    /**
     * Removing queued messages stops any pending countdown tick from touching views after
     * destruction. Unregistering the observer ends the bind-list refreshes.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        mUserInfo = null
        UserInfoControl.getInstance().removeObserve(observer)
    }

    /**
     * Validates in a fixed order, stopping at the first failure: code, password, confirmation,
     * equality, then format and length. Empty-field errors appear as toasts, while mismatch and
     * format errors turn the hint below the fields red.
     */
    private fun saveNewPw(){
        if (TextUtils.isEmpty(this.mInputVerfyCode?.text)){
            ISJToast.showCenterToast(SettingChildActivity@this, "验证码不能为空")
            return;
        }
        if (TextUtils.isEmpty(this.mInputPw?.text)){
            ISJToast.showCenterToast(SettingChildActivity@this, "密码不能为空")
            return;
        }
        if (TextUtils.isEmpty(this.mConformPw?.text)){
            ISJToast.showCenterToast(SettingChildActivity@this, "确认密码不能为空")
            return;
        }
        if ( mInputPw?.text.toString() != mConformPw?.text.toString()){
            this.mPwDesc?.apply {
                setText("两次输入的密码不一致")
            }
            this.mPwDesc?.apply {
                setTextColor(Color.parseColor("#EF1E15"))
            }
            return;
        }

        // oldPw holds the first entry and newPw the confirmation. They are already equal at this
        // point, so checking one length covers both.
        var oldPw = this.mInputPw?.text.toString()
        var newPw = this.mConformPw?.text.toString()

        // Requires 8 to 24 characters plus Utils.isValid on both entries. For example, "abc12345"
        // (8 characters) reaches the length check and passes it, while "abc123" (6 characters)
        // turns the hint red.
        if (!(Utils.isValid(oldPw) && Utils.isValid(newPw) && oldPw.length >= 8 && oldPw.length <= 24)){
            this.mPwDesc?.apply {
                setText("密码由 8~24 位数字、字母组成")
            }
            this.mPwDesc?.apply {
                setTextColor(Color.parseColor("#EF1E15"))
            }
            return
        }

        // Once the input passes, the hint returns to its neutral grey in case an earlier attempt
        // turned it red.
        this.mPwDesc?.apply {
            setText("密码由 8~24 位数字、字母组成")
        }
        this.mPwDesc?.apply {
            setTextColor(Color.parseColor("#7E7D80"))
        }

        // Resets the password of the mobile number when there is one, and otherwise of the email.
        var account = if (!TextUtils.isEmpty(mUserInfo?.mobile)) {
            mUserInfo?.mobile
        } else {
            mUserInfo?.email
        };
        if(TextUtils.isEmpty(account)){
            ISJToast.showCenterToast(SettingChildActivity@this, "账号不能为空")
            return;
        }

        getMPresenter()?.apply {
            account?.apply {
                // Sends the code and both password entries to the presenter. Completion comes back
                // through updateView.
                saveNewPw(
                    this@SettingChildActivity, this,
                    this@SettingChildActivity.mInputVerfyCode?.text.toString(),
                    this@SettingChildActivity.mInputPw?.text.toString(),
                    this@SettingChildActivity.mConformPw?.text.toString()
                )
            }
        }
    }

    /**
     * Only the bind list reacts. It takes the new user and redraws the rows, so bindings changed
     * elsewhere appear immediately.
     */
    var observer:UserInfoControl.OnInfoChangeListener = object :UserInfoControl.OnInfoChangeListener{
        override fun onChange(info: UserInfo?) {
            if (TYPE_BIND == mPageType){
                mUserInfo = info
                initBind(info)
            }
        }
    }

    /**
     * Draws each linked-account row in one of two states. An unbound row shows empty text, the
     * unbound label, the arrow drawable and the unbind colour. A bound row shows the number,
     * address or nickname and the bound colour with no arrow. A null user changes nothing.
     */
    private fun initBind(userInfo: UserInfo?){

        userInfo?.apply {
            if (userInfo.bind_wx == 0){
                mWechatNo?.setText("")
                mWechatUnBind?.text = "未绑定"
                mWechatUnBind?.setCompoundDrawablesWithIntrinsicBounds(null,null,getDrawable(R.drawable.ic_mine_arrow),null)
                mWechatUnBind?.setTextColor(resources.getColor(R.color.unbind_status));
            }else {
                // A bound account with no nickname falls back to the bound label.
                mWechatNo?.text = userInfo?.wxInfo?.nick_name ?: "已绑定";
                mWechatUnBind?.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                mWechatUnBind?.setText("解绑")
                mWechatUnBind?.setTextColor(resources.getColor(R.color.bind_status));
            }

            if (TextUtils.isEmpty(userInfo.mobile)){
                mBindPhoneNo?.text = ""
                mPhoneBindStatus?.setText("未绑定")
                mPhoneBindStatus?.setCompoundDrawablesWithIntrinsicBounds(null,null,getDrawable(R.drawable.ic_mine_arrow),null)
                mPhoneBindStatus?.setTextColor(resources.getColor(R.color.unbind_status));
            }else {
                mBindPhoneNo?.text = userInfo?.mobile;
                mPhoneBindStatus?.text = "更换"
                mPhoneBindStatus?.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                mPhoneBindStatus?.setTextColor(resources.getColor(R.color.bind_status));
            }

            if (TextUtils.isEmpty(userInfo.email)){
                mBindEmailNo?.setText("")
                mEmailStatus?.setText("未绑定")
                mEmailStatus?.setTextColor(resources.getColor(R.color.unbind_status));
                mEmailStatus?.setCompoundDrawablesWithIntrinsicBounds(null,null,getDrawable(R.drawable.ic_mine_arrow),null)
            }else {
                mBindEmailNo?.setText(userInfo?.email);
                mEmailStatus?.setText("更换")
                mEmailStatus?.setTextColor(resources.getColor(R.color.bind_status));
                mEmailStatus?.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
            }

            if (userInfo.bind_qq == 0){
                mQqNo?.setText("")
                mQqUnBind?.text = "未绑定"
                mQqUnBind?.setCompoundDrawablesWithIntrinsicBounds(null,null,getDrawable(R.drawable.ic_mine_arrow),null)
                mQqUnBind?.setTextColor(resources.getColor(R.color.unbind_status));
            }else {
                mQqNo?.text = userInfo?.qqInfo?.nick_name ?: "已绑定";
                mQqUnBind?.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                mQqUnBind?.setText("解绑")
                mQqUnBind?.setTextColor(resources.getColor(R.color.bind_status));
            }

            // The Apple row is visible only when bind_apple is exactly 1 and hidden for every
            // other value.
            if (userInfo.bind_apple == 1){
                this@SettingChildActivity.mApple?.apply {
                    visible(this)
                }
                mAppleNo?.setText(userInfo?.appleInfo?.nick_name ?: "已绑定");
            }else {
                this@SettingChildActivity.mApple?.apply {
                    gone(this)
                }
            }
        }
    }

    /**
     * Refreshes the user on every resume. One callback re-reads the shared user into mUserInfo;
     * the other leaves for the main page through launchMainPage.
     */
    override fun onResume() {
        super.onResume()
        UserInfoControl.getInstance().fetchUserInfo(null, {
            this@SettingChildActivity.mUserInfo = UserInfoControl.getInstance().userInfo
        }, {
            launchMainPage()
        })
    }

    /**
     * Passes FLAG_ACTIVITY_REORDER_TO_FRONT to RouterManager.toMain, then closes this page.
     */
    private fun launchMainPage() {
        RouterManager.toMain(null,null, Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        finish()
    }

    /**
     * Routes a row tap. WeChat and QQ go straight to the presenter with their current state, where
     * a non-zero flag means bound. Phone and email open another copy of this activity with request
     * 1006. A null user does nothing.
     */
    private fun doBindStatus(type:String){

        mUserInfo?.apply {
            if ("wechat" == type){
                var isBind = false
                if (this.bind_wx != 0){
                    isBind = true
                }
                getMPresenter()?.bindWechat(this@SettingChildActivity,isBind)
            }else if ("phone" == type){
                var isBind = !TextUtils.isEmpty(this.mobile)

                // A bound phone must first be verified on the VERFY_MODIFY_BIND page, while an
                // unbound one goes straight to the bind page. The inline ternary therefore always
                // yields "1" in the first branch and "0" in the second.
                if (isBind){
                    val map = mutableMapOf("page_type" to VERFY_MODIFY_BIND,
                        "is_bind" to if (isBind){"1"}else{"0"}, "type" to "phone")
                    PageUtil.launchPageForResult(this@SettingChildActivity, SettingChildActivity::class.java,
                        map, 1006)
                }else {
                    val map = mutableMapOf("page_type" to TYPE_BIND_UNBIND,
                        "is_bind" to if (isBind) {"1"}else{"0"}, "type" to "phone")
                    PageUtil.launchPageForResult(this@SettingChildActivity, SettingChildActivity::class.java,
                        map, 1006)
                }
            }else if ("email" == type){
                val isBind = !TextUtils.isEmpty(this.email)
                if (isBind){
                    val map = mutableMapOf("page_type" to VERFY_MODIFY_BIND,
                        "is_bind" to if (isBind){"1"}else{"0"}, "type" to "email")
                    PageUtil.launchPageForResult(this@SettingChildActivity, SettingChildActivity::class.java,
                        map, 1006)
                }else {
                    val map = mutableMapOf("page_type" to TYPE_BIND_UNBIND,
                        "is_bind" to if (isBind) {"1"}else{"0"}, "type" to "email")
                    PageUtil.launchPageForResult(this@SettingChildActivity, SettingChildActivity::class.java,
                        map, 1006)
                }
            }else if ("qq" == type){
                var isBind = false
                if (this.bind_qq != 0){
                    isBind = true
                }
                getMPresenter()?.bindQQ(this@SettingChildActivity,isBind)
            }
        }
    }

    /**
     * Change mode ("1") calls modifyPhone or modifyEmail, and modifyEmail also receives the
     * current email. Otherwise it calls bindPhone or bindEmail. Both paths validate with
     * verfyInput first, and any type other than phone or email makes no call.
     */
    fun dealBindStatus(){
        if ("1" == isBind){
            if (verfyInput()){
                return
            }
            if ("phone" == type){
                getMPresenter()?.apply {
                    modifyPhone(mStatusInput?.text.takeIf { mStatusInput != null }?.toString(),
                        mStatusInputVerfyCode?.text.takeIf { mStatusInputVerfyCode != null }?.toString())
                }

            }else if ("email" == type){
                getMPresenter()?.apply {
                    modifyEmail(mStatusInput?.text.takeIf { mStatusInput != null }?.toString(),
                        mStatusInputVerfyCode?.text.takeIf { mStatusInputVerfyCode != null }?.toString(),
                        mUserInfo?.email.takeIf { mUserInfo?.email != null }?.toString())
                }
            }
        }else {
            if (verfyInput()){
                return
            }
            if ("phone" == type){
                getMPresenter()?.apply {
                    bindPhone(mStatusInput?.text.takeIf { mStatusInput != null }?.toString(),
                        mStatusInputVerfyCode?.text.takeIf { mStatusInputVerfyCode != null }?.toString())
                }

            }else if ("email" == type){
                getMPresenter()?.apply {
                    bindEmail(mStatusInput?.text.takeIf { mStatusInput != null }?.toString(),
                        mStatusInputVerfyCode?.text.takeIf { mStatusInputVerfyCode != null }?.toString())
                }
            }
        }
    }

    /**
     * Returns true when input is rejected, after showing a toast. With the defaults, only the
     * account is checked: its format, and that it differs from the current one. For example, type
     * "phone" with the same number as mUserInfo.mobile is rejected. A missing input view skips
     * both checks.
     */
    fun verfyInput(checkNo:Boolean = true,checkVerfy:Boolean = false):Boolean{
        if ("phone" == type){
            mStatusInput?.text?.apply {
                if (checkNo){
                    if (!Utils.isPhoneNumberValid(this.toString())){
                        ISJToast.showCenterToast(this@SettingChildActivity, "请输入正确的手机号")
                        return true;
                    }
                }
                if (checkNo){
                    if (this.toString() == mUserInfo?.mobile){
                        ISJToast.showCenterToast(this@SettingChildActivity, "输入的手机号与原来的相同")
                        return true
                    }
                }
            }
        }else if ("email" == type){
            mStatusInput?.text?.apply {
                if (checkNo){
                    if (!Utils.isEmail(this.toString())){
                        ISJToast.showCenterToast(this@SettingChildActivity, "请输入正确的邮箱")
                        return true;
                    }
                }
                if (checkNo){
                    if (this.toString() == mUserInfo?.email){
                        ISJToast.showCenterToast(this@SettingChildActivity, "输入的邮箱与原来的相同")
                        return true
                    }
                }
            }
        }

        // Off by default and never enabled by the callers in this class, so the code field's
        // emptiness is checked at the call sites instead.
        if (checkVerfy){
            mStatusInputVerfyCode?.text?.apply {
                if (this.toString() != null){
                    if (TextUtils.isEmpty(this.toString())){
                        ISJToast.showCenterToast(this@SettingChildActivity, "请输入验证码")
                        return true
                    }
                }
            }
        }
        return false;
    }

    /**
     * Completes multi-page flows. A deletion page that returned 1007 makes this page return 1004
     * and close. On request 1006, both result 1006 and result 1016 broadcast a user-info refresh.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only reached on the account-deletion page, because that is the only page that launches
        // with request 1007.
        if (requestCode == 1007 && resultCode == 1007){
            setResult(1004)
            finish()
        }else if (requestCode == 1006 && resultCode == 1006){
            // The change finished in a page this one opened directly; this page stays open and
            // only broadcasts a user-info refresh.
            MessageHelper.getInstance().sendMessageOnce(MessageHelper.ISJEvent.obtain("update_userinfo",null));
            EventBus.getDefault().post(ClickEvent(ClickEvent.Type.UPDATE_USER_INFO))
        }else if (requestCode == 1006 && resultCode == 1016){
            // Result 1016 comes from the change page opened by the verify page. After the refresh
            // broadcast, the verify step closes as well.
            MessageHelper.getInstance().sendMessageOnce(MessageHelper.ISJEvent.obtain("update_userinfo",null));
            EventBus.getDefault().post(ClickEvent(ClickEvent.Type.UPDATE_USER_INFO))
            finish()
        }
    }

}
