package com.qualeria.aippt.model

import com.qualeria.aippt.manager.PaymentSceneConfig
import java.io.Serializable

/**
 *   开通支付 vip 所需参数
 */
data class MemberVipParams(
    val paymentSceneManager: PaymentSceneConfig, // 支付场景配置
    val vipType: Int, // 会员类型
): Serializable
