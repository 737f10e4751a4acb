/*
 * Mutable, Gson-mapped entry of the list that VipListModel carries. It holds ids, sort order,
 * title and subscript texts, day counts, energy counts and several price figures, all plain ints
 * or strings with no checks. Snake_case JSON keys are bound through @SerializedName, while days,
 * id, price, sort, subScript and title have no annotation and so match keys spelled like the
 * field. @Keep stops code shrinking from removing or renaming the class, so Gson reflection still
 * finds it.
 */
package com.qualeria.aippt.model;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;

@Keep
public final class ListModel {

    /**
     * Strings missing from the JSON stay null, not empty, so callers must null-check
     * activitySubscript, priceSuffix, subScript and title.
     */
    @SerializedName("activity_subscript")
    private String activitySubscript;
    /**
     * Ints absent from the JSON keep Java's default 0, so a real 0 cannot be told apart from a
     * missing key.
     */
    private int days;

    @SerializedName("energy_count")
    private int energyCount;

    @SerializedName("give_days")
    private int giveDays;
    private int id;

    /**
     * This flag is kept as an int, not a boolean, so isLifeVip() returns the raw number. The
     * matching setter is named setLifeVip, and is_pay_sign follows the same pattern with
     * isPaySign() and setPaySign().
     */
    @SerializedName("is_life_vip")
    private int isLifeVip;

    @SerializedName("is_pay_sign")
    private int isPaySign;

    /**
     * The price fields are plain ints, and this class does no conversion or formatting: each value
     * is exactly the number the JSON held.
     */
    @SerializedName("month_price")
    private int monthPrice;

    @SerializedName("next_deduct_price")
    private int nextDeductPrice;

    @SerializedName("old_energy_count")
    private int oldEnergyCount;

    @SerializedName("old_price")
    private int oldPrice;
    private int price;

    @SerializedName("price_suffix")
    private String priceSuffix;

    @SerializedName("product_id")
    private int productId;
    private int sort;
    private String subScript;
    private String title;

    @SerializedName("vip_level")
    private int vipLevel;

    @SerializedName("vip_type")
    private int vipType;

    @SerializedName("year_price")
    private int yearPrice;

    public final String getActivitySubscript() {
        return this.activitySubscript;
    }

    public final int getDays() {
        return this.days;
    }

    public final int getEnergyCount() {
        return this.energyCount;
    }

    public final int getGiveDays() {
        return this.giveDays;
    }

    public final int getId() {
        return this.id;
    }

    public final int getMonthPrice() {
        return this.monthPrice;
    }

    public final int getNextDeductPrice() {
        return this.nextDeductPrice;
    }

    public final int getOldEnergyCount() {
        return this.oldEnergyCount;
    }

    public final int getOldPrice() {
        return this.oldPrice;
    }

    public final int getPrice() {
        return this.price;
    }

    public final String getPriceSuffix() {
        return this.priceSuffix;
    }

    public final int getProductId() {
        return this.productId;
    }

    public final int getSort() {
        return this.sort;
    }

    public final String getSubScript() {
        return this.subScript;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getVipLevel() {
        return this.vipLevel;
    }

    public final int getVipType() {
        return this.vipType;
    }

    public final int getYearPrice() {
        return this.yearPrice;
    }

    /**
     * Returns the stored int, not a boolean, so callers decide which numbers count as true.
     */
    public final int isLifeVip() {
        return this.isLifeVip;
    }

    public final int isPaySign() {
        return this.isPaySign;
    }

    public final void setActivitySubscript(String activitySubscript) {
        this.activitySubscript = activitySubscript;
    }

    public final void setDays(int days) {
        this.days = days;
    }

    public final void setEnergyCount(int energyCount) {
        this.energyCount = energyCount;
    }

    public final void setGiveDays(int giveDays) {
        this.giveDays = giveDays;
    }

    public final void setId(int id) {
        this.id = id;
    }

    /**
     * Setter for isLifeVip; unlike its getter, it is named without the "is" prefix.
     */
    public final void setLifeVip(int isLifeVip) {
        this.isLifeVip = isLifeVip;
    }

    public final void setMonthPrice(int monthPrice) {
        this.monthPrice = monthPrice;
    }

    public final void setNextDeductPrice(int nextDeductPrice) {
        this.nextDeductPrice = nextDeductPrice;
    }

    public final void setOldEnergyCount(int oldEnergyCount) {
        this.oldEnergyCount = oldEnergyCount;
    }

    public final void setOldPrice(int oldPrice) {
        this.oldPrice = oldPrice;
    }

    public final void setPaySign(int isPaySign) {
        this.isPaySign = isPaySign;
    }

    public final void setPrice(int price) {
        this.price = price;
    }

    public final void setPriceSuffix(String priceSuffix) {
        this.priceSuffix = priceSuffix;
    }

    public final void setProductId(int productId) {
        this.productId = productId;
    }

    public final void setSort(int sort) {
        this.sort = sort;
    }

    public final void setSubScript(String subScript) {
        this.subScript = subScript;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public final void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public final void setYearPrice(int yearPrice) {
        this.yearPrice = yearPrice;
    }
}
