/*
 * Groups a session token with a replaceable user profile and an optional login-way string.
 */
package app.account

import com.qualeria.aippt.model.account.TokenModel

class LoginSession(
    val token: TokenModel?,
    var userinfo: UserInfo?,
    var loginWay:String? = null
){

}
