/*
 * Describes one template as parsed from JSON through the SerializedName keys, and carries it
 * between Android components as a Parcelable. Preview images arrive as a single JSON string and
 * are expanded on demand into a list. Parceling writes and reads the eight constructor fields
 * positionally, so both sides must keep the same order.
 */
package com.qualeria.aippt.anew.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.qualeria.basemodule.tools.GsonUtils

/**
 * 模版实体
 */
data class TemplateModel(
    val id: Int,

    @SerializedName("suit_style_ids")
    val suitStyleIds: String?,

    @SerializedName("colour_ids")
    val colourIds: String?,

    @SerializedName("purpose_ids")
    val purposeIds: String?,

    @SerializedName("use_num")
    val useNum: Int = 0,

    @SerializedName("cover_img")
    val coverImg: String?,

    val title: String?,

    @SerializedName("preview_url")
    val previewUrl: String?

) : Parcelable {
    /**
     * Adds a fixed offset of 50000 to the raw count, so a useNum of 12 yields 12 + 50000 = 50012.
     */
    val useNumber: Int
        get() = useNum + 50000

    /**
     * Reads the fields in exactly the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    @Suppress("UNCHECKED_CAST")
    fun getUrlList(): ArrayList<String> {
        // Parses previewUrl as a JSON array, and falls back to an empty list whenever the parse
        // result is not an ArrayList.
        return GsonUtils.fromJson(previewUrl, ArrayList::class.java) as? ArrayList<String> ?: ArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(suitStyleIds)
        parcel.writeString(colourIds)
        parcel.writeString(purposeIds)
        parcel.writeInt(useNum)
        parcel.writeString(coverImg)
        parcel.writeString(title)
        parcel.writeString(previewUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unparceling looks up.
     */
    companion object CREATOR : Parcelable.Creator<TemplateModel> {
        override fun createFromParcel(parcel: Parcel): TemplateModel {
            return TemplateModel(parcel)
        }

        override fun newArray(size: Int): Array<TemplateModel?> {
            return arrayOfNulls(size)
        }
    }
}
