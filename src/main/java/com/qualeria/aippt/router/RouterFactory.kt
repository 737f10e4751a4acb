/*
 * Lazily creates one RouterContract and caches it until reset. The implementation is chosen by
 * flavor and loaded by class name through reflection, so the channel classes need not be compiled
 * into every build. A load failure or an unknown flavor gives an EmptyRouter.
 */
package com.qualeria.aippt.router

import com.qualeria.aippt.Channel

/**
 * 路由器工厂 - 根据构建变体自动选择路由器实现
 */
object RouterFactory {

    private var _routerInstance: RouterContract? = null

    /**
     * 获取路由器实例
     */
    val router: RouterContract
        get() {
            // The first read of router builds the instance; later reads return the cached one.
            if (_routerInstance == null) {
                _routerInstance = createRouter()
            }
            return _routerInstance!!
        }


    /**
     * 创建路由器实例
     */
    private fun createRouter(): RouterContract {
        // Google is tested before China, so if both flavor checks were true the Google router
        // would be chosen.
        return when {
            Channel.isGoogleFlavor() -> {
                try {
                    // The class needs a no-argument constructor. A missing class, a constructor
                    // failure or a class that is not a RouterContract all end in the catch.
                    Class.forName("com.qualeria.aippt.router.GoogleRouter")
                        .getDeclaredConstructor()
                        .newInstance() as RouterContract
                } catch (e: Exception) {
                    // 如果指定渠道实现类不存在，回退到空实现
                    e.printStackTrace()
                    EmptyRouter()
                }
            }

            Channel.isChinaFlavor() -> {
                try {
                    Class.forName("com.qualeria.aippt.router.ChinaRouter")
                        .getDeclaredConstructor()
                        .newInstance() as RouterContract
                } catch (e: Exception) {
                    // 如果指定渠道实现类不存在，回退到空实现
                    e.printStackTrace()
                    EmptyRouter()
                }
            }

            else -> {
                // 其他渠道，使用空实现
                EmptyRouter()
            }
        }
    }

    /**
     * 重置路由器实例
     */
    fun reset() {
        // The next read of router creates a new instance, choosing again by the current flavor.
        _routerInstance = null
    }
}
