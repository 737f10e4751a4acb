/*
 * Hosts the app's bottom navigation. Four tabs show fragments kept in a SparseArray keyed by tab
 * index, while the AI tab (index 1) opens a web page or asks for login instead. Menu taps go
 * through switchTab, which hides the current fragment, shows or adds the new one and refreshes the
 * template item. selectTab only sets the selected menu item, so its effect arrives through the
 * same listener. initView must fill the fragment map before initData's first selectTab, since
 * switchTab reads it; intents and back presses also end in these two methods.
 */
package com.qualeria.aippt.modules

import android.content.Intent
import android.os.Build
import android.os.Bundle
import org.greenrobot.eventbus.EventBus
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.activity.OnBackPressedCallback
import com.qualeria.aippt.toLogin
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseActivity
import com.qualeria.aippt.constant.Url
import org.greenrobot.eventbus.ThreadMode
import app.activity2.ActivityStack
import app.agent.GenerateTaskPresenter
import app.analytics.AnalyticsTracker
import app.analytics.AppGlobals
import app.attach.BaseFragment
import app.attach.DismissCallback
import app.attach.WindowInsetsPaddingListener
import org.greenrobot.eventbus.Subscribe
import app.callback.ServiceCallback
import app.config.UrlConfig
import app.databinding.BottomNavBinding
import app.ui.dialog.HintDialog
import app.dispatch.ServiceLocator
import app.event.DeepLinkEvent
import app.event.NotificationPermissionEvent
import androidx.viewbinding.ViewBindings
import app.ui.home.HomeFragment
import app.logging.ErrorLogger
import app.login2.AccountManager
import app.login2.AppRouter
import ui.mine.MineFragment
import app.network.NetworkLiveData
import app.session.UserSession
import app.splash2.NoOpLongClickListener
import app.splash2.ProAgreementObserver
import app.switches.SwitchApi
import app.action2.TemplateFragment
import com.qualeria.aippt.modules.tools.ToolsFragment as ToolFragment
import ui.NavigationAction

@Route(path = "/main/activity")
class MainActivity : BaseActivity<GenerateTaskPresenter, BottomNavBinding>() {
    /**
     * Tab to open first; -1 means none was given, and initData then selects home.
     */
    @JvmField
    @Autowired(name = "tab_index")
    var tabIndex: Int = -1
    /**
     * Where the launch came from; only "splash" changes the first-run dialog flow in initView.
     */
    @JvmField
    @Autowired(name = "source_page")
    var sourcePage: String = ""
    /**
     * Fragment per tab index; index 1 holds null, so every lookup must allow null.
     */
    val fragments = SparseArray<Fragment?>()
    /**
     * Index of the shown tab, -1 until the first switch; SparseArray.get(-1) then returns null, so
     * nothing is hidden.
     */
    var currentTab = -1

    /** Time of the last back press that showed the "press again to exit" toast (ms); read by the back callback. */
    @JvmField var lastBackPressTime = 0L
    var lastResumeTime: Long = 0
    /**
     * Last isTemplatePage value passed to updateTemplateMenuItem; when it is set and tab 4 is
     * shown, tapping that tab again scrolls its list to the top.
     */
    var templateMenuActive = false
    /**
     * The same instance is registered in initData and removed in onDestroy, so it must not be
     * replaced in between.
     */
    val pageObserver = ProAgreementObserver()

    /**
     * Inflates bottom_nav by hand and checks both required children, throwing with the resource
     * name of the first one missing; nav_host is checked before bottom_navigation.
     */
    override fun createViewBinding(): BottomNavBinding {
        val inflate = layoutInflater.inflate(R.layout.bottom_nav, null, false) as ConstraintLayout
        val navHost = ViewBindings.findChildViewById<FrameLayout>(inflate, R.id.nav_host)
        if (navHost != null) {
            val bottomNavigation = ViewBindings.findChildViewById<BottomNavigationView>(inflate, R.id.bottom_navigation)
            if (bottomNavigation != null) {
                return BottomNavBinding(inflate, bottomNavigation)
            }
            val missingId = inflate.resources.getResourceName(R.id.bottom_navigation)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val missingId2 = inflate.resources.getResourceName(R.id.nav_host)
        throw NullPointerException("Missing required view with ID: $missingId2")
    }

    override fun initView() {
        // Joins the non-empty switch keys with commas, e.g.
        // "payment_interception_pop-up,coupon_retention_pop-up", so their status is fetched in one
        // request.
        val switchNames = listOf("payment_interception_pop-up", "coupon_retention_pop-up")
            .filter { it.isNotEmpty() }
            .joinToString(",")
        if (switchNames.isNotEmpty()) {
            // The result is observed on the top activity's lifecycle, so nothing is fetched when
            // that activity is not a LifecycleOwner.
            val activity = ActivityStack.getTopActivity()
            if (activity is LifecycleOwner) {
                ServiceLocator.create(SwitchApi::class.java).fetchSwitchStatus("1", switchNames)
                    .observe(activity, ServiceCallback(switchNames, null))
            }
        }
        if (sourcePage == "splash") {
            // From splash, a logged-out user first sees the newcomer dialog and the notification
            // permission event is posted only when it is dismissed; a logged-in user gets the
            // event at once.
            if (AccountManager.isLoggedIn()) {
                if (!"yingyongbao".equals("google", ignoreCase = false) && !"yingyongbao".equals("huawei", ignoreCase = false)) {
                    app.event.EventRouter.router.handleAction(NotificationPermissionEvent)
                }
            } else {
                val dialogFragment = HintDialog()
                dialogFragment.dismissCallback = DismissCallback {
                    app.event.EventRouter.router.handleAction(NotificationPermissionEvent)
                }
                AnalyticsTracker.trackEventName(AppGlobals.analytics, "NewcomerGiftPackShow")
                dialogFragment.showDialog(supportFragmentManager, "new_user_git_dialog")
            }
        } else if (!"yingyongbao".equals("google", ignoreCase = false) && !"yingyongbao".equals("huawei", ignoreCase = false)) {
            app.event.EventRouter.router.handleAction(NotificationPermissionEvent)
        }
        // Tab 1 has no fragment; selecting it opens a web page instead
        fragments.also {
            // Clearing first keeps a repeated initView from mixing old fragments with new ones.
            it.clear()
            it.put(0, HomeFragment())
            it.put(4, TemplateFragment())
            it.put(1, null)
            it.put(2, ToolFragment())
            it.put(3, MineFragment())
        }
    }

    override fun initData() {
        NetworkLiveData.getInstance(this).observe(this, pageObserver)

        val bottomNavigationView = binding.bottomNavigation
        // The first child of BottomNavigationView is its menu view; child i is matched to
        // menuItemIds[i], so this list must follow the menu order.
        val menuView = bottomNavigationView.getChildAt(0) as ViewGroup
        val menuItemIds = listOf(
            R.id.navigation_home,
            R.id.navigation_template,
            R.id.navigation_ai,
            R.id.navigation_tool,
            R.id.navigation_mine
        )
        for (i in menuItemIds.indices) {
            val itemView = menuView.getChildAt(i)
            // The safe call skips any item view in which no view with that id is found.
            itemView.findViewById<View>(menuItemIds[i])?.setOnLongClickListener(NoOpLongClickListener())
        }
        // A null tint list keeps the icons' own colours instead of tinting them by selection
        // state.
        binding.bottomNavigation.setItemIconTintList(null)
        // Returning false leaves the tapped item unselected, which is how the AI tab opens a page
        // or login without becoming the highlighted tab.
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> switchTab(0)
                R.id.navigation_ai -> switchTab(1)
                R.id.navigation_tool -> switchTab(2)
                R.id.navigation_mine -> switchTab(3)
                R.id.navigation_template -> switchTab(4)
                else -> false
            }
        }
        // Back from any tab other than home goes to home; from home it finishes the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            if (currentTab != 0) {
                selectTab(0)
            } else {
                finish()
            }
            }
        })
        // selectTab sets selectedItemId, which fires the listener registered above, so that
        // listener must be set first.
        if (tabIndex != -1) {
            selectTab(tabIndex)
        } else {
            selectTab(0)
        }
    }

    override fun getStatusBarColor(): Int = R.color.color_8E5AFF

    override fun setupInsets() {
        if (Build.VERSION.SDK_INT >= 35) {
            binding.root.setOnApplyWindowInsetsListener(WindowInsetsPaddingListener(this, 1))
        }
    }

    override fun getToolbarColor(): Int = R.color.color_0D0D0D

    /** The bottom tabs by index (selectTab / selectItem / ActivityStack.toMainActivity). */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type {
        companion object {
            const val HOME = 0
            const val AI = 1
            const val TOOL = 2
            const val MINE = 3
            const val TEMPLATE = 4
        }
    }

    /** Selects a bottom tab (a MainActivity.Type), as a tap on it does. */
    fun selectItem(@Type type: Int) {
        selectTab(type)
    }

    /** Back on the main screen after a forced step (e.g. the offline dialog): the create (home) tab unless the mine tab is shown. */
    fun setLogicTypeAndJump() {
        if (currentTab != Type.MINE) {
            selectItem(Type.HOME)
        }
    }

    /**
     * Only sets the selected menu item; the selection listener then calls switchTab, where the
     * change happens. Indexes outside 0..4 are ignored.
     */
    fun selectTab(tabIndex: Int) {
        when (tabIndex) {
            0 -> binding.bottomNavigation.selectedItemId = R.id.navigation_home
            1 -> binding.bottomNavigation.selectedItemId = R.id.navigation_ai
            2 -> binding.bottomNavigation.selectedItemId = R.id.navigation_tool
            3 -> binding.bottomNavigation.selectedItemId = R.id.navigation_mine
            4 -> binding.bottomNavigation.selectedItemId = R.id.navigation_template
        }
    }

    /**
     * Switches the template item between its back-to-top and more-templates looks, only when the
     * state changes or force is set. Back-to-top needs isTemplatePage and tab 4 current: e.g.
     * (true, false) while on tab 0 stores true but still shows more-templates.
     */
    fun updateTemplateMenuItem(isTemplatePage: Boolean, force: Boolean) {
        if (templateMenuActive != isTemplatePage || force) {
            templateMenuActive = isTemplatePage
            val item = binding.bottomNavigation.menu.findItem(R.id.navigation_template)
            if (isTemplatePage && currentTab == 4) {
                item.setIcon(R.mipmap.top_icon)
                item.setTitle(R.string.back_to_top)
            } else {
                item.setIcon(R.drawable.phone)
                item.setTitle(R.string.more_templates)
            }
        }
    }

    /**
     * Handles a tab tap and returns whether the item should become selected. Tab 1 never does:
     * logged out it asks for login and runs NavigationAction(7) on success, logged in it opens the
     * template web URL.
     */
    fun switchTab(tab: Int): Boolean {
        if (tab == 1 && !AccountManager.isLoggedIn()) {
            toLogin(success = { NavigationAction(7).invoke() })
            return false
        }
        if (tab == 1) {
            AppRouter.openUrl(AppRouter.instance, Url.getH5Url(UrlConfig.templateUrl), null, 0, false, 14)
            return false
        }
        // Tapping the current tab again changes nothing, except on the template tab in back-to-top
        // state, where the list jumps to position 0.
        if (currentTab == tab) {
            if (currentTab == 4 && templateMenuActive) {
                (fragments.get(4) as TemplateFragment).getBinding().templateList.scrollToPosition(0)
            }
            return false
        } else {
            // Runs pending transactions first so isAdded below reflects earlier commits and a
            // fragment is not added twice.
            supportFragmentManager.executePendingTransactions()
            val transaction = supportFragmentManager.beginTransaction()
            if (fragments[currentTab] != null) {
                transaction.hide(fragments[currentTab]!!)
            }
            currentTab = tab
            val fragment = fragments.get(tab)
            if (fragment != null) {
                // Fragments are added once and afterwards only hidden and shown, so each keeps its
                // view state across tab switches.
                if (fragment.isAdded()) {
                    transaction.show(fragment)
                } else {
                    transaction.add(R.id.nav_host, fragment, null)
                }
            }
            // Allowing state loss lets a switch triggered from onNewIntent or a callback commit
            // even after the state has been saved.
            transaction.commitAllowingStateLoss()
            AnalyticsTracker.trackPageView(null)
            // Forced so the template item is redrawn for the new currentTab using the stored
            // state.
            updateTemplateMenuItem(templateMenuActive, true)
            return true
        }
    }

    public override fun onDestroy() {
        NetworkLiveData.getInstance(this).removeObserver(pageObserver)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onLoginEvent(event: UserSession) {
        super.onLoginEvent(event)
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Any exception while handling these extras is caught and logged rather than ending the
        // activity.
        try {
            // A vip_url extra goes through switchTab(1); its value is then set as "replace_url"
            // arguments on the fragment at index 1, if one is there.
            if (intent.hasExtra("vip_url")) {
                val extra = intent.getStringExtra("vip_url")
                if (extra != null) {
                    switchTab(1)
                    val bundle = Bundle()
                    bundle.putString("replace_url", extra)
                    val loaderFragment: Fragment? = fragments.get(1)
                    loaderFragment?.setArguments(bundle)
                }
            }
            if (intent.hasExtra("tab_index")) {
                val tab = intent.getIntExtra("tab_index", 0)
                if (tab in 0..fragments.size()) {
                    if (tab == 1) {
                        switchTab(tab)
                    } else {
                        selectTab(tab)
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logError("跳转异常 " + e.message)
        }
    }

    public override fun onResume() {
        super.onResume()
        // The deep-link event is posted on every resume, not only when the activity is created.
        app.event.EventRouter.router.handleAction(DeepLinkEvent)
    }

    public override fun createPresenter(): GenerateTaskPresenter {
        return GenerateTaskPresenter(this)
    }

    /**
     * Title of the shown tab's fragment when it is a BaseFragment, otherwise empty, which covers
     * tab 1 and the time before the first switch.
     */
    override fun getTitleName(): String {
        val baseFragment = fragments.get(currentTab)
        return if (baseFragment is BaseFragment<*, *>) {
            baseFragment.getTitle() ?: ""
        } else ""
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
