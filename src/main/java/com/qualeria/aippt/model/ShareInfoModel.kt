/*
 * Holds the share details of one design, read from JSON through Gson field names and passed
 * between Android components as a Parcelable. The top-level model nests per-channel share texts
 * and links, copy texts and point totals. Each nested type is its own Parcelable that writes its
 * fields in a fixed order and reads them back in that same order. The outer parcel constructor and
 * writeToParcel must list all eighteen properties in the same sequence with matching read and
 * write types, or every later field is read from the wrong bytes. The four tracking fields at the
 * end carry no serialized name and can be set through copyWithModeAndSource.
 */
package com.qualeria.aippt.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.OssImageUrl
import com.google.gson.annotations.SerializedName

/**
 * A data class, so copy and equality cover every constructor property, including the private ones.
 * Those private properties are readable only through the derived getters below or through the
 * parcel.
 */
data class ShareInfoModel(
    @SerializedName("design_id")
    val designId: Int = -1,

    @SerializedName("h5_share_url")
    private val h5ShareUrl: String?,

    @SerializedName("h5_qrcode")
    private val h5Qrcode: String?,

    @SerializedName("open_type")
    val openType: Int = 1,

    /**
     * 认证类型
     */
    @SerializedName("auth_type")
    var authType: Int = 2,

    val name: String?,

    @SerializedName("cover_url")
    private val coverUrl: String?,

    @SerializedName("share_info")
    val shareInfo: ShareInfo?,

    @SerializedName("user_design_type")
    private val designType: Int,

    @SerializedName("pdf_url")
    val pdfUrl: String?,

    @SerializedName("share_cover_url")
    private val shareCoverUrl: String?,

    /**
     * 下架状态
     */
    @SerializedName("share_status")
    private val shareStatus: Int = 0,

    @SerializedName("copywriting")
    val copywriting: Copywriting?,

    @SerializedName("points_total")
    val shareHistory: PointsTotal?,
    // 流程追踪字段（由展示端传入，非后端返回）
    val sessionId: String? = null,
    val workId: String? = null,
    val shareMode: String? = null,
    val sourcePage: String? = null
) : Parcelable {

    /**
     * Recomputed on each access. It takes shareCoverUrl when non-null, otherwise coverUrl, and
     * passes it to OssImageUrl.buildResizeUrl with 360 and null for the other two arguments. When
     * both URLs are null the result is an empty string, not null. Example: with shareCoverUrl null
     * and coverUrl set, the URL is built from coverUrl.
     */
    val shareCoverThumbUrl: String
        get() = (shareCoverUrl ?: coverUrl)
            ?.let { OssImageUrl.buildResizeUrl(360, null, it, null) }
            ?: ""

    /**
     * Uses the same source choice as shareCoverThumbUrl but passes 360, 288 and m_pad. Both thumbs
     * therefore start from one image with different arguments, and both fall back to an empty
     * string.
     */
    val coverThumbUrl: String
        get() = (shareCoverUrl ?: coverUrl)
            ?.let { OssImageUrl.buildResizeUrl(360, 288, it, "m_pad") }
            ?: ""

    /**
     * The property names differ from their JSON keys; for example, shareWatch is filled from
     * share_count and shareRewards from total_points.
     */
    data class PointsTotal(
        /**
         * 邀请注册数
         */
        @SerializedName("invite_count")
        val shareRegister: Int,
        /**
         * 总分享次数
         */
        @SerializedName("share_count")
        val shareWatch: Int,
        /**
         * 总积分
         */
        @SerializedName("total_points")
        val shareRewards: Int
    ) : Parcelable {
        /**
         * Reads the three ints in the order writeToParcel wrote them: invite count, share count,
         * total points.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        /**
         * This write order fixes the read order in the parcel constructor, so reordering only one
         * side silently swaps the values.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(shareRegister)
            parcel.writeInt(shareWatch)
            parcel.writeInt(shareRewards)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PointsTotal> {
                override fun createFromParcel(parcel: Parcel): PointsTotal {
                    return PointsTotal(
                        parcel
                    )
                }

                // Returns an array of nulls for the caller to fill.
                override fun newArray(size: Int): Array<PointsTotal?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * True only when designType is exactly 4. Since designType is private, this is its only
     * outside view apart from the parcel.
     */
    val isDesignType4: Boolean
        get() = designType == 4

    /**
     * The JvmName annotation lets Java callers use hasCopywriting() instead of
     * getHasCopywriting().
     */
    @get:JvmName("hasCopywriting")
    val hasCopywriting: Boolean
        get() = copywriting != null

    /**
     * The share info of an agent work: only those carry the session they came from.
     */
    val isAgentDesign: Boolean
        get() = !sessionId.isNullOrEmpty()

    /**
     * Groups the per-channel share payloads, and any channel may be null.
     */
    data class ShareInfo(
        val qq: QQ?,
        val wechat: WeChat?,
        val h5: H5?,
        val qrcode: QRCode?
    ) : Parcelable {
        // Each nested object is read with its own class's loader so its CREATOR can be found. A
        // null written by writeParcelable reads back as null.
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(QQ::class.java.classLoader),
            parcel.readParcelable(WeChat::class.java.classLoader),
            parcel.readParcelable(H5::class.java.classLoader),
            parcel.readParcelable(QRCode::class.java.classLoader)
        )

        // The order QQ, WeChat, H5, QR code must match the reads in the parcel constructor.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(qq, flags)
            parcel.writeParcelable(wechat, flags)
            parcel.writeParcelable(h5, flags)
            parcel.writeParcelable(qrcode, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ShareInfo> {
                override fun createFromParcel(parcel: Parcel): ShareInfo {
                    return ShareInfo(parcel)
                }

                override fun newArray(size: Int): Array<ShareInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The JSON key share_url is also used by H5.shareUrl; each applies only within its own nested
     * object.
     */
    data class QQ(
        @SerializedName("qq_name")
        val name: String?,

        @SerializedName("qq_content")
        val content: String?,

        @SerializedName("share_url")
        val shareUrl: String?
    ) : Parcelable {
        /**
         * Strings are read in the order name, content, shareUrl. readString returns null where a
         * null was written, so nullable fields survive the round trip.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(content)
            parcel.writeString(shareUrl)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<QQ> {
            override fun createFromParcel(parcel: Parcel): QQ {
                return QQ(parcel)
            }

            override fun newArray(size: Int): Array<QQ?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds three groups: the wx_h5 link fields, the applet title and path, and the circle fields
     * filled from pyq_ keys.
     */
    data class WeChat(
        @SerializedName("wx_h5_title")
        val h5Title: String?,

        @SerializedName("wx_h5_content")
        val h5Content: String?,

        @SerializedName("wx_share_url")
        val shareUrl: String?,

        @SerializedName("wx_applet_title")
        val appletTitle: String?,

        @SerializedName("wx_applet_path")
        val appletPath: String?,

        @SerializedName("pyq_title")
        val circleTitle: String?,

        @SerializedName("pyq_share_url")
        val circleShareUrl: String?,

        @SerializedName("pyq_image_url")
        val circleImageUrl: String?
    ) : Parcelable {
        /**
         * Eight strings in declared order. A new field must be added at the same position here and
         * in writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(h5Title)
            parcel.writeString(h5Content)
            parcel.writeString(shareUrl)
            parcel.writeString(appletTitle)
            parcel.writeString(appletPath)
            parcel.writeString(circleTitle)
            parcel.writeString(circleShareUrl)
            parcel.writeString(circleImageUrl)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<WeChat> {
            override fun createFromParcel(parcel: Parcel): WeChat {
                return WeChat(parcel)
            }

            override fun newArray(size: Int): Array<WeChat?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Filled from h5_title, h5_content and share_url inside the h5 object.
     */
    data class H5(
        @SerializedName("h5_title")
        val title: String?,

        @SerializedName("h5_content")
        val content: String?,

        @SerializedName("share_url")
        val shareUrl: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(content)
            parcel.writeString(shareUrl)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<H5> {
            override fun createFromParcel(parcel: Parcel): H5 {
                return H5(parcel)
            }

            override fun newArray(size: Int): Array<H5?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries only the img_url link.
     */
    data class QRCode(
        @SerializedName("img_url")
        val imgUrl: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(imgUrl)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<QRCode> {
            override fun createFromParcel(parcel: Parcel): QRCode {
                return QRCode(parcel)
            }

            override fun newArray(size: Int): Array<QRCode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * hasCopywriting on the outer model reports whether this object exists, not whether its
     * strings are set.
     */
    data class Copywriting(
        @SerializedName("share_reward_desc")
        val rewardDesc: String?,

        @SerializedName("title_desc")
        val titleDesc: String?,

        @SerializedName("title")
        val title: String?
    ) : Parcelable {
        /**
         * Reads rewardDesc, titleDesc and title in write order.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(rewardDesc)
            parcel.writeString(titleDesc)
            parcel.writeString(title)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Copywriting> {
            override fun createFromParcel(parcel: Parcel): Copywriting {
                return Copywriting(parcel)
            }

            override fun newArray(size: Int): Array<Copywriting?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the eighteen values positionally, so this list must follow both the write order and
     * the parameter order of the primary constructor. Defaults such as designId = -1 never apply
     * here, because every value comes from the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(ShareInfo::class.java.classLoader),// shareInfo
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readParcelable(Copywriting::class.java.classLoader),// copywriting
        parcel.readParcelable(PointsTotal::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    /**
     * writeParcelable also records each nested object's class so the matching readParcelable can
     * rebuild it. The private fields are written too, so a parceled copy keeps shareStatus and the
     * raw cover URLs.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(designId)
        parcel.writeString(h5ShareUrl)
        parcel.writeString(h5Qrcode)
        parcel.writeInt(openType)
        parcel.writeInt(authType)
        parcel.writeString(name)
        parcel.writeString(coverUrl)
        parcel.writeParcelable(shareInfo, flags)  // shareInfo
        parcel.writeInt(designType)
        parcel.writeString(pdfUrl)
        parcel.writeString(shareCoverUrl)
        parcel.writeInt(shareStatus)
        parcel.writeParcelable(copywriting, flags)
        parcel.writeParcelable(shareHistory, flags)
        parcel.writeString(sessionId)
        parcel.writeString(workId)
        parcel.writeString(shareMode)
        parcel.writeString(sourcePage)
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareInfoModel> {
        override fun createFromParcel(parcel: Parcel): ShareInfoModel {
            return ShareInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<ShareInfoModel?> {
            return arrayOfNulls(size)
        }

        /**
         * 创建带流程追踪字段的副本
         *
         * @param shareMode 分享模式
         * @param sourcePage 页面来源
         */
        @JvmStatic
        fun copyWithModeAndSource(
            model: ShareInfoModel,
            shareMode: String? = null,
            sourcePage: String? = null
        ): ShareInfoModel {
            // copy keeps every other property, including sessionId and workId, and replaces only
            // shareMode and sourcePage. An omitted argument sets that field to null, clearing any
            // earlier value rather than keeping it.
            return model.copy(
                shareMode = shareMode,
                sourcePage = sourcePage
            )
        }
    }
}
