/*
 * Holds raw_text from JSON; nullable, so a missing key yields null.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

data class RawTextModel(
    @SerializedName("raw_text")
    val rawText: String?
)
