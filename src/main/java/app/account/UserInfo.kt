/*
 * Maps an account JSON payload onto a Kotlin object through Gson key names, then derives boolean
 * flags from the raw fields. Integer status fields read as true only when they equal exactly 1.
 * Nested data classes hold membership periods, linked third-party profiles, ban state and guest
 * status. After parsing, only the nickname, avatar URL and point fields can be reassigned.
 */
package app.account

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

/**
 * The user id is read from either an "id" or a "user_id" key, so both payload shapes fill userId.
 */
class UserInfo(
    @SerializedName(
        value = "id", alternate = [
            "user_id"
        ]
    )
    val userId: Int = 0,
    val uuid: String?,
    var nick_name: String?,
    var image_url: String?,
    val mobile: String?,
    val email: String?,
    val is_vip: Int = 0,
    val vip_level: Int = 0,
    @SerializedName(value = "vip_type")
    val vipType: Int = 0,
    //是否终身会员（1是终身会员）
    val is_life_vip: Int = 0,
    val vip_end_format: String?,
    val ai_create_max_count: Int,
    val ai_create_last_count: Int,
    val is_new_user: String?,
    //是否绑定微信
    @SerializedName(value = "bind_wx")
    val bindWeChat: Int = 0,
    //是否绑定qq
    @SerializedName(value = "bind_qq")
    val bindQQ: Int = 0,
    //是否绑定apple
    @SerializedName(value = "bind_apple")
    val bindApple: Int = 0,
    @SerializedName(value = "bind_dingtalk")
    val bindDingTalk: Int = 0,
    @SerializedName(value = "wx_info")
    val wxInfo: ThreePartyModel?,
    @SerializedName(value = "qq_info")
    val qqInfo: ThreePartyModel?,
    @SerializedName(value = "dingtalk_info")
    val dingTalkInfo: ThreePartyModel?,
    @SerializedName(value = "apple_info")
    val appleInfo: ThreePartyModel?,
    @SerializedName(value = "member_detail")
    val memberDetails: List<MemberDetail>?,
    @SerializedName(value = "is_cancel_user")
    val cancelUser: Boolean,
    @SerializedName(value = "banned_detail")
    val bannedDetail: BannedDetail,
    @SerializedName(value = "is_download_vip")
    val tempVip: Int,
    @SerializedName(value = "download_vip_type")
    val tempVipType: Int,
    @SerializedName(value = "download_vip_end_format")
    val tempVipEndTime: String,
    //学生认证
    @SerializedName(value = "student_certification_status")
    val studentFlag: Int,
    //是否游客
    val visitor: Visitor?,
    //专业版vip vip到期时间(格式化后)
    @SerializedName(value = "pro_vip_end_format")
    val proVipEndFormat: String?,
    //是否是专业版vip
    @SerializedName(value = "is_pro_vip")
    val proVipFlag: Int = 0,
    @SerializedName(value = "user_point")
    var userPoint: Int = 0,
    @SerializedName(value = "has_points_for_free")
    val hasPointsForFree: Int = 0
) {

    // Guest-account state; when the whole object is null, the visitor-derived flags below fall
    // back to false.
    data class Visitor(
        @SerializedName(value = "is_guest")
        val isGuest: Boolean,
        @SerializedName(value = "is_register")
        val isRegister: Boolean,
        @SerializedName(value = "is_bound_to_account")
        val isBoundToAccount: Boolean
    )

    /**
     * 是否终身会员
     */
    val isLifeVip get() = is_life_vip == 1

    /**
     * isNewUser 是否是新用户："true" 或 "1"
     */
    val isNewUser get() = is_new_user == "true" || is_new_user == "1"

    /**
     * 是否是第二类vip
     */
    val isVipTypeTwo get() = vipType == 2

    /**
     * 是否是第一类vip
     */
    val isVipTypeOne get() = vipType == 1

    /**
     * 是否是vip
     */
    val isVip get() = is_vip == 1

    /**
     * 是否是专业版本vip
     */
    val isProfessionalVip get() = proVipFlag == 1

    /**
     * 是否是临时vip
     */
    val isTempVip get() = tempVip == 1

    fun getContact(): String {
        if (!mobile.isNullOrEmpty())
            return mobile

        if (!email.isNullOrEmpty())
            return email

        // Neither contact is set, so callers get an empty string rather than null.
        return ""
    }

    // @JvmName lets Java callers use hasMobile() instead of getHasMobile(), and TextUtils.isEmpty
    // treats null and "" alike.
    val hasMobile @JvmName("hasMobile") get() = !TextUtils.isEmpty(mobile)
    val hasEmail @JvmName("hasEmail") get() = !TextUtils.isEmpty(email)
    // A binding counts only at exactly 1, so 0, 2 or any other value reads as unbound.
    val isWeChatBound get() = bindWeChat == 1
    val isQqBound get() = bindQQ == 1
    val isAppleBound get() = bindApple == 1
    //获取是否学生
    val isStudent get() = studentFlag == 1

    //游客是否已绑定账号
    val isVisitorBound get() = visitor?.isBoundToAccount ?: false
    /**
     * 是否游客
     */
    val isVisitorGuest get() = visitor?.isGuest ?: false


    // One membership period from member_detail, with the start and end times kept as raw strings.
    data class MemberDetail(
        @SerializedName(value = "vip_end_time")
        val endTime: String?,
        @SerializedName(value = "vip_level")
        val level: Int,
        @SerializedName(value = "vip_start_time")
        val startTime: String?,
        @SerializedName(value = "vip_type")
        val vipType: Int
    )

    // Nickname and avatar of a linked third-party account, parsed from wx_info, qq_info,
    // dingtalk_info or apple_info.
    data class ThreePartyModel(
        @SerializedName(value = "nick_name")
        val nickName: String?,
        @SerializedName(value = "avatar_url")
        val avatarUrl: String?
    )

    // Ban state from banned_detail, with the status kept as a raw integer and the times as
    // unparsed strings.
    data class BannedDetail(
        val status: Int,
        @SerializedName(value = "banned_start_at")
        val startTime: String,
        @SerializedName(value = "banned_end_at")
        val endTime: String,
    ) {

    }

}
