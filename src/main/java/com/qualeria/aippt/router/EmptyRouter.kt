/*
 * Fallback router that supports nothing: actions and queries are only printed to standard output,
 * every query returns null and every feature check returns false.
 */
package com.qualeria.aippt.router

/**
 * 空实现路由器 - 用于避免空指针异常
 * 当指定渠道实现类不存在时使用
 */
class EmptyRouter : RouterContract {

    override fun toTarget(action: RouterAction) {
        println("EmptyRouter: Unsupported action $action")
    }

    override fun <T> get(query: RouterQuery<T>): T? {
        println("EmptyRouter: Unsupported query $query")
        return null
    }

    override fun isSupported(feature: String): Boolean {
        return false
    }
}
