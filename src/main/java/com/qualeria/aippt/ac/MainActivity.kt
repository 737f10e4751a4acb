/*
 * Hosts four bottom tabs and swaps one of four fragments into a single container when the user or
 * an incoming intent picks a tab. Base-class hooks supply the layout and container ids, create the
 * fragments in addFragment and wire the tab clicks. mCurTabIndex and selectedFragment are the
 * shared state that onClick, setSelectedItemId and updataTabStatus keep in step. The member and
 * works tabs open only for a logged-in user and otherwise start login. When the network is down at
 * start, a receiver waits for a connection, runs the version check and then unregisters itself.
 */
package com.qualeria.aippt.ac

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.qualeria.aippt.R
import com.qualeria.aippt.auth.AuthControl
import com.qualeria.aippt.auth.LoginControl
import com.qualeria.aippt.common.AgreeProtocol
import com.qualeria.aippt.common.CheckUpdateHelper
import com.qualeria.aippt.config.FGConfig
import com.qualeria.aippt.fg.CreateFragment
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.utils.DevicesInfo
import com.qualeria.aippt.tools.goLogin
import com.qualeria.basemodule.database.mmkv.MMKVHelper
import com.qualeria.basemodule.log.ISJLog
import com.qualeria.basemodule.tools.Utils

class MainActivity : BaseActivity(), View.OnClickListener {
    lateinit var mCreateTab: TextView
    lateinit var mMemberTab: TextView
    lateinit var mWorksTab: TextView
    lateinit var mMineTab: TextView

    /**
     * Index of the shown tab: 0 create, 1 member, 2 works, 3 mine, matching the branches in
     * onClick and setSelectedItemId.
     */
    private var mCurTabIndex = 0
    private val TAG ="MainActivity111111111"


    private var selectedFragment: Fragment? = null
    /**
     * Typed as CreateFragment so setViewPagerPosition can call setCurrentItem on it.
     */
    private var createFragment: CreateFragment? = null
    private var memberFragment: Fragment? = null
    private var worksFragment: Fragment? = null
    private var mineFragment: Fragment? = null
    /**
     * Kept so unRegisterNetBroadcast can unregister the same instance; null means no receiver is
     * held.
     */
    var mBroadcast:NetworkStateReceive? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Calls release on the LoginControl singleton at start, as onDestroy does at the end.
        LoginControl.getInstance().release()

        AgreeProtocol.checkAgree(this,getString(R.string.str_protocol_title),
        getString(R.string.str_protocol_content),
        getString(R.string.str_protocol_sub_content))
        ISJLog.d(TAG, "MainActivity onCreate")
        // The update check runs here only when AgreeProtocol.isAgree reports agreement.
        if(AgreeProtocol.isAgree()) {
            CheckUpdateHelper.checkVersion(this)
        }
    }

    /**
     * A vip_url extra switches to the member tab and passes the url in a Bundle under the same
     * key. A tab_index extra, sent as a string, selects that tab when it parses to 0 through 3.
     * For example "2" calls setSelectedItemId(2) and "7" is ignored, while "x" throws
     * NumberFormatException, which the catch logs.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        ISJLog.d(TAG, "MainActivity onNewIntent")
        try {
            if(intent != null) {
                if (intent!!.hasExtra("vip_url")) {
                    val url = intent.getStringExtra("vip_url")
                    if (url != null) {
                        setSelectedItemId(1)
                        val bundle = Bundle()
                        bundle!!.putString("vip_url", url)
                        memberFragment?.arguments = bundle
                    }
                }
                if(intent!!.hasExtra("tab_index")){
                    intent.getStringExtra("tab_index")?.toInt()?.let { index->
                        if(index >= 0 && index < 4){
                            setSelectedItemId(index)
                        }
                    }
                }
            }
        }catch (e:Exception){
            ISJLog.d(TAG, "跳转异常 ${e.message}")
        }

    }

    override fun getRootViewId(): Int {
        return R.layout.activity_main
    }

    override fun getContainerId(): Int {
      return  R.id.fragment_container
    }


    override fun initView() {
        mCreateTab = findViewById(R.id.create)
        mMemberTab = findViewById(R.id.member)
        mWorksTab = findViewById(R.id.works)
        mMineTab = findViewById(R.id.mine)

        // A stored OAID under key_oaid is set on DevicesInfo before activation is reported; an
        // empty value takes the other branch.
        val oaId = MMKVHelper.getInstance().getString("key_oaid","")
        if(!TextUtils.isEmpty(oaId)){
            DevicesInfo.setOAID(oaId)
            ReportHelper.uploadActivate()
        } else {
            initOaidSdk()
        }

        // The receiver is registered only when the network is invalid at start, so the version
        // check can run once a connection appears.
        if(!Utils.checkNetValid(this)) {
            registerNetBroadcast()
        }
    }

    override fun initListener() {
        super.initListener()
        mCreateTab.setOnClickListener(this)
        mMemberTab.setOnClickListener(this)
        mWorksTab.setOnClickListener(this)
        mMineTab.setOnClickListener(this)
    }

    /**
     * All four fragments are created up front and the create tab is shown; mCurTabIndex is still 0
     * here, so updataTabStatus highlights the create tab.
     */
    override fun addFragment() {
        createFragment = FGConfig.CREATE.instance() as CreateFragment
        memberFragment = FGConfig.MEMBER.instance()
        worksFragment = FGConfig.WORKS.instance()
        mineFragment = FGConfig.MINE.instance()
        selectedFragment = createFragment
        replaceFragment(createFragment!!,getContainerId())
        updataTabStatus(mCurTabIndex)
    }


    /**
     * Each branch sets the index, points selectedFragment at that tab's fragment, replaces the
     * container and refreshes the highlights. Member and works need AuthControl's login state.
     * Otherwise goLogin runs unless Utils.isQuickClick reports a rapid repeat, and the current tab
     * is kept.
     */
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.create -> {
                mCurTabIndex = 0
                selectedFragment = createFragment
                replaceFragment(selectedFragment!!,getContainerId())
                updataTabStatus(mCurTabIndex)
            }
            R.id.member -> {
                if(AuthControl.getInstance().isLogin()) {
                    mCurTabIndex = 1
                    selectedFragment = memberFragment
                    replaceFragment(selectedFragment!!,getContainerId())
                    updataTabStatus(mCurTabIndex)
                } else {
                    if(!Utils.isQuickClick()) {
                        goLogin(this)
                    }
                }
            }
            R.id.works -> {
                if(AuthControl.getInstance().isLogin()) {
                    mCurTabIndex = 2
                    selectedFragment = worksFragment
                    replaceFragment(selectedFragment!!,getContainerId())
                    updataTabStatus(mCurTabIndex)
                } else {
                    if(!Utils.isQuickClick()) {
                        goLogin(this)
                    }
                }
            }
            R.id.mine -> {
                mCurTabIndex = 3
                selectedFragment = mineFragment
                replaceFragment(selectedFragment!!,getContainerId())
                updataTabStatus(mCurTabIndex)
            }

            else -> {}
        }
    }

    override fun finish() {
        super.finish()

    }

    override fun onDestroy() {
        super.onDestroy()
        ISJLog.d("LoginControl", "主activity onDestroy")
        LoginControl.getInstance().release()
        // The fragment references are dropped, so nothing keeps them after the activity goes.

        createFragment = null
        memberFragment = null
        worksFragment = null
        mineFragment = null

        selectedFragment = null
        unRegisterNetBroadcast()
    }

    override fun onPostResume() {
        super.onPostResume()
    }


     /**
      * Holds the activity. On a broadcast that finds a connection, it runs the version check and
      * then unregisters itself through the activity, which also clears mBroadcast.
      */
     class NetworkStateReceive(var activity: MainActivity) : BroadcastReceiver() {


        override fun onReceive(context: Context?, intent: Intent?) {
            ISJLog.d("MainActivity111111111", "网络变化")
            if (Utils.isConnected(context)) {
                ISJLog.d("MainActivity111111111", "有网络")
                CheckUpdateHelper.checkVersion(activity)
                activity.unRegisterNetBroadcast()
            } else {
                ISJLog.d("MainActivity111111111", "无网络")
            }
        }
    }

    /**
     * Only the fragment now shown receives the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        selectedFragment?.onActivityResult(requestCode,resultCode,data)
    }

    /**
     * Selects a tab from code. Example: position 2 while on 0 sets selectedFragment to
     * worksFragment and replaces the container. A value such as 5 changes no fragment, and
     * updataTabStatus(5) matches no branch, so the highlights stay.
     */
    fun  setSelectedItemId(position:Int){
        // Compares against mCurTabIndex, which onClick, this method and the initial value set.
        if(position== mCurTabIndex)
            return
         if(position in 0..3){
             mCurTabIndex = position
             when(position){
                 0->{
                     selectedFragment = createFragment
                 }
                 1->{
                     selectedFragment = memberFragment
                 }
                 2->{
                     selectedFragment = worksFragment
                 }
                 3->{
                     selectedFragment = mineFragment
                 }
             }
                 replaceFragment(selectedFragment!!, getContainerId())

         }
        updataTabStatus(position)
    }

    /**
     * Marks exactly one tab view selected for positions 0 to 3; any other value leaves all four as
     * they were.
     */
    fun updataTabStatus(position:Int){
        when(position){
            0->{
                mCreateTab.isSelected = true
                mMemberTab.isSelected = false
                mWorksTab.isSelected = false
                mMineTab.isSelected = false
            }
            1->{
                mCreateTab.isSelected = false
                mMemberTab.isSelected = true
                mWorksTab.isSelected = false
                mMineTab.isSelected = false
            }
            2->{
                mCreateTab.isSelected = false
                mMemberTab.isSelected = false
                mWorksTab.isSelected = true
                mMineTab.isSelected = false
            }
            3->{
                mCreateTab.isSelected = false
                mMemberTab.isSelected = false
                mWorksTab.isSelected = false
                mMineTab.isSelected = true
            }
        }
    }

    /**
     * Does nothing when createFragment is null, which is the case before addFragment and after
     * onDestroy.
     */
    fun setViewPagerPosition(position: Int) {
        createFragment?.setCurrentItem(position)
    }


    /**
     * A repeat call while mBroadcast is set reuses the existing receiver instead of creating
     * another one.
     */
    fun registerNetBroadcast(){
        val inf = IntentFilter()
        inf.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        if(mBroadcast == null){
            mBroadcast= NetworkStateReceive(this)
        }
        this.registerReceiver(mBroadcast,inf)
    }

    /**
     * Unregisters only a held receiver and clears the field, so a second call does nothing.
     */
    fun unRegisterNetBroadcast(){
        mBroadcast?.let {
            unregisterReceiver(it)
            mBroadcast = null
        }
    }

    private fun jumpTestPage() {
    }

    fun initOaidSdk(){

    }


}
