/*
 * Carries a Gson-mapped access token that can be cleared and passed between Android components as
 * a Parcelable.
 */
package com.qualeria.aippt.model.account

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

class TokenModel(@SerializedName("access_token") var accessToken: String?) :
    Parcelable {
    /**
     * Reads back the single string that writeToParcel writes, so the two must keep the same fields
     * in the same order.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    fun clearAccessToken() {
        this.accessToken = null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TokenModel> {
        override fun createFromParcel(parcel: Parcel): TokenModel {
            return TokenModel(parcel)
        }

        override fun newArray(size: Int): Array<TokenModel?> {
            return arrayOfNulls(size)
        }
    }
}
