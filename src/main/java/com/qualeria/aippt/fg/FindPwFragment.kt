/*
 * Runs a two-stage password recovery screen inside LoginActivity, with the work delegated to
 * FindPwPresenter. The first stage takes an account (phone or email) and a verification code:
 * requesting a code calls fetchVerfyNo, and Next calls goChangePW. showChangePage records the
 * account and code in mNo and mVerfy and swaps to the second stage. saveNewPw checks the new
 * password and forwards it with those stored values. A Handler-driven countdown (startClock, then
 * a tick each second) disables the code button until the resend label returns.
 */
package com.qualeria.aippt.fg

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.qualeria.aippt.R
import com.qualeria.aippt.ac.LoginActivity
import com.qualeria.aippt.presenter.FindPwPresenter
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.basemodule.hint.ISJToast
import com.qualeria.basemodule.log.ISJLog
import com.qualeria.basemodule.tools.Utils

class FindPwFragment : BaseFragment<FindPwFragment, FindPwPresenter>(), View.OnClickListener {
    /**
     * Holds the first-stage views; showChangePage hides it.
     */
    lateinit var mFindPwContainer: ViewGroup
    lateinit var mInput: EditText
    lateinit var mVerfyNo: EditText
    lateinit var mFetchVerfyNo: TextView
    lateinit var mNext: TextView
    /**
     * Holds the second-stage views; showChangePage shows it.
     */
    lateinit var mChangeContainer: ViewGroup
    lateinit var mInputPwVisible: CheckBox
    lateinit var mInputPw: EditText
    lateinit var mInputPwVisibleConform: CheckBox
    lateinit var mInputPwConform: EditText
    lateinit var mSaveNewPw: TextView
    /**
     * Shows the password rule in neutral colour, or the mismatch or rule error in red.
     */
    lateinit var mPwHint: TextView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching, so the container is not given the view twice.
        val view = inflater.inflate(getLayoutId(), container, false)
        // Binds every lateinit view here; touching one before this runs throws
        // UninitializedPropertyAccessException.
        initView(view)
        return view
    }

    override fun initView(view: View) {
        super.initView(view)
        mFindPwContainer = view.findViewById(R.id.find_pw)
        // Hides the forget link in this shared login layout, if the layout has one.
        view.findViewById<View>(R.id.forget)?.visibility = View.GONE
        mInput = view.findViewById(R.id.number)
        mVerfyNo = view.findViewById(R.id.verfy_num)
        mFetchVerfyNo = view.findViewById(R.id.clock)
        // Puts the code button in its first-request state, which the countdown later replaces.
        mFetchVerfyNo.text = getString(R.string.get_verfy_no)
        mFetchVerfyNo.setTextColor(Color.parseColor("#7733F8"))
        mNext = view.findViewById(R.id.bt_next)

        mChangeContainer = view.findViewById(R.id.update_pw)
        mInputPwVisible = view.findViewById(R.id.input_pw_visible)
        mInputPw = view.findViewById(R.id.input_pw)
        mInputPwVisibleConform = view.findViewById(R.id.input_pw_conform_visible)
        mInputPwConform = view.findViewById(R.id.input_pw_conform)
        mPwHint = view.findViewById(R.id.pw_hint)
        mSaveNewPw = view.findViewById(R.id.save_new_pw)
        (activity as LoginActivity).setTitle("找回密码")
    }

    override fun initListener() {
        super.initListener()
        mFetchVerfyNo.setOnClickListener(this)
        mNext.setOnClickListener(this)
        mSaveNewPw.setOnClickListener(this)
        mFetchVerfyNo.setOnClickListener(this)
        mInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Next is enabled while at least one of the two fields has text, so a typed
                // account with an empty code still enables it.
                mNext.isEnabled = !TextUtils.isEmpty(s) || !TextUtils.isEmpty(mVerfyNo.text)
            }
        })
        mVerfyNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mNext.isEnabled = !TextUtils.isEmpty(s) || !TextUtils.isEmpty(mInput.text)
            }
        })
        // Checked shows the password (visible-password variation), unchecked masks it
        mInputPwVisible.setOnCheckedChangeListener { buttonView, isChecked ->
            mInputPw.inputType =
                if (isChecked) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            // Moves the cursor to the end after the input type change, so typing continues after
            // the existing text.
            if (!TextUtils.isEmpty(mInputPw.getText())) {
                mInputPw.setSelection(mInputPw.getText().length)
            }
        }
        // Mirrors the toggle above for the confirmation field.
        mInputPwVisibleConform.setOnCheckedChangeListener { buttonView, isChecked ->
            mInputPwConform.inputType =
                if (isChecked) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            if (!TextUtils.isEmpty(mInputPwConform.text)) {
                mInputPwConform.setSelection(mInputPwConform.text.length)
            }
        }
    }

    override fun createPresenter(): FindPwPresenter {
        return FindPwPresenter(this)
    }

    override fun onClick(v: View?) {

        // Dispatches on view id; a null view matches no branch and does nothing.
        when (v?.id) {
            R.id.clock -> {
                if (TextUtils.isEmpty(mInput.text.toString())) {
                    ISJToast.showCenterToast(context, "请输入电话号或邮箱")
                    return
                }
                // A button label equal to the resend string marks a repeat request, and only
                // repeat requests are reported.
                if (getString(R.string.resend) == mFetchVerfyNo.text) {
                    ReportHelper.resendVerificationCodeApp("找回密码页")
                }
                // Focus moves to the code field only for an email or valid phone number, but the
                // fetch request below is sent in every case.
                if (Utils.isEmail(mInput.text.toString())) {
                    mVerfyNo.requestFocus()
                } else {
                    if (Utils.isPhoneNumberValid(mInput.text.toString())) {
                        mVerfyNo.requestFocus()
                    }
                }
                mPresenter?.fetchVerfyNo(mInput.text.toString())
            }
            R.id.bt_next -> {
                // Passes both fields unchecked; any validation is left to the presenter.
                mPresenter?.goChangePW(mInput.text.toString(), mVerfyNo.text.toString())
            }
            R.id.save_new_pw -> {
                saveNewPw()
            }
        }
    }

    /**
     * Account and code saved by showChangePage; saveNewPw sends them with the new password.
     */
    var mNo = ""
    var mVerfy = ""

    private fun saveNewPw() {
        // Checks run in order (empty, empty confirmation, mismatch, format and length) and stop at
        // the first failure.
        if (TextUtils.isEmpty(mInputPw.text)) {
            ISJToast.showCenterToast(context, "请输入密码")
            return
        }
        if (TextUtils.isEmpty(mInputPwConform.text)) {
            ISJToast.showCenterToast(context, "请输入确认密码")
            return
        }
        if (mInputPwConform.text.toString() != mInputPw.text.toString()) {
            mPwHint.text = "两次输入的密码不一致"
            mPwHint.setTextColor(Color.parseColor("#EF1E15"))
            return
        }
        var new = mInputPw.text.toString()
        val conform = mInputPwConform.text.toString()
        // Length must be 8 to 24 inclusive: 7 characters fail, 24 pass, 25 fail.
        if (Utils.isValid(new) && Utils.isValid(conform)) {
            if (new.length >= 8 && new.length <= 24) {
                mPwHint.text = "密码由 8~24 位数字、字母组成"
                mPwHint.setTextColor(Color.parseColor("#7E7D80"))
                mPresenter?.saveNewPw(
                    mNo,
                    mVerfy,
                    mInputPw.text.toString(),
                    mInputPwConform.text.toString()
                )
                return
            }
        }
        // Reached when Utils.isValid rejects either value or the length is out of range.
        mPwHint.text = "密码由 8~24 位数字、字母组成"
        mPwHint.setTextColor(Color.parseColor("#EF1E15"))
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        ISJLog.d("tag_login", "FindPwFragment setUserVisibleHint: " + isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        ISJLog.d("tag_login", "FindPwFragment onHiddenChanged: " + hidden)
    }

    fun sendClockMsg() {
        // Schedules the next tick; message what 0 is the only one the handler acts on.
        handler.sendEmptyMessageDelayed(0, 1000)
    }

    // Counts the resend timer down once a second
    var mHandlerImpl: IHandler = object : IHandler {
        override fun handlerMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    // After startClock shows 60, remain is 59, so the ticks show 59 down to 0 one
                    // second apart, and the tick after that, at remain -1, restores the button.
                    if (remain >= 0) {
                        mFetchVerfyNo.text = String.format(temple, remain)
                        mFetchVerfyNo.setTextColor(Color.parseColor("#B0AFB3"))
                        sendClockMsg()
                        remain--
                    } else {
                        // Re-enables the button that startClock disabled and switches it to the
                        // resend label.
                        mFetchVerfyNo.isEnabled = true
                        mFetchVerfyNo.text = getString(R.string.resend)

                        mFetchVerfyNo.setTextColor(Color.parseColor("#7733F8"))
                    }
                }
            }
        }
    }

    /**
     * Handler() binds to the Looper of the thread that constructs this fragment, and its messages
     * run there.
     */
    var handler = MyHandler(mHandlerImpl)
    var remain = 60
    /**
     * Format for the countdown label; remain 60 renders as "60 s".
     */
    var temple = "%s s"
    /**
     * Disables the button, shows 60 at once, and decrements after posting, so the first tick shows
     * 59.
     */
    fun startClock() {
        mFetchVerfyNo.isEnabled = false
        remain = 60
        mFetchVerfyNo.setTextColor(Color.parseColor("#B0AFB3"))
        mFetchVerfyNo.text = String.format(temple, remain)
        handler.sendEmptyMessageDelayed(0, 1000)
        remain--
    }

    /**
     * Lets MyHandler call back into the fragment without depending on it directly.
     */
    interface IHandler {
        fun handlerMessage(msg: Message)
    }

    companion object {
        /**
         * Forwards every message to the IHandler it was built with.
         */
        class MyHandler(var h: FindPwFragment.IHandler) : Handler() {

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                h.handlerMessage(msg)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending tick so the countdown does not update views after destroy.
        handler.removeMessages(0)
    }

    fun showChangePage(no: String, verfyNo: String) {
        // Looks up the subtitle in the activity; if it is absent, the title update is skipped.
        activity?.findViewById<TextView>(R.id.sub_title)?.let {
            it.text = String.format("为账号 %s 设置新密码", no)
        }

        mNo = no
        mVerfy = verfyNo
        // Switches stages without a new fragment, so both stages share these fields and the
        // presenter.
        mFindPwContainer.visibility = View.GONE
        mChangeContainer.visibility = View.VISIBLE
    }

    override fun getLayoutId() = R.layout.layout_login_find
}
