package com.qualeria.aippt.model

import W3.b_2
import s.a_2

// ─────────────────────────────────────────
//  积分明细单条记录
// ─────────────────────────────────────────
@a_2
data class PointsDetailItem(
    val name: String? = null,
    val point: Int,
    @b_2("create_at")
    val createAt: String? = null,
    val remark: String? = null
)
