/*
 * Immutable result holding a message, status, type and a nullable list of URLs.
 */
package com.qualeria.aippt.model

import java.util.ArrayList

data class ConvertModel (
    val message: String,
    val status: String,
    val type: Int,
    val url: ArrayList<String>?
)
