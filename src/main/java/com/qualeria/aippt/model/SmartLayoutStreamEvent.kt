package com.qualeria.aippt.model

import com.google.gson.JsonElement

/**
 * All fields have defaults, so events missing keys still construct; data may be null.
 */
data class SmartLayoutStreamEvent(val stage: String = "", val status: String = "", val data: JsonElement? = null) {
    /** The stage ("outline", ...), as the stream handler reads it (getEvent()). */
    val event: String
        get() = stage
}
