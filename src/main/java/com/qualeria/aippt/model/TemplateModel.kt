/*
 * Describes one template in a list, filled by Gson from snake_case keys and passed between Android
 * components by Parcel or Java serialization. Helpers turn the preview JSON into a URL list and
 * give a displayed usage count.
 */
package com.qualeria.aippt.model

import android.os.Parcel
import android.os.Parcelable
import app.json.GsonUtils
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable

/**
 * 模板列表参数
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
    val previewUrl: String?,

    @SerializedName("detail_content")
    val detailContent: String? = null,

    var isChecked: Boolean = false
) : Parcelable, Serializable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; isChecked is not parcelled, so
     * a parcelled copy always arrives unchecked.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun describeContents(): Int {
        return 0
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
        parcel.writeString(detailContent)
    }

    /**
     * 获取预览图列表
     */
    fun getUrlList(): ArrayList<String> {
        // previewUrl holds a JSON array of strings; if parsing yields anything that is not an
        // ArrayList, including null, an empty list is returned.
        return GsonUtils.fromJson(previewUrl, StringListTypeToken().type) as? ArrayList<String> ?: ArrayList()
    }

    /**
     * 使用人数
     */
    fun getUseNumber(): Int {
        // Adds a fixed 50000 to the stored count, so 120 shows as 50120.
        return useNum + 50000
    }

    /**
     * Subclassing keeps the generic ArrayList<String> type at runtime for Gson.
     */
    class StringListTypeToken : TypeToken<ArrayList<String>>()

    companion object CREATOR : Parcelable.Creator<TemplateModel> {
        override fun createFromParcel(parcel: Parcel): TemplateModel {
            return TemplateModel(parcel)
        }

        override fun newArray(size: Int): Array<TemplateModel?> {
            return arrayOfNulls(size)
        }
    }
}
