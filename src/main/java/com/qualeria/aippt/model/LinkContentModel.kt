/*
 * Wraps a single content string, which may be null.
 */
package com.qualeria.aippt.model

data class LinkContentModel(
    val content: String?
)
