/*
 * Generic page wrapper holding a nullable item list plus totals read from snake_case pagination
 * keys.
 */
package com.qualeria.aippt.anew.model.base

import com.google.gson.annotations.SerializedName

class PageModel<T> {
    var list: ArrayList<T>? = null
    val pagination: Pagination? = null

    class Pagination(val total: Int, @SerializedName("current_page") val currentPage: Int, @SerializedName("page_size") val pageSize: Int)
}
