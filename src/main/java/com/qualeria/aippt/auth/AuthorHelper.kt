/*
 * Holds the third-party login constants for WeChat and QQ (platform keys, author type names,
 * scopes and state) and maps an author type to its platform key.
 */
package com.qualeria.aippt.auth

import android.content.Context

class AuthorHelper {

    companion object {
        protected const val Platform_Key_WEIXIN: String = "YOUR_WEIXIN_APP_ID"
        protected const val Platform_Key_Qq = "YOUR_QQ_APP_ID"

        const val THIRD_AUTHOR_WEIXIN = "weixin"
        const val THIRD_AUTHOR_QQ = "qq"

        const val WX_SCOPE = "snsapi_message,snsapi_userinfo,snsapi_friend"
        const val WX_STATE = "isj_aippt"

        const val SCOPE_QQ = "get_user_info"

        /**
         * Each when compares the fixed type name with authorType by equality. "qq" returns the QQ
         * key, "weixin" returns the WeChat key, and anything else returns an empty string.
         */
        @JvmStatic
        fun platformKey(cx: Context, authorType: String): String {
            when (THIRD_AUTHOR_QQ) {
                authorType ->
                    return Platform_Key_Qq
            }

            when (THIRD_AUTHOR_WEIXIN) {
                authorType ->
                    return Platform_Key_WEIXIN
            }

            return ""
        }
    }

}
