/*
 * Gson-mapped exchange group result, with Int flags marking a coupon group or a group VIP code, an
 * optional coupon list and VIP grant fields. Every constructor parameter has a default, so Kotlin
 * also emits a no-argument constructor, and JSON keys that are absent keep those defaults. Each
 * nested coupon carries its own VIP roles as level and type pairs.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

/**
 * The JvmName getters keep the Java names getIsCouponGroup and getIsGroupVipCode, because Kotlin
 * would otherwise name the getter of an is-prefixed property after the property itself.
 */
data class ExchangeGroupModel(
    @SerializedName("is_coupon_group")
    @get:JvmName("getIsCouponGroup")
    val isCouponGroup: Int = 0,
    @SerializedName("is_group_vip_code")
    @get:JvmName("getIsGroupVipCode")
    val isGroupVipCode: Int = 0,
    val list: List<CouponItem>? = null,
    @SerializedName("vip_days")
    val vipDays: Int = 0,
    @SerializedName("vip_desc")
    val vipDesc: String? = null,
    @SerializedName("vip_level")
    val vipLevel: Int = 0,
    @SerializedName("vip_type")
    val vipType: Int = 0
) {
    /**
     * Amounts are plain Int and every date is a nullable String, so no parsing or time-zone
     * handling happens here; vipConfigIds stays one unsplit string.
     */
    data class CouponItem(
        @SerializedName("coupon_struct_id")
        val couponStructId: Int = 0,
        @SerializedName("created_at")
        val createdAt: String? = null,
        val discount: Int = 0,
        @SerializedName("discount_amount")
        val discountAmount: Int = 0,
        @SerializedName("expire_date")
        val expireDate: String? = null,
        @SerializedName("expire_day")
        val expireDay: Int = 0,
        @SerializedName("expire_seconds")
        val expireSeconds: Int = 0,
        @SerializedName("fixed_end_date")
        val fixedEndDate: String? = null,
        @SerializedName("fixed_start_date")
        val fixedStartDate: String? = null,
        val id: Int = 0,
        /** The coupon's redeem code. */
        val code: String? = null,
        @SerializedName("limit_price")
        val limitPrice: Int = 0,
        val name: String? = null,
        val price: Int = 0,
        val status: Int = 0,
        val title: String? = null,
        val type: Int = 0,
        @SerializedName("updated_at")
        val updatedAt: String? = null,
        @SerializedName("use_status")
        val useStatus: Int = 0,
        @SerializedName("user_id")
        val userId: Int = 0,
        @SerializedName("validity_day")
        val validityDay: Int = 0,
        @SerializedName("validity_type")
        val validityType: Int = 0,
        @SerializedName("vip_config_ids")
        val vipConfigIds: String? = null,
        @SerializedName("vip_role")
        val vipRole: List<VipRole>? = null
    )

    /**
     * Uses the same vip_level and vip_type keys as the outer group.
     */
    data class VipRole(
        @SerializedName("vip_level")
        val vipLevel: Int = 0,
        @SerializedName("vip_type")
        val vipType: Int = 0
    )
}
