/*
 * Gathers shared string key constants so that code writing and reading a value under a key uses
 * one spelling. Lookups depend on the string values, not the constant names. Changing a value
 * stops any lookup of entries saved under the old string.
 */
package com.qualeria.aippt.config

object CommonKey {
    const val KEY_ACTIVATE = "key_activate"
    const val KEY_COME_BACK = "key_come_back"
    const val REMEMBER_ME = "remember_me"
    const val KEY_UUID = "key_uuid"
    const val KEY_SEQUENCE = "key_sequence"
    const val KEY_OAID = "key_oaid"
    /**
     * Unlike most keys here, this value has no key_ prefix, so code must not assume one.
     */
    const val KEY_OAID_CERT = "oaid_cert"
    const val ACCOUNT_INFO = "account_info"
    const val GUEST_ACCOUNT_INFO = "guest_account_info"
    const val GUEST_REGISTER = "guest_register"
    const val GUEST_PAY_LOGIN_COUNT = "guest_pay_login_count"
    const val IS_AGREE_PRO = "is_agree_pro"
    const val EVN_HOST = "evn_host"
    /**
     * This is a format template rather than a plain key: String.format(ACTIVITIES_SHOW_DATETIME,
     * "a1") gives "activities_datetime_a1", one key per filled-in value.
     */
    const val ACTIVITIES_SHOW_DATETIME = "activities_datetime_%s"
    const val LOGIN_WAY = "login_way"
    const val SELECTED_AI_NAME = "selected_ai_name"
    const val CREATE_IMPORT_WORD_DATE = "create_import_word_date"
    const val WORD_LIST_CACHE = "word_list_cache"
    const val TEMPLATE_LIST_FIRST_PAGE_CACHE = "template_list_first_page_cache"
    const val TEMPLATE_ELEMENT_CACHE = "template_element_cache"
    const val AI_MODELS_CACHE = "ai_models_cache"
    const val ADV_CONFIGS_CACHE = "adv_configs_cache"
    const val SELECTED_ADV_CONFIGS = "selected_adv_configs"
    const val AB_EXPERIMENT_CONFIG = "ab_experiment_config"
    /**
     * The v1 suffix sits only in the value; bumping it creates a new key, and anything stored
     * under the old string is no longer read.
     */
    const val ASSET_CACHE_SEEDED = "asset_cache_seeded_v1"
    const val INAPP_REVIEW_STATUS = "inapp_review_status"
    const val MEMBER_PROMOTION_FIRST_VISIT = "member_promotion_first_visit"
    const val MEMBER_PROMOTION_SHOWN_AT_LAUNCH = "member_promotion_shown_at_launch"
    const val RETENTION_DIALOG_LAST_SHOW_TIME = "retention_dialog_last_show_time"
    const val RETENTION_DIALOG_DAILY_COUNT = "retention_dialog_daily_count"
    const val RETENTION_DIALOG_SHOW_DATE = "retention_dialog_show_date"
    const val GUEST_FIRST_PAYMENT_TIPS_SHOWN = "guest_first_payment_tips_shown"
    const val GOOGLE_PAY_ORDERS_MAPPING = "google_pay_orders_mapping"
}
