/*
 * Hosts the five bottom-tab screens in one container, keeping one fragment per tab type in a
 * sparse array and switching tabs by hiding the visible fragment and showing or adding the target
 * in one transaction. Taps on a tab reach showFragment through the navigation listener, and
 * programmatic jumps (selectItem, intent extras, the jump helpers) set the navigation's selected
 * item, which runs that same listener. mType records the visible tab, and isShowTopTemp decides
 * whether the template tab turns into a scroll-to-top button. The member and works tabs need
 * login, and a network reconnection triggers an update check once the protocol is agreed.
 */
package com.qualeria.aippt.anew.modules

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.base.BaseActivityV2
import com.qualeria.aippt.anew.base.BasePresenterV2
import com.qualeria.aippt.model.events.ClickEvent
import com.qualeria.aippt.model.events.LoginEvent
import com.qualeria.aippt.anew.modules.create.CreateV2Fragment
import com.qualeria.aippt.anew.modules.mine.MineV2Fragment
import com.qualeria.aippt.anew.modules.template.TemplateFragment
import com.qualeria.aippt.anew.modules.web.WebFragment
import com.qualeria.aippt.anew.modules.works.WorksV2Fragment
import com.qualeria.aippt.receiver.network.NetWork
import com.qualeria.aippt.receiver.network.NetworkLiveData
import com.qualeria.aippt.anew.clickEvent
import com.qualeria.aippt.auth.AuthControl
import com.qualeria.aippt.auth.LoginControl
import com.qualeria.aippt.auth.UserInfoControl
import com.qualeria.aippt.common.AgreeProtocol
import com.qualeria.aippt.common.CheckUpdateHelper
import com.qualeria.aippt.constant.Url
import com.qualeria.aippt.databinding.ActivityMainV2Binding
import com.qualeria.aippt.tools.goLogin
import org.greenrobot.eventbus.EventBus

class MainV2Activity : BaseActivityV2<BasePresenterV2<*>, ActivityMainV2Binding>(){
    override fun getViewBinding(): ActivityMainV2Binding {
        return ActivityMainV2Binding.inflate(layoutInflater)
    }

    /**
     * These values act as sparse array keys and as mType values, and onNewIntent passes tab_index
     * straight to selectItem, so they must stay 0 to 4.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Type{
        companion object {
            var CREATE = 0
            var MEMBER = 1
            var WORKS = 2
            var MINE = 3
            var TEMPLATE = 4
        }
    }
    /**
     * When true while the template tab is visible, the template item shows the top icon, and
     * tapping it again scrolls that list to the top.
     */
    private var isShowTopTemp = false
    /**
     * Starts at 0, so the first back press is always more than 1500 ms after it and only shows the
     * toast.
     */
    private var lastClickTime = 0L
    private val sparseArray: SparseArray<Fragment> = SparseArray()
    /**
     * -1 means no tab is shown yet; sparseArray[-1] is null, so the first showFragment hides
     * nothing.
     */
    private var mType = -1
    /**
     * Held in a field so onDestroy removes the same observer instance that initListener
     * registered.
     */
    private val networkObserver = Observer<NetWork> { t ->
        if (t.isConnection && AgreeProtocol.isAgree()) {
            //检测升级
            CheckUpdateHelper.checkVersion(this)
        }
    }

    override fun createPresenter(): BasePresenterV2<*>? {
        return null
    }

    override fun initData() {
        LoginControl.instance.release()
        AgreeProtocol.checkAgree(this, getString(R.string.str_protocol_title), getString(R.string.str_protocol_content), getString(R.string.str_protocol_sub_content))

        sparseArray.clear()
        sparseArray.put(Type.CREATE, CreateV2Fragment.newInstance())
        sparseArray.put(Type.TEMPLATE, TemplateFragment.newInstance())
        sparseArray.put(Type.MEMBER, WebFragment.newInstance(Url.getH5Url("/web-view/vip/index.html")))
        sparseArray.put(Type.WORKS, WorksV2Fragment.newInstance())
        sparseArray.put(Type.MINE, MineV2Fragment.newInstance())
        showFragment(Type.CREATE)
    }

    override fun initListener() {
        //网络监听
        NetworkLiveData.getInstance(this).observe(this, networkObserver)
        // Index i is paired with child i of the menu view, so this order must match the order of
        // the menu items.
        val list = ArrayList<Int>()
        list.add(R.id.action_create)
        list.add(R.id.action_template)
        list.add(R.id.action_member)
        list.add(R.id.action_works)
        list.add(R.id.action_mine)

        val bottomMenu = mViewBinding.navigation.getChildAt(0) as ViewGroup
        for (i in list.indices) {
            // Returning true consumes the long press, so the item's default long-press handling
            // doesn't run.
            bottomMenu.getChildAt(i).findViewById<View>(list[i]).setOnLongClickListener { true }
        }

        // A null tint list keeps the icons' own colours instead of tinting them.
        mViewBinding.navigation.itemIconTintList = null
        mViewBinding.navigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.action_create -> {
                    showFragment(Type.CREATE)
                    return@setOnNavigationItemSelectedListener true
                }

                R.id.action_template -> {
                    showFragment(Type.TEMPLATE)
                    return@setOnNavigationItemSelectedListener true
                }

                // Returning showFragment's result leaves the selection unchanged when login is
                // required; the create, template and mine branches return true even when
                // showFragment returns false on a reselect.
                R.id.action_member -> {
                    return@setOnNavigationItemSelectedListener showFragment(Type.MEMBER)
                }

                R.id.action_works -> {
                    return@setOnNavigationItemSelectedListener showFragment(Type.WORKS)
                }

                R.id.action_mine -> {
                    showFragment(Type.MINE)
                    return@setOnNavigationItemSelectedListener true
                }
            }

            // Unknown ids are reported as not handled, so they are never selected.
            false
        }
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun statusBarColor(): Int {
        return R.color.transparent
    }

    override fun navigationBarColor(): Int {
        return R.color.white
    }

    /**
     * Only sets the selected menu id; the navigation listener then calls showFragment. The works
     * case also posts a refresh event for the list. Any other value does nothing.
     */
    fun selectItem(@Type type: Int) {
        if (type == Type.CREATE) {
            mViewBinding.navigation.selectedItemId = R.id.action_create
        } else if (type == Type.TEMPLATE) {
            mViewBinding.navigation.selectedItemId = R.id.action_template
        } else if (type == Type.MEMBER) {
            mViewBinding.navigation.selectedItemId = R.id.action_member
        } else if (type == Type.WORKS) {
            mViewBinding.navigation.selectedItemId = R.id.action_works
            EventBus.getDefault().clickEvent(ClickEvent.Type.REFRESH_WORKS_LIST)
        } else if (type == Type.MINE) {
            mViewBinding.navigation.selectedItemId = R.id.action_mine
        }
    }

    /**
     * Returns true only when the visible tab changed. Example: with CREATE shown, TEMPLATE hides
     * the create fragment, adds or shows the template fragment, commits, and refreshes the
     * template icon. Returns false when login is required or the tab is already shown.
     */
    private fun showFragment(@Type type: Int): Boolean {
        if (type == Type.MEMBER || type == Type.WORKS) {
            if (!AuthControl.instance.isLogin()) {
                // The callback reselects the same tab, which runs this check again after the login
                // flow completes.
                goLogin {
                    selectItem(type)
                }
                return false
            }
        }

        // A reselect only scrolls the template list, and only while it is in top mode; the
        // fragments are not touched.
        if (mType == type) {
            if (mType == Type.TEMPLATE) {
                if (isShowTopTemp) {
                    val fragment = sparseArray[Type.TEMPLATE] as TemplateFragment
                    fragment.scrollTop()
                }
            }
            return false
        }

        val ft = supportFragmentManager.beginTransaction()
        if (sparseArray[mType] != null) {
            ft.hide(sparseArray[mType])
        }

        mType = type
        val fragment = sparseArray[type]
        if (fragment != null) {
            if (fragment.isAdded) {
                ft.show(fragment)
            } else {
                ft.add(R.id.container, fragment)
            }
        }
        // Allowing state loss keeps a switch made after the state was saved from throwing, but
        // that transaction may be lost if the activity is recreated.
        ft.commitAllowingStateLoss()

        // isClickTab forces the icon refresh, because the selected tab changed even though the
        // flag did not.
        setTempShowTop(isShowTopTemp, true)

        return true
    }

    /**
     * vip_url selects the member tab and then stores replace_url in its arguments. tab_index
     * selects a tab only when it lies within the fragment count. Any exception is logged rather
     * than thrown.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        log.d("MainActivity onNewIntent")
        try {
            if (intent != null) {
                if (intent.hasExtra("vip_url")) {
                    val url = intent.getStringExtra("vip_url")
                    if (url != null) {
                        selectItem(Type.MEMBER)
                        val bundle = Bundle()
                        bundle.putString("replace_url", url)
                        sparseArray[Type.MEMBER]?.arguments = bundle
                    }
                }

                if (intent.hasExtra("tab_index")) {
                    val position = intent.getIntExtra("tab_index", 0)
                    // After initData the size is 5, so the accepted positions 0 to 4 line up with
                    // the Type values.
                    if (position in 0 until sparseArray.size()) {
                        selectItem(position)
                    }
                }
            }
        } catch (e: Exception) {
            log.e("跳转异常 ${e.message}")
        }
    }

    fun setMemberUrlAndJump(url: String) {
        val bundle = Bundle()
        bundle.putString("replace_url", url)
        // Unlike onNewIntent, the arguments are replaced before the tab is selected.
        sparseArray[Type.MEMBER]?.arguments = bundle

        selectItem(Type.MEMBER)
    }

    /**
     * Changes only the page inside the create fragment; the selected tab stays the same.
     */
    fun setCreatePositionAndJump(position: Int) {
        val fragment = sparseArray[Type.CREATE] as? CreateV2Fragment
        fragment?.setCurrentItem(position)
    }

    fun setLogicTypeAndJump() {
        // Moves to the create tab unless the mine tab is showing.
        if (mType != Type.MINE) {
            selectItem(Type.CREATE)
        }
    }

    fun setTempShowTop(isShowTopTemp: Boolean, isClickTab: Boolean = false) {
        // Updates only when the flag changes or when forced. Example: flag true while works is
        // shown gives the normal template icon; the top icon appears only on the template tab.
        if (this.isShowTopTemp != isShowTopTemp || isClickTab) {
            this.isShowTopTemp = isShowTopTemp
            val templMenu = mViewBinding.navigation.menu.findItem(R.id.action_template)
            if (isShowTopTemp && mType == Type.TEMPLATE) {
                templMenu.setIcon(R.mipmap.ic_tab_top)
                templMenu.setTitle(R.string.bottom_tab_top)
            } else {
                templMenu.setIcon(R.drawable.ic_bottom_tab_template_selector)
                templMenu.setTitle(R.string.bottom_tab_template)
            }
        }
    }

    fun getSelectTabType() = mType

    override fun onLoginEvent(event: LoginEvent) {
        super.onLoginEvent(event)
        // On logout the cached user info is cleared.
        if (!event.isLogin) {
            UserInfoControl.instance.setUserInfo(null)
        }
    }

    override fun onBackPressed() {
        // Press at t shows the toast; a second press before t+1500 finishes the activity, and a
        // later one shows the toast again.
        if (System.currentTimeMillis() - lastClickTime > 1500) {
            showToast(getString(R.string.app_exit_confirm))

            lastClickTime = System.currentTimeMillis()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the live data does not keep calling into this
        // activity.
        NetworkLiveData.getInstance(this).removeObserver(networkObserver)
        super.onDestroy()
    }
}
