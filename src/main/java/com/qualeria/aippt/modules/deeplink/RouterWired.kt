/*
 * String keys for values passed along with a route; each constant's value is its lowercase
 * snake_case form.
 */
package com.qualeria.aippt.modules.deeplink

object RouterWired {

    const val OUTER_TITLE = "title"
    const val OUTER_COVER_IMAGE = "cover_image"
    const val OUTER_DETAIL_CONTENT = "detail_content"

    //主页
    const val TAB_INDEX = "tab_index"

    //协议状态
    const val AGREE_PRIVACY = "agree_privacy"

    /**
     * Separate key from SOURCE_PAGE below; the two are not interchangeable.
     */
    const val EVENT_SOURCE = "event_source"

    //跳转来源页
    const val SOURCE_PAGE = "source_page"

    //模板 id
    const val TEMPLATE_ID = "template_id"

    //作品 id
    const val WORK_ID = "work_id"
}
