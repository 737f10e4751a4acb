/*
 * Holds a login result as two nested records, a token and a user record, and makes all three
 * classes Parcelable so the whole object can be written into an Android Parcel and rebuilt from
 * one. The outer writeToParcel hands each nested object to writeParcelable, which runs that
 * object's own writeToParcel. The protected Parcel constructors then read the values back in
 * exactly the order they were written, and each class's CREATOR lets the framework reach those
 * constructors. Apart from parceling, the classes are plain getter/setter holders with no
 * validation.
 */
package com.qualeria.aippt.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Either part may be null: the no-arg constructor leaves both unset, and the parcel round trip
 * keeps null as null.
 */
public class LoginRepsBean implements Parcelable {

    /**
     * Token part; it is written to and read from the outer parcel first.
     */
    private TokenBean token;
    /**
     * User part; it is written to and read from the outer parcel second, after the token.
     */
    private UserinfoBean userinfo;

    public TokenBean getToken() {
        return token;
    }

    public void setToken(TokenBean token) {
        this.token = token;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * Its six fields are written in a fixed order of types, two strings, two ints and then two
     * strings. The Parcel constructor must consume them in that same order.
     */
    public static class TokenBean implements Parcelable {

        /**
         * Only access_token has a getter and setter in this class; the other five fields travel
         * through writeToParcel and the Parcel constructor alongside it.
         */
        private String access_token;
        private String refresh_token;
        /**
         * Int fields default to 0 and string fields to null when never assigned, and both come
         * back unchanged after a round trip, since writeString accepts null and readString returns
         * it.
         */
        private int access_token_life_time;
        private int refresh_token_life_time;
        private String access_token_expires_at;
        private String refresh_token_expires_at;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        /**
         * Returns 0 because no field is a file descriptor, so there are no special contents to
         * flag.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.access_token);
            dest.writeString(this.refresh_token);
            dest.writeInt(this.access_token_life_time);
            dest.writeInt(this.refresh_token_life_time);
            dest.writeString(this.access_token_expires_at);
            dest.writeString(this.refresh_token_expires_at);
        }

        /**
         * Leaves every string null and every int 0 until a setter runs.
         */
        public TokenBean() {
        }

        /**
         * Rebuilds a token from one read per field, in the same order writeToParcel used. It is
         * protected, so outside code normally goes through CREATOR.
         */
        protected TokenBean(Parcel in) {
            this.access_token = in.readString();
            this.refresh_token = in.readString();
            this.access_token_life_time = in.readInt();
            this.refresh_token_life_time = in.readInt();
            this.access_token_expires_at = in.readString();
            this.refresh_token_expires_at = in.readString();
        }

        /**
         * The framework looks up this public static field by the name CREATOR whenever it
         * unparcels a TokenBean, including when the outer readParcelable reaches the token.
         * Without it, unparceling fails at run time.
         */
        public static final Creator<TokenBean> CREATOR = new Creator<TokenBean>() {
            @Override
            public TokenBean createFromParcel(Parcel source) {
                return new TokenBean(source);
            }

            @Override
            public TokenBean[] newArray(int size) {
                return new TokenBean[size];
            }
        };
    }

    /**
     * User record with 33 fields mixing ints and strings; like TokenBean, its only logic is the
     * parcel round trip.
     */
    public static class UserinfoBean implements Parcelable {

        private int id;
        private String uuid;
        private String nick_name;
        private String image_url;
        private String mobile;
        private String email;
        private String login_at;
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
        /**
         * Flag-like fields such as this one, is_new_user and is_delete are plain ints, not
         * booleans. No range is checked, so any int set here is parceled as is.
         */
        private int is_change_nick_name;
        private int is_new_user;
        private int seller_pid;
        private int seller_id;
        private String seller_param;
        private String seller_name;
        private int is_delete;
        private int register_region;
        private String ab_test_model;
        private String ab_comparison_model;
        private String ab_test_model_sku;
        private String created_at;
        private String updated_at;

        /**
         * The getters and setters below store and return values directly, with no null checks or
         * conversions.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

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

        public String getLogin_at() {
            return login_at;
        }

        public void setLogin_at(String login_at) {
            this.login_at = login_at;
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

        public int getIs_new_user() {
            return is_new_user;
        }

        public void setIs_new_user(int is_new_user) {
            this.is_new_user = is_new_user;
        }

        public int getSeller_pid() {
            return seller_pid;
        }

        public void setSeller_pid(int seller_pid) {
            this.seller_pid = seller_pid;
        }

        public int getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(int seller_id) {
            this.seller_id = seller_id;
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

        public int getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        public int getRegister_region() {
            return register_region;
        }

        public void setRegister_region(int register_region) {
            this.register_region = register_region;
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

        /**
         * Returns 0 because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.uuid);
            dest.writeString(this.nick_name);
            dest.writeString(this.image_url);
            dest.writeString(this.mobile);
            dest.writeString(this.email);
            dest.writeString(this.login_at);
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
            dest.writeInt(this.is_new_user);
            dest.writeInt(this.seller_pid);
            dest.writeInt(this.seller_id);
            dest.writeString(this.seller_param);
            dest.writeString(this.seller_name);
            dest.writeInt(this.is_delete);
            dest.writeInt(this.register_region);
            dest.writeString(this.ab_test_model);
            dest.writeString(this.ab_comparison_model);
            dest.writeString(this.ab_test_model_sku);
            dest.writeString(this.created_at);
            dest.writeString(this.updated_at);
        }

        /**
         * Leaves ints at 0 and strings null until set.
         */
        public UserinfoBean() {
        }

        /**
         * Reads the 33 values back in the order writeToParcel wrote them. For example, the seventh
         * value is login_at as a string, followed by five ints running from register_source to
         * register_campaign_id.
         */
        protected UserinfoBean(Parcel in) {
            this.id = in.readInt();
            this.uuid = in.readString();
            this.nick_name = in.readString();
            this.image_url = in.readString();
            this.mobile = in.readString();
            this.email = in.readString();
            this.login_at = in.readString();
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
            this.is_new_user = in.readInt();
            this.seller_pid = in.readInt();
            this.seller_id = in.readInt();
            this.seller_param = in.readString();
            this.seller_name = in.readString();
            this.is_delete = in.readInt();
            this.register_region = in.readInt();
            this.ab_test_model = in.readString();
            this.ab_comparison_model = in.readString();
            this.ab_test_model_sku = in.readString();
            this.created_at = in.readString();
            this.updated_at = in.readString();
        }

        /**
         * The framework uses this to rebuild a UserinfoBean, including when the outer class reads
         * its user part with readParcelable.
         */
        public static final Creator<UserinfoBean> CREATOR = new Creator<UserinfoBean>() {
            @Override
            public UserinfoBean createFromParcel(Parcel source) {
                return new UserinfoBean(source);
            }

            @Override
            public UserinfoBean[] newArray(int size) {
                return new UserinfoBean[size];
            }
        };
    }


    /**
     * Returns 0; the nested objects hold no file descriptors either.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The incoming flags are passed unchanged to both nested writes.
        dest.writeParcelable(this.token, flags);
        dest.writeParcelable(this.userinfo, flags);
    }

    public LoginRepsBean() {
    }

    /**
     * Must read the token before userinfo to mirror writeToParcel. Swapping these two lines would
     * try to read a user record where token data sits.
     */
    protected LoginRepsBean(Parcel in) {
        // The class loader lets the framework resolve the class name that writeParcelable stored.
        // The call returns null if a null marker was written.
        this.token = in.readParcelable(TokenBean.class.getClassLoader());
        this.userinfo = in.readParcelable(UserinfoBean.class.getClassLoader());
    }

    /**
     * The framework's entry point for unparceling a LoginRepsBean; it delegates straight to the
     * protected constructor.
     */
    public static final Parcelable.Creator<LoginRepsBean> CREATOR = new Parcelable.Creator<LoginRepsBean>() {
        @Override
        public LoginRepsBean createFromParcel(Parcel source) {
            return new LoginRepsBean(source);
        }

        // Returns an array of nulls of the requested size.
        @Override
        public LoginRepsBean[] newArray(int size) {
            return new LoginRepsBean[size];
        }
    };
}
