/*
 * A debug-only screen for pointing the app at a different API host. The radio group fills the host
 * input field, and the update button checks that input and saves it as JSON under the MMKV key
 * evn_host. The shared Url.API_HOST is rewritten here and also by initApiEvn from that same stored
 * record. Saving a new host clears the auth state, routes to splash, then kills the process.
 */
package com.qualeria.aippt.anew.debug

import android.app.Activity
import android.content.Intent
import android.os.Process
import com.qualeria.aippt.App
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.base.BaseActivityV2
import com.qualeria.aippt.anew.base.BasePresenterV2
import com.qualeria.aippt.anew.manager.RouterManager
import com.qualeria.aippt.model.base.EvnModel
import com.qualeria.aippt.auth.AuthControl
import com.qualeria.aippt.constant.Url
import com.qualeria.aippt.databinding.ActivityDebugBinding
import com.qualeria.basemodule.database.mmkv.MMKVHelper
import com.qualeria.basemodule.log.LogUtils
import com.qualeria.basemodule.tools.GsonUtils

class DebugActivity: BaseActivityV2<BasePresenterV2<*>, ActivityDebugBinding>() {

    override fun getViewBinding(): ActivityDebugBinding {
        return ActivityDebugBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        // Test and prod lock the field to their fixed host. Other pre-fills its own entry but
        // leaves the field editable, so a custom host can be typed.
        mViewBinding.evnSwitch.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.evn_test -> {
                    mViewBinding.inputHost.setText(fixedHostMap[TEST])
                    mViewBinding.inputHost.isEnabled = false
                }
                R.id.evn_prod -> {
                    mViewBinding.inputHost.setText(fixedHostMap[PROD])
                    mViewBinding.inputHost.isEnabled = false
                }
                R.id.evn_other -> {
                    mViewBinding.inputHost.setText(fixedHostMap[OTHER])
                    mViewBinding.inputHost.isEnabled = true
                }
            }
        }
        mViewBinding.updateHost.setOnClickListener {
            setEvn()
        }
    }

    override fun initData() {
        initTitleWithBack(R.string.debug_page_title)
        initEnv()
    }

    override fun createPresenter(): BasePresenterV2<*>? = null

    /**
     * Restores the selection from the stored record. Example: stored {"evn":"prod"} with no host
     * sets API_HOST to the prod entry of fixedHostMap and checks evn_prod. A stored host wins over
     * the fixed one, and an evn outside the three keys matches no branch.
     */
    private fun initEnv() {
        if (!App.DEBUG) {
            return
        }
        val evnHostModel: EvnModel? = GsonUtils.fromJson(MMKVHelper.getInstance().getString("evn_host", "{}"), EvnModel::class.java)
        evnHostModel?.let {
            evnHostModel.evn?.let {
                when (it) {
                    OTHER -> {
                        Url.API_HOST = evnHostModel.host ?: fixedHostMap[it].toString()
                        mViewBinding.evnSwitch.check(R.id.evn_other)
                    }
                    PROD -> {
                        Url.API_HOST = evnHostModel.host ?: fixedHostMap[it].toString()
                        mViewBinding.evnSwitch.check(R.id.evn_prod)
                    }
                    TEST -> {
                        Url.API_HOST = evnHostModel.host ?: fixedHostMap[it].toString()
                        mViewBinding.evnSwitch.check(R.id.evn_test)
                    }
                }
            } ?: let {
                if (Url.API_HOST == fixedHostMap[PROD].toString()) {
                    mViewBinding.evnSwitch.check(R.id.evn_prod)
                } else if (Url.API_HOST == fixedHostMap[TEST].toString()) {
                    mViewBinding.evnSwitch.check(R.id.evn_test)
                } else {
                    mViewBinding.evnSwitch.check(R.id.evn_other)
                }
            }
        }
        mViewBinding.tvHostHint.text = "切换环境需要重新登录!!!\n当前环境API HOST\n" + Url.API_HOST
    }

    /**
     * Every branch copies the typed text, so the saved host is whatever the field shows. With no
     * radio checked, host stays null and the empty check below rejects it.
     */
    private fun setEvn() {
        val evnHostModel = EvnModel()
        when (mViewBinding.evnSwitch.checkedRadioButtonId) {
            R.id.evn_test -> {
                evnHostModel.evn = TEST
                evnHostModel.host = mViewBinding.inputHost.text.toString()
            }
            R.id.evn_prod -> {
                evnHostModel.evn = PROD
                evnHostModel.host = mViewBinding.inputHost.text.toString()
            }
            R.id.evn_other -> {
                evnHostModel.evn = OTHER
                evnHostModel.host = mViewBinding.inputHost.text.toString()
            }
        }
        // These returns sit inside an inline let, so they exit setEvn and a rejected URL never
        // reaches the auth clear and process kill.
        evnHostModel.let {
            if (it.host.isNullOrEmpty()) {
                showToast("URL不可为空")
                return
            }
            if (!(it.host?.startsWith("https://") == true || it.host?.startsWith("http://") == true)) {
                showToast("URL不正确")
                return
            }
            Url.API_HOST = it.host ?: "null"
            MMKVHelper.getInstance().save("evn_host", GsonUtils.toJson(it))
            mViewBinding.tvHostHint.text = "切换环境需要重新登录!!!\n当前环境API HOST：\n" + Url.API_HOST
        }
        AuthControl.getInstance().clear()
        RouterManager.toSplash()
        Process.killProcess(Process.myPid())
    }

    companion object {

        private const val TEST = "test"

        private const val PROD = "prod"

        private const val OTHER = "other"

        /**
         * The keys double as the evn values that get persisted and as the whitelist checked in
         * initApiEvn.
         */
        private val fixedHostMap = mutableMapOf(
                Pair(PROD, "https://app.example"),
                Pair(TEST, "https://test.example"),
                Pair(OTHER, "https://staging.example")
        )

        @JvmStatic
        fun show(activity: Activity) {
            if (App.DEBUG) {
                val intent = Intent(activity, DebugActivity::class.java)
                activity.startActivity(intent)
            }
        }

        /**
         * Applies the persisted host without opening this screen, and only when evn is one of the
         * three keys. With the default "{}", evn is null, containsKey fails and API_HOST keeps its
         * current value.
         */
        fun initApiEvn() {
            if (App.DEBUG) {
                val evnHostModel = GsonUtils.fromJson(MMKVHelper.getInstance().getString("evn_host", "{}"), EvnModel::class.java)
                if (fixedHostMap.containsKey(evnHostModel.evn)) {
                    Url.API_HOST = evnHostModel.host.toString()
                }
                LogUtils.d("当前环境为：" + evnHostModel.evn + " ")
            }
        }

    }
}
