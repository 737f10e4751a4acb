/*
 * Holds the last task run's status and failure reason, both nullable and null by default.
 */
package com.qualeria.aippt.model

data class LastTaskRunModel(
    val status: String? = null,
    val reason: String? = null // 失败原因
)
