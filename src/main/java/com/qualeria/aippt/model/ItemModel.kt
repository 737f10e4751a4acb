/*
 * Holds an id, text content and selection flag, all reassignable after construction.
 */
package com.qualeria.aippt.model

data class ItemModel(
    var id: Int,
    var content: String,
    var isSelected: Boolean
)
