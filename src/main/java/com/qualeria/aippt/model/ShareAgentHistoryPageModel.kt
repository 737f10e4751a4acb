/*
 * Holds one page of share-history entries plus its pagination data, filled from JSON by Gson field
 * names and passed between components as a Parcelable. writeToParcel writes the list as a typed
 * list and then the nested Pagination as a Parcelable. The Parcel constructor rebuilds the list
 * with the entry CREATOR and must read the two parts back in that same order.
 */
package com.qualeria.aippt.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ShareAgentHistoryPageModel() : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ShareAgentHistoryPageCreator()
    }

    /**
     * Stays null until it is set or read from a parcel; a null list written by writeTypedList
     * reads back as null.
     */
    var list: ArrayList<ShareAgentHistoryModel>? = null
    var pagination: Pagination? = null

    constructor(parcel: Parcel) : this() {
        list = parcel.createTypedArrayList(ShareAgentHistoryModel.Companion.CREATOR)
        pagination = parcel.readParcelable(Pagination::class.java.classLoader)
    }

    class ShareAgentHistoryPageCreator : Parcelable.Creator<ShareAgentHistoryPageModel> {

        override fun createFromParcel(parcel: Parcel): ShareAgentHistoryPageModel {
            return ShareAgentHistoryPageModel(parcel)
        }

        override fun newArray(size: Int): Array<ShareAgentHistoryPageModel?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(list)
        parcel.writeParcelable(pagination, flags)
    }

    class Pagination(
        val total: Int,
        @SerializedName("current_page")
        val currentPage: Int,
        @SerializedName("page_size")
        val pageSize: Int
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR = PaginationCreator()
        }

        class PaginationCreator : Parcelable.Creator<Pagination> {

            override fun createFromParcel(parcel: Parcel): Pagination {
                return Pagination(parcel)
            }

            override fun newArray(size: Int): Array<Pagination?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(total)
            parcel.writeInt(currentPage)
            parcel.writeInt(pageSize)
        }

        /**
         * Reads the three ints in the order writeToParcel writes them: total, currentPage,
         * pageSize.
         */
        constructor(parcel: Parcel) : this(
            total = parcel.readInt(),
            currentPage = parcel.readInt(),
            pageSize = parcel.readInt()
        )
    }
}
