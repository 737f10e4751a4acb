/*
 * Holds an app version record that Gson reads from JSON and that can pass through an Android
 * Parcel. The Parcel constructor reads the five fields in the same order writeToParcel writes
 * them, so both must change together. equals, hashCode and toString are written by hand and cover
 * all five fields, nulls included.
 */
package com.qualeria.aippt.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class VersionModel(
    @SerializedName("app_version")
    private val appVersion: String?,
    private val content: String?,
    @SerializedName("download_url")
    private val downloadUrl: String?,
    private val state: Int?,
    @SerializedName("forced_update")
    private var forcedUpdate: Int?
) : Parcelable {

    /**
     * Strings use readString. The two Int fields use readValue, which keeps null, and as? turns
     * any non-Int value into null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    val getAppVersion: String?
        get() = appVersion

    val getContent: String?
        get() = content

    val getForcedUpdate: Int?
        get() = forcedUpdate

    val getState: Int?
        get() = state


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appVersion)
        parcel.writeString(content)
        parcel.writeString(downloadUrl)
        // writeValue rather than writeInt lets a null state or forcedUpdate survive the round
        // trip.
        parcel.writeValue(state)
        parcel.writeValue(forcedUpdate)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is VersionModel) return false

        var temp: Any? = appVersion
        // Each check compares with nulls in mind: two nulls match, while a null and a non-null do
        // not.
        if (if (temp != null) temp != o.appVersion else o.appVersion != null) return false

        temp = content
        if (if (temp != null) temp != o.content else o.content != null) return false

        temp = downloadUrl
        if (if (temp != null) temp != o.downloadUrl else o.downloadUrl != null) return false

        temp = state
        if (if (temp != null) temp != o.state else o.state != null) return false

        return if (forcedUpdate != null) forcedUpdate == o.forcedUpdate else o.forcedUpdate == null
    }

    override fun hashCode(): Int {
        // Combines the fields in declaration order with multiplier 31 and 0 for null, so models
        // equal under equals get equal hashes.
        var result = appVersion?.hashCode() ?: 0
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (downloadUrl?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (forcedUpdate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VersionModel(appVersion=$appVersion, content=$content, downloadUrl=$downloadUrl, state=$state, forcedUpdate=$forcedUpdate)"
    }

    /**
     * Android looks up this companion under the name CREATOR to rebuild instances and arrays from
     * a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<VersionModel> {
        override fun createFromParcel(parcel: Parcel): VersionModel {
            return VersionModel(parcel)
        }

        override fun newArray(size: Int): Array<VersionModel?> {
            return arrayOfNulls(size)
        }
    }

}
