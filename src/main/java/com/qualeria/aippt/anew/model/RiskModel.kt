/*
 * Maps a content risk result made of a filtered string, a level string and optional segments with
 * positions.
 */
package com.qualeria.aippt.anew.model

import com.google.gson.annotations.SerializedName

data class RiskModel(
    val filtered: String?,
    @SerializedName("risk_level")
    val riskLevel: String?,
    @SerializedName("risk_detail")
    val riskDetail: RiskDetailModel?
) {

    /**
     * This is an exact, case-sensitive match, so a null or any other level makes both isPass and
     * isReject false.
     */
    fun isPass(): Boolean = riskLevel == "PASS"

    fun isReject(): Boolean = riskLevel == "REJECT"

    data class RiskDetailModel(
        val riskSegments: List<RiskSegmentsModel>?
    )

    data class RiskSegmentsModel(
        val segment: String?,
        val position: List<Int>?
    )
}
