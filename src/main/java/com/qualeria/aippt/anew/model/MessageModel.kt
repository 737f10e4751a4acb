/*
 * Describes a message record that Gson parses from JSON and that is passed between Android
 * components as a Parcelable. writeToParcel writes all eleven fields in constructor order, and the
 * secondary constructor reads them back in that same order, so the two must change together.
 */
package com.qualeria.aippt.anew.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MessageModel(
    val id: Int = 0,
    @SerializedName("send_user_id")
    val sendUserId: Int = 0,
    @SerializedName("design_id")
    val designId: Int = 0,
    @SerializedName("nick_name")
    val nickName: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("cover_url")
    val coverUrl: String?,
    val name: String?,
    val remark: String?,
    @SerializedName("create_time")
    val createTime: String?,
    var status: Int = 0,
    @SerializedName("is_delete")
    val isDelete: Int = 0,
) : Parcelable {

    /**
     * True only when isDelete equals 2, so any other value, including the default 0, gives false.
     */
    fun isDelete_2(): Boolean = isDelete == 2

    /**
     * Reads three Ints, six nullable Strings and two Ints by position, so a mismatch with
     * writeToParcel shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(sendUserId)
        parcel.writeInt(designId)
        parcel.writeString(nickName)
        parcel.writeString(imageUrl)
        parcel.writeString(coverUrl)
        parcel.writeString(name)
        parcel.writeString(remark)
        parcel.writeString(createTime)
        // status is a var, so the value written is whatever it holds at the time of the write.
        parcel.writeInt(status)
        parcel.writeInt(isDelete)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static CREATOR field to rebuild instances, and naming the companion
     * CREATOR makes Kotlin emit that field.
     */
    companion object CREATOR : Parcelable.Creator<MessageModel> {
        override fun createFromParcel(parcel: Parcel): MessageModel {
            return MessageModel(parcel)
        }

        /**
         * Returns a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<MessageModel?> {
            return arrayOfNulls(size)
        }
    }
}
