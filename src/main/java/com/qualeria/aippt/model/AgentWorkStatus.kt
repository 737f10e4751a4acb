/*
 * Maps the status strings of agent works to enum constants.
 */
package com.qualeria.aippt.model

/**
 * Agent 作品状态
 */
enum class AgentWorkStatus(val value: String) {
    GENERATING("generating"),
    COMPLETED("completed"),
    ERROR("error"),
    UNKNOWN("");

    companion object {
        fun fromValue(value: String?): AgentWorkStatus {
            // Matching ignores case. Null or unmatched text gives UNKNOWN.
            return entries.firstOrNull { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
