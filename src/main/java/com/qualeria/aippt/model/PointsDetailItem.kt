package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

// ─────────────────────────────────────────
//  积分明细单条记录
// ─────────────────────────────────────────
@Keep
data class PointsDetailItem(
    val name: String? = null,
    val point: Int,
    @SerializedName("create_at")
    val createAt: String? = null,
    val remark: String? = null
)
