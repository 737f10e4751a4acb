/*
 * Int order type codes, each documented by its own comment. The values are 177 and then 180 to
 * 186, so they do not form one contiguous range and cannot be checked with a simple bounds test.
 */
package com.qualeria.aippt.anew.enums

@Retention(AnnotationRetention.RUNTIME)
annotation class VipOrderType {

  companion object {
    /**
     * 从word导入生成ppt
     */
    const val IMPORT_WORD_VIP = 177

    /**
     * 从关键词生成出大纲并生成ppt
     */
    const val INPUT_WORD_VIP = 180

    /**
     * 大纲生成限制-VIP
     */
    const val OUTLINE_EXHAUSTED_VIP = 181

    /**
     * PPT生成限制-VIP
     */
    const val GENERATE_PPT_EXHAUSTED = 182

    /**
     * PPT下载-VIP
     */
    const val PPT_DOWNLOAD_VIP = 183

    /**
     * VIP会员页面
     */
    const val MEMBER_PAGE_VIP = 184

    /**
     * VIP更换模板 新的PPM模板
     */
    const val REPLACE_TEMPLATE_VIP = 185

    /**
     * 下载大纲-VIP
     */
    const val DOWNLOAD_OUTLINE_VIP = 186
  }
}
