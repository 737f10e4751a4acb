/*
 * Hosts the home screen: a ViewPager2 with three pages (theme input, Word import, outline import)
 * under a row of tabs whose highlight follows the selected page. Tab clicks only move the pager,
 * and the page-change callback stores the index in selPosition and restyles the tabs. A layout
 * listener watches keyboard height while the Word import page is shown and passes it to that page.
 * On start it also shows or hides a login hint and requests activities; a returned model is shown
 * in a dialog, and the app score check runs once no dialog is left to show.
 */
package com.qualeria.aippt.modules.create

import android.graphics.Rect
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager2.widget.ViewPager2
import com.qualeria.aippt.R
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.base.BaseActivity
import com.qualeria.aippt.base.BaseFragment
import com.qualeria.aippt.base.ViewPager2Adapter
import com.qualeria.aippt.databinding.FragmentCreateBinding
import com.qualeria.aippt.debug.DebugActivity
import com.qualeria.aippt.dialog.ActivitiesDialog
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.model.ActivitiesModel
import com.qualeria.aippt.model.events.LoginEvent
import com.qualeria.aippt.modules.create.fragment.ImportOutlineFragment
import com.qualeria.aippt.modules.create.fragment.ImportWordFragment
import com.qualeria.aippt.modules.create.fragment.InputThemeFragment
import com.qualeria.aippt.modules.create.mvp.contract.CreateView
import com.qualeria.aippt.modules.create.mvp.presenter.ActivitiesPresenter
import com.qualeria.aippt.modules.create.mvp.presenter.CreatePresenter
import com.qualeria.aippt.view.SpacesItemDecoration
import com.qualeria.aippt.checkAppScore
import com.qualeria.aippt.dip2px
import com.qualeria.aippt.gone
import com.qualeria.aippt.invisible
import com.qualeria.aippt.reportPoint
import com.qualeria.aippt.trackEvent
import com.qualeria.aippt.toLogin
import com.qualeria.aippt.visible

class CreateFragment : BaseFragment<CreatePresenter, FragmentCreateBinding>(),
    View.OnClickListener, CreateView {
    private var mAdapter: ViewPager2Adapter? = null
    /**
     * Page index mirrored from the pager callback; changeTab and the layout listener read it.
     */
    private var selPosition: Int = 0
    /**
     * 1 lets the login hint show while logged out; closing the hint sets it to 0, which keeps the
     * hint hidden for the rest of this fragment's life, even after later login events.
     */
    private var hintLoginFlag: Int = 1

    override fun getViewBinding(inflater: LayoutInflater): FragmentCreateBinding =
        FragmentCreateBinding.inflate(layoutInflater)

    override fun getPageName(): String = "home"

    override fun getMPresenter(): CreatePresenter = CreatePresenter(this)

    override fun initListener() {
        // Every page change goes through here, whether from a swipe, a tab click or
        // setCurrentItem, so the tab highlight never lags the pager.
        mViewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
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
            activity?.let {
                DebugActivity.show(it)
            }
            false
        }

        // Runs on every layout pass, but only acts on page 1, the Word import page.
        mViewBinding.root.viewTreeObserver.addOnGlobalLayoutListener {
            if (selPosition == 1) {
                val r = Rect()
                mViewBinding.root.getWindowVisibleDisplayFrame(r)
                val screenHeight = mViewBinding.root.height
                // Hidden height below the visible frame; e.g. root height 2000 and r.bottom 1200
                // give 800, above 2000 * 0.15 = 300, so the keyboard counts as shown; r.bottom
                // 1950 gives 50, so it counts as hidden.
                val keypadHeight = screenHeight - r.bottom

                mAdapter?.let { adapter ->
                    val fragment = adapter.getFragment(selPosition)
                    if (keypadHeight > screenHeight * 0.15) { //键盘显示
                        if (fragment is ImportWordFragment) {
                            fragment.keyboard(true, keypadHeight)
                        }
                    } else {
                        if (fragment is ImportWordFragment) {
                            fragment.keyboard(false, keypadHeight)
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        setImmersiveStyle(mViewBinding.phStatusBar)
        // Must run before replaceAll, because mAdapter is still null until initTabViewPage creates
        // it and the safe call would skip the list.
        initTabViewPage()
        // The order of this list fixes the indices 0, 1 and 2 that onClick, changeTab and the
        // layout listener rely on.
        mAdapter?.replaceAll(
            mutableListOf(
                InputThemeFragment.newInstance(),
                ImportWordFragment.newInstance(),
                ImportOutlineFragment.newInstance()
            )
        )
        shLoginHint()
        (getMPresenter() as ActivitiesPresenter<*>).requestActivities(type = 1)
        mViewBinding.root.reportPoint("home_page_view_app")
    }

    /**
     * Clears all three tabs first, then styles only the one at selPosition; an index outside 0 to
     * 2 leaves every tab unselected.
     */
    fun changeTab() {
        mViewBinding.tvInputTheme.isSelected = false
        mViewBinding.tvImportWord.isSelected = false
        mViewBinding.tvImportOutline.isSelected = false
        mViewBinding.tvInputTheme.typeface = Typeface.DEFAULT
        mViewBinding.tvImportWord.typeface = Typeface.DEFAULT
        mViewBinding.tvImportOutline.typeface = Typeface.DEFAULT
        mViewBinding.vInputTheme.invisible()
        mViewBinding.vImportWord.invisible()
        mViewBinding.vImportOutline.invisible()

        when (selPosition) {
            0 -> {
                mViewBinding.tvInputTheme.isSelected = true
                mViewBinding.tvInputTheme.typeface = Typeface.DEFAULT_BOLD
                mViewBinding.vInputTheme.visible()
            }
            1 -> {
                mViewBinding.tvImportWord.isSelected = true
                mViewBinding.tvImportWord.typeface = Typeface.DEFAULT_BOLD
                mViewBinding.vImportWord.visible()
            }
            2 -> {
                mViewBinding.tvImportOutline.isSelected = true
                mViewBinding.tvImportOutline.typeface = Typeface.DEFAULT_BOLD
                mViewBinding.vImportOutline.visible()
            }
        }
    }

    /**
     * Tab clicks only set currentItem; the page callback then updates selPosition and the tab
     * styles.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_input_theme -> {
                mViewBinding.viewPager.currentItem = 0
            }
            R.id.tv_import_word -> {
                mViewBinding.viewPager.currentItem = 1
            }
            R.id.tv_import_outline -> {
                mViewBinding.viewPager.currentItem = 2
            }
            R.id.btn_login -> {
                activity?.toLogin()
            }
            R.id.iv_hint_login_close -> {
                hintLoginFlag = 0
                shLoginHint()
            }
        }
        // The click event is tracked for any clicked view, but only while the current activity is
        // a BaseActivity.
        ActivityStack.currentActivity()?.let {
            if (it is BaseActivity<*, *>) {
                v?.trackEvent("Home_ButtonClick", mutableMapOf())
            }
        }
    }

    /**
     * 初始化ViewPager
     */
    private fun initTabViewPage() {
        changeTab()
        // Turns off saving and restoring of the pager's own view state.
        mViewBinding.viewPager.isSaveEnabled = false

        context?.let {
            // Each page gets 16dp of space on the left and right and none above or below.
            val padding = 16.dip2px(it)
            val itemDecoration = SpacesItemDecoration(padding).apply {
                setSpace(
                    l = padding,
                    t = 0,
                    r = padding,
                    b = 0
                )
            }
            mViewBinding.viewPager.addItemDecoration(itemDecoration)
        }

        // Pages are managed by the child fragment manager and bound to this fragment's lifecycle.
        mAdapter = ViewPager2Adapter(childFragmentManager, lifecycle)
        mViewBinding.viewPager.adapter = mAdapter
    }

    /**
     * 进 首页fragment 主动调用当前展示的fragment
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Passes the hidden state on to the page currently shown, then reports the home page view
        // each time the fragment becomes visible again.
        mAdapter?.getFragment(mViewBinding.viewPager.currentItem)
            ?.onHiddenChanged(hidden)
        if (!hidden) {
            mViewBinding.root.reportPoint("home_page_view_app")
        }
    }


    fun setCurrentItem(index: Int) {
        // Posting defers the switch to the pager's message queue, so it runs after work already
        // queued, such as a pending layout.
        mViewBinding.viewPager.post {
            mViewBinding.viewPager.currentItem = index
        }
    }

    override fun onLoginEvent(event: LoginEvent) {
        shLoginHint()
    }

    /**
     * 主动登录提示
     */
    private fun shLoginHint() {
        // The hint shows only while logged out and not yet closed by the user.
        if (!AccountManager.INSTANCE.isLogin() && hintLoginFlag != 0) {
            mViewBinding.layHintLogin.visible()
        } else {
            mViewBinding.layHintLogin.gone()
        }
    }

    /**
     * A null model goes straight to the app score check; a non-null one shows the dialog, and the
     * score check runs only after that dialog is destroyed.
     */
    override fun onActivitiesSuccess(model: ActivitiesModel?) {
        model?.let {
            ActivitiesDialog.newInstance(it, "首页运营弹窗").run {
                // Observes the dialog's own lifecycle; on destroy it re-enters this method with
                // null, which leads to the score check.
                lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDialogDismissed() {
                        onActivitiesSuccess(null)
                    }
                })
                show(this@CreateFragment.childFragmentManager, "activities_dialog")
            }
        } ?: run {
            checkAppScore(sourceType = 1)
        }
    }

    companion object {
        fun newInstance(): CreateFragment = CreateFragment()
    }
}
