/*
 * Holds a Gson-parsed answer with a new-user flag and separate counts for old and new users.
 */
package com.qualeria.aippt.anew.model

import com.google.gson.annotations.SerializedName

data class AppScoreModel(
    @SerializedName("is_new_user")
    val isNewUser: Boolean,
    @SerializedName("eateem_config")
    val config: Config
) {
    data class Config(
        @SerializedName("old_user_num")
        val oldUserConfig: Int,
        @SerializedName("new_user_num")
        val newUserConfig: Int
    )

    /**
     * Report is nested but is not a field here, so Gson fills it only when it is parsed as its own
     * type.
     */
    data class Report(
        @SerializedName("is_esteem_report")
        val isReport: Boolean
    )
}
