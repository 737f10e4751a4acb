/*
 * Runs a login screen with two pages in a ViewPager: page 0 logs in with a verification code and
 * page 1 with a password, and both pages are built from the same item layout. initView finds the
 * views and builds both pages, and initListener wires the clicks, page changes and the
 * number-field watcher, so initView must run first or the lateinit fields throw. The tab
 * checkboxes and the current page stay in step both ways, and login is blocked until the privacy
 * box is ticked. A one-second Handler countdown shares remain with the text watcher to control
 * when a code can be requested again.
 */
package com.qualeria.aippt.fg

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.qualeria.aippt.R
import com.qualeria.aippt.ac.LoginActivity
import com.qualeria.aippt.adapter.ViewPagerAdapter
import com.qualeria.aippt.anew.manager.RouterManager
import com.qualeria.aippt.presenter.VerfyNoAndPwPresenter
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.basemodule.log.ISJLog
import com.qualeria.basemodule.message.MessageHelper
import com.qualeria.basemodule.tools.Utils

class VerfyNoAndPwFragment : BaseFragment<VerfyNoAndPwFragment, VerfyNoAndPwPresenter>(),
    View.OnClickListener {

    lateinit var mVerfyLogin: CheckBox
    lateinit var mPwLogin: CheckBox
    lateinit var mLogin: TextView
    lateinit var mViewPager: ViewPager
    lateinit var mAdapter: ViewPagerAdapter;
    lateinit var mUserProtocol: TextView
    lateinit var mPrivacyProtocol: TextView

    /**
     * Length threshold, not a cap: with 11, typing the 11th character enables the clock, and
     * deleting back to 10 disables it and resets remain to 60.
     */
    var mPhoneMaxLength: Int = 11

    lateinit var mVerfyNoEdit: EditText
    lateinit var mVerfyEdit: EditText
    lateinit var mClock: TextView
    lateinit var mVerfyForget: TextView


    lateinit var mPwNoEdit: EditText
    lateinit var mPwEdit: EditText
    lateinit var mPwClock: TextView
    lateinit var mPwForget: TextView

    lateinit var mUserPrivacy: CheckBox


    /**
     * Fills every lateinit view through initView before returning, so the fields exist as soon as
     * the fragment has a view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(layoutId, container, false)
        initView(rootView)
        return rootView
    }


    override fun initView(rootView: View) {

        mVerfyLogin = rootView.findViewById(R.id.verfy_login)
        mVerfyLogin.setTypeface(Typeface.DEFAULT_BOLD)
        mPwLogin = rootView.findViewById(R.id.pw_login)
        mLogin = rootView.findViewById(R.id.login)
        mViewPager = rootView.findViewById(R.id.viewpager)
        mUserPrivacy = rootView.findViewById(R.id.user_privacy)

        mUserProtocol = rootView.findViewById(R.id.user_protocol)
        mPrivacyProtocol = rootView.findViewById(R.id.privacy_protocol)

        mAdapter = ViewPagerAdapter()
        mViewPager?.adapter = mAdapter

        // Code page: the forget link is hidden but keeps its space, and the clock shows its
        // initial request label.
        val verfy = View.inflate(activity, R.layout.layout_verfy_pw_item, null)
        if (verfy != null) {
            mVerfyNoEdit = verfy.findViewById(R.id.number)

            mVerfyEdit = verfy.findViewById(R.id.verfy_num)

            mClock = verfy.findViewById(R.id.clock)
            mVerfyForget = verfy.findViewById(R.id.forget)
            mVerfyForget.visibility = View.INVISIBLE
            mClock.visibility = View.VISIBLE
            mClock.text = getString(R.string.get_verfy_no)

            activity?.apply {
                // The protocol color is applied only on API 23 and up; below that the clock keeps
                // the color from its layout.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mClock.setTextColor(resources.getColor(R.color.color_protocol))
                }
            }

        }

        // The password page reuses the item layout: the number field asks for a phone number or
        // mail, the second field masks its text as a password, the clock is removed from the
        // layout and forget is shown.
        val pw = View.inflate(activity, R.layout.layout_verfy_pw_item, null)
        if (pw != null) {
            mPwNoEdit = pw.findViewById(R.id.number)
            mPwNoEdit.setHint(getString(R.string.please_input_no_mail))

            mPwEdit = pw.findViewById(R.id.verfy_num)
            mPwEdit.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            mPwEdit.setHint(getString(R.string.please_input_pw))

            mPwClock = pw.findViewById(R.id.clock)
            mPwForget = pw.findViewById(R.id.forget)
            mPwForget.visibility = View.VISIBLE
            mPwClock.visibility = View.GONE
        }


        // This order fixes the indexes that onPageSelected, onClick and actionLogin rely on: 0 is
        // code login and 1 is password login.
        val listData = listOf(verfy, pw)
        mAdapter.setData(listData)
        mAdapter.notifyDataSetChanged()

        (activity as LoginActivity)?.setTitle(this.getString(R.string.welcom_aippt))
    }

    override fun initListener() {


        mUserProtocol.setOnClickListener(this)
        mPrivacyProtocol.setOnClickListener(this)

        mVerfyLogin.setOnClickListener(this)
        mPwLogin.setOnClickListener(this)
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }


            // Restyles the tabs when the user swipes, and clears both fields of the page just
            // selected, so switching back discards typed input. The subtitle is looked up in the
            // activity each time and skipped if it isn't there.
            override fun onPageSelected(position: Int) {
                var mSubTitle = activity?.findViewById<TextView>(R.id.sub_title)
                if(position == 0) {
                    mVerfyLogin.isChecked =true
                    mVerfyLogin.setTypeface(Typeface.DEFAULT_BOLD)
                    mPwLogin.isChecked = false
                    mPwLogin.setTypeface(Typeface.DEFAULT)

                    mSubTitle?.let {
                        it.text=getString(R.string.verfy_no_introduce)
                    }
                    mVerfyNoEdit.setText("")
                    mVerfyEdit.setText("")
                }else {
                    mVerfyLogin.isChecked = false
                    mVerfyLogin.setTypeface(Typeface.DEFAULT)
                    mPwLogin.isChecked = true
                    mPwLogin.setTypeface(Typeface.DEFAULT_BOLD)

                    mSubTitle?.let {
                        it.text=getString(R.string.pw_introduce)
                    }
                    mPwNoEdit.setText("")
                    mPwEdit.setText("")
                }
            }

        })

        // Only the code page's number field is watched, so only it can enable the clock.
        mVerfyNoEdit.addTextChangedListener(InitListener2())
        mClock.setOnClickListener(this)
        mLogin.setOnClickListener(this)

        mPwForget.setOnClickListener(this)
    }

    override fun createPresenter(): VerfyNoAndPwPresenter = VerfyNoAndPwPresenter(this)


    override fun getLayoutId(): Int
        = R.layout.layout_verfy_pw

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        ISJLog.d("tag_login", "setUserVisibleHint: $isVisibleToUser")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        ISJLog.d("tag_login", "onHiddenChanged: $hidden")
    }

    /**
     * Every action except the two tabs is dropped when Utils.isQuickClick reports a repeated tap.
     * A tab click only changes currentItem; when the page actually changes, onPageSelected applies
     * the bold and subtitle styling.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.verfy_login -> {
                mVerfyLogin.isChecked = true
                mPwLogin.isChecked = false
                mViewPager.currentItem = 0
            }

            R.id.pw_login -> {
                mVerfyLogin.isChecked = false
                mPwLogin.isChecked = true
                mViewPager.currentItem = 1
            }

            R.id.clock -> {
                if (Utils.isQuickClick()) {
                    return;
                }
                // Focus moves to the code field only when the input looks like a mail or phone
                // number, but actionVerfyNo is called either way.
                if (Utils.isEmail(mVerfyNoEdit.text.toString()) || Utils.isPhoneNumberValid(mVerfyNoEdit.text.toString())) {
                    mVerfyEdit.requestFocus()
                }


                actionVerfyNo()

            }

            R.id.login -> {
                if (Utils.isQuickClick()) {
                    return;
                }

                actionLogin()


            }

            // Only the password page's forget link has this listener; the code page's link is
            // invisible and has none.
            R.id.forget -> {
                if (Utils.isQuickClick()) {
                    return;
                }
                MessageHelper.getInstance().sendMessageOnce(MessageHelper.ISJEvent.obtain("login", "page://aippt.com.mm/forgetpw"))
            }

            R.id.user_protocol -> {
                if (Utils.isQuickClick()) {
                    return;
                }
                RouterManager.toUserAgreementWeb()

            }
            R.id.privacy_protocol -> {
                if (Utils.isQuickClick()) {
                    return;
                }
                RouterManager.toPrivacyPolicyWeb()

            }


        }
    }

    /**
     * A resend is reported only when the label equals the resend string, which the countdown sets
     * when it finishes. The raw number text then goes to the presenter.
     */
    private fun actionVerfyNo() {
            if (getString(R.string.resend) == mClock.text)
                ReportHelper.resendVerificationCodeApp("验证码登录页")
            mPresenter.fetchVerfyNo(mVerfyNoEdit.text.toString())

    }

    /**
     * With the privacy box unticked, this shows the presenter's dialog and returns; agree ticks
     * the box and calls actionLogin again, which then passes the check. If the activity is null,
     * nothing happens. Otherwise the current page picks which pair of fields is sent and which
     * event is reported.
     */
    private fun actionLogin() {

        if (!mUserPrivacy.isChecked) {
            activity?.let {
                mPresenter.showPricacyDialog(it, object : VerfyNoAndPwPresenter.ICallBack {
                    override fun agree() {
                        mUserPrivacy.isChecked = true
                        actionLogin()
                    }

                })
            }
            return
        }

        if (mViewPager.currentItem == 0) {
            mPresenter.loginByVerfyNo(mVerfyNoEdit.text.toString(), mVerfyEdit.text.toString())
            ReportHelper.clickLoginApp()

        } else {
            mPresenter.loginByPw(mPwNoEdit.text.toString(), mPwEdit.text.toString())
            ReportHelper.startUsingApp()

        }

    }

    inner class InitListener2 : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        /**
         * Example: with 10 characters and no tick queued, the clock is disabled and remain goes
         * back to 60. At 11 characters it is enabled once, and later characters return early
         * because it is already enabled.
         */
        override fun afterTextChanged(s: Editable?) {
            if (s == null) {
                mClock.isEnabled = false
                return
            }

            // While a countdown runs (its next tick is queued) the clock and remain stay as it
            // leaves them.
            if (handler.hasMessages(0)) return
            if (s.length < mPhoneMaxLength) {
                mClock.setTextColor(Color.parseColor("#B0AFB3"))
                mClock.isEnabled = false
                remain = 60
            } else {
                if (mClock.isEnabled)
                    return
                mClock.isEnabled = true
                mClock.setTextColor(Color.parseColor("#7733F8"))
            }
        }
    }


    companion object {
        /**
         * Forwards each message to the IHandler it holds. The no-argument Handler runs on the
         * Looper of the thread that created it.
         */
        class MyHandler(var h: IHandler) : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                h.handlerMessage(msg)
            }
        }

    }

    interface IHandler {
        fun handlerMessage(msg: Message)
    }

    // Counts the verification-code clock down once per second until it can be resent
    var mHandlerImpl = object : IHandler {
        // Each what-0 tick shows remain, queues the next tick and then decrements. Traced from
        // startClock: it shows 60 and sets remain to 59, then ticks show 59 down to 0 one second
        // apart, leaving remain at -1. The next tick re-enables the clock with the resend label
        // and queues nothing, so the chain stops about 61 seconds after start.
        override fun handlerMessage(msg: Message) {
            if (msg.what == 0) {
                if (remain >= 0) {
                    mClock.text = String.format(temple, remain)
                    mClock.setTextColor(Color.parseColor("#B0AFB3"))
                    sendClockMsg()

                    remain--
                } else {
                    mClock.isEnabled = true

                    mClock.text = getString(R.string.resend)

                    mClock.setTextColor(Color.parseColor("#7733F8"))
                }
            }

        }

    }
    /**
     * Created when the fragment is constructed, so its ticks run on the thread that built the
     * fragment.
     */
    var handler = MyHandler(mHandlerImpl)

    /**
     * Shared by startClock, the ticks and the text watcher; the watcher resets it to 60 only while
     * no tick is queued.
     */
    var remain = 60
    /**
     * Format for the countdown label; remain fills the single placeholder.
     */
    var temple = "%s s"

    /**
     * Queues exactly one what-0 message one second ahead; each tick calls this to chain the next.
     */
    fun sendClockMsg() {
        handler.sendEmptyMessageDelayed(
            0,
            1 * 1000
        )
    }

    /**
     * Disables the clock so taps are ignored during the countdown, shows the starting value and
     * queues the first tick. The decrement after queuing makes the first tick show 59.
     */
    fun startClock() {
        mClock.isEnabled = false
        remain = 60
        mClock.setTextColor(Color.parseColor("#B0AFB3"))
        mClock.text = String.format(temple, remain)
        handler.sendEmptyMessageDelayed(
            0,
            1 * 1000
        )
        remain--
    }

    /**
     * Removing the queued tick ends the chain, because only a handled tick queues the next one;
     * without this, ticks would keep updating views after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeMessages(0)
    }
}
