/*
 * Groups string constants into three annotation classes: event names, login ways and main tab
 * identifiers. Each value is case-sensitive text, and some mix cases, such as
 * "workspace_generatePPT_app" and "Own_Number", so they must be copied exactly.
 */
package com.qualeria.aippt.anew.enums

object ReportPoints {

  /**
   * Event names. Most end in "_app", but CLICK_VIEW_WORKS and the two retention events do not.
   */
  @Retention(AnnotationRetention.RUNTIME)
  annotation class EventName {
    companion object {
      const val NONSUPPORT_OAID_APP = "nonsupport_oaid_app"
      const val HOME_PAGE_VIEW_APP = "home_page_view_app"//首页浏览
      const val LOGIN_SUCCEEDED_APP = "login_succeeded_app"//登录成功
      const val CLICK_LOGIN_APP = "click_login_app"//点击登录
      const val LOGGED_OUT_APP = "logged_out_app"//未登录
      const val WORKSPACE_GENERATEPPT_APP = "workspace_generatePPT_app"//进入输入大纲页日志 大纲生成
      const val START_GENERATION_APP = "start_generation_app"//大纲生成开始生成
      const val GENERATE_GENERATING_APP = "generate_generating_app"//生成中浏览页日志
      const val GENERATE_OUTLINE_SUCCESSFULLY_APP = "generate_outline_successfully_app"//大纲生成成功
      const val GENERATE_OUTLINE_FAILED_APP = "generate_outline_failed_app"//大纲生成失败
      const val GENERATE_PAGE_VIEW_APP = "generate_page_view_app"//大纲编辑页面浏览
      const val GENERATE_REGENERATE_APP = "generate_regenerate_app"//大纲编辑重新生成
      const val GENERATE_NEXT_APP = "generate_next_app"//大纲编辑下一步
      const val WORKS_EDIT_PPT_APP = "works_edit_ppt_app"//PPT编辑页浏览
      const val WORKS_DOWNLOAD_FINISH_APP = "works_download_finish_app"//作品下载成功
      const val WORKS_DOWNLOAD_LOSE_APP = "works_download_lose_app"//作品下载失败
      const val WORKS_DOWNLOAD_APP = "works_download_app" //作品下载
      const val SHARE_PERMISSION_APP = "share_permission_app"//分享授权
      const val SHARE_METHOD_CLICK_APP = "share_method_click_app"//分享方式点击
      const val WORK_SHARE_APP = "work_share_app"//作品分享
      const val APP_ACTIVATION_RETENTION = "app_activation_retention"//app激活成功
      const val REGISTER_SUCCESSFULLY_APP = "register_successfully_app"//注册成功
      /**
       * This constant and the next carry near-identical descriptions but are two different
       * strings, so choose by value, not by the comment.
       */
      const val MOBILE_OUTLINE_COUNT_VIP_APP = "mobile_outline_count_VIP_app"//手机号VIP或未登录VIP大纲生成次数到上限
      const val MOBILE_OUTLINE_EXHAUSTED_VIP_APP = "mobile_outline_exhausted_VIP_app"//手机号注册VIP用户或未登录大纲生成次数达上限
      const val LIST_WORKS_APP = "list_works_app"//列表作品浏览
      const val CLICK_VIEW_WORKS = "click_view_works"//个人中心-点击查看作品
      const val DOWNLOAD_OUTLINE_CLICK_APP = "download_outline_click_app"//大纲编辑下载点击
      const val WEBSITE_CLICK_APP = "website_click_app"//官网点击
      const val START_USING_APP = "start_using_app"//开始使用
      const val DELETE_WORK_APP = "delete_work_app"//删除作品
      const val DELETE_WORK_COMPLETE_APP = "delete_work_complete_app"//删除确认点击
      const val COMPLETE_BINDING_APP = "complete_binding_app" //完成绑定
      const val APP_LAUNCH_RETENTION = "app_launch_retention" //app启动次数
      /**
       * Shares its description with CLICK_LOGIN_APP, yet the string differs, so the two stay
       * separate events.
       */
      const val OPEN_LOGIN_APP = "open_login_app"//点击登录
    }


  }

  /**
   * Login method labels, all lowercase except OWN_NUMBER.
   */
  @Retention(AnnotationRetention.RUNTIME)
  annotation class LoginWay {
    companion object {
      const val WECHAT = "wechat"
      const val MOBILE = "mobile"
      const val EMAIL = "email"
      const val QQ = "qq"
      const val ACCOUNT = "account"
      const val OWN_NUMBER = "Own_Number"
    }
  }

  /**
   * Tab identifiers whose constant names do not always match their values: CREATE holds "home" and
   * MEMBER holds "MemberPage".
   */
  @Retention(AnnotationRetention.RUNTIME)
  annotation class MainTab {
    companion object {
      const val CREATE = "home"
      const val TEMPLATE = "template"
      const val WORKS = "works"
      const val MINE = "mine"

      /**
       * The only value here written with capitals, unlike the lowercase tab values above it.
       */
      const val MEMBER = "MemberPage"
    }
  }
}
