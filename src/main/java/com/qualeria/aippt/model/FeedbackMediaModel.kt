/*
 * Pairs an optional Android Uri with an optional URL string; url defaults to null.
 */
package com.qualeria.aippt.model

import android.net.Uri

data class FeedbackMediaModel(
    val uri: Uri?,
    val url: String? = null
)
