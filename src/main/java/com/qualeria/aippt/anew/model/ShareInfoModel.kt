/*
 * Holds the sharing data for one design: the top-level record and its nested QQ, WeChat, H5 and
 * QR-code blocks, filled from JSON by Gson through the @SerializedName keys. Each class also
 * implements Parcelable by hand, so the object can travel in a Bundle or Intent. Writing goes
 * top-down: ShareInfoModel writes its own fields, then hands shareInfo to ShareInfo, which hands
 * each block to that block's writer. Reading is the mirror path through the CREATOR objects, and
 * every reader must pull values in exactly the order its writer pushed them. The two thumbnail
 * properties derive image addresses from coverUrl through RequestUtil.imageResize.
 */
package com.qualeria.aippt.anew.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.qualeria.aippt.anew.utils.RequestUtil

/**
 * description: 分享信息模型
 */

/**
 *   "cover_url": "https://xxxx/xxxx/data/design/2020-09-07/5f5ae244231e6.png",
 *      "share_info": {
 *          "qq": {
 *              "qq_name": "我为大家代言...",
 *              "qq_content": "好看,简单易用,是我的首选创作工具~ ",
 *              "share_url": "https://xxx/share/qq.html"
 *          },
 *          "wechat": {
 *              "wx_h5_title": "我为大家代言...",
 *              "wx_h5_content": "好看,简单易用,是我的首选创作工具~ ",
 *              "wx_share_url": "https://xxx/xxxx/data/design/2020-09-07/5f5ae244231e6.png",
 *              "wx_applet_path": "applet/plugins/shareSnapshot?snapshot=5f5ae244231e6"
 *          },
 *          "qrcode": {
 *              "img_url": "https://xxx/applet/qrcodes/h5_qrcode_9.png"
 *          }
 *      },
 *      "design_id": "2",
 *      "h5_share_url": "https://xxx/start.html?id=2&formats=sharePage&presentation=0",
 *      "h5_qrcode": "https://xxx/applet/qrcodes/h5_qrcode_161352093718233ZkZwJ7q.png"
 *
 */
@Keep
data class ShareInfoModel(@SerializedName(value = "design_id")
                     val designId : Int = -1,

                     @SerializedName(value = "h5_share_url")
                     val h5ShareUrl : String?,

                     @SerializedName(value = "h5_qrcode")
                     val h5Qrcode : String?,

                     @SerializedName(value = "auth_type")
                     var authType : Int = 2,

                     val name : String?,

                     @SerializedName(value = "cover_url")
                     val coverUrl : String?,

                     @SerializedName(value = "share_info")
                     val shareInfo : ShareInfo?):Parcelable{

    /**
     * Rebuilds the model from a parcel in the same order writeToParcel uses: designId, h5ShareUrl,
     * h5Qrcode, authType, name, coverUrl, shareInfo. If the two orders drift apart, fields
     * silently swap values, or the nested read fails to find a ShareInfo.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(ShareInfo::class.java.classLoader)) {
    }

    /**
     * Computed on every access, with no backing field, so it is never parceled and always follows
     * the current coverUrl. A null coverUrl or a null resize result both give an empty string,
     * never null.
     */
    val coverThumbnail : String
        get(){
            return  if(null != coverUrl) RequestUtil.imageResize(coverUrl, 360) ?: "" else ""
        }
    /**
     * Like coverThumbnail, but passes a 360 by 288 size and the "m_pad" scale type to
     * RequestUtil.imageResize; it also falls back to an empty string.
     */
    val wxMiniCoverThumbnail : String
        get(){
            return  if(null != coverUrl) RequestUtil.imageResize(coverUrl,360,288,scaleType = "m_pad") ?:"" else ""
        }

    /**
     * The order of these writes is the contract that the Parcel constructor reads back. A new
     * field must be added to both, at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(designId)
        parcel.writeString(h5ShareUrl)
        parcel.writeString(h5Qrcode)
        parcel.writeInt(authType)
        parcel.writeString(name)
        parcel.writeString(coverUrl)
        // writeParcelable records the class name before the content, and a null shareInfo is
        // written as null, so a missing share block comes back as null rather than an empty
        // ShareInfo.
        parcel.writeParcelable(shareInfo, flags)
    }

    /**
     * 0 means none of the written values are file descriptors; the same holds in every nested
     * class here.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Groups the per-channel share blocks. Any channel missing from the JSON stays null, and that
     * null survives a parcel round trip.
     */
    data class ShareInfo(
            val qq : QQ?,
            val wechat : WeChat?,
            val h5 : H5?,
            val qrcode : QRCode?):Parcelable{

        /**
         * Reads the four blocks in write order: qq, wechat, h5, qrcode. Each uses its own class
         * loader, so the nested CREATOR can be found when the parcel is read.
         */
        constructor(parcel: Parcel) : this(
                parcel.readParcelable(QQ::class.java.classLoader),
                parcel.readParcelable(WeChat::class.java.classLoader),
                parcel.readParcelable(H5::class.java.classLoader),
                parcel.readParcelable(QRCode::class.java.classLoader)) {
        }

        /**
         * Each block may be null; writeParcelable handles null, so a partial share_info parcels
         * without extra checks.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(qq, flags)
            parcel.writeParcelable(wechat, flags)
            parcel.writeParcelable(h5, flags)
            parcel.writeParcelable(qrcode, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks
         * up when readParcelable rebuilds a ShareInfo.
         */
        companion object CREATOR : Parcelable.Creator<ShareInfo> {
            override fun createFromParcel(parcel: Parcel): ShareInfo {
                return ShareInfo(parcel)
            }

            /**
             * Only allocates an array of nulls of the requested size; Parcel fills it when it
             * reads typed arrays.
             */
            override fun newArray(size: Int): Array<ShareInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     *       "qq": {
     *                  "qq_name": "我为大家代言...",
     *                  "qq_content": "好看,简单易用,是我的首选创作工具~ ",
     *                  "share_url": "https://xxxx/share/qq.html"
     *                  }
     **/
    data class QQ(@SerializedName(value = "qq_name")
                  val name : String?,

                  @SerializedName(value = "qq_content")
                  val content : String?,

                  @SerializedName(value = "share_url")
                  val shareUrl : String?):Parcelable{

        /**
         * Three strings, read in the order name, content, shareUrl, to match writeToParcel below.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()) {
        }

        /**
         * Null strings are allowed here; Parcel keeps them as null, so a missing qq_content stays
         * null after reading.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(content)
            parcel.writeString(shareUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Static CREATOR that lets ShareInfo's constructor rebuild a QQ block through
         * readParcelable.
         */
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
     *  "wechat": {
     *                       "wx_h5_title": "我为大家代言...",
     *                       "wx_h5_content": "好看,简单易用,是我的首选创作工具~ ",
     *                       "wx_share_url": "https://xxx/xxx/data/design/2020-09-07/5f5ae244231e6.png",
     *                       "wx_applet_path": "applet/plugins/shareSnapshot?snapshot=5f5ae244231e6"
     *                   }
     *
     */

    data class WeChat(@SerializedName(value = "wx_h5_title")
                      val h5Title : String?,

                      @SerializedName(value = "wx_h5_content")
                      val h5Content : String?,

                      @SerializedName(value = "wx_share_url")
                      val shareUrl : String?,

                      @SerializedName(value = "wx_applet_title")
                      val appletTitle : String?,

                      @SerializedName(value = "wx_applet_path")
                      val appletPath : String?):Parcelable{

        /**
         * Five strings in the fixed order h5Title, h5Content, shareUrl, appletTitle, appletPath.
         * appletTitle sits in the middle, so inserting or removing a field shifts every later
         * value.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()) {
        }

        /**
         * Must stay in step with the constructor above; for example, swapping shareUrl and
         * appletTitle here would hand the title to shareUrl after reading.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(h5Title)
            parcel.writeString(h5Content)
            parcel.writeString(shareUrl)
            parcel.writeString(appletTitle)
            parcel.writeString(appletPath)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Gives Parcel the static CREATOR it needs to rebuild the WeChat block.
         */
        companion object CREATOR : Parcelable.Creator<WeChat> {
            override fun createFromParcel(parcel: Parcel): WeChat {
                return WeChat(parcel)
            }

            override fun newArray(size: Int): Array<WeChat?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**  "h5": {
     *                  "h5_content": "设计美好世界",
     *                  "share_url": "https://xxx/start.html?id=1&formats=sharePage"
     *                    }
     */
    data class H5(@SerializedName(value = "h5_title")
                  val title : String?,

                  @SerializedName(value = "h5_content")
                  val content : String?,

                  @SerializedName(value = "share_url")
                  val shareUrl : String?):Parcelable{

        /**
         * Reads title, content and shareUrl in the order writeToParcel below writes them.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()) {
        }

        /**
         * The JSON key share_url is the same one QQ uses, but Gson maps it per class, so the two
         * never clash.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(content)
            parcel.writeString(shareUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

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
     * "qrcode": {
     *                      "img_url": "https://xxxx/applet/qrcodes/h5_qrcode_9.png"
     *                  }
     */
    data class QRCode(@SerializedName(value = "img_url")
                      val imgUrl : String?):Parcelable {

        /**
         * A single string, so order cannot drift, but a field added later must be appended in both
         * places.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(imgUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Static CREATOR that ShareInfo's readParcelable uses for the qrcode block.
         */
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
     * Entry point for rebuilding the whole model from a parcel, for example when it arrives as an
     * Intent extra; it delegates to the Parcel constructor, which pulls the nested blocks in
     * through their own CREATORs.
     */
    companion object CREATOR : Parcelable.Creator<ShareInfoModel> {
        override fun createFromParcel(parcel: Parcel): ShareInfoModel {
            return ShareInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<ShareInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
