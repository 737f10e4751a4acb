/*
 * Paging data; Gson maps current_page and page_size keys to camelCase fields.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("page_size")
    val pageSize: Int,
    val total: Int
)
