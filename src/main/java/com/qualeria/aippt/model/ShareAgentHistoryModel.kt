/*
 * Holds one share-history entry, filled from JSON by its Gson field names and passed between
 * Android components as a Parcelable. The Parcel constructor must read createAt, userName and
 * shareRewards in the same order that writeToParcel writes them.
 */
package com.qualeria.aippt.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShareAgentHistoryModel(
    @SerializedName("create_at")
    val createAt: String,
    @SerializedName("name")
    val userName: String,
    @SerializedName("point")
    val shareRewards: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ShareAgentHistoryCreator()
    }

    /**
     * Null strings read from the parcel become empty strings, because both fields are non-null.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "", parcel.readInt())

    class ShareAgentHistoryCreator : Parcelable.Creator<ShareAgentHistoryModel> {

        override fun createFromParcel(parcel: Parcel): ShareAgentHistoryModel {
            return ShareAgentHistoryModel(parcel)
        }

        override fun newArray(size: Int): Array<ShareAgentHistoryModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createAt)
        parcel.writeString(userName)
        parcel.writeInt(shareRewards)
    }
}
