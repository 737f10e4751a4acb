/*
 * Describes one advanced configuration option, read through Gson from snake_case JSON fields,
 * which can hold child options of the same type to form a tree. The integer flags in the data
 * become booleans through isBeta, isDefault and isVip. selectedChild decides which child option is
 * in effect. memberVipParams turns the option's id into a payment scene and pairs it with the VIP
 * type for the member page. The parcel constructor and writeToParcel must keep the same field
 * order.
 */
package com.qualeria.aippt.model

import android.os.Parcel
import android.os.Parcelable
import app.login2.PaymentScenes
import com.qualeria.aippt.manager.PaymentSceneConfig
import com.google.gson.annotations.SerializedName

data class AdvancedConfigModel(
    val id: Int,
    @SerializedName("parent_id")
    private val parentId: Int,
    var name: String?,
    @SerializedName("is_default")
    private val default: Int,
    @SerializedName("is_beta")
    private val beta: Int,
    @SerializedName("is_vip")
    val vipType: Int,
    @SerializedName("children")
    var children: ArrayList<AdvancedConfigModel>?,
    var lang: String?,
    var resId: Int,
    var isSelected:Boolean
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.createTypedArrayList(CREATOR),
        parcel.readString(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    val isBeta: Boolean
        get() = beta == 1

    fun isDefault(): Boolean {
        // Only a value of exactly 1 counts as default, so 2 gives false, unlike isVip.
        return default == 1
    }

    fun isStoreSpecific(): Boolean {
        if ("yingyongbao".equals("google") && id == 9) {
            return true
        } else if (!"yingyongbao".equals("google") && id == 46) {
            return true
        }
        return false;
    }

    fun isVip(): Boolean {
        // Any positive type counts as VIP, so a vipType of 2 is VIP, while 0 or a negative value
        // is not.
        return vipType > 0
    }

    val isVIP: Boolean
        get() = isVip()

    /** 会员页面所需参数：按 id 选择支付场景，并带上会员类型。 */
    val memberVipParams: MemberVipParams get() {
        // Ids 10 and 8 share the empty-content scene. Any other id not listed here, such as 7,
        // falls through to STYLE_3.
        val scene: PaymentSceneConfig = when {
            id == 10 -> PaymentScenes.ADVANCED_CATEGORY_EMPTY_CONTENT
            id == 8 -> PaymentScenes.ADVANCED_CATEGORY_EMPTY_CONTENT
            id == 5 -> PaymentScenes.ADVANCED_CATEGORY_EMPTY_STYLE_2
            id == 3 -> PaymentScenes.ADVANCED_CATEGORY_EMPTY_STYLE_1
            id == 2 -> PaymentScenes.ADVANCED_CATEGORY_EMPTY_STYLE_0
            else -> PaymentScenes.ADVANCED_CATEGORY_EMPTY_STYLE_3
        }
        return MemberVipParams(scene, vipType)
    }

    val selectChild: AdvancedConfigModel?
        get() = selectedChild

    /**
     * Uses two passes, so a selected child wins even if a default child comes before it in the
     * list. A null or empty children list, or no match in either pass, gives null.
     */
    val selectedChild: AdvancedConfigModel? get() {
        children?.let {
            for (advancedConfigModel in it) {
                if (advancedConfigModel.isSelected) {
                    return advancedConfigModel
                }
            }
        }
        children?.let {
            for (advancedConfigModel in it) {
                if (advancedConfigModel.isDefault()) {
                    return advancedConfigModel
                }
            }
        }
        return null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(parentId)
        parcel.writeString(name)
        parcel.writeInt(default)
        parcel.writeInt(beta)
        parcel.writeInt(vipType)
        // Each child is written with its own writeToParcel and read back through
        // createTypedArrayList(CREATOR), and a null list comes back as null.
        parcel.writeTypedList(children)
        parcel.writeString(lang)
        parcel.writeInt(resId)
        // Stored as one byte, which is read back as true for any nonzero value.
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdvancedConfigModel> {
        override fun createFromParcel(parcel: Parcel): AdvancedConfigModel {
            return AdvancedConfigModel(parcel)
        }

        override fun newArray(size: Int): Array<AdvancedConfigModel?> {
            return arrayOfNulls(size)
        }
    }
}
