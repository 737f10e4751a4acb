/*
 * Holds a content-security verdict parsed with Gson, including flagged text segments with their
 * positions and helpers that test the risk level.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

/**
 *     @description  content security
 */
data class RiskModel(
    val filtered: String?,
    @SerializedName("risk_level")
    val riskLevel:String?,
    @SerializedName("risk_detail")
    val riskDetail: RiskDetailModel?){
    /**
     * Both checks are exact, case-sensitive string matches, so a null or any other risk level
     * makes both false.
     */
    val isPass:Boolean
    get() = riskLevel == "PASS"
    val isReject:Boolean
    get()= riskLevel=="REJECT"
    data class RiskDetailModel(
        val riskSegments: List<RiskSegmentsModel>?
    )

    data class RiskSegmentsModel(
        val segment: String?,
        val position:List<Int>?)
}
