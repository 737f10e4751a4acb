/*
 * Wraps a string-to-string map as one data class value.
 */
package com.qualeria.aippt.ab.model

import androidx.annotation.Keep

/**
 * Keeps code shrinking from removing or renaming this class.
 */
@Keep
data class ABModel(
    val data: Map<String, String>,
)
