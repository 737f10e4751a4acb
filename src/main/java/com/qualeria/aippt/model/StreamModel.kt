/*
 * One streamed chunk: optional delta text plus an optional finish reason read from finish_reason.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

data class StreamModel(
    val delta: DeltaModel?,
    @SerializedName("finish_reason")
    val finishReason:String?){
    data class DeltaModel(val content:String?)
}
