/*
 * Route path string constants, each written as a slash-led group followed by a page name.
 */
package com.qualeria.aippt.modules.deeplink

object RouterPath {

    const val COMMON_WEB = "/common/web"

    const val MAIN_MINE = "/main/mine"
    const val MAIN_HOME = "/main/home"
    const val MAIN_WORKS = "/main/works"
    const val MAIN_TEMPLATE = "/main/template"
    const val TEMPLATE_DETAIL = "/template/detail"
    const val MAIN_MEMBER = "/main/member"
    const val MAIN_ACTIVITY = "/main/activity"

    const val TOOLS_CONVERT = "/tools/convert"

    /**
     * The read and write entries sit under the /talk group, which is not the prefix their constant
     * names suggest.
     */
    const val AI_READ = "/talk/read"

    const val AI_WRITE = "/talk/write"

    const val LOGIN_ACTIVITY = "/account/login"
}
