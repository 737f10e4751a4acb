/*
 * Holds an activity's id with optional image and url strings, and can be passed between Android
 * components as a Parcelable.
 */
package com.qualeria.aippt.model

import android.os.Parcel
import android.os.Parcelable

data class ActivitiesModel(
    val id: Int,
    val image: String?,
    val url: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order (id, image, url) must match the read order in the Parcel constructor,
        // because Parcel values carry no field names.
        parcel.writeInt(id)
        parcel.writeString(image)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivitiesModel> {
        override fun createFromParcel(parcel: Parcel): ActivitiesModel {
            return ActivitiesModel(parcel)
        }

        override fun newArray(size: Int): Array<ActivitiesModel?> {
            return arrayOfNulls(size)
        }
    }

}
