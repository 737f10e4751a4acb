/*
 * Holds the fixed set of payment scenes that other code reads when a paid action is triggered.
 * Five scenes are bare string keys declared as compile-time constants. The rest are
 * PaymentSceneConfig instances built from an Int, a snake_case key and a Chinese label. Five
 * page-count scenes near the end use the no-argument constructor, so their values come entirely
 * from PaymentSceneConfig's defaults. Every member is a read-only property, and callers just read
 * them in any order.
 */
package com.qualeria.aippt.manager

/**
 * As a Kotlin object this is a single shared instance. The const strings are inlined into callers
 * at compile time, so changing one means rebuilding those callers. Each PaymentSceneConfig is
 * created once, when the object is first initialized, and is then shared by every reader. The
 * numeric ids are all distinct but not in ascending order (804 is declared before 802), so nothing
 * should rely on declaration order. Keys are case-sensitive, and several start with a capital,
 * such as Image_to_pdf and pdf_to_Image, so any comparison must use them exactly as written.
 */
object PaymentSceneManager {

    // 首页生成
    const val HOME_GENERATE = "home_generate"

    // 首页预设
    const val HOME_PRESET = "home_preset"

    // 首页推荐模板
    const val HOMEPAGE_RECOMMENDATION_TEMPLATE = "homepage_recommendation_template"

    // 再次生成
    const val AGAIN_GENERATE_OUTLINE = "again_generate_outline"

    // 模板详情生成
    const val TEMPLATE_DETAIL_GENERATE = "template_detail_generate"

    // 导入文档
    val IMPORT_WORD_VIP = PaymentSceneConfig(177, "home_import_word", "导入文档成为VIP")

    // 自由输入
    val INPUT_WORD_VIP = PaymentSceneConfig(180, "home_input", "自由输入成为VIP")

    // 无生成大纲次数
    val OUTLINE_EXHAUSTED_VIP = PaymentSceneConfig(181, "daily_outline_exhausted", "无生成大纲次数")

    // 无合成PPT次数
    val GENERATE_PPT_EXHAUSTED = PaymentSceneConfig(182, "no_PPT_generation_times", "无合成PPT次数")

    // 下载导出PPT
    val WORKS_DOWNLOAD_PPT = PaymentSceneConfig(183, "works_download_ppt", "下载导出PPT")

    // 会员页支付
    val MEMBER_PAGE_VIP = PaymentSceneConfig(184, "member_page", "会员页支付")

    // 更换模板支付
    val REPLACE_TEMPLATE_VIP = PaymentSceneConfig(185, "replace_template", "更换模板支付")

    // 下载大纲
    val DOWNLOAD_OUTLINE_VIP = PaymentSceneConfig(186, "outline_download", "下载大纲")

    // 上传参考文档
    val UPLOAD_REFERENCE_VIP_ANDROID = PaymentSceneConfig(234, "reference_document", "上传参考文档")

    // 编辑器运营提示弹窗
    val EDITOR_TIP_POPUP_VIP_ANDROID = PaymentSceneConfig(421, "editor_tip_popup_vip", "编辑器运营提示弹窗")

    // 首页-消息通知浮层
    val HOME_NOTIFY_POPUP_VIP_ANDROID = PaymentSceneConfig(422, "home_notify_popup_vip", "首页-消息通知浮层")

    // 编辑器-消息通知浮层按钮
    val EDITOR_NOTIFY_POPUP_VIP_ANDROID = PaymentSceneConfig(423, "editor_notify_popup_vip", "编辑器-消息通知浮层按钮")

    // 消息通知面板按钮
    val MSG_PANEL_BTN_VIP_ANDROID = PaymentSceneConfig(424, "msg_panel_btn_vip", "消息通知面板按钮")

    // 分享以PPT发送
    val SHARE_PPT_SENDING_ANDROID = PaymentSceneConfig(461, "share_ppt_sending", "分享以PPT发送")

    // 分享以PDF发送
    val SHARE_PDF_SENDING_ANDROID = PaymentSceneConfig(462, "share_pdf_sending", "分享以PDF发送")

    // 分享导出为图片
    val SHARE_EXPORT_PICTURE_ANDROID = PaymentSceneConfig(463, "share_export_picture", "分享导出为图片")

    // 分享所有人可下载
    val SHARE_ALL_DOWNLOAD_ANDROID = PaymentSceneConfig(464, "share_all_download", "分享所有人可下载")

    // 指定人可下载
    val SHARE_PART_DOWNLOAD_ANDROID = PaymentSceneConfig(465, "share_part_download", "指定人可下载")

    // 生成AI文档阅读
    val GENERATE_DOCUMENT_READING = PaymentSceneConfig(536, "generate_document_reading", "生成AI文档阅读")

    // 下载AI文档阅读
    val DOWNLOAD_DOCUMENT_READING = PaymentSceneConfig(537, "download_document_reading", "下载AI文档阅读")

    // 复制AI文档阅读
    val COPY_DOCUMENT_READING = PaymentSceneConfig(538, "copy_document_reading", "复制AI文档阅读")

    // 文档阅读生成PPT
    val DOCUMENT_READING_PPT = PaymentSceneConfig(539, "document_reading_ppt", "文档阅读生成PPT")

    // 文档阅读剩余次数按钮
    val DOCUMENT_READING_BALANCE_BUTTON = PaymentSceneConfig(
        540,
        "document_reading_balance_button",
        "文档阅读剩余次数按钮"
    )

    // 生成AI写作
    val GENERATE_WRITING = PaymentSceneConfig(541, "generate_writing", "生成AI写作")

    // 下载AI写作
    val DOWNLOAD_WRITING = PaymentSceneConfig(542, "download_writing", "下载AI写作")

    // 复制AI写作
    val COPY_WRITING = PaymentSceneConfig(543, "copy_writing", "复制AI写作")

    // 写作生成PPT
    val WRITING_PPT = PaymentSceneConfig(544, "writing_ppt", "写作生成PPT")

    // AI写作剩余次数按钮
    val WRITING_BALANCE_BUTTON = PaymentSceneConfig(545, "writing_balance_button", "AI写作剩余次数按钮")

    // AI文档阅读重新生成
    val DOCUMENT_READING_REGENERATE = PaymentSceneConfig(567, "document_reading_regenerate", "AI文档阅读重新生成")

    // AI写作重新生成
    val WRITING_REGENERATE = PaymentSceneConfig(568, "writing_regenerate", "AI写作重新生成")

    // 按钮：PDF转Word、PDF转Excel、PDF转图片、图片转PDF、图片转Excel、图片转Word

    // PDF转Word
    val PDF_TO_WORD = PaymentSceneConfig(759, "pdf_to_word", "PDF转Word")

    // PDF转Word剩余次数按钮
    val PDF_TO_WORD_BALANCE_BUTTON = PaymentSceneConfig(
        760,
        "pdf_to_word_balance_button",
        "PDF转Word剩余次数按钮"
    )

    // PDF转Excel
    val PDF_TO_EXCEL = PaymentSceneConfig(761, "pdf_to_excel", "PDF转Excel")

    // PDF转Excel剩余次数按钮
    val PDF_TO_EXCEL_BALANCE_BUTTON = PaymentSceneConfig(
        762,
        "pdf_to_excel_balance_button",
        "PDF转Excel剩余次数按钮"
    )

    // PDF转图片
    val PDF_TO_IMAGE = PaymentSceneConfig(763, "pdf_to_Image", "PDF转图片")

    // PDF转图片剩余次数按钮
    val PDF_TO_IMAGE_BALANCE_BUTTON = PaymentSceneConfig(
        764,
        "pdf_to_Image_balance_button",
        "PDF转图片剩余次数按钮"
    )

    // 图片转PDF
    val IMAGE_TO_PDF = PaymentSceneConfig(765, "Image_to_pdf", "图片转PDF")

    // 图片转PDF剩余次数按钮
    val IMAGE_TO_PDF_BALANCE_BUTTON = PaymentSceneConfig(
        766,
        "Image_to_pdf_balance_button",
        "图片转PDF剩余次数按钮"
    )

    // 图片转Excel
    val IMAGE_TO_EXCEL = PaymentSceneConfig(767, "Image_to_excel", "图片转Excel")

    // 图片转Excel剩余次数按钮
    val IMAGE_TO_EXCEL_BALANCE_BUTTON = PaymentSceneConfig(
        768,
        "Image_to_excel_balance_button",
        "图片转Excel剩余次数按钮"
    )

    // 图片转Word
    val IMAGE_TO_WORD = PaymentSceneConfig(769, "Image_to_word", "图片转Word")

    // 图片转Word剩余次数按钮
    val IMAGE_TO_WORD_BALANCE_BUTTON = PaymentSceneConfig(
        770,
        "Image_to_word_balance_button",
        "图片转Word剩余次数按钮"
    )

    //学生认证
    val STUDENT_VERIFICATION = PaymentSceneConfig(
        804,
        "student_verification",
        "图片转Word剩余次数按钮"
    )

    // 微信导入文档
    val WEWATCH_REGENERATE = PaymentSceneConfig(802, "wewatch_regenerate", "微信导入文档")

    // 模版详情
    // 模版详情-导入文档
    val TEMPLATE_DETAIL_IMPORT_WORD = PaymentSceneConfig(
        863,
        "template_detail_import_word",
        "模版详情导入文档生成（包含微信导入，本地导入，文本粘贴）"
    )

    // 模版详情-添加参考文档
    val TEMPLATE_DETAIL_IMPORT_REFERENCE = PaymentSceneConfig(
        864,
        "template_detail_import_reference",
        "模版详情添加参考文档"
    )

    // 选择ppt页数1520
    val SELECT_PPT_PAGES_1520 = PaymentSceneConfig()

    // 选择ppt页数20-25
    val SELECT_PPT_PAGE_NUM2025 = PaymentSceneConfig()

    // 选择ppt页数25-30
    val SELECT_PPT_PAGE_NUM2530 = PaymentSceneConfig()

    // 选择ppt页数30-40
    val SELECT_PPT_PAGE_NUM3040 = PaymentSceneConfig()

    // 选择ppt页数10-15
    val SELECT_PPT_PAGE_NUM1015 = PaymentSceneConfig()
}
