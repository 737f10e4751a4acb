package com.qualeria.aippt.anew.config

/**
 * 常量
 */
object Constants {

    /**
     * 微信小程序原始ID 正式环境
     */
    const val WECHAT_MINI_ORIGIN_ID = "YOUR_WECHAT_MINI_ORIGIN_ID"

    /**
     * 微信小程序原始ID 测试环境
     */
    const val WECHAT_MINI_ORIGIN_ID_DEV = "YOUR_WECHAT_MINI_ORIGIN_ID_DEV"

    /**
     * 限制输入内容的数量
     */
    const val LIMIT_INPUT_CONTENT_NUM = 100

    /**
     * 字数限制
     */
    const val LIMIT_WORD_CONTENT_NUM = 100000

}
