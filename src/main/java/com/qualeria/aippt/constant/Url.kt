package com.qualeria.aippt.constant

import android.net.Uri

/**
 * Addresses of the app's server: the base URL is the server setting of the debug screen
 * (app.net.UrlConfig, saved under "evn_host"); H5 pages are served from the same host.
 */
object Url {
    @JvmField
    val baseUrl: String = app.net.UrlConfig.baseUrl

    /** The API host; the debug screen assigns it when the server choice changes. */
    @JvmField
    var API_HOST: String = baseUrl

    /** The path of the member (VIP) H5 page; a URL containing it is the member tab. */
    const val WEB_MEMBER_TAB = "/web-view/vip/index.html"

    // API paths of the legacy screens, relative to API_HOST.
    const val URL_CHECK_LEGAL = "api/app/v1_0_0/ai/chat/text/risk"
    const val VERSION_UPDATE = "api/app/v1_0_0/version/list"
    const val URL_FETCH_USER_INFO = "api/app/v1_0_0/user/info"
    const val URL_CHAT_OUTLINE = "api/app/v1_0_0/ai/chat/outline"
    // The streamed generation paths (outline, document, reference), as the generate screen requests them.
    const val PATH_AI_CHAT_OUTLINE = "/api/app/v1_0_0/ai/chat/outline"
    const val PATH_AI_CHAT_WORD = "/api/app/v1_0_0/ai/chat/word"
    const val PATH_AI_CHAT_REFER = "/api/app/v1_0_0/ai/chat/refer"
    const val URL_STREAM_INFO = "api/app/v1_0_0/ai/chat/content"
    const val URL_SUBMIT_FEEDBACK = "api/app/v1_0_0/feedback/save"
    const val URL_UPLOAD_OSS_TOKEN = "api/app/v1_0_0/upload/oss/token"
    const val URL_INNER_WORD = "api/app/v1_0_0/popular_theme_config/list"
    const val URL_INNER_RECOMMEND = "api/app/v1_0_0/recommend_theme_config/list"
    const val URL_FETCH_POPULAR_RECOMMEND_DETAIL = "api/app/v1_0_0/popular_theme_config/details"
    const val URL_INNER_WORD_SAVE = "api/app/v1_0_0/ai/chat/text/outline_save"
    const val URL_LOAD_DOCUMENT_SAVE = "api/app/v1_0_0/ai/chat/import/save"
    const val URL_THEME_SAVE = "api/app/v1_0_0/ai/chat/text/save"
    const val URL_LAST_COUNT = "api/app/v1_0_0/ai/chat/last_count"
    const val URL_CREATE_TASK = "api/app/v1_0_0/ai/chat/text/add"
    const val URL_FETCH_CREATE_INFO = "api/app/v1_0_0/ai/chat/import/add"
    const val URL_WORKS_DESIGN_LIST = "api/app/v1_0_0/design/list"
    const val URL_WORKS_DESIGN_DEL = "api/app/v1_0_0/design/delete"
    const val URL_VERFY_NO_LOGIN = "users/v1_0_0/app/mobile/code"
    const val URL_MAIL_VERFY_NO_LOGIN = "users/v1_0_0/app/email/code"
    const val URL_PW_LOGIN = "users/v1_0_0/app/mobile/pass"
    const val URL_MAIL_LOGIN = "users/v1_0_0/app/email/pass"
    const val URL_FETCH_VERFY_NO = "users/sms/send"
    const val URL_FETCH_MAIL_VERFY_NO = "users/email/emailsend"
    const val URL_FETCH_VERFY_CODE_LOGIN_STATUS = "users/sms/sendmsg"
    const val URL_CHANGE_NICK = "users/auth/modify/user/nickname"
    const val URL_FORGET_PW_LOGIN = "users/v1_0_0/app/forget/password"
    const val URL_MAIL_FORGET_PW_LOGIN = "users/v1_0_0/app/email/forget/password"
    const val URL_FORGET_PWVERFY_MAIL = "users/app/user/forget/password/email/check/code"
    const val URL_VERFY_PHONE = "users/mobile/mobile-verification"
    const val URL_VERFY_MAIL = "users/v1_0_0/app/email/check"
    const val URL_BIND_PHONE = "users/mobile/bindmobile"
    const val URL_BIND_MAIL = "users/email/emailbind"
    const val URL_MODIFY_PHONE = "users/mobile/changebindmobile"
    const val URL_MODIFY_EMAIL = "users/email/change"
    const val URL_ACCOUNT_LOGOUT = "users/auth/cancel"
    const val URL_THIRD_UNBIND = "users/v1_0_0/unbind"
    const val URL_BIND_WECHAT = "users/v1_0_0/bind/wechat"
    const val URL_BIND_QQ = "users/v1_0_0/bind/qq"
    const val URL_UPLOAD_HEAD = "users/auth/upload/headimage"
    const val URL_MODIFY_HEADIMG = "users/auth/modify/user/headimage"

    @JvmStatic
    fun getBaseUrl(): String = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"

    /** Full address of an H5 page from its path, e.g. "/web-view/vip/index.html". */
    @JvmStatic
    fun getH5Url(path: String): String = baseUrl.trimEnd('/') + "/" + path.trimStart('/')

    /** Full address of an H5 page with the given query parameters added. */
    @JvmStatic
    fun getUrl(path: String, params: Map<String, String>): String {
        val builder = Uri.parse(getH5Url(path)).buildUpon()
        for ((key, value) in params) {
            builder.appendQueryParameter(key, value)
        }
        return builder.build().toString()
    }

    // H5 pages of the legacy screens, as full addresses.
    @JvmField
    val URL_MEMBER: String = getH5Url("/web-view/vip/index.html")

    @JvmField
    val URL_SELECT_TEMP: String = getH5Url("/web-view/template/index.html")

    @JvmField
    val URL_WORKS_DESIGN_EDIT: String = getH5Url("/web-view/editor/index.html")

    @JvmField
    val URL_PREVIEW: String = getH5Url("/web-view/preview/index.html")

    @JvmField
    val URL_VOUCHER: String = getH5Url("/web-view/voucher/index.html")
}
