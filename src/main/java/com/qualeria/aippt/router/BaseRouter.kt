/*
 * Handles the actions, queries and feature checks shared by every channel router. Common cases go
 * to abstract hooks, and anything else goes to version-specific hooks that each subclass
 * implements. A concrete router only fills in the protected methods; the three public entry points
 * stay fixed here.
 */
package com.qualeria.aippt.router

import androidx.fragment.app.Fragment

abstract class BaseRouter : RouterContract {

    // ========== 核心方法 ==========
    override fun toTarget(action: RouterAction) {
        // Each listed action type maps to one hook, but PreloadData and DeepLinkJump pass no data
        // to theirs. Every unlisted subtype ends in handleVersionSpecificAction.
        when (action) {
            is RouterAction.AccountLogout -> handleAccountLogout()
            is RouterAction.AccountLogin -> handleAccountLogin(action)
            is RouterAction.MemberVipDialog -> handleMemberVipDialog(action)
            is RouterAction.PreloadData -> handlePreloadData()
            is RouterAction.DeepLinkJump -> handleDeepLinkJump()
            is RouterAction.TemplateSelect -> handleTemplateSelect(action)
            // 其他动作委托给具体Router
            else -> handleVersionSpecificAction(action)
        }
    }

    /**
     * For MemberVip the fragment is cast unchecked to T, so a null fragment from the subclass
     * gives null.
     */
    override fun <T> get(query: RouterQuery<T>): T? {
        return when (query) {
            is RouterQuery.MemberVip -> getMemberVipFragment() as? T // 统一实现
            // 其他查询委托给具体Router
            else -> handleVersionSpecificQuery(query)
        }
    }

    /**
     * These two strings always return true and never reach the subclass; "guide", for example,
     * goes to isVersionSpecificFeatureSupported.
     */
    override fun isSupported(feature: String): Boolean {
        return when (feature) {
            // 基础功能在基类统一处理
            "member_vip", "account_management" -> true
            // 其他功能委托给具体Router
            else -> isVersionSpecificFeatureSupported(feature)
        }
    }

    // ========== 抽象方法：具体实现 ==========
    protected abstract fun getMemberVipFragment(): Fragment?

    // 核心功能 - 所有版本都必须实现
    protected abstract fun handleAccountLogin(action: RouterAction.AccountLogin)
    protected abstract fun handleAccountLogout()
    protected abstract fun handleMemberVipDialog(action: RouterAction.MemberVipDialog)

    // 版本特定功能
    protected abstract fun handlePreloadData()
    protected abstract fun handleDeepLinkJump()
    protected abstract fun handleTemplateSelect(action: RouterAction.TemplateSelect)

    // 版本特定的动作、查询和功能
    protected abstract fun handleVersionSpecificAction(action: RouterAction)
    protected abstract fun <T> handleVersionSpecificQuery(query: RouterQuery<T>): T?
    protected abstract fun isVersionSpecificFeatureSupported(feature: String): Boolean


}
