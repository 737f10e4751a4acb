/*
 * Holds one user's account, membership, registration-tracking and linked-account data as mutable
 * fields with getters and setters, and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens every field into a Parcel in declaration order. The protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two must stay
 * in step. Booleans travel as single bytes, and each of the three nested InfoModel values carries
 * a presence byte so that a null survives the round trip.
 */
package com.qualeria.aippt.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo implements Parcelable {

    /**
     * Parcel order follows this declaration order exactly. A new field must be written in
     * writeToParcel and read in the Parcel constructor at the same position, or every value after
     * it is read into the wrong field.
     */
    private String uuid;
    private String nick_name;
    private String image_url;
    private String mobile;
    private String email;
    private int is_vip;
    /**
     * Time values such as this one are kept as strings; nothing in this class parses or compares
     * them.
     */
    private String login_at;
    private int utm_source;
    private int utm_medium;
    private int register_source;
    private int register_platform;
    private int register_source_id;
    private int register_medium_id;
    private int register_campaign_id;
    private String utm_type_param;
    private String utm_source_param;
    private String utm_plan_param;
    private String utm_unit_param;
    private String utm_key_param;
    private int invite_user_id;
    private int login_num;
    private int isj_platform_id;
    private int is_change_nick_name;
    private int is_delete;
    private int auto_delete;
    private String ab_test_model;
    private String ab_comparison_model;
    private String ab_test_model_sku;
    private int seller_id;
    private int seller_pid;
    private String seller_param;
    private String seller_name;
    private String created_at;
    private String updated_at;
    private int user_id;
    private int vip_level;
    private String vip_title;
    private int vip_days;
    private String vip_start_time;
    private String vip_end_time;
    private int bind_wx;
    private int bind_qq;
    private int is_set_password;
    private String vip_end_format;
    /**
     * Carried in the Parcel as a single byte (1 or 0), not as an int like the int flag fields
     * around it.
     */
    private boolean is_new_user;
    private int is_life_vip;
    private int user_design_count;
    private int ai_create_last_count;
    /**
     * Also carried as a single byte; see is_new_user.
     */
    private boolean is_cancel_user;
    private int ai_create_max_count;
    /**
     * Has a getter but no setter. Within this class it is only assigned when rebuilt from a
     * Parcel, so a bean made with the no-argument constructor keeps 0.
     */
    private int bind_apple;

    /**
     * May be null. It defaults to null, and readInfo returns null when the presence byte is 0, so
     * callers of getQqInfo must check.
     */
    private InfoModel qq_info;
    private InfoModel apple_info;

    /**
     * Written and read last of the three nested models, after apple_info, not next to bind_wx.
     */
    private InfoModel wx_info;

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public String getLogin_at() {
        return login_at;
    }

    public void setLogin_at(String login_at) {
        this.login_at = login_at;
    }

    public int getUtm_source() {
        return utm_source;
    }

    public void setUtm_source(int utm_source) {
        this.utm_source = utm_source;
    }

    public int getUtm_medium() {
        return utm_medium;
    }

    public void setUtm_medium(int utm_medium) {
        this.utm_medium = utm_medium;
    }

    public int getRegister_source() {
        return register_source;
    }

    public void setRegister_source(int register_source) {
        this.register_source = register_source;
    }

    public int getRegister_platform() {
        return register_platform;
    }

    public void setRegister_platform(int register_platform) {
        this.register_platform = register_platform;
    }

    public int getRegister_source_id() {
        return register_source_id;
    }

    public void setRegister_source_id(int register_source_id) {
        this.register_source_id = register_source_id;
    }

    public int getRegister_medium_id() {
        return register_medium_id;
    }

    public void setRegister_medium_id(int register_medium_id) {
        this.register_medium_id = register_medium_id;
    }

    public int getRegister_campaign_id() {
        return register_campaign_id;
    }

    public void setRegister_campaign_id(int register_campaign_id) {
        this.register_campaign_id = register_campaign_id;
    }

    public String getUtm_type_param() {
        return utm_type_param;
    }

    public void setUtm_type_param(String utm_type_param) {
        this.utm_type_param = utm_type_param;
    }

    public String getUtm_source_param() {
        return utm_source_param;
    }

    public void setUtm_source_param(String utm_source_param) {
        this.utm_source_param = utm_source_param;
    }

    public String getUtm_plan_param() {
        return utm_plan_param;
    }

    public void setUtm_plan_param(String utm_plan_param) {
        this.utm_plan_param = utm_plan_param;
    }

    public String getUtm_unit_param() {
        return utm_unit_param;
    }

    public void setUtm_unit_param(String utm_unit_param) {
        this.utm_unit_param = utm_unit_param;
    }

    public String getUtm_key_param() {
        return utm_key_param;
    }

    public void setUtm_key_param(String utm_key_param) {
        this.utm_key_param = utm_key_param;
    }

    public int getInvite_user_id() {
        return invite_user_id;
    }

    public void setInvite_user_id(int invite_user_id) {
        this.invite_user_id = invite_user_id;
    }

    public int getLogin_num() {
        return login_num;
    }

    public void setLogin_num(int login_num) {
        this.login_num = login_num;
    }

    public int getIsj_platform_id() {
        return isj_platform_id;
    }

    public void setIsj_platform_id(int isj_platform_id) {
        this.isj_platform_id = isj_platform_id;
    }

    public int getIs_change_nick_name() {
        return is_change_nick_name;
    }

    public void setIs_change_nick_name(int is_change_nick_name) {
        this.is_change_nick_name = is_change_nick_name;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public int getAuto_delete() {
        return auto_delete;
    }

    public void setAuto_delete(int auto_delete) {
        this.auto_delete = auto_delete;
    }

    public String getAb_test_model() {
        return ab_test_model;
    }

    public void setAb_test_model(String ab_test_model) {
        this.ab_test_model = ab_test_model;
    }

    public String getAb_comparison_model() {
        return ab_comparison_model;
    }

    public void setAb_comparison_model(String ab_comparison_model) {
        this.ab_comparison_model = ab_comparison_model;
    }

    public String getAb_test_model_sku() {
        return ab_test_model_sku;
    }

    public void setAb_test_model_sku(String ab_test_model_sku) {
        this.ab_test_model_sku = ab_test_model_sku;
    }

    public int getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(int seller_id) {
        this.seller_id = seller_id;
    }

    public int getSeller_pid() {
        return seller_pid;
    }

    public void setSeller_pid(int seller_pid) {
        this.seller_pid = seller_pid;
    }

    public String getSeller_param() {
        return seller_param;
    }

    public void setSeller_param(String seller_param) {
        this.seller_param = seller_param;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    public String getVip_title() {
        return vip_title;
    }

    public void setVip_title(String vip_title) {
        this.vip_title = vip_title;
    }

    public int getVip_days() {
        return vip_days;
    }

    public void setVip_days(int vip_days) {
        this.vip_days = vip_days;
    }

    public String getVip_start_time() {
        return vip_start_time;
    }

    public void setVip_start_time(String vip_start_time) {
        this.vip_start_time = vip_start_time;
    }

    public String getVip_end_time() {
        return vip_end_time;
    }

    public void setVip_end_time(String vip_end_time) {
        this.vip_end_time = vip_end_time;
    }

    public int getBind_wx() {
        return bind_wx;
    }

    public int getBind_apple() {
        return bind_apple;
    }

    public void setBind_wx(int bind_wx) {
        this.bind_wx = bind_wx;
    }

    public int getBind_qq() {
        return bind_qq;
    }

    public void setBind_qq(int bind_qq) {
        this.bind_qq = bind_qq;
    }

    public int getIs_set_password() {
        return is_set_password;
    }

    public void setIs_set_password(int is_set_password) {
        this.is_set_password = is_set_password;
    }

    public String getVip_end_format() {
        return vip_end_format;
    }

    public void setVip_end_format(String vip_end_format) {
        this.vip_end_format = vip_end_format;
    }

    public boolean isIs_new_user() {
        return is_new_user;
    }

    public void setIs_new_user(boolean is_new_user) {
        this.is_new_user = is_new_user;
    }

    public int getIs_life_vip() {
        return is_life_vip;
    }

    public void setIs_life_vip(int is_life_vip) {
        this.is_life_vip = is_life_vip;
    }

    public int getUser_design_count() {
        return user_design_count;
    }

    public void setUser_design_count(int user_design_count) {
        this.user_design_count = user_design_count;
    }

    public int getAi_create_last_count() {
        return ai_create_last_count;
    }

    public void setAi_create_last_count(int ai_create_last_count) {
        this.ai_create_last_count = ai_create_last_count;
    }

    public boolean isIs_cancel_user() {
        return is_cancel_user;
    }

    public void setIs_cancel_user(boolean is_cancel_user) {
        this.is_cancel_user = is_cancel_user;
    }

    public int getAi_create_max_count() {
        return ai_create_max_count;
    }

    public void setAi_create_max_count(int ai_create_max_count) {
        this.ai_create_max_count = ai_create_max_count;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns the stored reference, so changes to the returned InfoModel's public fields alter
     * this bean.
     */
    public InfoModel getQqInfo() {
        return qq_info;
    }

    public InfoModel getWxInfo() {
        return wx_info;
    }

    /**
     * May be null like the other two nested models; none of the three has a setter here.
     */
    public InfoModel getAppleInfo() {
        return apple_info;
    }

    /**
     * Not Parcelable itself: UserInfo writes its two strings through writeInfo and rebuilds it in
     * readInfo, so a field added here must be added to both helpers too. Fields are public and
     * mutable, and either string may be null.
     */
    public static class InfoModel {
        public String avatar_url;
        public String nick_name;
    }

    @Override
    public String toString() {
        // String concatenation turns null strings into the text null inside the quotes; the nested
        // InfoModel values are not included.
        return "UserInfo{" +
                "uuid='" + uuid + '\'' +
                ", nick_name='" + nick_name + '\'' +
                ", image_url='" + image_url + '\'' +
                ", mobile='" + mobile + '\'' +
                ", email='" + email + '\'' +
                ", is_vip=" + is_vip +
                ", login_at='" + login_at + '\'' +
                ", utm_source=" + utm_source +
                ", utm_medium=" + utm_medium +
                ", register_source=" + register_source +
                ", register_platform=" + register_platform +
                ", register_source_id=" + register_source_id +
                ", register_medium_id=" + register_medium_id +
                ", register_campaign_id=" + register_campaign_id +
                ", utm_type_param='" + utm_type_param + '\'' +
                ", utm_source_param='" + utm_source_param + '\'' +
                ", utm_plan_param='" + utm_plan_param + '\'' +
                ", utm_unit_param='" + utm_unit_param + '\'' +
                ", utm_key_param='" + utm_key_param + '\'' +
                ", invite_user_id=" + invite_user_id +
                ", login_num=" + login_num +
                ", isj_platform_id=" + isj_platform_id +
                ", is_change_nick_name=" + is_change_nick_name +
                ", is_delete=" + is_delete +
                ", auto_delete=" + auto_delete +
                ", ab_test_model='" + ab_test_model + '\'' +
                ", ab_comparison_model='" + ab_comparison_model + '\'' +
                ", ab_test_model_sku='" + ab_test_model_sku + '\'' +
                ", seller_id=" + seller_id +
                ", seller_pid=" + seller_pid +
                ", seller_param='" + seller_param + '\'' +
                ", seller_name='" + seller_name + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", user_id=" + user_id +
                ", vip_level=" + vip_level +
                ", vip_title='" + vip_title + '\'' +
                ", vip_days=" + vip_days +
                ", vip_start_time='" + vip_start_time + '\'' +
                ", vip_end_time='" + vip_end_time + '\'' +
                ", bind_wx=" + bind_wx +
                ", bind_qq=" + bind_qq +
                ", is_set_password=" + is_set_password +
                ", vip_end_format='" + vip_end_format + '\'' +
                ", is_new_user=" + is_new_user +
                ", is_life_vip=" + is_life_vip +
                ", user_design_count=" + user_design_count +
                ", ai_create_last_count=" + ai_create_last_count +
                ", is_cancel_user=" + is_cancel_user +
                ", ai_create_max_count=" + ai_create_max_count +
                '}';
    }

    @Override
    public int describeContents() {
        // Only strings, ints and bytes are written and no file descriptors, so no
        // CONTENTS_FILE_DESCRIPTOR bit is reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored: every field is written unconditionally, and writeString also records
        // null strings so they read back as null.
        dest.writeString(this.uuid);
        dest.writeString(this.nick_name);
        dest.writeString(this.image_url);
        dest.writeString(this.mobile);
        dest.writeString(this.email);
        dest.writeInt(this.is_vip);
        dest.writeString(this.login_at);
        dest.writeInt(this.utm_source);
        dest.writeInt(this.utm_medium);
        dest.writeInt(this.register_source);
        dest.writeInt(this.register_platform);
        dest.writeInt(this.register_source_id);
        dest.writeInt(this.register_medium_id);
        dest.writeInt(this.register_campaign_id);
        dest.writeString(this.utm_type_param);
        dest.writeString(this.utm_source_param);
        dest.writeString(this.utm_plan_param);
        dest.writeString(this.utm_unit_param);
        dest.writeString(this.utm_key_param);
        dest.writeInt(this.invite_user_id);
        dest.writeInt(this.login_num);
        dest.writeInt(this.isj_platform_id);
        dest.writeInt(this.is_change_nick_name);
        dest.writeInt(this.is_delete);
        dest.writeInt(this.auto_delete);
        dest.writeString(this.ab_test_model);
        dest.writeString(this.ab_comparison_model);
        dest.writeString(this.ab_test_model_sku);
        dest.writeInt(this.seller_id);
        dest.writeInt(this.seller_pid);
        dest.writeString(this.seller_param);
        dest.writeString(this.seller_name);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeInt(this.user_id);
        dest.writeInt(this.vip_level);
        dest.writeString(this.vip_title);
        dest.writeInt(this.vip_days);
        dest.writeString(this.vip_start_time);
        dest.writeString(this.vip_end_time);
        dest.writeInt(this.bind_wx);
        dest.writeInt(this.bind_qq);
        dest.writeInt(this.is_set_password);
        dest.writeString(this.vip_end_format);
        // true becomes byte 1 and false byte 0; the constructor treats any non-zero byte as true.
        dest.writeByte(this.is_new_user ? (byte) 1 : (byte) 0);
        dest.writeInt(this.is_life_vip);
        dest.writeInt(this.user_design_count);
        dest.writeInt(this.ai_create_last_count);
        dest.writeByte(this.is_cancel_user ? (byte) 1 : (byte) 0);
        dest.writeInt(this.ai_create_max_count);
        dest.writeInt(this.bind_apple);
        // Each nested model goes through writeInfo in the order qq, apple, wx, which the
        // constructor mirrors in its last three reads.
        writeInfo(dest, this.qq_info);
        writeInfo(dest, this.apple_info);
        writeInfo(dest, this.wx_info);
    }

    /**
     * Leaves every field at its Java default: strings and nested models null, ints 0, booleans
     * false.
     */
    public UserInfo() {
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them. Parcel keeps no field
     * names, so reordering either side silently puts values into the wrong fields rather than
     * failing. Protected, so outside code normally reaches it through CREATOR.
     */
    protected UserInfo(Parcel in) {
        this.uuid = in.readString();
        this.nick_name = in.readString();
        this.image_url = in.readString();
        this.mobile = in.readString();
        this.email = in.readString();
        this.is_vip = in.readInt();
        this.login_at = in.readString();
        this.utm_source = in.readInt();
        this.utm_medium = in.readInt();
        this.register_source = in.readInt();
        this.register_platform = in.readInt();
        this.register_source_id = in.readInt();
        this.register_medium_id = in.readInt();
        this.register_campaign_id = in.readInt();
        this.utm_type_param = in.readString();
        this.utm_source_param = in.readString();
        this.utm_plan_param = in.readString();
        this.utm_unit_param = in.readString();
        this.utm_key_param = in.readString();
        this.invite_user_id = in.readInt();
        this.login_num = in.readInt();
        this.isj_platform_id = in.readInt();
        this.is_change_nick_name = in.readInt();
        this.is_delete = in.readInt();
        this.auto_delete = in.readInt();
        this.ab_test_model = in.readString();
        this.ab_comparison_model = in.readString();
        this.ab_test_model_sku = in.readString();
        this.seller_id = in.readInt();
        this.seller_pid = in.readInt();
        this.seller_param = in.readString();
        this.seller_name = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.user_id = in.readInt();
        this.vip_level = in.readInt();
        this.vip_title = in.readString();
        this.vip_days = in.readInt();
        this.vip_start_time = in.readString();
        this.vip_end_time = in.readString();
        this.bind_wx = in.readInt();
        this.bind_qq = in.readInt();
        this.is_set_password = in.readInt();
        this.vip_end_format = in.readString();
        // Mirrors the byte written for is_new_user; any non-zero value reads as true.
        this.is_new_user = in.readByte() != 0;
        this.is_life_vip = in.readInt();
        this.user_design_count = in.readInt();
        this.ai_create_last_count = in.readInt();
        this.is_cancel_user = in.readByte() != 0;
        this.ai_create_max_count = in.readInt();
        this.bind_apple = in.readInt();
        // Each call consumes one presence byte and, if that byte is non-zero, two strings; see
        // readInfo.
        this.qq_info = readInfo(in);
        this.apple_info = readInfo(in);
        this.wx_info = readInfo(in);
    }

    /**
     * Writes a presence byte before the model so a null model can be told apart from a model whose
     * strings are null. Example: null writes just byte 0; a model with avatar_url "a" and
     * nick_name null writes byte 1, then "a", then a null string.
     */
    private static void writeInfo(Parcel dest, InfoModel info) {
        dest.writeByte(info != null ? (byte) 1 : (byte) 0);
        if (info != null) {
            dest.writeString(info.avatar_url);
            dest.writeString(info.nick_name);
        }
    }

    private static InfoModel readInfo(Parcel in) {
        // Zero means writeInfo saw null and wrote nothing more, so no strings are read. Any other
        // byte means two strings follow.
        if (in.readByte() == 0) {
            return null;
        }
        InfoModel info = new InfoModel();
        // Same order as writeInfo: avatar_url before nick_name.
        info.avatar_url = in.readString();
        info.nick_name = in.readString();
        return info;
    }


    /**
     * Android looks up this public static field named CREATOR to rebuild instances, for example
     * from an Intent extra or a Bundle. createFromParcel delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            // Builds a fresh UserInfo per call, reading from the Parcel's current position.
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the caller fills the
            // slots.
            return new UserInfo[size];
        }
    };
}
