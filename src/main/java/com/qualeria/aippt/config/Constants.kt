/*
 * Groups a payment app ID with numeric limits on file count and content length.
 */
package com.qualeria.aippt.config

object Constants{

    const val KEY_ALIPAY_APP_ID  = "YOUR_ALIPAY_APP_ID"

    const val LIMIT_FILES_NUM = 5 //限制文件个数
    const val LIMIT_INPUT_CONTENT_NUM = 100 //限制输入内容长度
    const val LIMIT_WORD_CONTENT_NUM = 200000 //限制单词个数
    const val RECOMMEND_WORD_CONTENT_NUM = 20000 //限制推荐PPT单词个数
}
