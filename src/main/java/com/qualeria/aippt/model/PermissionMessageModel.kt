/*
 * Holds one permission-request message as Gson parses it from JSON, and passes it between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must use the same order of
 * thirteen fields: three ints, six strings, then four ints. Changing one side without the other
 * shifts every later value. The private int flags are exposed only through boolean checks and the
 * read property.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class PermissionMessageModel(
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
    private val isDelete: Int = 0,
    @SerializedName("is_read")
    private var isRead: Int = 0,
    @SerializedName("auth_type")
    private val authType: Int = 0,
) : Parcelable {
    /**
     * Reads in declaration order; readString may return null, which the nullable String fields
     * accept.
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
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    fun isDelete(): Boolean {
        // Only 2 counts as deleted; 0, 1 or any other value reads as not deleted.
        return isDelete == 2
    }

    /** The same as isDelete(), under the name the message detail screen uses. */
    fun isDeleted(): Boolean = isDelete()

    fun isRead(): Boolean {
        // Only 1 counts as read; any other value, including 0, is unread.
        return isRead == 1
    }

    fun isAuthNone(): Boolean {
        return authType == 0
    }

    /**
     * The request asks to view the work only (auth_type 1); otherwise to view and download it.
     */
    val isViewPermission: Boolean
        get() = authType == 1

    /**
     * The read flag as the message list sets it (1 = read).
     */
    var read: Int
        get() = isRead
        set(value) {
            // isRead is a constructor property, so changing it also changes equals and hashCode
            // for this instance.
            isRead = value
        }

    /**
     * Returns a new instance marked read, keeping the current status unless one is given. For
     * example, status 0 and isRead 0 with copyWithStatus(2) gives status 2 and isRead 1; the
     * original is unchanged.
     */
    fun copyWithStatus(status: Int = this.status) =
        copy(isRead = 1, status = status)

    override fun describeContents(): Int = 0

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
        parcel.writeInt(status)
        parcel.writeInt(isDelete)
        parcel.writeInt(isRead)
        parcel.writeInt(authType)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
     * needs.
     */
    companion object CREATOR : Parcelable.Creator<PermissionMessageModel> {
        override fun createFromParcel(parcel: Parcel) = PermissionMessageModel(parcel)

        override fun newArray(size: Int): Array<PermissionMessageModel?> = arrayOfNulls(size)
    }
}
