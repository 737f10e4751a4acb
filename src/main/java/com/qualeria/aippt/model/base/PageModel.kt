/*
 * Gson target for one page of results, holding the item list, pagination info and an unread count
 * read from the JSON key unread_num.
 */
package com.qualeria.aippt.model.base

import com.google.gson.annotations.SerializedName

class PageModel<T> {
    var list: ArrayList<T>? = null
    var pagination: Pagination? = null
    @SerializedName(value = "unread_num")
    var unreadCount: Int = 0

    var workType: Int = 1

    class Pagination(
        val total: Int,
        @SerializedName("current_page") val currentPage: Int,
        @SerializedName("page_size") val pageSize: Int,
    )
}
