/*
 * Holds a Gson-parsed response that says whether the user is new and carries a pair of counts, one
 * for new users and one for old users. A separate Report type holds a single flag. Every field is
 * private and read only through its getter.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

data class AppScoreModel(
    @SerializedName("is_new_user") private val isNewUser: Boolean,
    @SerializedName("eateem_config") private val config: Config,
) {

    /**
     * Counts keyed by user group. The old-user count has a Kotlin default of 0, but the new-user
     * count must be supplied.
     */
    data class Config(
        @SerializedName("old_user_num") private val oldUserConfig: Int = 0,
        @SerializedName("new_user_num") private val newUserConfig: Int,
    ) {
         fun getNewUserConfig(): Int {
            return newUserConfig
        }

        fun getOldUserConfig(): Int {
            return oldUserConfig
        }

    }

    fun getConfig(): Config {
        return config
    }

    fun isNewUser(): Boolean {
        return isNewUser
    }

    /**
     * A standalone response shape read from is_esteem_report. AppScoreModel does not hold one.
     */
    data class Report(
        @SerializedName("is_esteem_report") private val isReport: Boolean
    ) {

        fun isReport(): Boolean {
            return isReport
        }

    }
}
