/*
 * Drives the user's profile page: login state, membership tier, generation counts, an
 * auto-scrolling banner with indicator dots, and a set of tappable entries. initView binds the
 * views and builds three banner ImageViews in `list`, which feeds the pager adapter, the number of
 * indicator dots and the looper's wrap-around. initListener sends taps to onClick, which ignores
 * fast repeat taps and then, depending on the entry, checks the network and login before calling
 * the presenter or opening a page. onResume, and onHiddenChanged when the fragment is shown,
 * restart the banner looper, ask the presenter to fetch user info and redraw via updateUserInfo.
 * onPause and onDestroy cancel the pending banner message.
 */
package com.qualeria.aippt.fg

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.qualeria.aippt.R
import com.qualeria.aippt.ac.FeedbackActivity
import com.qualeria.aippt.ac.MainActivity
import com.qualeria.aippt.ac.VustomerHelpActivity
import com.qualeria.aippt.adapter.ViewPagerAdapter
import com.qualeria.aippt.anew.modules.MainV2Activity
import com.qualeria.aippt.auth.AuthControl
import com.qualeria.aippt.auth.LoginControl
import com.qualeria.aippt.auth.UserInfoControl
import com.qualeria.aippt.constant.Url
import com.qualeria.aippt.presenter.MinePresenter
import com.qualeria.aippt.tools.DoubleUtils
import com.qualeria.aippt.tools.PageUtil
import com.qualeria.aippt.tools.dip2px
import com.qualeria.aippt.view.roundImageview.RoundImageView
import com.qualeria.basemodule.imgload.load
import com.qualeria.basemodule.tools.Utils

/**
 * The fragment is its own click listener for every tappable view, including the banners created in
 * createView, so every click is handled in onClick.
 */
class MineFragment : BaseFragment<MineFragment, MinePresenter>(), View.OnClickListener {

    lateinit var mLayoutHeadDefault: ViewGroup
    lateinit var mLayoutHead: ViewGroup
    lateinit var mRootMine: LinearLayout
    lateinit var mHead: RoundImageView
    lateinit var mNick: TextView
    lateinit var mDesc: TextView
    lateinit var background: View
    lateinit var mVersionName: TextView
    lateinit var mRemainNumDesc: TextView
    lateinit var mUnlogin: TextView

    lateinit var mRemainNum: TextView
    lateinit var mTodayNum: TextView
    lateinit var mOpenVip: TextView

    lateinit var mViewPager: ViewPager
    lateinit var mAdapter: ViewPagerAdapter

    lateinit var mIndicator: ViewGroup


    lateinit var mFeedback: TextView
    lateinit var mVoucher: TextView
    lateinit var mCustomer: TextView
    lateinit var mFlComputer: FrameLayout
    lateinit var mDuplicate: TextView
    lateinit var mFlReport: FrameLayout
    lateinit var mFlSetting: FrameLayout

    private val TAG = "MineFragment"
    /**
     * Created lazily by startLooper and cleared in onDestroy, so a later startLooper builds a new
     * one.
     */
    var handler: Handler? = null
    /**
     * The only message code used; startLooper and stopLooper both remove by it, so at most one
     * banner advance is pending after either call.
     */
    var mWhat = 1
    /**
     * Delay in milliseconds between banner advances.
     */
    var mDelayTime = 2000L

    /**
     * Assigned once in initView; the looper reads it, and a null or empty list makes it stop
     * rescheduling.
     */
    var list: List<ImageView>? = null


    override fun getLayoutId(): Int {
        return R.layout.layout_mine
    }


    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    /**
     * Sizes the status_view spacer to the status bar height only when the activity uses an
     * immersive status bar; if the spacer or its layout params are missing, the layout's own
     * height is kept.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isImmersiveStatusBar = Utils.isImmersiveStatusBar(requireActivity())
        val statusView = view.findViewById<View>(R.id.status_view)
        if (statusView != null && isImmersiveStatusBar) {
            val layoutParams = statusView.layoutParams
            if (layoutParams != null) {
                layoutParams.height = Utils.getStatusBarHeight(requireContext())
                statusView.setLayoutParams(layoutParams)
            }
        }
    }

    override fun isMainPage(): Boolean {
        return true
    }


    /**
     * createView passes `activity` as the ImageView context and registers this fragment as
     * listener, so the banner views are built here after the fragment is attached.
     */
    override fun initView(view: View) {
        super.initView(view)

        mLayoutHeadDefault = view.findViewById(R.id.layout_head_default)
        mLayoutHead = view.findViewById(R.id.layout_head)
        mRootMine = view.findViewById(R.id.root_mine)
        mHead = view.findViewById(R.id.head)

        mNick = view.findViewById(R.id.nick)
        mDesc = view.findViewById(R.id.desc)
        background = view.findViewById(R.id.background)

        mVersionName = view.findViewById(R.id.version_name)
        mRemainNumDesc = view.findViewById(R.id.remain_num_desc)
        mUnlogin = view.findViewById(R.id.unlogin)
        mRemainNum = view.findViewById(R.id.remain_num)
        mTodayNum = view.findViewById(R.id.today_num)

        mOpenVip = view.findViewById(R.id.open_vip)

        mViewPager = view.findViewById(R.id.viewpager)
        mIndicator = view.findViewById<LinearLayout>(R.id.ll_indicator)

        mFeedback = view.findViewById(R.id.feedback)
        mVoucher = view.findViewById(R.id.voucher)
        mCustomer = view.findViewById(R.id.customer_service)
        mFlComputer = view.findViewById(R.id.fl_computer)
        mDuplicate = view.findViewById(R.id.duplicate)
        mFlReport = view.findViewById(R.id.fl_report)
        mFlSetting = view.findViewById(R.id.fl_setting)

        mAdapter = ViewPagerAdapter()

        // Each banner gets id R.id.iv and a click listener, so a tap on any banner lands in the
        // R.id.iv branch of onClick.
        list = mutableListOf(
            createView(R.drawable.ic_banner1, true),
            createView(R.drawable.ic_banner2, true),
            createView(R.drawable.ic_banner3, true)
        )
        mAdapter.setData(list)

        mViewPager.adapter = mAdapter

        // One indicator dot per banner, the first one marked as current
        list?.forEachIndexed { index, _ ->

            if (index == 0) {
                // The first dot is added without params and so has no left margin; the later dots
                // get a 3dp left margin, which spaces them evenly.
                mIndicator.addView(createView(R.drawable.ic_banner_indicator_cur))
            } else {
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.leftMargin = dip2px(3f, requireContext())
                mIndicator.addView(createView(R.drawable.ic_banner_indicator_normal), params)
            }
        }
        // Only page selection is handled: it moves the current-dot marker to the selected page.
        mViewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                setIndicatorState(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Swaps each dot's background between the current and normal drawables. For example, index 2
     * with three dots leaves dots 0 and 1 normal and marks dot 2; an index outside 0 until
     * childCount leaves every dot normal.
     */
    private fun setIndicatorState(index: Int) {
        val count = mIndicator.childCount
        for (i in 0 until count) {
            mIndicator.getChildAt(i).setBackgroundResource(
                if (i == index) R.drawable.ic_banner_indicator_cur
                else R.drawable.ic_banner_indicator_normal
            )
        }

    }

    override fun initListener() {
        super.initListener()
        mUnlogin.setOnClickListener(this)
        mLayoutHeadDefault.setOnClickListener(this)
        mLayoutHead.setOnClickListener(this)
        mDesc.setOnClickListener(this)
        background.setOnClickListener(this)

        mOpenVip.setOnClickListener(this)
        mFeedback.setOnClickListener(this)
        mVoucher.setOnClickListener(this)
        mCustomer.setOnClickListener(this)
        mFlComputer.setOnClickListener(this)
        mFlReport.setOnClickListener(this)
        mFlSetting.setOnClickListener(this)
        mHead.setOnClickListener(this)
    }

    override fun createPresenter(): MinePresenter {
        return MinePresenter(this)
    }


    /**
     * DoubleUtils.isFastDoubleClick drops taps that come too close together, so a quick double tap
     * cannot open two pages or start two logins.
     */
    override fun onClick(v: View?) {
        if (DoubleUtils.isFastDoubleClick()) {
            return
        }

        when (v?.id) {
            // The default head area and the "not logged in" label both start login, but only when
            // Utils.checkNetValid reports the network as usable.
            R.id.layout_head_default, R.id.unlogin -> {
                if (!Utils.checkNetValid(requireActivity(), true)) return
                mPresenter.goLogin()

            }
            R.id.desc -> {
                // Copies the full uuid even though updateUserInfo shows it masked; nothing happens
                // when there is no auth data or uuid.
                val uuid = AuthControl.getInstance().data?.userinfo?.uuid
                if (null != uuid) {
                    mPresenter.copyToClipboard(uuid)
                }
            }
            R.id.open_vip -> {
                if (!Utils.checkNetValid(requireActivity(), true)) return

                // Logged-out users are sent to quick login. Logged-in users are switched to the
                // membership tab of whichever host activity is present: item 1 in MainActivity,
                // MEMBER in MainV2Activity. Any other host gets no action.
                if (!AuthControl.getInstance().isLogin()) {
                    activity?.let { LoginControl.getInstance().requestQuickLogin(it) }
                } else {
                    activity?.let {
                        if (it is MainActivity) {
                            it.setSelectedItemId(1)
                        } else if (it is MainV2Activity) {
                            it.selectItem(MainV2Activity.Type.MEMBER)
                        }
                    }

                }
            }
            // Reached from any of the three banners; every banner leads to the same login check
            // and then to presenter.openVip.
            R.id.iv -> {
                if (!Utils.checkNetValid(requireActivity(), true)) return
                if (!AuthControl.getInstance().isLogin()) {
                    activity?.let { LoginControl.getInstance().requestQuickLogin(it) }
                } else {
                    mPresenter.openVip()
                }

            }

            R.id.feedback -> {
                if (!Utils.checkNetValid(requireActivity(), true)) return
                activity?.let {
                    PageUtil.launchPage(
                        it,
                        FeedbackActivity::class.java,
                        "from",
                        "feedback"
                    )
                }

            }
            R.id.voucher -> {
                if (!Utils.checkNetValid(requireActivity(), true)) return

                if (!AuthControl.getInstance().isLogin()) {
                    activity?.let { LoginControl.getInstance().requestQuickLogin(it) }
                } else {
                    // The voucher entry is opened by URL instead of an activity class, after the
                    // same network and login checks as open_vip.
                    activity?.let { PageUtil.launchPage(it, Url.URL_VOUCHER) }
                }

            }
            // Customer service is the only launching entry here with no network check.
            R.id.customer_service -> {
                activity?.let {
                    PageUtil.launchPage(it, VustomerHelpActivity::class.java)
                }

            }

            // Copies whatever text the duplicate view currently shows.
            R.id.fl_computer -> {
                mPresenter.copyToClipboard(mDuplicate.text.toString())
            }

            // Opens the same FeedbackActivity as the feedback entry, told apart only by the "from"
            // extra value "report".
            R.id.fl_report -> {
                if (!Utils.checkNetValid(requireActivity(), true)) return
                activity?.let {
                    PageUtil.launchPage(
                        it,
                        FeedbackActivity::class.java,
                        "from",
                        "report"
                    )
                }
            }
            // Tapping the settings entry or the avatar opens the same settings page.
            R.id.fl_setting, R.id.head -> {
                if (!Utils.checkNetValid(requireActivity(), true)) return
                mPresenter.goSettingPage(activity)
            }
        }
    }

    /**
     * Only request code 1003 is handled: result 1003 refetches user info and result 1002 restarts
     * login. Every other request or result code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1003 && resultCode == 1003) {
            mPresenter.fetchUserInfo()
        } else if (requestCode == 1003 && resultCode == 1002) {
            mPresenter.goLogin()
        }
    }

    /**
     * updateUserInfo runs right after the fetch is requested, so it draws whatever UserInfoControl
     * holds at that moment instead of waiting for the fetch to finish.
     */
    override fun onResume() {
        super.onResume()
        startLooper()
        mPresenter.fetchUserInfo()
        updateUserInfo()
    }

    /**
     * When the fragment is shown or hidden instead of resumed, onResume does not run, so showing
     * it again repeats the looper restart, fetch and redraw here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            startLooper()
            mPresenter.fetchUserInfo()
            updateUserInfo()
        }
    }

    override fun onPause() {
        super.onPause()
        stopLooper()
    }

    /**
     * Clearing the handler after removing its message drops the fragment's reference to it.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopLooper()
        handler = null
    }

    /**
     * Every view made here gets the id R.id.iv, the indicator dots too, but only views with
     * needClick get the listener, so only banners reach onClick.
     */
    private fun createView(id: Int, needClick: Boolean = false): ImageView {
        val view = ImageView(activity)
        view.id = R.id.iv
        if (needClick) {
            view.setOnClickListener(this)
        }
        view.setBackgroundResource(id)
        return view
    }

    /**
     * When logged in, every tier-specific view is hidden first and each branch shows only what its
     * tier needs, so no view keeps state from an earlier tier. If userInfo is null, the head
     * layout shows with those views still hidden.
     */
    fun updateUserInfo() {
        val isLogin = AuthControl.getInstance().isLogin()
        if (isLogin) {
            val userInfo = UserInfoControl.getInstance().userInfo
            mLayoutHead.visibility = View.VISIBLE
            mLayoutHeadDefault.visibility = View.GONE
            mUnlogin.visibility = View.GONE
            mVersionName.visibility = View.GONE
            mRemainNumDesc.visibility = View.GONE
            mRemainNum.visibility = View.GONE
            mTodayNum.visibility = View.GONE
            mOpenVip.visibility = View.INVISIBLE
            if (null != userInfo) {
                val headUrl: String = userInfo.image_url
                val nickname = userInfo.nick_name
                val uuid = userInfo.uuid
                mHead.load(headUrl)
                mNick.text = nickname

                // Mask the middle of the id
                if (null != uuid && uuid.length > 8) {
                    val t_uuid = (uuid.substring(0, 4) + "****"
                        + uuid.substring(uuid.length - 4, uuid.length))
                    mDesc.text = "ID:$t_uuid"
                } else {
                    mDesc.text = ""
                }

                mVersionName.text = userInfo.vip_title
                // Both is_vip and is_life_vip equal to 1 selects the lifetime tier; this branch
                // never makes mOpenVip visible, so it stays INVISIBLE from above.
                if (userInfo.is_vip == 1 && userInfo.is_life_vip == 1) {
                    mVersionName.text = "标准VIP"
                    mVersionName.setTextColor(Color.parseColor("#714A15"))
                    mVersionName.setTypeface(Typeface.DEFAULT_BOLD)
                    mVersionName.visibility = View.VISIBLE

                    mRemainNumDesc.text = "终身"
                    mRemainNumDesc.setTextColor(Color.parseColor("#714A15"))
                    mRemainNumDesc.visibility = View.VISIBLE

                    mOpenVip.setBackgroundResource(R.drawable.ic_mine_banner_vip_open_bg)
                    background.setBackgroundResource(R.drawable.ic_mine_banner_vip_bg)
                    mRootMine.setBackgroundResource(R.drawable.ic_mine_vip_page_bg)
                } else if (userInfo.is_vip == 1) {
                    mVersionName.text = "标准VIP"
                    mVersionName.setTextColor(Color.parseColor("#714A15"))
                    mVersionName.setTypeface(Typeface.DEFAULT_BOLD)
                    mVersionName.visibility = View.VISIBLE

                    mRemainNumDesc.setTextColor(Color.parseColor("#714A15"))
                    mRemainNumDesc.visibility = View.VISIBLE
                    var vipEndDate: String? = userInfo.vip_end_format
                    // Keeps only the first ten characters of the formatted end date; shorter
                    // values are shown as they are.
                    if (vipEndDate != null && vipEndDate.length >= 10) {
                        vipEndDate = vipEndDate.substring(0, 10)
                    }
                    mRemainNumDesc.text = vipEndDate + " 过期"

                    mOpenVip.text = "立即续费"
                    mOpenVip.visibility = View.VISIBLE

                    mOpenVip.setBackgroundResource(R.drawable.ic_mine_banner_vip_open_bg)
                    background.setBackgroundResource(R.drawable.ic_mine_banner_vip_bg)
                    mRootMine.setBackgroundResource(R.drawable.ic_mine_vip_page_bg)
                } else {
                    mVersionName.text = "免费版"
                    mVersionName.setTextColor(Color.parseColor("#524169"))
                    mVersionName.typeface = Typeface.DEFAULT
                    mVersionName.visibility = View.VISIBLE

                    mRemainNumDesc.text = "生成次数："
                    mRemainNumDesc.setTextColor(Color.parseColor("#524169"))
                    mRemainNumDesc.visibility = View.VISIBLE

                    mRemainNum.text = "剩余" + userInfo.ai_create_max_count + "次"
                    mRemainNum.setTextColor(Color.parseColor("#524169"))
                    mRemainNum.visibility = View.VISIBLE

                    mTodayNum.text = "今日可用" + userInfo.ai_create_last_count + "次"
                    // The daily-available line shows only when ai_create_max_count is above zero;
                    // at zero it is gone and only the remaining-count line shows.
                    if (userInfo.ai_create_max_count > 0) {
                        mTodayNum.visibility = View.VISIBLE
                    } else {
                        mTodayNum.visibility = View.GONE
                    }

                    mOpenVip.text = "立即开通"
                    mOpenVip.visibility = View.VISIBLE

                    mOpenVip.setBackgroundResource(R.drawable.ic_mine_banner_open_bg)
                    background.setBackgroundResource(R.drawable.ic_mine_banner_bg)
                    mRootMine.setBackgroundResource(R.drawable.ic_mine_page_bg)
                }
            }
        } else {
            // Logged-out view: the default head and login prompt show, all tier details are
            // hidden, and the free-tier backgrounds are used.
            mLayoutHead.visibility = View.GONE
            mLayoutHeadDefault.visibility = View.VISIBLE
            mUnlogin.text = "请先登录"
            mUnlogin.setTextColor(Color.parseColor("#524169"))
            mUnlogin.visibility = View.VISIBLE
            mVersionName.visibility = View.GONE
            mRemainNumDesc.visibility = View.GONE
            mRemainNum.visibility = View.GONE
            mTodayNum.visibility = View.GONE

            mOpenVip.visibility = View.INVISIBLE

            background.setBackgroundResource(R.drawable.ic_mine_banner_bg)
            mRootMine.setBackgroundResource(R.drawable.ic_mine_page_bg)
        }
    }

    // Auto-scrolls the banner to the next page every mDelayTime ms
    fun startLooper() {
        if (null == handler) {
            handler = object : Handler() {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)

                    val l = list

                    if (null != l && msg.what == mWhat) {
                        if (l.size > 0) {
                            // Advances by one and wraps. With three banners and currentItem 2, (2
                            // + 1) % 3 gives 0, which returns to the first banner.
                            val index: Int = (mViewPager.currentItem + 1) % l.size
                            mViewPager.currentItem = index
                            // Rescheduling from inside the handler keeps the banner moving every
                            // mDelayTime until stopLooper removes the pending message.
                            startLooper()
                        }
                    }
                }
            }
        }
        // Removing first keeps only one pending message, so repeated calls from onResume and
        // onHiddenChanged reset the delay instead of stacking extra advances.
        handler?.removeMessages(mWhat)
        handler?.sendEmptyMessageDelayed(mWhat, mDelayTime)
    }

    /**
     * Removes only the pending message; the handler is kept, so a later startLooper resumes with
     * the same instance.
     */
    fun stopLooper() {
        handler?.removeMessages(mWhat)
    }

}
