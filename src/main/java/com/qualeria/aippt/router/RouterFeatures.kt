/*
 * String keys passed to RouterContract.isSupported to ask whether the current channel offers a
 * feature.
 */
package com.qualeria.aippt.router

/**
 * 功能特性常量
 */
object RouterFeatures {
    // 核心功能
    const val PREMIUM_PLANS = "premium_plans"
    /**
     * Same literal as in BaseRouter.isSupported, so it is always true for routers built on
     * BaseRouter, as is member_vip.
     */
    const val ACCOUNT_MANAGEMENT = "account_management"
    const val GENERATE_PPT = "generate_ppt"
    const val GUIDE = "guide"

    // 用户服务
    const val MEMBER_VIP = "member_vip"
    const val LANGUAGE_MANAGEMENT = "language_management"

    // 分享相关
    const val WORKS_SHARE = "works_share"

    // 渠道相关
    const val AB_CONFIG = "ab_config"
    const val AI_MODELS = "ai_models"
    const val PHONE_BINDING = "phone_binding"

    // 回调集成
    const val APPSFLYER = "appsflyer"
    const val DEEP_LINK = "deep_link"
    const val UM_SHARE = "um_share"

}
