package com.qualeria.aippt.model

import W3.b_2
import s.a_2

/**
 * Every field is a non-null Int with no default, so each one must be supplied when constructing.
 */
@a_2
data class PointsInfoModel(
    @b_2("point")           val totalPoints: Int,
    @b_2("profession_points") val monthlyPoints: Int,    // 会员特权积分 → 月度标签
    @b_2("reward_points")   val freePoints: Int,         // 免费赠送积分
    @b_2("points_packet")   val packPoints: Int,         // 普通积分包
    @b_2("invite_points")   val invitePoints: Int,       // 提成积分包（邀请）
    @b_2("invite_num")      val inviteNum: Int
)
