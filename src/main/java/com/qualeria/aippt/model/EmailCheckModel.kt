package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of the e-mail check: isRegister 0 means no account uses the address yet.
 */
data class EmailCheckModel(
    @SerializedName("is_register")
    val isRegister: Int
)
