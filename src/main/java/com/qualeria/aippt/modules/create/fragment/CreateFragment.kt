/*
 * Hosts the creation home screen: a three-page ViewPager2 of child fragments with a matching row
 * of tab labels, a login prompt banner, a bottom tip card built from benefit query results, and an
 * activities dialog. Tab clicks only set the pager item; the page callback then writes selPosition
 * and restyles the tabs, so the pager drives tab state. CreatePresenter answers through the
 * CreateView callbacks onBenefitSuccess and onActivitiesSuccess. While logged in, benefit queries
 * are sent on resume, on becoming visible and on login. Login events reset the pager, refresh the
 * banner and then either requery or remove the tip card.
 */
package com.qualeria.aippt.modules.create.fragment

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager2.widget.ViewPager2
import com.qualeria.aippt.R
import com.qualeria.aippt.ab.ABExperimentManager
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.base.BaseActivity
import com.qualeria.aippt.base.BaseFragment
import com.qualeria.aippt.base.ViewPager2Adapter
import com.qualeria.aippt.databinding.FragmentCreateBinding
import com.qualeria.aippt.debug.DebugActivity
import com.qualeria.aippt.dialog.ActivitiesDialog
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.manager.PaymentSceneManager
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.model.ActivitiesModel
import com.qualeria.aippt.model.MessageModel
import com.qualeria.aippt.model.events.LoginEvent
import com.qualeria.aippt.modules.create.fragment.child.ImportOutlineFragment
import com.qualeria.aippt.modules.create.fragment.child.ImportWordFragment
import com.qualeria.aippt.modules.create.fragment.child.InputThemeFragment
import com.qualeria.aippt.modules.create.mvp.contract.CreateView
import com.qualeria.aippt.modules.create.mvp.presenter.CreatePresenter
import com.qualeria.aippt.modules.deeplink.RouterName
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.widget.CommonTipView
import com.qualeria.aippt.view.SpacesItemDecoration
import com.qualeria.aippt.checkAppScore
import com.qualeria.aippt.dip2px
import com.qualeria.aippt.gone
import com.qualeria.aippt.reportPoint
import com.qualeria.aippt.trackEvent
import com.qualeria.aippt.visible
import com.qualeria.aippt.toLogin

@RouterName(name = "0")
class CreateFragment : BaseFragment<CreatePresenter, FragmentCreateBinding>(),
    View.OnClickListener, CreateView {

    /**
     * Stays null until initTabViewPage runs, so the safe calls on it do nothing before then.
     */
    private var mAdapter: ViewPager2Adapter? = null
    /**
     * Index of the selected page; written only by the page callback and read by changeTab.
     */
    private var selPosition = 0
    override fun getViewBinding(inflater: LayoutInflater): FragmentCreateBinding {
        return FragmentCreateBinding.inflate(layoutInflater)
    }

    override fun getPageName(): String {
        return "home"
    }

    companion object {
        fun newInstance(): CreateFragment {
            return CreateFragment()
        }
    }

    override fun getMPresenter(): CreatePresenter {
        return CreatePresenter(this)
    }

    override fun initListener() {
        // Every selection, whether from a swipe, a tab click or setCurrentItem, goes through this
        // callback, so tab styling follows the pager.
        mViewBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                lastKeypadHeight = 0
                isKeyboardVisible = false
                selPosition = position
                changeTab()
            }
        })
        mViewBinding.tvInputTheme.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.tvImportWord.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.tvImportOutline.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.btnLogin.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.ivHintLoginClose.setOnClickListener(ISJOnClickListener(this))
        // Returning false leaves the long press unconsumed after the debug screen is opened.
        mViewBinding.ivLogo.setOnLongClickListener {
            activity?.let { DebugActivity.show(it) }
            false
        }
    }

    override fun initData() {
        super.initData()
        setImmersiveStyle(mViewBinding.phStatusBar)
        // Must run before replaceAll, because mAdapter is created there and the call below is a
        // no-op while it is null.
        initTabViewPage()
        // Page order 0, 1, 2 matches the tab indices used in changeTab, onClick and onLoginEvent.
        mAdapter?.replaceAll(
            mutableListOf(
                InputThemeFragment.newInstance(),
                ImportWordFragment.newInstance(),
                ImportOutlineFragment.newInstance()
            )
        )
        shLoginHint()
        // 获取活动并展示
        getMPresenter().requestActivities(type = 1)
        mViewBinding.root.reportPoint("home_page_view_app")
        setupSpanString()
    }

    private fun setupSpanString() {
        val text = getString(R.string.create_login_hint)
        val spannable = SpannableStringBuilder(text)
        val highlightTexts = listOf("免费会员、海量模板")
        val orangeColor = ContextCompat.getColor(requireContext(), R.color.text_orange_ffda82)
        // Colors every non-overlapping occurrence of each keyword, and a keyword absent from the
        // text adds no span. For example, in "abXYabXY" the keyword "XY" gives spans [2,4) and
        // [6,8).
        highlightTexts.forEach { keyword ->
            var startIndex = text.indexOf(keyword)
            while (startIndex != -1) {
                val endIndex = startIndex + keyword.length
                spannable.setSpan(
                    ForegroundColorSpan(orangeColor),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Searching again from endIndex moves past the current match, so the loop ends
                // once indexOf returns -1.
                startIndex = text.indexOf(keyword, endIndex)
            }
        }
        mViewBinding.tvHintLogin.text = spannable
    }

    /**
     * 刷新Tab选中状态
     */
    fun changeTab() {
        // All three tabs are cleared first so the previously selected tab loses its bold style. A
        // position outside 0..2 leaves no tab selected.
        mViewBinding.tvInputTheme.isSelected = false
        mViewBinding.tvImportWord.isSelected = false
        mViewBinding.tvImportOutline.isSelected = false
        mViewBinding.tvInputTheme.typeface = Typeface.DEFAULT
        mViewBinding.tvImportWord.typeface = Typeface.DEFAULT
        mViewBinding.tvImportOutline.typeface = Typeface.DEFAULT
        when (selPosition) {
            0 -> {
                mViewBinding.tvInputTheme.isSelected = true
                mViewBinding.tvInputTheme.typeface = Typeface.DEFAULT_BOLD
            }

            1 -> {
                mViewBinding.tvImportWord.isSelected = true
                mViewBinding.tvImportWord.typeface = Typeface.DEFAULT_BOLD
            }

            2 -> {
                mViewBinding.tvImportOutline.isSelected = true
                mViewBinding.tvImportOutline.typeface = Typeface.DEFAULT_BOLD
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_input_theme -> {
                mViewBinding.viewPager.currentItem = 0
                btnClickTrackEvent(getString(R.string.create_input_theme))
            }

            R.id.tv_import_word -> {
                mViewBinding.viewPager.currentItem = 1
                // The experiment call is made only for logged-in users, and its callback is empty.
                if (AccountManager.INSTANCE.isLogin()) {
                    ABExperimentManager.singleExperimentSync("import_doc_priority_choice_template"){
                    }
                }
                btnClickTrackEvent(getString(R.string.create_import_word))
            }

            R.id.tv_import_outline -> {
                mViewBinding.viewPager.currentItem = 2
                btnClickTrackEvent(getString(R.string.create_import_outline))
            }

            R.id.btn_login -> {
                activity?.toLogin(sourceLocation = "HomeNewcomerGiftPackButton")
            }

            R.id.iv_hint_login_close -> {
                hintLoginFlag = 0
                shLoginHint()
            }
        }
        // Runs after every branch, including login and banner close, so each click is reported
        // here as well as through btnClickTrackEvent where it applies.
        ActivityStack.currentActivity()?.let {
            if (it is BaseActivity<*, *>) {
                v?.trackEvent("Home_ButtonClick", mutableMapOf())
            }
        }
    }

    private fun btnClickTrackEvent (buttonName: String){
        ReportHelper.trackEvent(
            "Home_ButtonClick",
            mutableMapOf("button_name" to buttonName)
        )
    }

    /**
     * 初始化Tab的ViewPage
     */
    private fun initTabViewPage() {
        // Runs with the initial selPosition of 0, so the first tab is styled before any page
        // callback fires.
        changeTab()
        // The pager does not save or restore its own state, so it starts from its default item
        // when recreated.
        mViewBinding.viewPager.setSaveEnabled(false)
        context?.let {
            // Adds a 12 dp gap on the left and right of each page.
            val spacePx = 12.dip2px(it)
            mViewBinding.viewPager.addItemDecoration(
                SpacesItemDecoration(spacePx).apply { setSpace(spacePx, 0, spacePx, 0) }
            )
        }
        // The adapter is tied to this fragment's child manager and lifecycle, so the pages live as
        // children of this fragment.
        mAdapter = ViewPager2Adapter(childFragmentManager, lifecycle)
        mViewBinding.viewPager.adapter = mAdapter
    }

    override fun onResume() {
        super.onResume()
        if (AccountManager.INSTANCE.isLogin())
            getMPresenter().queryBenefit()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding or showing this fragment does not call onHiddenChanged on its children, so the
        // current page is told here.
        mAdapter?.let {
            it.getFragment(mViewBinding.viewPager.currentItem)?.onHiddenChanged(hidden)
        }
        if (!hidden) {
            mViewBinding.root.reportPoint("home_page_view_app")
            if (AccountManager.INSTANCE.isLogin())
                getMPresenter().queryBenefit()
        } else
            mTipView?.onDestroy()
    }

    private var mTipView: CommonTipView? = null

    override fun onBenefitSuccess(model: MessageModel) {
        super.onBenefitSuccess(model)
        // A result without msg leaves any existing tip card untouched.
        if (model.msg == null) {
            return
        }
        // The old card is removed before a new one is built, so the layout holds at most one. When
        // status is false, the old card is removed and no new card is added.
        if (mTipView != null)
            mViewBinding.root.removeView(mTipView)
        if (model.status) {
            ReportHelper.trackBenefitShow()
            val msg = model.msg
            val tipView = CommonTipView(requireContext()).apply {
                id = View.generateViewId()
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the constraints pin the card to the
                // bottom of the parent with 4 dp side and bottom margins.
                layoutParams = ConstraintLayout.LayoutParams(-1, -2).apply {
                    leftMargin = 4f.dip2px(requireContext())
                    rightMargin = 4f.dip2px(requireContext())
                    bottomMargin = 4f.dip2px(requireContext())
                    bottomToBottom = ConstraintSet.PARENT_ID
                    startToStart = ConstraintSet.PARENT_ID
                    endToEnd = ConstraintSet.PARENT_ID
                }
            }
            mTipView = tipView
            tipView.setTipType(msg.title)
                .setTipContent(msg.content)
                .setButtonText(msg.buttonText)
                .setPayClickListener {
                    RouterManager.toMemberVip(PaymentSceneManager.HOME_NOTIFY_POPUP_VIP_ANDROID)
                    // Both the pay and close actions mark the same message read by its id.
                    this.getMPresenter().markSingleRead(msg.id)
                    ReportHelper.trackBenefitBtnClick(msg.buttonText)
                }.setCloseClickListener {
                    this.getMPresenter().markSingleRead(msg.id)
                    ReportHelper.trackBenefitCloseClick()
                }
            mViewBinding.root.addView(mTipView)
        }
    }

    /**
     * 设置选中tab
     */
    fun setCurrentItem(index: Int) {
        // Posting delays the change until the pager has processed pending work, so callers can use
        // this before the pager is laid out.
        mViewBinding.viewPager.post {
            mViewBinding.viewPager.currentItem = index
        }
    }

    private var isKeyboardVisible = false
    private var lastKeypadHeight = 0
    override fun onLoginEvent(event: LoginEvent) {
        // Read before the reset below, because after it currentItem would always be 0 on login.
        val onImportWord = mViewBinding.viewPager.currentItem == 1
        if (event.isLogin) {
            mViewBinding.viewPager.currentItem = 0
        }
        // Only a login made while on the import-word page triggers the experiment; a logout or a
        // login from another page clears the triggered state.
        if (onImportWord && event.isLogin) {
            ABExperimentManager.singleExperimentSync("import_doc_priority_choice_template"){
            }
        } else {
            ABExperimentManager.clearABTriggered()
        }
        shLoginHint()
        dealBenefitTip()
    }

    private fun dealBenefitTip() {
        if (AccountManager.INSTANCE.isLogin())
            getMPresenter().queryBenefit()
        else {
            // On logout, the card's onDestroy is called and the card is detached from the layout.
            if (mTipView != null) {
                mTipView?.onDestroy()
                mViewBinding.root.removeView(mTipView)
            }
        }
    }

    /**
     * Starts at 1, and closing the banner sets it to 0, which keeps the banner hidden for this
     * instance's lifetime even after logout.
     */
    private var hintLoginFlag = 1
    private fun shLoginHint() {
        // The banner shows only when the user is logged out and has not closed it.
        if (AccountManager.INSTANCE.isLogin() || hintLoginFlag == 0)
            mViewBinding.layHintLogin.gone()
        else
            mViewBinding.layHintLogin.visible()
    }

    override fun onActivitiesSuccess(model: ActivitiesModel?) {
        if (model != null) {
            val dialog = ActivitiesDialog.newInstance(model, "首页运营弹窗")
            // When the dialog's lifecycle is destroyed, the method calls itself with null, so
            // checkAppScore runs only after the dialog closes, or at once when there is no
            // activity to show.
            dialog.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDialogDismissed() {
                    onActivitiesSuccess(null)
                }
            })
            dialog.show(childFragmentManager, "activities_dialog")
        } else {
            checkAppScore(sourceType = 1)
        }
    }

    override fun onDestroyView() {
        // Called before super so the tip is shut down while the view binding is still in place.
        mTipView?.onDestroy()
        super.onDestroyView()
    }
}
