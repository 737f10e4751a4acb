package ui.mine

import app.account.UserInfo

/*
 * The Mine tab reads the logged-in user (AccountManager.getUser(), an app.account.UserInfo, as the
 * server's user/info answer fills it) under the names of its membership header. Each name below
 * is the UserInfo field it stands for.
 */

/** Avatar picture address (image_url). */
internal val UserInfo.avatar: String? get() = image_url

/** Nickname (nick_name). */
internal val UserInfo.nickname: String? get() = nick_name

/** Any membership (is_vip == 1). */
internal val UserInfo.isMember: Boolean get() = isVip

/** The top tier: the professional membership (is_pro_vip == 1). */
internal val UserInfo.isSuperMember: Boolean get() = isProfessionalVip

/** Membership kind (vip_type). */
internal val UserInfo.memberType: Int get() = vipType

/** The ordinary (personal) membership: a member outside the professional tier. */
internal val UserInfo.isPersonalMember: Boolean get() = isVip && !isProfessionalVip

/** Student (education) certification passed (student_certification_status == 1). */
internal val UserInfo.isEduMember: Boolean get() = isStudent

/** Lifelong membership (is_life_vip == 1). */
internal val UserInfo.isPermanent: Boolean get() = isLifeVip

/** End of the professional membership, formatted by the server (pro_vip_end_format). */
internal val UserInfo.superExpireTime: String? get() = proVipEndFormat

/** End of the membership, formatted by the server (vip_end_format). */
internal val UserInfo.memberExpireTime: String? get() = vip_end_format

/** The education benefit ends with the membership: vip_end_format, or "" when there is none. */
internal val UserInfo.eduExpireTime: String get() = vip_end_format ?: ""

/** Generations used so far: ai_create_max_count minus the ones left (ai_create_last_count). */
internal val UserInfo.usageCount: Int get() = ai_create_max_count - ai_create_last_count

/** Points balance (user_point). */
internal val UserInfo.points: Int get() = userPoint

/** is_vip as the server sends it (0 or 1), reported with the upgrade click. */
internal val UserInfo.vipStatus: Int get() = is_vip

/**
 * The saved-amount line of non-members: the user info the server sends carries no such amount, so
 * the line shows its text with an empty amount.
 */
internal val UserInfo.savedAmount: String get() = ""
