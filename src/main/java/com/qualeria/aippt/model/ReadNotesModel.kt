/*
 * Immutable data holder for a possibly null list of read items, its pagination and an integer
 * type.
 */
package com.qualeria.aippt.model

data class ReadNotesModel(
    val list: List<ReadItemModel>?,
    val pagination: Pagination,
    val type: Int
)
