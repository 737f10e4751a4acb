/*
 * Holds the fixed string names for analytics events and for the ways a user can sign in, grouped
 * under one object. It has no state and no methods: each entry is a compile-time `const val` that
 * callers read by qualified name, for example `ReportPoints.EventName.APP_LAUNCH` or
 * `ReportPoints.LoginWay.GOOGLE`. Kotlin copies a `const val` into each call site at compile time,
 * so changing a value only takes effect in callers after they are recompiled. Each value is an
 * exact, case-sensitive string. Changing its spelling, casing or underscores produces a different
 * name, even if the constant name stays the same.
 */
package com.qualeria.aippt.enums

/**
 * Acts only as a namespace for the two nested groups below. Adding a new group means adding
 * another nested declaration here, and callers must then qualify it through `ReportPoints`.
 */
object ReportPoints {
    /**
     * Lists the login methods as plain strings. The annotation class declares no parameters, so
     * the constants in its companion are reached as `ReportPoints.LoginWay.X` rather than through
     * any instance or annotation argument.
     */
    annotation class LoginWay {
        companion object {
            const val ACCOUNT = "account"
            const val WECHAT = "wechat"
            /**
             * The value is the short form "fb", not the constant's name. Anything comparing
             * against it must use this exact string.
             */
            const val FACEBOOK = "fb"
            const val APPLE = "apple"
            const val GUEST = "guest"
            const val GOOGLE = "google"
            const val MICROSOFT = "microsoft"
            const val QQ = "qq"
            const val EMAIL = "email"
            const val MOBILE = "mobile"
            /**
             * Unlike the other entries in this group, this value uses mixed case and an
             * underscore. It is also a different string from `MOBILE`, so the two are told apart.
             */
            const val OWN_NUMBER = "Own_Number"
        }
    }

    /**
     * Holds event names in two coexisting styles: snake_case values, mostly ending in "_app", and
     * PascalCase or Pascal_Underscore values such as "PageView" or "Generate_Mode". A new constant
     * has to copy the style its counterpart expects, because the style is part of the string.
     */
    annotation class EventName {
        companion object {
            //启动
            const val ENTER_EMAIL_ADDRESS = "EnterEmailAddress"
            const val ENTER_PHONE_NUMBER = "EnterPhoneNumber"
            const val ENTER_VERIFICATION_CODE = "EnterVerificationCode"

            const val APP_LAUNCH = "app_launch"
            /**
             * The two retention names differ only in "launch" versus "activation". Both are
             * distinct strings from `APP_LAUNCH`.
             */
            const val APP_LAUNCH_RETENTION = "app_launch_retention"
            const val APP_ACTIVATION_RETENTION = "app_activation_retention"
            const val FIRST_STARTUP_CLICK_APP = "first_startup_click_app"

            //获取oaid 上报
            const val NONSUPPORT_OAID_APP = "nonsupport_oaid_app"

            /**
             * The constant name and its value both contain "Kip" exactly as written. The constant
             * name and the value are independent, so renaming one does not change the other.
             */
            const val FIRST_STARTUP_LOGIN_PAGES_KIP_BUTTON_CLICK="FirstStartupLoginPagesKipButtonClick"//首次启动登录页跳过按钮点击
            const val LOGIN_PAGE_FIRST_STARTUP_SHOW="LoginPageFirstStartupShow"
            const val LOGIN_PAGE_FIRST_STARTUP_ACCOUNT_SHOW="LoginPageFirstStartupAccountShow"
            const val HOME_POPUP_CLICK_APP = "home_popup_click_app"
            const val NEW_COMER_GIFT_PACK_SHOW="NewcomerGiftPackShow"//新人礼包展示
            const val NEW_COMER_GIFT_PACK_BUTTON_CLICK="NewcomerGiftPackButtonClick"//新人礼包按钮点击
            const val OPERATIONS_POSITION_CLICK="OperationsPositionClick"//运营位点击
            const val OPERATIONS_POSITION_CLOSE_CLICK="OperationsPositionCloseClick"//运营位关闭点击
            /**
             * This snake_case "open_login_app" is separate from `CLICK_LOGIN_APP` and
             * `LOGIN_PROCESS_BUTTON_CLICK`, which name other login steps.
             */
            const val OPEN_LOGIN_APP = "open_login_app"
            const val LOGOUT_BUTTON_CLICK="LogoutButtonClick" //登出按钮点击
            const val REGISTER_SUCCESSFULLY_APP = "register_successfully_app"
            const val WEBSITE_CLICK_APP = "website_click_app"

            const val HOME_PAGE_VIEW_APP = "home_page_view_app"
            const val CLICK_VIEW_WORKS = "click_view_works"
            const val NOTIFY_POPUP_VIEW_APP = "notify_popup_view_app"
            const val NOTIFY_POPUP_CLOSE_CLICK_APP = "notify_popup_close_click_app"
            const val NOTIFY_POPUP_BTN_CLICK = "notify_popup_btn_click"
            const val MINE_BANNER_CLICK_APP = "mine_banner_click_app"
            const val FREE_INPUT_APP = "free_input_app"
            const val CLICK_PRESET_CONTENT_APP = "click_preset_content_app"
            const val CLICK_LOGIN_APP = "click_login_app"
            const val IMPORT_WORD_APP = "import_word_app"
            const val START_GENERATION_APP = "start_generation_app"
            const val IMPORT_OUTLINE_APP = "import_outline_app"
            const val WRITING_BUTTON_CLICK_APP = "writing_button_click_app"
            const val EXPORT_PICTURE_BUTTON_CLICK_APP = "export_picture_button_click_app" //导出图片按钮点击

            /**
             * This differs from `REGISTER_SUCCESSFULLY_APP` and from `REGISTER_LOGIN_SUCCEED`
             * ("RegisterLoginSucceed"). All three are separate strings.
             */
            const val LOGIN_SUCCEEDED_APP = "login_succeeded_app"
            const val LOGGED_OUT_APP = "logged_out_app"
            const val LIST_WORKS_APP = "list_works_app"
            const val WORKS_DOWNLOAD_APP = "works_download_app"
            const val WORKS_DOWNLOAD_FINISH_APP = "works_download_finish_app"
            const val WORKS_DOWNLOAD_LOSE_APP = "works_download_lose_app"
            const val SHARE_PERMISSION_APP = "share_permission_app"
            const val SHARE_METHOD_CLICK_APP = "share_method_click_app"
            const val WORKSPACE_GENERATE_PPT_APP = "workspace_generatePPT_app"
            const val WORKS_EDIT_PPT_APP = "works_edit_ppt_app"
            const val VISIT_MY_PAGE_APP = "visit_my_page_app"
            const val MEMBER_PAGE_POPUP_CLICK_APP = "member_page_popup_click_app"//会员页弹窗点击
            const val DELETE_WORK_APP = "delete_work_app"
            /**
             * This snake_case pair has PascalCase near-twins below: `ORDER_PAY_POP_EXPOSURE`
             * ("Order_PayPopExposure") and `ORDER_PAY_ACTION` ("Order_PayAction"). Each is its own
             * string.
             */
            const val ORDER_PAY_EXPOSE_APP = "order_pay_expose_app"
            const val ORDER_PAY_ACTION_APP = "order_pay_action_app"
            const val DELETE_WORK_COMPLETE_APP = "delete_work_complete_app"
            /**
             * The "WARING_" prefix appears only in these three constant names. Their values start
             * directly with the event wording, for example "abnormal_warning_popup_app".
             */
            const val WARING_ABNORMAL_WARNING_POPUP_APP = "abnormal_warning_popup_app"
            const val WARING_RESTRICTED_FOREVER_ACCOUNTS_APP = "restricted_forever_accounts_app"
            /**
             * The duration "7day" is written into the string itself. It is not a parameter.
             */
            const val WARING_RESTRICTED_7DAY_ACCOUNTS_APP = "restricted_7day_accounts_app"

            const val WORK_SHARE_APP = "work_share_app"

            const val REGISTER_LOGIN_SUCCEED="RegisterLoginSucceed"//注册登录成功
            const val COMPLETE_BINDING_APP = "complete_binding_app"
            const val MSG_PANEL_CLOSE_CLICK_APP = "msg_panel_close_click_app"
            const val MSG_PANEL_BTN_CLICK_APP = "msg_panel_btn_click_app"
            /**
             * This value is the constant name lowercased letter for letter. That pattern holds for
             * many snake_case entries but not all of them.
             */
            const val BOTTOM_NAVIGATION_SEARCH_TEMPLATE_BUTTON_CLICK_APP = "bottom_navigation_search_template_button_click_app"
            /**
             * "VIP" stays uppercase inside an otherwise lowercase value, so it must be matched in
             * that case.
             */
            const val MOBILE_OUTLINE_EXHAUSTED_VIP_APP ="mobile_outline_exhausted_VIP_app"
            const val MOBILE_OUTLINE_COUNT_VIP_APP = "mobile_outline_count_VIP_app"
            const val START_USING_APP = "start_using_app"
            const val SHARE_BUTTON_CLICK = "ShareButtonClick"
            const val SHARE_METHOD_SELECT = "ShareMethodSelect"

            const val DOWNLOAD_OUTLINE_CLICK_APP = "download_outline_click_app"
            /**
             * This value mixes "Vip_" with PascalCase, and it is not the same string as
             * `ME_UPGRADE_CLICK` or `MINE_UPGRADE_CLICK`.
             */
            const val VIP_PAY_NOW_CLICK = "Vip_PayNowClick"
            const val ORDER_PAY_POP_EXPOSURE = "Order_PayPopExposure"
            const val ORDER_PAY_ACTION = "Order_PayAction"
            const val ORDER_ACK_BEFORE = "Order_AckBefore"//商家验单上报埋点
            const val PAY_RETENTION_WINDOW_VIEW = "pay_retention_window_view"//支付挽留弹窗展示
            const val PAY_RETENTION_WINDOW_PAY_CLICK = "pay_retention_window_pay_click"//支付挽留弹窗支付点击
            const val PAY_RETENTION_WINDOW_CLOSE_CLICK = "pay_retention_window_close_click"//支付挽留弹窗关闭点击
            const val TEMPLATE_CENTRAL_ACCESS_APP = "template_central_access_app"
            /**
             * The value is wrapped onto the next line but is still one string literal with no
             * added whitespace.
             */
            const val TEMPLATE_DETAILS_PAGE_ACCESS_APP =
                "template_details_page_access_app"

            /**
             * The constant names say "MINE", while the values say "me_page". `ME_UPGRADE_CLICK`
             * below ("Me_UpgradeClick") is a separate string from `MINE_UPGRADE_CLICK`.
             */
            const val MINE_SIGN_IN_CLICK = "me_page_signin_click"
            const val MINE_UPGRADE_CLICK = "me_page_upgrade_click"
            const val TEMPLATE_SCENE_CLICK = "Template_SceneClick"
            const val TEMPLATE_THEME_COLOR_CLICK="Template_ThemeColorClick"
            const val TEMPLATE_DESIGN_STYLE_CLICK="Template_DesignStyleClick"
            const val WORKS_GENERATE_NEW_BUTTON_CLICK="Works_GenerateNewButtonClick"
            /**
             * This is a single generic name with no page in the string. Any page detail has to
             * travel outside this constant.
             */
            const val PAGE_VIEW = "PageView"
            const val LOADING_CLOSE_SHOW="LoadingCloseShow"
            const val LOADING_CLOSE_CLICK="LoadingCloseClick"
            /**
             * "Import_outline_window" starts with a capital letter, while the document counterpart
             * below starts lowercase. Both end in "_ButtonClick".
             */
            const val IMPORT_OUTLINE_WINDOW_BUTTON_CLICK="Import_outline_window_ButtonClick"
            const val IMPORT_DOCUMENT_WINDOW_BUTTON_CLICK="import_document_window_ButtonClick"
            const val GENERATE_IMPORT_FILE_RESULT="Generate_ImportFileResult"
            const val GENERATE_BUTTON_CLICK="Generate_ButtonClick"
            const val LOGIN_PROCESS_BUTTON_CLICK="LoginProcessButtonClick"
            const val GENERATE_OUTLINE_GENERATE_START="Generate_OutlineGenerateStart"
            const val GENERATE_OUTLINE_GENERATE_RESULT="Generate_OutlineGenerateResult"
            const val GENERATE_OUTLINE_DOWNLOAD_RESULT="Generate_OutlineDownloadResult"
            const val GENERATE_MODE="Generate_Mode"
            const val GENERATE_WRITING_BUTTON_CLICK="generate_writing_button_click"
            const val HOME_BUTTON_CLICK="Home_ButtonClick"
            const val WORK_OPERATION_CLICK = "WorkOperationClick"
            const val WORK_DELETE_COMPLETE = "WorkDeleteComplete"
            const val TRY_IT_NOW_BUTTON_CLICK="TryItNowButtonClick"
            const val TEMPLATE_DETAIL_BUTTON_CLICK="template_detail_ButtonClick"
            const val PRESET_THEME_CLICK="PresetThemeClick"
            const val THEME_SUBMISSION="ThemeSubmission"
            const val ME_UPGRADE_CLICK="Me_UpgradeClick"
            const val PPT_DOWNLOAD_BUTTON_CLICK="PPTDownloadButtonClick"
            const val NONSUPPORT_OAID="NonsupportOaid"
            const val TEMPLATE_DETAIL_PAGE_OPERATE="Template_DetailPageOperate"//模板详情页操作行为
            const val TEMPLATE_CENTER_SELECT_TEMPLATE="Template_CenterSelectTemplate"//模板中心选中的模板
            /**
             * The constant name ends in "APPLET", but the value ends in "In_App". Callers receive
             * the value, not the name.
             */
            const val UPLOAD_FAILED_IN_APPLET = "Upload_Failed_In_App"//上报上传失败
            /**
             * Here the constant name says "ADD" and the value says "Done". As above, only the
             * value string is what a caller gets.
             */
            const val UPLOAD_ADD_IN_APPLET = "Upload_Done_In_Applet"

            /**
             * In the image-to-pdf series, "pdf" is lowercase in every value. The word and excel
             * series below write "Word" and "EXCEL" differently, so casing must be copied per
             * constant.
             */
            const val IMAGE_TO_PDF_BUTTON_CLICK_APP = "Image_to_pdf_button_click_app"//图转pdf按钮点击
            const val IMAGE_TO_PDF_TRANSFORMATION_BUTTON_CLICK_APP = "Image_to_pdf_transformation_button_click_app"//图转pdf转换按钮点击
            const val IMAGE_TO_PDF_TRANSFORMATION_SUCCESS = "Image_to_pdf_transformation_success"//图转pdf转换成功
            const val IMAGE_TO_PDF_EXPORT_BUTTON_CLICK_APP = "Image_to_pdf_export_button_click_app"//图转pdf导出按钮点击
            const val IMAGE_TO_PDF_DOWNLOAD_BUTTON_CLICK_APP = "Image_to_pdf_download_button_click_app"

            /**
             * This first value writes "word" in lowercase, while the other image-to-word values
             * use "Word".
             */
            const val IMAGE_TO_WORD_BUTTON_CLICK_APP = "Image_to_word_button_click_app"//图转word按钮点击
            const val IMAGE_TO_WORD_TRANSFORMATION_BUTTON_CLICK_APP = "Image_to_Word_transformation_button_click_app"//图转word转换按钮点击
            const val IMAGE_TO_WORD_TRANSFORMATION_SUCCESS = "Image_to_Word_transformation_success"//图转word转换成功
            const val IMAGE_TO_WORD_EXPORT_BUTTON_CLICK_APP = "Image_to_Word_export_button_click_app"//图转word导出按钮点击
            const val IMAGE_TO_WORD_DOWNLOAD_BUTTON_CLICK_APP = "Image_to_Word_download_button_click_app"//图转word下载按钮点击

            /**
             * This value has lowercase "excel", while the rest of the image-to-excel series uses
             * "EXCEL".
             */
            const val IMAGE_TO_EXCEL_BUTTON_CLICK_APP = "Image_to_excel_button_click_app"//图转excel按钮点击
            const val IMAGE_TO_EXCEL_UPLOAD_SUCCESS = "Image_to_EXCEL_upload_success"//图转excel上传成功
            const val IMAGE_TO_EXCEL_TRANSFORMATION_BUTTON_CLICK_APP = "Image_to_EXCEL_transformation_button_click_app"//图转excel转换按钮点击
            const val IMAGE_TO_EXCEL_TRANSFORMATION_SUCCESS = "Image_to_EXCEL_transformation_success"//图转excel转换成功
            const val IMAGE_TO_EXCEL_TRANSFORMATION_FAILURE = "Image_to_EXCEL_transformation_failure"//图转excel转换失败
            const val IMAGE_TO_EXCEL_EXPORT_BUTTON_CLICK_APP = "Image_to_EXCEL_export_button_click_app"//图转excel导出按钮点击
            const val IMAGE_TO_EXCEL_DOWNLOAD_BUTTON_CLICK_APP = "Image_to_EXCEL_download_button_click_app"//图转excel下载按钮点击

            /**
             * These failure and upload entries belong to the image-to-pdf series above. Their
             * position in the file has no effect on their values.
             */
            const val IMAGE_TO_PDF_TRANSFORMATION_FAILURE = "Image_to_pdf_transformation_failure"//图转pdf转换失败
            const val IMAGE_TO_PDF_UPLOAD_SUCCESS = "Image_to_pdf_upload_success"//图转pdf上传成功

            const val IMAGE_TO_WORD_TRANSFORMATION_FAILURE = "Image_to_Word_transformation_failure"//图转word转换失败
            const val IMAGE_TO_WORD_UPLOAD_SUCCESS = "Image_to_Word_upload_success"//图转word上传成功

            /**
             * The pdf-to-word series keeps "word" lowercase in every value. Its failure and upload
             * entries follow the pdf-to-image block.
             */
            const val PDF_TO_WORD_BUTTON_CLICK_APP = "pdf_to_word_button_click_app"//pdf转word按钮点击
            const val PDF_TO_WORD_TRANSFORMATION_BUTTON_CLICK_APP = "pdf_to_word_transformation_button_click_app"//pdf转word转换按钮点击
            const val PDF_TO_WORD_TRANSFORMATION_SUCCESS = "pdf_to_word_transformation_success"//pdf转word转换成功
            const val PDF_TO_WORD_EXPORT_BUTTON_CLICK_APP = "pdf_to_word_export_button_click_app"//pdf转word导出按钮点击
            const val PDF_TO_WORD_DOWNLOAD_BUTTON_CLICK_APP = "pdf_to_word_download_button_click_app"//pdf转word下载按钮点击

            /**
             * "Image" is capitalized inside each pdf-to-image value.
             */
            const val PDF_TO_IMAGE_BUTTON_CLICK_APP = "pdf_to_Image_button_click_app"//pdf转图片按钮点击
            const val PDF_TO_IMAGE_TRANSFORMATION_BUTTON_CLICK_APP = "pdf_to_Image_transformation_button_click_app"//pdf转图片转换按钮点击
            const val PDF_TO_IMAGE_TRANSFORMATION_SUCCESS = "pdf_to_Image_transformation_success"//pdf转图片转换成功
            const val PDF_TO_IMAGE_EXPORT_BUTTON_CLICK_APP = "pdf_to_Image_export_button_click_app"//pdf转图片导出按钮点击
            const val PDF_TO_IMAGE_DOWNLOAD_BUTTON_CLICK_APP = "pdf_to_Image_download_button_click_app"//pdf转图片下载按钮点击
            const val PDF_TO_WORD_TRANSFORMATION_FAILURE = "pdf_to_word_transformation_failure"//pdf转word转换失败
            const val PDF_TO_WORD_UPLOAD_SUCCESS = "pdf_to_word_upload_success"//pdf转word上传成功

            const val PDF_TO_IMAGE_TRANSFORMATION_FAILURE = "pdf_to_Image_transformation_failure"//pdf转图片转换失败
            const val PDF_TO_IMAGE_UPLOAD_SUCCESS = "pdf_to_Image_upload_success"//pdf转图片上传成功

            /**
             * Only this first pdf-to-excel value has lowercase "excel". The rest of the series
             * uses "Excel".
             */
            const val PDF_TO_EXCEL_BUTTON_CLICK_APP = "pdf_to_excel_button_click_app" //pdf转excel按钮点击
            const val PDF_TO_EXCEL_TRANSFORMATION_BUTTON_CLICK_APP = "pdf_to_Excel_transformation_button_click_app"//pdf转excel转换按钮点击
            const val PDF_TO_EXCEL_TRANSFORMATION_SUCCESS = "pdf_to_Excel_transformation_success"//pdf转excel转换成功
            const val PDF_TO_EXCEL_EXPORT_BUTTON_CLICK_APP = "pdf_to_Excel_export_button_click_app"//pdf转excel导出按钮点击
            const val PDF_TO_EXCEL_DOWNLOAD_BUTTON_CLICK_APP = "pdf_to_Excel_download_button_click_app"//pdf转excel下载按钮点击

            const val PDF_TO_EXCEL_TRANSFORMATION_FAILURE = "pdf_to_Excel_transformation_failure"//pdf转excel转换失败
            const val PDF_TO_EXCEL_UPLOAD_SUCCESS = "pdf_to_Excel_upload_success"//pdf转excel上传成功

            /**
             * These two send events differ only in "pdf" versus "ppt".
             */
            const val SEND_PDF_BUTTON_CLICK_APP = "send_pdf_button_click_app"//发送pdf按钮点击
            const val SEND_PPT_BUTTON_CLICK_APP = "send_ppt_button_click_app"//发送ppt按钮点击
            const val STUDENT_VERIFICATION_BUTTON_CLICK_APP = "student_verification_button_click_app"//学生认证按钮点击
            /**
             * Covers the generate page flow: entering the page, the generating state, then
             * per-step success or failure for outline, writing and document reading. Each outcome
             * has its own name rather than a shared name with a status.
             */
            const val GENERATE_PAGE_VIEW_APP = "generate_page_view_app"//生成页面进入
            const val GENERATE_GENERATING_APP = "generate_generating_app"//生成中
            /**
             * The value joins "readingbutton" with no underscore. That spelling is part of the
             * string.
             */
            const val GENERATE_DOCUMENT_READING_BUTTON_CLICK = "generate_document_readingbutton_click"//生成中-文档解读按钮点击
            const val GENERATE_WRITING_FAILED_APP = "generate_writing_failed_app"//生成全文失败
            const val GENERATE_DOCUMENT_READING_FAILED_APP = "generate_document_reading_failed_app"//解读全文失败
            const val GENERATE_OUTLINE_FAILED_APP = "generate_outline_failed_app"//生成大纲失败
            /**
             * This is a separate string from `GENERATE_DOCUMENT_READING_BUTTON_CLICK` above, which
             * has no "_app" suffix and the joined "readingbutton".
             */
            const val DOCUMENT_READING_BUTTON_CLICK_APP = "document_reading_button_click_app"//生成文档解读按钮点击
            const val GENERATE_WRITING_SUCCESSFULLY_APP = "generate_writing_successfully_app"//生成全文成功
            const val GENERATE_OUTLINE_SUCCESSFULLY_APP = "generate_outline_successfully_app"//生成大纲成功
            /**
             * This is the success counterpart of `GENERATE_DOCUMENT_READING_FAILED_APP`, following
             * the same pattern as the writing and outline pairs.
             */
            const val GENERATE_DOCUMENT_READING_SUCCESSFULLY_APP = "generate_document_reading_successfully_app"
            /**
             * The regenerate and next names carry no step in the string, so they do not tell
             * outline, writing or reading apart.
             */
            const val GENERATE_REGENERATE_APP = "generate_regenerate_app"
            const val GENERATE_NEXT_APP = "generate_next_app"
            /**
             * The editor tip popup has three names: view, button click and close click. This
             * matches the view, button and close pattern of `NOTIFY_POPUP_*` and the `MSG_PANEL_*`
             * names.
             */
            const val EDITOR_TIP_POPUP_VIEW_APP = "editor_tip_popup_view_app"//编辑器提示弹窗浏览
            const val EDITOR_TIP_POPUP_BTN_CLICK_APP = "editor_tip_popup_btn_click_app"//编辑器提示弹窗按钮点击
            const val EDITOR_TIP_POPUP_CLOSE_CLICK_APP = "editor_tip_popup_close_click_app"//编辑器提示弹窗关闭点击

            /**
             * Each speech popup value ends in "_app". The start and complete button names contain
             * "btn" rather than "button".
             */
            const val SPEECH_POPUP_SHOW_APP = "speech_popup_show_app"//发言稿弹窗展示
            const val START_SPEECH_BTN_CLICK_APP = "start_speech_btn_click_app"//开始生成发言稿
            const val SPEECH_POPUP_COMPLETE_BTN_CLICK_APP = "speech_popup_complete_btn_click_app"//查看发言稿点击
            const val SPEECH_POPUP_CLOSE_BTN_CLICK_APP = "speech_popup_close_btn_click_app"//关闭点击
        }
    }
}
