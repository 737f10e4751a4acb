/*
 * Holds a login method and account, both nullable and defaulting to empty strings.
 */
package com.qualeria.aippt.model

data class LoginModel(
    var loginWay: String? = "", var account: String? = ""
)
