/*
 * Named group of recommended items, parsed by Gson.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

data class RecommendActivityModel(
    @SerializedName("name")
    val name:String = "",
    val list: ArrayList<RecommendItemModel>,
)
