/*
 * Maps a JSON object of count figures through Gson names, where last_count is read into
 * remainCount and the count getter simply returns it.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

/**
 * next_time stays a raw string here and is not parsed.
 */
data class TalkRemainCountModel(
    @SerializedName("is_ok")
    val isOk: Boolean,
    @SerializedName("last_count")
    val remainCount:Int,
    @SerializedName("max_count")
    val maxCount:Int,
    @SerializedName("next_count")
    val nextCount:Int,
    @SerializedName("next_time")
    val nextTime:String,
    @SerializedName("use_count")
    val useCount:Int

) {
    /** The remaining count, as the talk screens read it (getCount()). */
    val count: Int
        get() = remainCount
}

