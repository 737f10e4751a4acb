package com.qualeria.aippt.manager

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import com.qualeria.aippt.R
import com.tencent.mmkv.MMKV
import java.util.Locale

/**
 * 应用内语言设置：保存用户选择的语言，并在界面创建前应用到 Context 上
 */
object LanguageManager {

    private const val KEY_APP_LANGUAGE = "app_language"

    /**
     * tag is the BCP-47 language tag stored for the choice; SYSTEM (empty tag) follows the system setting.
     */
    enum class AppLanguage(val tag: String, val displayNameResId: Int) {
        SYSTEM("", R.string.language_follow_system),
        CHINESE_SIMPLIFIED("zh-CN", R.string.language_chinese_simplified),
        ENGLISH("en", R.string.language_english);

        fun toLocale(): Locale? = if (tag.isEmpty()) null else Locale.forLanguageTag(tag)
    }

    fun getSupportedLanguages(): List<AppLanguage> = AppLanguage.values().toList()

    fun getCurrentAppLanguage(context: Context): AppLanguage {
        MMKV.initialize(context)
        val tag = MMKV.defaultMMKV().decodeString(KEY_APP_LANGUAGE, "")
        return AppLanguage.values().firstOrNull { it.tag == tag } ?: AppLanguage.SYSTEM
    }

    fun setAppLanguage(context: Context, language: AppLanguage) {
        MMKV.initialize(context)
        MMKV.defaultMMKV().encode(KEY_APP_LANGUAGE, language.tag)
    }

    /**
     * Returns a Context whose configuration carries the chosen language; with SYSTEM the context is returned as is.
     */
    fun attachLanguage(context: Context): Context {
        val locale = getCurrentAppLanguage(context).toLocale() ?: return context
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocales(LocaleList(locale))
        return context.createConfigurationContext(config)
    }
}
