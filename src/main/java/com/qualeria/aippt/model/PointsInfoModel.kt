/*
 * Holds a user's points total and its breakdown by source. Gson maps JSON keys that differ from
 * the Kotlin names, such as point to totalPoints, and @Keep stops shrinking from renaming them.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class PointsInfoModel(
    @SerializedName("point")           val totalPoints: Int,
    @SerializedName("profession_points") val monthlyPoints: Int,    // 会员特权积分 → 月度标签
    @SerializedName("reward_points")   val freePoints: Int,         // 免费赠送积分
    @SerializedName("points_packet")   val packPoints: Int,         // 普通积分包
    @SerializedName("invite_points")   val invitePoints: Int,       // 提成积分包（邀请）
    @SerializedName("invite_num")      val inviteNum: Int
)
