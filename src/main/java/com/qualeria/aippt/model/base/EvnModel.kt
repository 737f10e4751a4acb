package com.qualeria.aippt.model.base

/**
 * 联调/正式数据
 */
data class EvnModel(
    var evn: String? = null,
    var host: String? = null
)
