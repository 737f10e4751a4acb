/*
 * Shows the supported app languages as a list, lets the user pick one, and applies the choice when
 * they save. initData copies the active language into both currentLanguage and selectedLanguage,
 * builds the list and disables the save button. Each tap in LanguageAdapter calls back into
 * onLanguageSelected, which moves the check mark and enables save only while the pick differs from
 * the starting language. Saving passes the pick to LanguageManager and then calls
 * ActivityStack.restartAppToMain.
 */
package com.qualeria.aippt.modules.language

import androidx.recyclerview.widget.LinearLayoutManager
import com.qualeria.aippt.R
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.base.GlobalBaseActivity
import com.qualeria.aippt.databinding.ActivityLanguageBinding
import com.qualeria.aippt.manager.LanguageManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 语言设置页面
 * 支持应用内语言切换
 */
class LanguageActivity : GlobalBaseActivity<BasePresenter<BaseView>, ActivityLanguageBinding>() {

    private lateinit var languageAdapter: LanguageAdapter
    /**
     * The language the page opened with; nothing on this page changes it after initData, so it is
     * the fixed baseline that updateSaveButtonState compares against.
     */
    private var currentLanguage = LanguageManager.AppLanguage.SYSTEM
    private var selectedLanguage = LanguageManager.AppLanguage.SYSTEM

    override fun getPageName(): String = "language_page"

    override fun getViewBinding(): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): BasePresenter<BaseView>? {
        // There is no presenter, because this page talks to LanguageManager directly.
        return null
    }

    override fun initListener() {
        mViewBinding.tvSave.setOnClickListener { view ->
            saveLanguageSettings()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun initData() {
        initTitleWithBack(R.string.language)

        // 获取当前语言设置
        currentLanguage = LanguageManager.getCurrentAppLanguage(this)
        // Starting equal to currentLanguage keeps save disabled until a different entry is tapped.
        selectedLanguage = currentLanguage

        setupLanguageList()
        updateSaveButtonState()
    }

    /**
     * 设置语言列表
     */
    private fun setupLanguageList() {
        val languages = LanguageManager.getSupportedLanguages()

        languageAdapter = LanguageAdapter(languages) { language ->
            onLanguageSelected(language)
        }

        mViewBinding.rvLanguages.apply {
            layoutManager = LinearLayoutManager(this@LanguageActivity)
            adapter = languageAdapter
        }

        // 设置当前选中的语言
        languageAdapter.setSelectedLanguage(currentLanguage)
    }

    /**
     * 处理语言选择
     */
    private fun onLanguageSelected(language: LanguageManager.AppLanguage) {
        selectedLanguage = language
        languageAdapter.setSelectedLanguage(language)
        updateSaveButtonState()
    }

    /**
     * 更新保存按钮状态
     */
    private fun updateSaveButtonState() {
        // For example, if the page opened on SYSTEM, tapping another language enables save, and
        // tapping SYSTEM again disables it.
        val hasChanged = selectedLanguage != currentLanguage
        mViewBinding.tvSave.isEnabled = hasChanged
    }

    /**
     * 保存语言设置
     */
    private fun saveLanguageSettings() {
        LanguageManager.setAppLanguage(this, selectedLanguage)
        
        getLog().i("Language changed to: ${selectedLanguage.tag}")
        
        // 重启应用使新语言生效
        ActivityStack.restartAppToMain()
    }
}
