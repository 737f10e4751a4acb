/*
 * Declares the payment scenes as shared constants, each built from an integer id, a snake_case key
 * and a Chinese label, plus three order kinds. Nothing is computed here: callers read a field and
 * pass the PaymentSceneConfig on. Static fields and static blocks run in source order when the
 * class loads, so every constructor call, kept or not, happens once then. No two entries here
 * share an id or a key.
 */
package app.login2;

import com.qualeria.aippt.manager.PaymentSceneConfig;

/**
 * Abstract with only static members, so it serves as a namespace and is never instantiated here.
 */
public abstract class PaymentScenes {
    /**
     * Field order does not follow id order: 1082, 1081 and 1080 come first, so nothing should rely
     * on one matching the other.
     */
    public static final PaymentSceneConfig NO_COINS_CREATE_SKILL = new PaymentSceneConfig(1082, "no_coins_create_skill", "创建Skill技能积分用尽");
    public static final PaymentSceneConfig NO_COINS_AGENT_GENERATION = new PaymentSceneConfig(1081, "no_coins_agent_generation", "专业-生成积分用尽");
    public static final PaymentSceneConfig AGENT_CONCURRENCY_LIMITED = new PaymentSceneConfig(1080, "agent_concurrency_limited", "专业-并发超限");
    /**
     * The ultra, content-production and apex entries use 1087, 1089 and 1142, so this group's ids
     * are not contiguous; 1083 to 1086 appear further down.
     */
    public static final PaymentSceneConfig AGENT_USE_ULTRA = new PaymentSceneConfig(1087, "agent_use_ultra", "专业模式-使用Ultra");
    public static final PaymentSceneConfig AGENT_USE_CONTENT_PRODUCTION = new PaymentSceneConfig(1089, "agent_use_content_production", "专业模式-使用内容生产");
    public static final PaymentSceneConfig AGENT_USE_APEX = new PaymentSceneConfig(1142, "agent_use_apex", "专业模式-使用巅峰Apex");
    /**
     * Ids 177 and 180 to 186 appear in this stretch, with 184 and 185 built in the static block
     * below.
     */
    public static final PaymentSceneConfig HOME_IMPORT_WORD = new PaymentSceneConfig(177, "home_import_word", "导入文档成为VIP");
    public static final PaymentSceneConfig CLASSIC_URL = new PaymentSceneConfig(1083, "classic_url", "极速-粘贴链接生成");
    public static final PaymentSceneConfig CLASSIC_AI_IMAGE = new PaymentSceneConfig(1084, "classic_ai_image", "极速-AI生图");
    public static final PaymentSceneConfig AGENT_WORK_SHARE_EXPORT = new PaymentSceneConfig(1085, "agent_work_share_export", "专业-作品分享导出");
    public static final PaymentSceneConfig AGENT_WORK_DOWNLOAD = new PaymentSceneConfig(1086, "agent_work_download", "专业-作品下载");
    public static final PaymentSceneConfig HOME_INPUT = new PaymentSceneConfig(180, "home_input", "自由输入成为VIP");
    public static final PaymentSceneConfig DAILY_OUTLINE_EXHAUSTED = new PaymentSceneConfig(181, "daily_outline_exhausted", "无生成大纲次数");
    public static final PaymentSceneConfig NO_PPT_GENERATION_TIMES = new PaymentSceneConfig(182, "no_PPT_generation_times", "无合成PPT次数");
    public static final PaymentSceneConfig WORKS_DOWNLOAD_PPT = new PaymentSceneConfig(183, "works_download_ppt", "下载导出PPT");

    // These scenes are created but not kept in a field.
    static {
        new PaymentSceneConfig(184, "member_page", "会员页支付");
        new PaymentSceneConfig(185, "replace_template", "更换模板支付");
    }

    /**
     * 186 resumes the run right after the two constructions in the block above.
     */
    public static final PaymentSceneConfig OUTLINE_DOWNLOAD = new PaymentSceneConfig(186, "outline_download", "下载大纲");
    public static final PaymentSceneConfig REFERENCE_DOCUMENT = new PaymentSceneConfig(234, "reference_document", "上传参考文档");
    /**
     * 421 to 424 follow in order, with 422 constructed in the next static block.
     */
    public static final PaymentSceneConfig EDITOR_TIP_POPUP_VIP = new PaymentSceneConfig(421, "editor_tip_popup_vip", "编辑器运营提示弹窗");

    static {
        new PaymentSceneConfig(422, "home_notify_popup_vip", "首页-消息通知浮层");
    }

    public static final PaymentSceneConfig EDITOR_NOTIFY_POPUP_VIP = new PaymentSceneConfig(423, "editor_notify_popup_vip", "编辑器-消息通知浮层按钮");
    public static final PaymentSceneConfig MSG_PANEL_BTN_VIP = new PaymentSceneConfig(424, "msg_panel_btn_vip", "消息通知面板按钮");
    /**
     * The share entries take 461 through 465 with no gaps.
     */
    public static final PaymentSceneConfig SHARE_PPT_SENDING = new PaymentSceneConfig(461, "share_ppt_sending", "分享以PPT发送");
    public static final PaymentSceneConfig SHARE_PDF_SENDING = new PaymentSceneConfig(462, "share_pdf_sending", "分享以PDF发送");
    public static final PaymentSceneConfig SHARE_EXPORT_PICTURE = new PaymentSceneConfig(463, "share_export_picture", "分享导出为图片");
    public static final PaymentSceneConfig SHARE_ALL_DOWNLOAD = new PaymentSceneConfig(464, "share_all_download", "分享所有人可下载");
    public static final PaymentSceneConfig SHARE_PART_DOWNLOAD = new PaymentSceneConfig(465, "share_part_download", "指定人可下载");
    /**
     * 536 to 545 form two blocks of five, document reading and then writing, each in the same
     * order: generate, download, copy, PPT, remaining-count button.
     */
    public static final PaymentSceneConfig GENERATE_DOCUMENT_READING = new PaymentSceneConfig(536, "generate_document_reading", "生成AI文档阅读");
    public static final PaymentSceneConfig DOWNLOAD_DOCUMENT_READING = new PaymentSceneConfig(537, "download_document_reading", "下载AI文档阅读");
    public static final PaymentSceneConfig COPY_DOCUMENT_READING = new PaymentSceneConfig(538, "copy_document_reading", "复制AI文档阅读");
    public static final PaymentSceneConfig DOCUMENT_READING_PPT = new PaymentSceneConfig(539, "document_reading_ppt", "文档阅读生成PPT");
    public static final PaymentSceneConfig DOCUMENT_READING_BALANCE_BUTTON = new PaymentSceneConfig(540, "document_reading_balance_button", "文档阅读剩余次数按钮");
    public static final PaymentSceneConfig GENERATE_WRITING = new PaymentSceneConfig(541, "generate_writing", "生成AI写作");
    public static final PaymentSceneConfig DOWNLOAD_WRITING = new PaymentSceneConfig(542, "download_writing", "下载AI写作");
    public static final PaymentSceneConfig COPY_WRITING = new PaymentSceneConfig(543, "copy_writing", "复制AI写作");
    public static final PaymentSceneConfig WRITING_PPT = new PaymentSceneConfig(544, "writing_ppt", "写作生成PPT");
    public static final PaymentSceneConfig WRITING_BALANCE_BUTTON = new PaymentSceneConfig(545, "writing_balance_button", "AI写作剩余次数按钮");
    /**
     * The regenerate pair 567 and 568 keeps the same reading-then-writing order.
     */
    public static final PaymentSceneConfig DOCUMENT_READING_REGENERATE = new PaymentSceneConfig(567, "document_reading_regenerate", "AI文档阅读重新生成");
    public static final PaymentSceneConfig WRITING_REGENERATE = new PaymentSceneConfig(568, "writing_regenerate", "AI写作重新生成");
    /**
     * 759 to 770 pair each conversion with its remaining-count button: the action takes the odd id
     * and its button the next even one, for example 759 and 760.
     */
    public static final PaymentSceneConfig PDF_TO_WORD = new PaymentSceneConfig(759, "pdf_to_word", "PDF转Word");
    public static final PaymentSceneConfig PDF_TO_WORD_BALANCE_BUTTON = new PaymentSceneConfig(760, "pdf_to_word_balance_button", "PDF转Word剩余次数按钮");
    public static final PaymentSceneConfig PDF_TO_EXCEL = new PaymentSceneConfig(761, "pdf_to_excel", "PDF转Excel");
    public static final PaymentSceneConfig PDF_TO_EXCEL_BALANCE_BUTTON = new PaymentSceneConfig(762, "pdf_to_excel_balance_button", "PDF转Excel剩余次数按钮");
    public static final PaymentSceneConfig PDF_TO_IMAGE = new PaymentSceneConfig(763, "pdf_to_Image", "PDF转图片");
    public static final PaymentSceneConfig PDF_TO_IMAGE_BALANCE_BUTTON = new PaymentSceneConfig(764, "pdf_to_Image_balance_button", "PDF转图片剩余次数按钮");
    public static final PaymentSceneConfig IMAGE_TO_PDF = new PaymentSceneConfig(765, "Image_to_pdf", "图片转PDF");
    public static final PaymentSceneConfig IMAGE_TO_PDF_BALANCE_BUTTON = new PaymentSceneConfig(766, "Image_to_pdf_balance_button", "图片转PDF剩余次数按钮");
    public static final PaymentSceneConfig IMAGE_TO_EXCEL = new PaymentSceneConfig(767, "Image_to_excel", "图片转Excel");
    public static final PaymentSceneConfig IMAGE_TO_EXCEL_BALANCE_BUTTON = new PaymentSceneConfig(768, "Image_to_excel_balance_button", "图片转Excel剩余次数按钮");
    public static final PaymentSceneConfig IMAGE_TO_WORD = new PaymentSceneConfig(769, "Image_to_word", "图片转Word");
    public static final PaymentSceneConfig IMAGE_TO_WORD_BALANCE_BUTTON = new PaymentSceneConfig(770, "Image_to_word_balance_button", "图片转Word剩余次数按钮");
    /**
     * 804 is declared before 802, another place where field order and id order differ.
     */
    public static final PaymentSceneConfig STUDENT_VERIFICATION = new PaymentSceneConfig(804, "student_verification", "图片转Word剩余次数按钮");
    public static final PaymentSceneConfig WEWATCH_REGENERATE = new PaymentSceneConfig(802, "wewatch_regenerate", "微信导入文档");
    public static final PaymentSceneConfig TEMPLATE_DETAIL_IMPORT_WORD = new PaymentSceneConfig(863, "template_detail_import_word", "模版详情导入文档生成（包含微信导入，本地导入，文本粘贴）");
    public static final PaymentSceneConfig TEMPLATE_DETAIL_IMPORT_REFERENCE = new PaymentSceneConfig(864, "template_detail_import_reference", "模版详情添加参考文档");
    public static final PaymentSceneConfig MY_INTEGRAL_BTN_ANDROID = new PaymentSceneConfig(904, "my_integral_btn_android", "我的积分-去升级");
    /**
     * 908 and 910 are the two drawing-PPT entries; no entry in this class uses 909.
     */
    public static final PaymentSceneConfig DRAWING_PPT_NO_MEMBER = new PaymentSceneConfig(908, "drawing_ppt_no_member", "非专业会员生成绘图PPT积分不足");
    public static final PaymentSceneConfig DRAWING_PPT_NO_POINTS = new PaymentSceneConfig(910, "drawing_ppt_no_points", "专业会员生成PPT积分不足");
    /**
     * 965 to 967 are consecutive, and all three keys end in android.
     */
    public static final PaymentSceneConfig NEW_POPUP2_STANDARD_BUY_ANDROID = new PaymentSceneConfig(965, "new_popup2_standard_buy_android", "安卓-新挽留弹窗2-标准会员-收下使用");
    public static final PaymentSceneConfig NEW_POPUP2_PROFESSIONAL_BUY_ANDROID = new PaymentSceneConfig(966, "new_popup2_professional_buy_android", "安卓-新挽留弹窗2-专业版会员-收下使用");
    public static final PaymentSceneConfig VIP_SUCCESSFUL_POPUP_ANDROID = new PaymentSceneConfig(967, "vip_successful_popup_android", "安卓-兑换成功-成为VIP");
    /**
     * These five use the no-argument constructor, so their id, key and label are whatever defaults
     * that constructor leaves; no values are supplied here.
     */
    public static final PaymentSceneConfig ADVANCED_CATEGORY_EMPTY_CONTENT = new PaymentSceneConfig();
    public static final PaymentSceneConfig ADVANCED_CATEGORY_EMPTY_STYLE_0 = new PaymentSceneConfig();
    public static final PaymentSceneConfig ADVANCED_CATEGORY_EMPTY_STYLE_1 = new PaymentSceneConfig();
    public static final PaymentSceneConfig ADVANCED_CATEGORY_EMPTY_STYLE_2 = new PaymentSceneConfig();
    public static final PaymentSceneConfig ADVANCED_CATEGORY_EMPTY_STYLE_3 = new PaymentSceneConfig();

    /** The kinds of purchase the member page reports in "paySucc" (its order_type). */
    public static final OrderKind VIP = new OrderKind(1);
    /**
     * SVIP and POINTS follow VIP as 2 and 3. Each is one shared instance, and OrderKind does not
     * override equals, so kinds compare by reference.
     */
    public static final OrderKind SVIP = new OrderKind(2);
    public static final OrderKind POINTS = new OrderKind(3);

    /**
     * Wraps only an int; two separately built kinds with the same value would not be equal.
     */
    public static final class OrderKind {
        public final int value;

        /**
         * Package-private, so only code in app.login2 can create further kinds.
         */
        OrderKind(int value) {
            this.value = value;
        }
    }
}
