/*
 * Describes one selectable image-generation model that can travel between Android components as a
 * Parcelable or as a Serializable. The flags and icon below are computed from id and isDefault on
 * every read, so they are never parcelled. The Parcel constructor must read fields in the same
 * order writeToParcel writes them, or a round trip scrambles the values.
 */
package com.qualeria.aippt.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.qualeria.aippt.R
import java.io.Serializable

data class GenerateImageModel constructor(
    val id: Int,
    val title: String,
    val model: String,
    val company: String,
    @SerializedName("is_default")
    val isDefault: Int,
) : Parcelable, Serializable {

    /**
     * A null string read back becomes the text "null" through toString.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt(),
    )

    val pointType: String
        get() = "25"
    val isBeta: Boolean
        get() = when(id) {
            12 -> true
            else -> false
        }
    val iconRes: Int get() = when(id) {
        1, 2, 3 -> R.drawable.ic_del_icon
        else -> R.drawable.ic_ai_robot_icon
    }
    /**
     * Unlisted ids fall to -1; for example, id 9 yields -1.
     */
    val vipType: Int get() = when(id) {
        12 -> 1
        1 -> 0
        2, 3, 4, 5, 6, 7 -> 2
        else -> -1
    }
    /**
     * Only an isDefault of 1 counts as default.
     */
    val isDefaultFlag get() = isDefault == 1

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(model)
        parcel.writeString(company)
        parcel.writeInt(isDefault)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GenerateImageModel> {
        override fun createFromParcel(parcel: Parcel): GenerateImageModel {
            return GenerateImageModel(parcel)
        }

        override fun newArray(size: Int): Array<GenerateImageModel?> {
            return arrayOfNulls(size)
        }
    }
}
