/*
 * Keeps one shared GenerateImageContract and the view it was last given. The first getInstance
 * call builds the instance by channel. On the Google flavor it loads the manager class by name and
 * calls its BaseView constructor, falling back to the empty implementation on any exception. Every
 * other channel gets the empty implementation. Later calls return that same object, and when the
 * view differs they hand it over through a public updateView method if one exists. reset clears
 * both fields, so the next call builds a new instance.
 */
package com.qualeria.aippt.modules.generate

import com.qualeria.aippt.Channel
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.modules.generate.mvp.contract.GenerateImageContract

/**
 * AI生成图片管理器工厂类
 * 根据渠道返回相应的管理器实现
 */
object GenerateImageFactory {
    
    private var _instance: GenerateImageContract? = null
    private var _currentView: BaseView? = null
    
    /**
     * 获取GenerateImageManager实例
     * google渠道返回GenerateImageManager
     * 其他渠道返回EmptyGenerateImageManager
     */
    fun getInstance(view: BaseView): GenerateImageContract {
        // 如果实例已存在，直接返回
        if (_instance != null) {
            // 检查view是否变化，如果变化了需要更新管理器的view
            if (_currentView != view) {
                _currentView = view
                updateViewIfNeeded(_instance!!, view)
            }
            return _instance!!
        }
        
        _currentView = view
        _instance = createInstance(view)
        return _instance!!
    }
    
    /**
     * 创建管理器实例
     */
    private fun createInstance(view: BaseView): GenerateImageContract {
        return when {
            // google 渠道返回 GenerateImageManager
            Channel.isGoogleFlavor() -> {
                try {
                    // 使用反射创建 GenerateImageManager
                    val managerClass = Class.forName("com.qualeria.aippt.modules.generate.GenerateImageManager")
                    // Only a constructor taking exactly one BaseView matches; if none exists it
                    // throws, and the catch below returns the empty implementation.
                    val constructor = managerClass.getDeclaredConstructor(BaseView::class.java)
                    constructor.newInstance(view) as GenerateImageContract
                } catch (e: Exception) {
                    e.printStackTrace()
                    // 如果创建失败，返回Empty实现
                    EmptyGenerateImageManager()
                }
            }
            // china 渠道返回 EmptyGenerateImageManager
            Channel.isChinaFlavor() -> EmptyGenerateImageManager()
            else -> EmptyGenerateImageManager()
        }
    }
    
    /**
     * 更新管理器的view（如果需要）
     */
    private fun updateViewIfNeeded(instance: GenerateImageContract, newView: BaseView) {
        try {
            // 使用反射调用updateView方法（如果存在）
            val method = instance::class.java.getMethod("updateView", BaseView::class.java)
            method.invoke(instance, newView)
        } catch (e: NoSuchMethodException) {
            // 如果没有updateView方法，忽略（EmptyGenerateImageManager等实现）
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * 重置实例
     */
    fun reset() {
        _instance = null
        _currentView = null
    }
}
