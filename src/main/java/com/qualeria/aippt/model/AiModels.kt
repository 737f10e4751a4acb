/*
 * Holds a flag saying whether AI model choice is enabled, plus the list of selectable models. The
 * outer holder has hand-written value equality over both of its fields. Each nested AiModel
 * compares all four of its fields and can be parceled on its own. Because isSelect is mutable and
 * is part of equals and hashCode, toggling a model's selection changes the equality of that model
 * and of any AiModels holding it.
 */
package com.qualeria.aippt.model

import android.os.Parcel
import android.os.Parcelable

class AiModels(val enable: Boolean, val models: List<AiModel>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AiModels

        if (enable != other.enable) return false
        // Compares the lists element by element, in order, using AiModel.equals.
        if (models != other.models) return false

        return true
    }

    override fun hashCode(): Int {
        var result = enable.hashCode()
        result = 31 * result + models.hashCode()
        return result
    }

    override fun toString(): String {
        return "AiModels(enable=$enable, models=$models)"
    }


    class AiModel(
        val cname: String?,
        val name: String?,
        val img: String?,
        var isSelect: Boolean = false
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        ) {
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as AiModel

            if (cname != other.cname) return false
            if (name != other.name) return false
            if (img != other.img) return false
            if (isSelect != other.isSelect) return false

            return true
        }

        override fun hashCode(): Int {
            // A null string hashes as 0, and each step multiplies by 31 before adding the next
            // field.
            var result = cname?.hashCode() ?: 0
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (img?.hashCode() ?: 0)
            result = 31 * result + isSelect.hashCode()
            return result
        }

        override fun toString(): String {
            return "AiModel(cname=$cname, name=$name, img=$img, isSelect=$isSelect)"
        }


        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(cname)
            parcel.writeString(name)
            parcel.writeString(img)
            // isSelect is stored as an int and read back as true for any nonzero value.
            parcel.writeInt(if (isSelect) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AiModel> {
            override fun createFromParcel(parcel: Parcel): AiModel {
                return AiModel(parcel)
            }

            override fun newArray(size: Int): Array<AiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
