/*
 * Holds a user's account profile as Gson reads it from JSON. The @SerializedName annotations map
 * server keys onto fields, and computed getters turn the integer and string flags into Booleans.
 * getUserVip combines the VIP flag, type and level getters into a plan label. Guest state comes
 * from the nested Visitor, which may be null. Nested classes describe membership periods, linked
 * third-party profiles and ban details.
 */
package com.qualeria.aippt.model.account

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

class UserModel {
    /**
     * Gson fills this from either the "id" or the "user_id" key.
     */
    @SerializedName(value = "id", alternate = ["user_id"])
    var userId = 0
    var uuid: String? = null
    var nick_name: String? = null
    var image_url: String? = null
    var mobile: String? = null
    var email: String? = null
    var is_vip = 0
    var vip_level = 0

    @SerializedName("vip_type")
    var vipType = 0
    var is_life_vip = 0
    var vip_end_format: String? = null

    @SerializedName("pro_vip_end_format")
    var proVipEndFormat: String? = null

    /**
     * Unlike the fields above, these have no initializer, so the secondary constructor must assign
     * them.
     */
    var ai_create_max_count: Int
    var ai_create_last_count: Int
    var is_new_user: String? = null

    @SerializedName("bind_wx")
    val bindWeChat: Int

    @SerializedName("bind_qq")
    val bindQQ: Int

    @SerializedName("bind_apple")
    val bindApple: Int

    @SerializedName("bind_dingtalk")
    val bindDingTalk: Int

    @SerializedName("wx_info")
    val wxInfo: ThreePartyModel?

    @SerializedName("qq_info")
    val qqInfo: ThreePartyModel?

    @SerializedName("dingtalk_info")
    val dingTalkInfo: ThreePartyModel?

    @SerializedName("apple_info")
    val appleInfo: ThreePartyModel?

    @SerializedName("member_detail")
    val memberDetails: List<MemberDetail>?

    @SerializedName("is_cancel_user")
    val cancelUser: Boolean

    @SerializedName("is_pro_vip")
    var isProfessionalVip = 0

    @SerializedName("banned_detail")
    val bannedDetail: BannedDetail

    @SerializedName("is_download_vip")
    val tempVip: Int

    @SerializedName("download_vip_type")
    val tempVipType: Int

    @SerializedName("download_vip_end_format")
    val tempVipEndTime: String

    @SerializedName("student_certification_status")
    val isStudent: Int

    var visitor: Visitor? = null
    val isStudent_2: Boolean
        get() = isStudent == 1
    /**
     * This reads the "is_pro_vip" key and is separate from isProVip below, which tests vipType
     * instead, so the two can disagree.
     */
    val isProfessionalVip_2: Boolean
        get() = isProfessionalVip == 1
    val isTempVip: Boolean
        get() = tempVip == 1
    val isVip: Boolean
        get() = is_vip == 1
    val isProVip: Boolean
        get() = vipType == 1
    val isPlusVip: Boolean
        get() = vipType == 2
    val isLifeVip: Boolean
        get() = is_life_vip == 1
    /**
     * Both "true" and "1" count as new. Null or any other string gives false, and putting the
     * literal first means a null value never throws.
     */
    val isNewUser: Boolean
        get() = "true" == is_new_user || "1" == is_new_user
    /**
     * Only the listed vip_level values count as monthly or yearly. Any other level leaves both
     * getters false, which affects the fall-through in getUserVip.
     */
    val isMonthlyVip: Boolean
        get() = vip_level == 1 || vip_level == 12
    val isYearlyVip: Boolean
        get() = vip_level == 2 || vip_level == 3 || vip_level == 13
    val isBindWeChat: Boolean
        get() = bindWeChat == 1
    val isBindQQ: Boolean
        get() = bindQQ == 1
    val isBindApple: Boolean
        get() = bindApple == 1
    val isBindDingTalk: Boolean
        get() = bindDingTalk == 1
    /**
     * TextUtils.isEmpty is true for both null and "", so a blank mobile counts as unbound. The
     * same holds for email below.
     */
    val isBindPhone: Boolean
        get() = !TextUtils.isEmpty(mobile)
    val isBindEmail: Boolean
        get() = !TextUtils.isEmpty(email)
    /**
     * Prefers the mobile number and falls back to email, then to "". For example, an empty mobile
     * with an email set returns the email.
     */
    val number: String
        get() {
            if (mobile != null && mobile!!.isNotEmpty()) return mobile!!
            return if (email != null && email!!.isNotEmpty()) email!! else ""
        }

    /**
     * Gives "none" unless is_vip is 1, then picks the type block and tests monthly, then yearly,
     * then lifetime. For example, is_vip=1, vipType=2 and vip_level=13 give "plus_yearly". A life
     * VIP whose level also counts as monthly returns the monthly label, because that check runs
     * first. A vipType other than 1 or 2, or a level and lifetime flag that match nothing, also
     * gives "none".
     */
    fun getUserVip(): String {
        if (isVip) {
            if (isProVip) {
                if (isMonthlyVip) return "pro_monthly"
                if (isYearlyVip) return "pro_yearly"
                if (isLifeVip) return "pro_lifetime"
            }
            if (isPlusVip) {
                if (isMonthlyVip) return "plus_monthly"
                if (isYearlyVip) return "plus_yearly"
                if (isLifeVip) return "plus_lifetime"
            }
        }
        return "none"
    }

    /**
     * A null visitor makes all three visitor-based flags false.
     */
    val isGuest: Boolean
        get() = visitor?.isGuest == true
    val isGuestRegister: Boolean
        get() = visitor?.isRegister == true
    val isDeviceBoundToAccount: Boolean
        get() = visitor?.isBoundToAccount == true

    /**
     * Assigns each parameter to the property of the same name, so a Kotlin caller must pass the
     * many non-defaulted arguments and may omit the defaulted integer flags.
     */
    constructor(
        userId: Int = 0,
        uuid: String?,
        nick_name: String?,
        image_url: String?,
        mobile: String?,
        email: String?,
        is_vip: Int = 0,
        vip_level: Int = 0,
        vipType: Int = 0,
        is_life_vip: Int = 0,
        vip_end_format: String?,
        ai_create_max_count: Int,
        ai_create_last_count: Int,
        is_new_user: String?,
        bindWeChat: Int = 0,
        bindQQ: Int = 0,
        bindApple: Int = 0,
        bindDingTalk: Int = 0,
        wxInfo: ThreePartyModel?,
        qqInfo: ThreePartyModel?,
        dingTalkInfo: ThreePartyModel?,
        appleInfo: ThreePartyModel?,
        memberDetails: List<MemberDetail>?,
        cancelUser: Boolean,
        bannedDetail: BannedDetail,
        tempVip: Int,
        tempVipType: Int,
        tempVipEndTime: String,
        isStudent: Int,
        visitor: Visitor?,
        proVipEndFormat: String?,
        isProfessionalVip: Int = 0,
    ) {
        this.userId = userId
        this.uuid = uuid
        this.nick_name = nick_name
        this.image_url = image_url
        this.mobile = mobile
        this.email = email
        this.is_vip = is_vip
        this.vip_level = vip_level
        this.vipType = vipType
        this.is_life_vip = is_life_vip
        this.vip_end_format = vip_end_format
        this.ai_create_max_count = ai_create_max_count
        this.ai_create_last_count = ai_create_last_count
        this.is_new_user = is_new_user
        this.bindWeChat = bindWeChat
        this.bindQQ = bindQQ
        this.bindApple = bindApple
        this.bindDingTalk = bindDingTalk
        this.wxInfo = wxInfo
        this.qqInfo = qqInfo
        this.dingTalkInfo = dingTalkInfo
        this.appleInfo = appleInfo
        this.memberDetails = memberDetails
        this.cancelUser = cancelUser
        this.bannedDetail = bannedDetail
        this.tempVip = tempVip
        this.tempVipType = tempVipType
        this.tempVipEndTime = tempVipEndTime
        this.isStudent = isStudent
        this.visitor = visitor
        this.proVipEndFormat = proVipEndFormat
        this.isProfessionalVip = isProfessionalVip
    }

    /**
     * Describes one membership period; its getters test this period's own level and vipType rather
     * than the enclosing user's fields.
     */
    data class MemberDetail(
        @SerializedName("vip_end_time")
        val endTime: String,
        @SerializedName("vip_level")
        val level: Int,
        @SerializedName("vip_start_time")
        val startTime: String,
        @SerializedName("vip_type")
        val vipType: Int
    ) {
        /**
         * Lifetime here is a level value, whereas the outer UserModel reads a separate is_life_vip
         * flag.
         */
        val isLifetime: Boolean
            get() = level == 4
        val isProVip: Boolean
            get() = vipType == 1
        val isPlusVip: Boolean
            get() = vipType == 2
        val isMonthlyVip: Boolean
            get() = level == 1 || level == 12
        val isYearlyVip: Boolean
            get() = level == 2 || level == 3 || level == 13
    }

    /**
     * Holds the nickname and avatar returned for a linked login such as WeChat, QQ, DingTalk or
     * Apple; both may be null.
     */
    data class ThreePartyModel(
        @SerializedName("nick_name")
        val nickName: String?,
        @SerializedName("avatar_url")
        val avatarUrl: String?
    )

    /**
     * The ban start and end times are kept as the strings the server sends.
     */
    data class BannedDetail(
        val status: Int,
        @SerializedName("banned_start_at")
        val startTime: String,
        @SerializedName("banned_end_at")
        val endTime: String
    )

    /**
     * Backs isGuest, isGuestRegister and isDeviceBoundToAccount on the outer model.
     */
    data class Visitor(
        @SerializedName("is_guest")
        val isGuest: Boolean,
        @SerializedName("is_register")
        val isRegister: Boolean,
        @SerializedName("is_bound_to_account")
        val isBoundToAccount: Boolean
    )
}
